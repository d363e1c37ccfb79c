/*
 * Shows the signed-in user's bank account list in a vertical RecyclerView and opens a detail
 * screen for a tapped entry. initData reads the stored user id from the "denglu" preferences,
 * wires the back button and asks the LoginPresenter for the list; onResume asks again. The
 * presenter reports back through onLoginSuccess, which acts only on a GetAccountListBean with
 * return code 0. Each such reply builds a new layout manager and adapter. The add row opens
 * TianXieYinTextMainActivity.
 */
package com.torralin.buy.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.GetAccountListBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.view.adapter.YinHangKaAdapter;

import java.util.List;

public class YinHangKaActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {


    @BindView(R.id.yinhangBack)
    RelativeLayout yinhangBack;
    @BindView(R.id.yinhangRecy)
    RecyclerView yinhangRecy;
    @BindView(R.id.wodeka)
    TextView wodeka;
    @BindView(R.id.addYinHang)
    RelativeLayout addYinHang;
    /**
     * User id from preferences. It is an empty string when nothing is stored, and that empty id is
     * still sent to the presenter.
     */
    private String id;
    private String one;

    @Override
    protected void initView() {
        addYinHang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(YinHangKaActivity.this, TianXieYinTextMainActivity.class);
                startActivity(intent);
            }
        });
    }



    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }
    @Override
    protected int provideLayoutId() {
        return R.layout.activity_yin_hang_ka;
    }

    @Override
    protected void initData() {
        // Fills the @BindView fields that the back listener and the list setup below use.
        ButterKnife.bind(this);

        SharedPreferences sp=getSharedPreferences("denglu",MODE_PRIVATE);
        id=sp.getString("id","");

        Intent intent=getIntent();
         one = intent.getStringExtra("one");

       yinhangBack.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               finish();
           }
       });

        mPresenter.getAccountList(id);
    }
    @Override
    public void onLoginSuccess(Object bean)
    {

        if(bean instanceof GetAccountListBean)
        {
            GetAccountListBean getAccountListBean= (GetAccountListBean) bean;
            if(getAccountListBean.getRtnCode()==0)
            {
                // Captured as final so the click callback indexes into the same list the adapter
                // shows, using the position the adapter reports.
                final List<GetAccountListBean.DataBean> data = getAccountListBean.getData();

                //给Recycle设置一个布局，并且设置Recycle的方向
                LinearLayoutManager manager=new LinearLayoutManager(YinHangKaActivity.this);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                //设置垂直，可以修改设置成水平
                //把布局加入到recycle
                yinhangRecy.setLayoutManager(manager);

                //创建adapter对象
                YinHangKaAdapter adapter= new YinHangKaAdapter(data, YinHangKaActivity.this);


                //设置适配器
                yinhangRecy.setAdapter(adapter);

                adapter.setYinHangKaClick(new YinHangKaAdapter.YinHangKaClick()
                {
                    @Override
                    public void yinhangkas(int position)
                    {
                        // Passes the tapped account's bank, name, type, number and id under the
                        // keys that YinHangKaBangActivity.initData reads back.
                        Intent intent = new Intent(YinHangKaActivity.this,YinHangKaBangActivity.class);
                        intent.putExtra("type",data.get(position).getBank());
                        intent.putExtra("name",data.get(position).getAccountName());
                        intent.putExtra("leixingtype",data.get(position).getAccountType());
                        intent.putExtra("number",data.get(position).getAccountNumber());
                        intent.putExtra("accountId",data.get(position).getAccountId());
                        startActivity(intent);
                    }
                });

            }
        }

    }

    /**
     * Failures are ignored, so the list keeps what it last showed.
     */
    @Override
    public void onLoginFailure(Throwable throwable)
    {

    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Repeats the request on every resume, so the list reflects a card added or unbound on
        // another screen.
        mPresenter.getAccountList(id);
    }
}
