/*
 * Robolectric tests of orders, reviews and follow-ups against the stub server, checking that a new
 * review reaches the shop's grade and its history row. The shared reused helper binds one row
 * holder at two positions in turn, showing any state a list adapter leaves behind when rows are
 * recycled. Tests log in as seeded users, open activities, and wait for server-driven lists to
 * fill. Comparing rows after rebinding shows whether the list adapters reset buttons, colours and
 * nested lists on each bind.
 */
package com.torralin.buy.shop;

import static com.torralin.buy.Wait.next;
import static com.torralin.buy.shop.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.torralin.buy.R;
import com.torralin.buy.StubServer;
import com.torralin.buy.Wait;
import com.torralin.buy.view.activity.*;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Orders, writing a review, follow-ups, my reviews with delete, my shop's reviews; the shop's grade follows. */
@RunWith(RobolectricTestRunner.class)
public class ReviewsTest {
    @BeforeClass
    public static void server() { StubServer.start(); }

    /** A row holder bound at one position and then reused for another, as a scrolled list reuses it. */
    @SuppressWarnings("unchecked")
    public static View reused(RecyclerView list, int from, int to) {
        // Unchecked cast, so that a holder of any type can be created and bound by position.
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // A fresh, unattached holder of the first position's view type, so the second bind may
        // cross view types.
        RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(from));
        a.bindViewHolder(h, from);
        // Binding again without resetting shows whatever the first bind left, such as listeners,
        // colours or nested adapters.
        a.bindViewHolder(h, to);
        return h.itemView;
    }

    @Test
    public void orderReviewReachesShopGrade() {
        login("13600136003", "222222");
        AllDingDanActivity orders = open(AllDingDanActivity.class, new Intent());
        RecyclerView list = orders.findViewById(R.id.allDingRecy);
        View row = row(list, "中关村书香文具");
        // Five orders fill the first page, and pulling for more leaves the count at five.
        assertEquals(5, list.getAdapter().getItemCount());
        Wait.pull(orders.findViewById(R.id.dingdanSmart), 400, 100);
        assertEquals("暂无更多数据", toast());
        assertEquals(5, list.getAdapter().getItemCount());

        assertEquals("去评论", txt(row.findViewById(R.id.goPingjia)));
        // The holder of the unreviewed row is rebound to each of the five orders; for each order
        // already reviewed, its button must start nothing.
        for (int q = 0; q < 5; q++) { // a row reused for a reviewed order does not review this one
            View other = reused(list, list.getChildAdapterPosition(row), q);
            if (!((TextView) other.findViewById(R.id.goPingjia)).getText().toString().equals("已评价")) continue;
            other.findViewById(R.id.goPingjia).performClick();
            assertNull(shadowOf(orders).getNextStartedActivity());
        }
        row.findViewById(R.id.goPingjia).performClick();
        Intent i = next(orders);
        // The order's purchase id travels to the review screen in the intent.
        assertEquals("703000000000000019", i.getStringExtra("purchaseId"));
        GoPingJiaActivity write = open(GoPingJiaActivity.class, i);
        assertEquals("中关村书香文具", txt(write.findViewById(R.id.pingjiasName)));
        ((SimpleRatingBar) write.findViewById(R.id.rating)).setRating(1);
        ((EditText) write.findViewById(R.id.shuruPingJia)).setText("笔记本种类少了点");
        assertEquals(View.VISIBLE, write.findViewById(R.id.submitWan).getVisibility());
        write.findViewById(R.id.submitWan).performClick();
        assertEquals("评价成功", toast());
        assertTrue(write.isFinishing());
        // The same intent opened again submits a second review of the same order, which the server
        // refuses.
        write = open(GoPingJiaActivity.class, i);
        ((EditText) write.findViewById(R.id.shuruPingJia)).setText("再评一次");
        write.findViewById(R.id.submitWan).performClick();
        assertEquals("该订单已评价", toast());

        orders = open(AllDingDanActivity.class, new Intent());
        assertEquals("已评价", txt(row(orders.findViewById(R.id.allDingRecy), "中关村书香文具").findViewById(R.id.goPingjia)));
        // score 2 beside the seeded 10: grade 6 (3 stars), 2 reviews
        HomeDetailsActivity shop = shop("702000000000000006", "中关村书香文具");
        // The count header is polled, because the shop page loads its reviews asynchronously.
        Wait.until(() -> txt(shop.findViewById(R.id.pinglun)).equals("用户评论(2)"));
        assertTrue(text(shop.findViewById(R.id.pinglunRecy)).contains("笔记本种类少了点"));
        ZuJiActivity history = open(ZuJiActivity.class, new Intent());
        View seen = row(history.findViewById(R.id.zujiRecy), "中关村书香文具");
        seen = row(seen.findViewById(R.id.skimRecy), "中关村书香文具");
        // A delta of 0 demands exactly three stars, so any rounding of the grade would fail here.
        assertEquals(3f, ((SimpleRatingBar) seen.findViewById(R.id.starViewskim)).getRating(), 0);
    }

    @Test
    public void followUpMyReviewsAndDelete() {
        login("13700137002", "111111");
        PingJiaActivity mine = open(PingJiaActivity.class, new Intent());
        RecyclerView list = mine.findViewById(R.id.pingjiaRecy);
        assertEquals("已追评", txt(row(list, "三里屯川味小馆").findViewById(R.id.zhuiping)));
        View row = row(list, "南锣胡同咖啡");
        assertEquals("去追评", txt(row.findViewById(R.id.zhuiping)));
        // Positions of the followed-up review and the open one, used to rebind one holder across
        // both states.
        int done = list.getChildAdapterPosition(row(list, "三里屯川味小馆")), open = list.getChildAdapterPosition(row);
        View reused = reused(list, open, done); // reused for the followed-up review: its button starts no follow-up
        reused.findViewById(R.id.zhuiping).performClick();
        assertNull(shadowOf(mine).getNextStartedActivity());
        reused = reused(list, done, open); // and the other way: no other review's follow-ups, the button's own colour
        assertNull(((RecyclerView) reused.findViewById(R.id.pingjiatwoRecy)).getAdapter());
        assertEquals(Color.WHITE, ((TextView) reused.findViewById(R.id.zhuiping)).getCurrentTextColor());
        row.findViewById(R.id.zhuiping).performClick();
        Intent i = next(mine);
        assertEquals(ZhuiPingActivity.class.getName(), i.getComponent().getClassName());
        ZhuiPingActivity follow = open(ZhuiPingActivity.class, i);
        assertEquals("南锣胡同咖啡", txt(follow.findViewById(R.id.fabuName)));
        follow.findViewById(R.id.fabu).performClick();
        // Publishing with an empty text field is refused with a toast.
        assertEquals("请输入评价内容", toast());
        ((EditText) follow.findViewById(R.id.shuruFabu)).setText("又去了一次，拿铁依旧好喝");
        follow.findViewById(R.id.fabu).performClick();
        assertEquals("追评成功", toast());
        assertTrue(follow.isFinishing());

        // The follow-up is written on the coffee shop's review, so it appears in that shop's
        // review list.
        UserCommentActivity shopReviews = open(UserCommentActivity.class,
                new Intent().putExtra("id", "701000000000000003").putExtra("firmId", "702000000000000002"));
        Wait.until(() -> text(shopReviews.findViewById(R.id.userCommentRecy)).contains("又去了一次，拿铁依旧好喝"));
        UserCommentActivity two = open(UserCommentActivity.class,
                new Intent().putExtra("id", "701000000000000003").putExtra("firmId", "702000000000000003"));
        RecyclerView reviews = two.findViewById(R.id.userCommentRecy);
        // In another shop, one review has follow-ups and one has none; binding the first row's
        // holder to the plain one must clear the nested list's adapter.
        int followed = reviews.getChildAdapterPosition(row(reviews, "菜偏咸，服务热情。"));
        int plain = reviews.getChildAdapterPosition(row(reviews, "水煮鱼够麻够辣！")); // reused for it: none of the other's follow-ups
        assertNull(((RecyclerView) reused(reviews, followed, plain).findViewById(R.id.pingjiatwo)).getAdapter());

        PingJiaActivity again = open(PingJiaActivity.class, new Intent());
        RecyclerView list2 = again.findViewById(R.id.pingjiaRecy);
        row = row(list2, "南锣胡同咖啡");
        assertEquals("已追评", txt(row.findViewById(R.id.zhuiping)));
        assertTrue(text(row).contains("又去了一次，拿铁依旧好喝"));
        int n = list2.getAdapter().getItemCount();
        // The row's delete control removes the review straight away with a toast; the list then
        // drops by exactly one row.
        row.findViewById(R.id.pingjiaDialog).performClick();
        assertEquals("删除成功", toast());
        Wait.until(() -> list2.getAdapter().getItemCount() == n - 1 && !text(list2).contains("南锣胡同咖啡"));
    }
}
