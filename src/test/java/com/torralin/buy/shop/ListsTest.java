package com.torralin.buy.shop;

import static com.torralin.buy.Wait.next;
import static com.torralin.buy.shop.Ui.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import com.torralin.buy.R;
import com.torralin.buy.StubServer;
import com.torralin.buy.Wait;
import com.torralin.buy.view.activity.HomeDetailsActivity;
import com.torralin.buy.view.activity.ShouCangActivity;
import com.torralin.buy.view.activity.ZuJiActivity;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Favourites and browsing history: listed from the server, paging ends, removal. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    @BeforeClass
    public static void server() { StubServer.start(); }

    @Test
    public void favouritesListPageEndAndRemove() {
        login("13600136003", "222222");
        for (String[] s : new String[][] {{"702000000000000007", "丰台便民超市"}, {"702000000000000008", "五道口烘焙工坊"}}) {
            HomeDetailsActivity shop = shop(s[0], s[1]);
            CheckBox fav = shop.findViewById(R.id.weiShouCang);
            Wait.until(fav::hasOnClickListeners);
            if (!fav.isChecked()) { // the list below loads once: after the server has the favourite
                int favourites = StubServer.answered("firm/favoriteFirm");
                fav.performClick();
                Wait.until(() -> fav.isChecked() && StubServer.answered("firm/favoriteFirm") > favourites);
            }
        }

        ShouCangActivity a = open(ShouCangActivity.class, new Intent());
        RecyclerView list = a.findViewById(R.id.shoucangRecy);
        row(list, "丰台便民超市");
        int n = list.getAdapter().getItemCount();
        Wait.pull(a.findViewById(R.id.shoucangSmart), 400, 100);
        assertEquals("暂无更多数据", toast());
        assertEquals(n, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());

        a.findViewById(R.id.shoucangBianji).performClick(); // selection mode and back: the rows open their shops again
        assertFalse(row(list, "丰台便民超市").isEnabled());
        a.findViewById(R.id.shoucangBianji).performClick();
        assertTrue(row(list, "丰台便民超市").isEnabled());
        a.findViewById(R.id.shoucangBianji).performClick();
        assertEquals("完成", txt(a.findViewById(R.id.shoucangBianji)));
        row(list, "丰台便民超市").findViewById(R.id.favorite_check).performClick();
        a.findViewById(R.id.deleteBtn).performClick();
        Wait.until(() -> !text(a.findViewById(R.id.shoucangRecy)).contains("丰台便民超市")
                && list.getAdapter().getItemCount() == n - 1);
        a.findViewById(R.id.shoucangBianji).performClick(); // the list after a removal, out of selection mode: its rows open their shops
        assertTrue(row(list, "五道口烘焙工坊").isEnabled());
        assertEquals(View.GONE, row(list, "五道口烘焙工坊").findViewById(R.id.favorite_check).getVisibility());
        a.findViewById(R.id.shoucangBianji).performClick(); // and in it, boxes to tick
        assertEquals(View.VISIBLE, row(list, "五道口烘焙工坊").findViewById(R.id.favorite_check).getVisibility());
        assertFalse(row(list, "五道口烘焙工坊").isEnabled());
        a.findViewById(R.id.allXuan).performClick(); // the reloaded list: select-all removes the rest
        a.findViewById(R.id.deleteBtn).performClick();
        Wait.until(() -> a.findViewById(R.id.cangKong).getVisibility() == View.VISIBLE);
    }

    @Test
    public void historyListPageEndAndRemove() {
        login("13600136003", "222222");
        shop("702000000000000007", "丰台便民超市"); // a second visit, left for select-all
        shop("702000000000000008", "五道口烘焙工坊");
        ZuJiActivity a = open(ZuJiActivity.class, new Intent());
        RecyclerView list = a.findViewById(R.id.zujiRecy);
        View today = row(list, "五道口烘焙工坊");
        assertTrue(text(today).matches("(?s)\\d{4}-\\d\\d-\\d\\d\n.*"));
        assertTrue(row(today.findViewById(R.id.skimRecy), "五道口烘焙工坊").findViewById(R.id.skim_name).getWidth() > 0); // rows inflated without a parent
        // other tests' visits may make the history longer than a page: pull on until its end
        for (int i = 0; i < 5 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Wait.pull(a.findViewById(R.id.zujiSmart), 400, 100);
            int[] beat = {0};
            Wait.until(() -> ShadowToast.getTextOfLatestToast() != null || ++beat[0] > 20);
        }
        assertEquals("暂无更多数据", toast());

        a.findViewById(R.id.zujiBianji).performClick();
        row(today.findViewById(R.id.skimRecy), "五道口烘焙工坊").findViewById(R.id.skim_check).performClick();
        a.findViewById(R.id.deleteHistoryBtn).performClick();
        Wait.until(() -> !text(a.findViewById(R.id.zujiRecy)).contains("五道口烘焙工坊"));
        a.findViewById(R.id.zujiBianji).performClick(); // out of selection mode: no check boxes
        View left = row(list, "丰台便民超市");
        assertEquals(View.GONE, row(left.findViewById(R.id.skimRecy), "丰台便民超市").findViewById(R.id.skim_check).getVisibility());
        a.findViewById(R.id.zujiBianji).performClick(); // back into selection mode
        a.findViewById(R.id.allCheck).performClick(); // the reloaded list: select-all removes the rest
        a.findViewById(R.id.deleteHistoryBtn).performClick();
        Wait.until(() -> a.findViewById(R.id.cangKong).getVisibility() == View.VISIBLE);
    }

    @Test
    public void listsStayWhenTheServerRefuses() { // no one logged in: the server answers rtnCode 1 without data
        List<Throwable> crashes = new ArrayList<>(); // what would end the app on a phone
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            int before = StubServer.answered("query/skimFirmList") + StubServer.answered("query/favoriteFirmList");
            open(ZuJiActivity.class, new Intent());
            open(ShouCangActivity.class, new Intent());
            Wait.until(() -> StubServer.answered("query/skimFirmList") + StubServer.answered("query/favoriteFirmList") == before + 2);
            int[] beat = {0};
            Wait.until(() -> !crashes.isEmpty() || ++beat[0] > 10);
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals(List.of(), crashes);
    }
}
