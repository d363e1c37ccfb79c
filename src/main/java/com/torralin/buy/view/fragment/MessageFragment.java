/*
 * Shows the messages tab: one fixed system-notice entry in a vertical list, with a tap on any row
 * opening the message-details screen. On initData it first asks for the external-storage write
 * permission if it is not yet granted, then builds the list and reads the stored "id" value from
 * the "denglu" preferences. The presenter's callbacks are present but have empty bodies.
 * ButterKnife binds the views in onCreateView and unbinds them in onDestroyView.
 */
package com.torralin.buy.view.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torralin.buy.R;
import com.torralin.buy.base.BaseFragment;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.MessageBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.view.activity.MessageDetailsActivity;
import com.torralin.buy.view.adapter.MessageRecyAdapter;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends BaseFragment<LoginPresenter> implements ILoginContract.IView {


    TextView deng;
    Button goLogin;
    @BindView(R.id.xiaoxi)
    TextView xiaoxi;
    @BindView(R.id.messageKong)
    RelativeLayout messageKong;
    Unbinder unbinder;
    @BindView(R.id.sq)
    RelativeLayout sq;
    @BindView(R.id.MessageRecy)
    RecyclerView MessageRecy;
    private String id;
    private Button xiangqing;
    private TextView money;
    private MediaPlayer mediaPlayer,mediaPlayer1,mediaPlayer2;
    private int totalmoney=0;
    private Uri parse;
    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.message_fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The permission request uses request code 1 and is made only when the permission is not
        // already granted. The list is built whether or not the user grants it.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission
                .WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission
                    .WRITE_EXTERNAL_STORAGE}, 1);
        }
        // The list always holds exactly one locally created entry; no data comes from the
        // presenter here.
        List<MessageBean> messageBeans=new ArrayList<>();
        MessageBean messageBean=new MessageBean();
        messageBean.setName("系统通知");
        messageBean.setType("您关注的商铺有优惠了！");
        messageBeans.add(messageBean);
        MessageRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        MessageRecyAdapter messageRecyAdapter=new MessageRecyAdapter(messageBeans,getContext());
        MessageRecy.setAdapter(messageRecyAdapter);
        // The click handler ignores position, so every row opens MessageDetailsActivity with no
        // extras.
        messageRecyAdapter.setSetOnItemsClicks(new MessageRecyAdapter.SetOnItemsClicks() {
            @Override
            public void setOnItems(int position) {
                startActivity(new Intent(getContext(), MessageDetailsActivity.class));
            }
        });
        // id falls back to an empty string when no "id" has been stored under the "denglu"
        // preferences.
        SharedPreferences denglu = getContext().getSharedPreferences("denglu", Context.MODE_PRIVATE);
        id = denglu.getString("id", "");
    }
    @Override
    public void onLoginSuccess(Object result) {

    }

    @Override
    public void onLoginFailure(Throwable e) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder kept here is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
