/*
 * Runs a feedback screen: a back button closes it, and a three-span vertical grid lists four fixed
 * category names through FanKuiAdapter. A text watcher on fankuiFangEdit switches which of two
 * submit buttons is visible, depending on whether the text is exactly 11 characters long. The
 * image list's item click opens a bottom dialog offering to take a photo, pick an image, or
 * cancel. The camera and picker results are requested with the SELECT_CAMER and SELECT_PICTURE
 * request codes.
 */
package com.torralin.buy.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.TypeBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.view.adapter.FanKuiAdapter;
import com.torralin.buy.view.adapter.FanKuiTuAdapter;

import java.util.ArrayList;
import java.util.List;

public class FanKuiActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {
    RelativeLayout fankuiBack;
    RecyclerView fankuiRecy;
    EditText fankuiEdit;
    RecyclerView fankuituRecy;
    EditText fankuiFangEdit;
    Button fankuiweiTiJiao;
    Button fankuiTiJiao;
    /**
     * Rebuilt on every image-item click; each option's listener dismisses the dialog current at
     * that moment.
     */
    private Dialog dialog;
    private Bitmap bitmap;
    /**
     * Request code sent with the image-picker intent; SELECT_CAMER below is the one sent with the
     * camera intent.
     */
    private int SELECT_PICTURE = 0;
    private int SELECT_CAMER = 1;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_fan_kui;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        fankuiBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Four fixed category entries, shown in the order they are added.
        List<TypeBean> list = new ArrayList<>();
        TypeBean typeBean = new TypeBean();
        typeBean.setNames("注册登录");
        TypeBean typeBean1 = new TypeBean();
        typeBean1.setNames("功能意见");
        TypeBean typeBean2 = new TypeBean();
        typeBean2.setNames("性能问题");
        TypeBean typeBean3 = new TypeBean();
        typeBean3.setNames("其他");
        list.add(typeBean);
        list.add(typeBean1);
        list.add(typeBean2);
        list.add(typeBean3);
        FanKuiAdapter fanKuiAdapter = new FanKuiAdapter(list, this);
        // Three spans laid out vertically, so the four categories are spread over three columns.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        fankuiRecy.setLayoutManager(staggeredGridLayoutManager);
        fankuiRecy.setAdapter(fanKuiAdapter);

        // Only the enabled state of this button is set; fankuiTiJiao's enabled state is left as
        // the layout gives it.
        fankuiweiTiJiao.setEnabled(false);
        fankuiFangEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly 11 characters shows fankuiTiJiao and hides fankuiweiTiJiao; 10 or 12
                // characters swaps them back. The check runs after every edit, including
                // deletions.
                if (s.length() == 11) {
                    fankuiweiTiJiao.setVisibility(View.GONE);
                    fankuiTiJiao.setVisibility(View.VISIBLE);
                } else {
                    fankuiweiTiJiao.setVisibility(View.VISIBLE);
                    fankuiTiJiao.setVisibility(View.GONE);
                }
            }
        });

        // A one-element list, so the adapter shows a single item; the string itself is not read in
        // this file.
        List<String> stringList = new ArrayList<>();
        stringList.add("123");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        fankuituRecy.setLayoutManager(linearLayoutManager);
        final FanKuiTuAdapter tuAdapter = new FanKuiTuAdapter(stringList, this);
        fankuituRecy.setAdapter(tuAdapter);
        tuAdapter.setSetOnItemsClck(new FanKuiTuAdapter.SetOnItemsClck() {
            @Override
            public void setOnItems(int i) {
                dialog = new Dialog(FanKuiActivity.this);
                View view = LayoutInflater.from(context()).inflate(R.layout.updatetou, null);
                TextView camera = view.findViewById(R.id.tv_camera);
                TextView chose = view.findViewById(R.id.tv_chose);
                TextView cancle = view.findViewById(R.id.tv_cancle);

                // A transparent window background means only the inflated layout's own drawing
                // shows around the options.
                dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

                camera.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //启动照相
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(intent, SELECT_CAMER);
                        dialog.dismiss();
                    }
                });
                chose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("image/*");
                        startActivityForResult(Intent.createChooser(intent, "选择图片"), SELECT_PICTURE);
                        dialog.dismiss();
                    }
                });
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                // The view is inflated with a null parent and has no layout params until it is set
                // as content, so getLayoutParams must come after this call.
                dialog.setContentView(view);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Widens the sheet to the full screen width in pixels; with BOTTOM gravity it
                // shows at the foot of the screen.
                layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                view.setLayoutParams(layoutParams);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.show();
            }
        });
    }

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    /**
     * Nothing is set up here; all wiring happens in initData.
     */
    @Override
    protected void initView() {

    }

    /**
     * The presenter is created but never called from this screen, so its success and failure
     * callbacks do nothing.
     */
    @Override
    public void onLoginSuccess(Object baseBean) {

    }

    @Override
    public void onLoginFailure(Throwable e) {

    }
}
