/*
 * Sets a new password on the forgot-password path: the user types the new password twice, and once
 * the second field has text the submit button shows. Submitting with matching entries asks the
 * presenter to update the password for the value of the "sj" extra. The result comes back through
 * onLoginSuccess as a toast of the server message. Setup is split: initData binds the views and
 * wires the back button and the watcher, while initView reads the extra and wires submit.
 */
package com.torralin.buy.view.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.UpdateUserPasswordBean;
import com.torralin.buy.presenter.LoginPresenter;

public class XiuGaiWangJiMiMaActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {

	@BindView(R.id.xiugaiwangjiBack)
	RelativeLayout xiugaiwangjiBack;
	@BindView(R.id.xinmima)
	EditText xinmima;
	@BindView(R.id.xinYin)
	ImageView xinYin;
	@BindView(R.id.zaiciqueRen)
	EditText zaiciqueRen;
	@BindView(R.id.zaiciYin)
	ImageView zaiciYin;
	@BindView(R.id.queweiBtn)
	Button queweiBtn;
	@BindView(R.id.quewanBtn)
	Button quewanBtn;

	@Override
	protected LoginPresenter providePresenter() {
		return new LoginPresenter();
	}

	@Override
	protected void initView() {
		Intent intent = getIntent();
		// A missing "sj" extra gives null, which the concatenation below sends as the text "null".
		String sj = intent.getStringExtra("sj");

		//点击确定提交新密码
		quewanBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//获取输入的密码
				String newPassword = xinmima.getText().toString();
				// An exact match is required; a mismatch shows a toast and sends nothing.
				if (!newPassword.equals(zaiciqueRen.getText().toString())) {
					Toast.makeText(XiuGaiWangJiMiMaActivity.this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
					return;
				}
				mPresenter.updateUserCode(sj+"",newPassword);
			}
		});
	}

	@Override
	protected void initData() {
		ButterKnife.bind(this);

		// The placeholder button stays disabled; quewanBtn replaces it while the confirm field has
		// text.
		queweiBtn.setEnabled(false);
		//点击返回上一级
		xiugaiwangjiBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		//按钮的切换
		zaiciqueRen.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// One or more characters swaps in the submit button, and deleting back to zero
				// restores the placeholder.
				if (s.length() > 0) {
					//让确定的按钮消失，弹出更换按钮
					queweiBtn.setVisibility(View.GONE);
					quewanBtn.setVisibility(View.VISIBLE);
				} else {
					//弹出确定按钮，让更换按钮消失
					queweiBtn.setVisibility(View.VISIBLE);
					quewanBtn.setVisibility(View.GONE);
				}
			}
		});
	}

	@Override
	protected int provideLayoutId() {
		return R.layout.activity_xiu_gai_wang_ji_mi_ma;
	}

	@Override
	public void onLoginSuccess(Object object) {
		if (object instanceof UpdateUserPasswordBean) {
			UpdateUserPasswordBean updateUserPasswordBean = (UpdateUserPasswordBean) object;
			if (updateUserPasswordBean.getRtnCode() == 0) {
				Toast.makeText(XiuGaiWangJiMiMaActivity.this, updateUserPasswordBean.getRtnMsg()+"", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(XiuGaiWangJiMiMaActivity.this, updateUserPasswordBean.getRtnMsg()+"", Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void onLoginFailure(Throwable e) {

	}
}
