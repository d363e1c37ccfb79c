/*
 * Shows the signed-in user's own comments and lets them delete them. initData reads the user id
 * and name stored under "denglu", shows the avatar and name, and asks the presenter for the
 * comment list. Both the list and the delete results come back through onLoginSuccess, which tells
 * them apart by type. A list result fills the RecyclerView or shows the empty placeholder. A
 * delete result shows a toast and, on success, asks for the list again with the stored id.
 */
package com.torralin.buy.view.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.DeleteCommentListBean;
import com.torralin.buy.model.bean.PingLunListBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.utils.CircleTransform;
import com.torralin.buy.view.adapter.PingJiaAdapter;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PingJiaActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {
    @BindView(R.id.pingjiaBack)
    RelativeLayout pingjiaBack;
    @BindView(R.id.pingjiaTou)
    SimpleDraweeView pingjiaTou;
    @BindView(R.id.pingjiaName)
    TextView pingjiaName;
    @BindView(R.id.pingjiaRecy)
    RecyclerView pingjiaRecy;
    @BindView(R.id.kongPing)
    RelativeLayout kongPing;
    private String id;
    /**
     * The user id is appended to this prefix to form the avatar request, e.g. id "42" gives
     * "...avatar?user_id=42".
     */
    String baseUrl="https://api.shop.example/api/user/avatar?user_id=";
    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_ping_jia;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        SharedPreferences sharedPreferences=getSharedPreferences("denglu",MODE_PRIVATE);
         // Kept in a field because the reload after a successful delete needs the same id; it is
         // an empty string if nothing was stored.
         id = sharedPreferences.getString("id", "");
        // MemoryPolicy.NO_CACHE makes Picasso skip its memory cache, so a changed avatar at the
        // same URL is fetched again rather than shown stale.
        Picasso.with(PingJiaActivity.this).load(baseUrl+id).transform(new CircleTransform()).memoryPolicy(MemoryPolicy.NO_CACHE).into(pingjiaTou);
        String name = sharedPreferences.getString("name", "");
        pingjiaName.setText(name);
        pingjiaBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mPresenter.getCommentList(id,"");

    }

    @Override
    public void onLoginSuccess(Object o) {
        // One callback serves two requests, so the result's type decides which branch handles it.
        if (o instanceof PingLunListBean) {
            PingLunListBean pingLunListBean = (PingLunListBean) o;
            // Only rtnCode 0 updates the views; any other code leaves the current list as it is.
            if (pingLunListBean.getRtnCode() == 0) {
                PingLunListBean.DataBean data = pingLunListBean.getData();
                List<PingLunListBean.DataBean.RowsBean> rows = data.getRows();
                if (rows.size() != 0) {
                    kongPing.setVisibility(View.GONE);
                    pingjiaRecy.setVisibility(View.VISIBLE);
                    pingjiaRecy.setLayoutManager(new LinearLayoutManager(PingJiaActivity.this));
                    // Each list result gets a fresh layout manager and adapter, so the reload
                    // after a delete replaces the whole list.
                    PingJiaAdapter pingJiaAdapter = new PingJiaAdapter(rows,PingJiaActivity.this);
                    pingjiaRecy.setAdapter(pingJiaAdapter);
                    // The adapter reports the clicked position, which indexes the rows list
                    // captured from this same response to pick the user id and comment id to
                    // delete.
                    pingJiaAdapter.setSetOnItems(new PingJiaAdapter.SetOnItems() {
                        @Override
                        public void setOns(int pos) {
                            //删除
                            mPresenter.deleteComment(rows.get(pos).getUserId(),rows.get(pos).getCommentId());
                        }
                    });
                } else {
                    kongPing.setVisibility(View.VISIBLE);
                    pingjiaRecy.setVisibility(View.GONE);
                }
            }
        } else if (o instanceof DeleteCommentListBean) {
            DeleteCommentListBean deleteCommentListBean = (DeleteCommentListBean) o;

            // Both branches toast rtnMsg, and appending "" turns a null message into the text
            // "null" instead of throwing; only success triggers a reload.
            if (deleteCommentListBean.getRtnCode() == 0) {
                Toast.makeText(PingJiaActivity.this, deleteCommentListBean.getRtnMsg() + "", Toast.LENGTH_SHORT).show();
                mPresenter.getCommentList(id,"");
            }else {
                Toast.makeText(PingJiaActivity.this, deleteCommentListBean.getRtnMsg() + "", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Failures are ignored, with no message and no change to the views.
     */
    @Override
    public void onLoginFailure(Throwable e) {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Glide requires clearDiskCache to run off the main thread, hence the new thread;
        // clearMemory runs on the main thread.
        new Thread(() -> Glide.get(this).clearDiskCache()).start();
        Glide.get(this).clearMemory();//清理内存缓存  可以在UI主线程中进行
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }
}
