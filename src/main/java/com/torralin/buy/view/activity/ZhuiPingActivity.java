/*
 * Lets the user post a follow-up comment. initData reads firmId, purchaseId, name, pid and score
 * from the launching Intent, shows the name and a rounded header image fetched by firm id, and
 * loads the stored user id from the "denglu" preferences. Tapping fabu sends these values plus the
 * trimmed text as GET parameters through OkGo. The reply is parsed with Gson into a
 * NewFirmCommentBean; its message is toasted, and on rtnCode 0 the activity finishes. onDestroy
 * clears Glide's memory and disk caches.
 */
package com.torralin.buy.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.NewFirmCommentBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.utils.CornerTransform;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class ZhuiPingActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {

    @BindView(R.id.zhuipingBack)
    RelativeLayout zhuipingBack;
    @BindView(R.id.fabu)
    TextView fabu;
    @BindView(R.id.fabuImg)
    ImageView fabuImg;
    @BindView(R.id.fabuName)
    TextView fabuName;
    @BindView(R.id.shuruFabu)
    EditText shuruFabu;
    @BindView(R.id.addPhotoRecy)
    RecyclerView addPhotoRecy;
    @BindView(R.id.addShiPin)
    ImageView addShiPin;
    /**
     * These values are set once in initData and read only when fabu is clicked; any extra missing
     * from the Intent stays null.
     */
    private String firmId;
    private String purchaseId;
    private String name;
    private String pid;
    private String score;
    private String id;

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_zhui_ping;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        zhuipingBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });

        Intent intent = getIntent();
        firmId = intent.getStringExtra("firmId");
        purchaseId = intent.getStringExtra("purchaseId");
        name = intent.getStringExtra("name");
        pid = intent.getStringExtra("pid");
        score = intent.getStringExtra("score");
        fabuName.setText(name);

        // Converts a 3 dp radius to pixels, for example 6 pixels at density 2.0.
        CornerTransform cornerTransform = new CornerTransform(this, dip2px(this, 3));
        cornerTransform.setExceptCorner(false, false, false, false);
        // Both caches are skipped, so the header image is fetched again on every load.
        Glide.with(this).load("https://www.shop.example/api/firm/doorHeaderPicture?firm_id=" + firmId).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).transform(cornerTransform).into(fabuImg);

        SharedPreferences settings = getSharedPreferences("denglu", MODE_PRIVATE);
        // If no id was stored, an empty string is sent as the user id.
        id = settings.getString("id", "");

    }

    @Override
    protected void initView() {

        fabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Surrounding whitespace is removed, and an empty text is still sent.
                final String neirong = shuruFabu.getText().toString().trim();

                // Inside the anonymous listener, this refers to the listener object, so that
                // object is the request tag.
                OkGo.<String>get("https://www.shop.example/api/comment/newFirmComment")         // 请求方式和请求url
                        .tag(this)                       // 请求的 tag, 主要用于取消对应的请求
                        .params("firmComment.firm_id", firmId)
                        .params("firmComment.user_id", id)
                        .params("firmComment.purchase_id", purchaseId)
                        .params("firmComment.comment_text", neirong)
                        .params("firmComment.comment_pid", pid)
                        .params("firmComment.score", score)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String body = response.body();
                                Gson gson = new Gson();
                                NewFirmCommentBean newFirmCommentBean = gson.fromJson(body, NewFirmCommentBean.class);

                                if (newFirmCommentBean.getRtnCode() == 0) {
                                    Toast.makeText(ZhuiPingActivity.this, newFirmCommentBean.getRtnMsg() + "", Toast.LENGTH_SHORT).show();
                                    // The activity finishes only on success; on failure the typed
                                    // text stays for another attempt.
                                    finish();
                                } else {
                                    Toast.makeText(ZhuiPingActivity.this, newFirmCommentBean.getRtnMsg() + "", Toast.LENGTH_SHORT).show();
                                }
                            }

                        });
            }
        });


    }

    @Override
    public void onLoginSuccess(Object model) {
        // Handles the same bean type as the OkGo path, but only shows the message and does not
        // finish.
        if (model instanceof NewFirmCommentBean) {
            NewFirmCommentBean newFirmCommentBean = (NewFirmCommentBean) model;
            if (newFirmCommentBean.getRtnCode() == 0) {
                Toast.makeText(ZhuiPingActivity.this, newFirmCommentBean.getRtnMsg() + "", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(ZhuiPingActivity.this, newFirmCommentBean.getRtnMsg() + "", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 +
     * 0.5 = 5.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onLoginFailure(Throwable throwable) {

    }

    //释放内存
    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Glide requires clearDiskCache off the main thread and clearMemory on it, hence the
        // split. Both act on the app-wide Glide instance, so every cached image is wiped, not only
        // this screen's.
        new Thread(() -> Glide.get(this).clearDiskCache()).start();
        Glide.get(this).clearMemory();
    }
}
