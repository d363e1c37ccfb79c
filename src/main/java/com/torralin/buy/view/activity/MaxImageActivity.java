/*
 * Full-screen image viewer: it reads a "firmId" extra from the launching intent, loads the image
 * from a fixed base address with that id appended, and closes when the image is tapped. The
 * LoginPresenter and the empty callbacks exist only to satisfy the base activity and the view
 * interface.
 */
package com.torralin.buy.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.presenter.LoginPresenter;

public class MaxImageActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {

    @BindView(R.id.maxImg)
    ImageView maxImg;

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.max_image_activity;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String firmId = intent.getStringExtra("firmId");
        // The id is appended directly to the base URL, so a missing extra gives a null String and
        // the text "null" is appended. Glide loads asynchronously into maxImg.
        Glide.with(this).load("https://www.shop.example/api"+firmId).into(maxImg);

        // Tapping anywhere on the image closes the screen.
        maxImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void initView() {

    }

    @Override
    public void onLoginSuccess(Object data) {

    }

    @Override
    public void onLoginFailure(Throwable e) {

    }
}
