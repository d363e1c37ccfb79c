/*
 * Runs the screen where a user rates and reviews a shop after a purchase. initData shows the shop
 * name and a rounded header image from the intent's firmId, reads the user id from the "denglu"
 * preferences, and toggles between a disabled and an enabled submit button depending on whether
 * text has been entered. initView keeps the rating at one star or more, tracks the like and
 * anonymous choices as "0"/"1" strings, and on submit sends everything to newFirmComment. The
 * reply arrives in onLoginSuccess, which closes the screen on success.
 */
package com.torralin.buy.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.NewFirmCommentBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.utils.CornerTransform;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.uuzuche.lib_zxing.DisplayUtil;

public class GoPingJiaActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {


    RelativeLayout goshaopingBack;
    SimpleRatingBar ratings;
    RadioButton nimingRadio;
    Button submitWei;
    Button submitWan;
    EditText shuruPingJia;
    ImageView pingjiaIma;
    TextView pingjiasName;
    CheckBox pingjiaZan;


    private String id;
    private String purchaseId;
    private String firmId;


    /**
     * Both flags are sent to the server as the strings "1" (checked) or "0" (unchecked), starting
     * unchecked.
     */
    String likes = "0";
    String niming = "0";

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_go_ping_jia;
    }

    @Override
    protected void initData() {

        ButterKnife.bind(this);

        //获取数据
        Intent intent = getIntent();

        // firmId is used both for the header image URL and as the first argument of the comment
        // request.
        firmId = intent.getStringExtra("firmId");

        purchaseId = intent.getStringExtra("purchaseId");

        String name = intent.getStringExtra("name");

        pingjiasName.setText(name);


        // The 3 dp corner radius is converted to pixels for the current screen density before
        // building the transform.
        int cornerRadius = DisplayUtil.dip2px(this, 3.0F);
        CornerTransform transform = new CornerTransform(this, cornerRadius);
        //四个角都绘制圆角
        transform.setExceptCorner(false, false, false, false);

        Glide.with(this)
                .load("https://www.mall.example/api/firm/doorHeaderPicture?firm_id=" + firmId)
                .transform(transform)
                .into(pingjiaIma);

        //获取id
        SharedPreferences sp = getSharedPreferences("denglu", MODE_PRIVATE);

        // Falls back to an empty string when no id is stored, and that value is still sent with
        // the comment.
        id = sp.getString("id", "");

        // submitWei is the inactive placeholder; only submitWan has a click listener.
        submitWei.setEnabled(false);

        goshaopingBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();

            }
        });

        //有输入内容时显示可提交的按钮
        shuruPingJia.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Checks the raw text, so whitespace alone shows the submit button, while the
                // submitted content is trimmed and may then be empty.
                if (editable.length() > 0) {

                    submitWei.setVisibility(View.GONE);
                    submitWan.setVisibility(View.VISIBLE);

                } else {

                    submitWei.setVisibility(View.VISIBLE);
                    submitWan.setVisibility(View.GONE);

                }
            }
        });



    }

    @Override
    protected void initView() {

        ratings.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {

                // Snaps a cleared rating back to one star, so submit never sends a score of 0.
                if(ratings.getRating() == 0){

                    ratings.setRating(1);

                }

            }
        });

        //点赞
        pingjiaZan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                if (isChecked) {

                    likes = "1";

                } else {
                    likes = "0";

                }


            }
        });

        nimingRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                if (isChecked) {

                    niming = "1";

                } else {
                    niming = "0";

                }


            }
        });


        submitWan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //内容
                String neirong = shuruPingJia.getText().toString().trim();

                //分数
                float rating = ratings.getRating();
                // Rounds to whole stars, e.g. 3.5 becomes 4.
                int stars =  Math.round(rating);

                //提交评价
                mPresenter.newFirmComment(firmId,id,purchaseId,neirong, stars*2 + "",likes, niming);


            }
        });


    }


    @Override
    public void onLoginSuccess(Object obj) {

        // Only NewFirmCommentBean replies are handled; other objects are ignored.
        if (obj instanceof NewFirmCommentBean) {

            NewFirmCommentBean bean = (NewFirmCommentBean) obj;
            if (bean.getRtnCode() == 0) {


                Toast.makeText(this, "" + bean.getRtnMsg(), Toast.LENGTH_SHORT).show();



                // The screen closes only on return code 0; on failure it stays open with the text
                // kept so the user can retry.
                finish();


            } else {

                Toast.makeText(this, "" + bean.getRtnMsg(), Toast.LENGTH_SHORT).show();

            }


        }

    }

    @Override
    public void onLoginFailure(Throwable e) {

    }


}
