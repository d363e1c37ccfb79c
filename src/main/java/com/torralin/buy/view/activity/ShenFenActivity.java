/*
 * Real-name verification, step 2 (after ShiMingRenActivity, extras userId, names, card_number):
 * take or pick the front and back ID-card photos, then upload them with the name and number.
 */
package com.torralin.buy.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.UserIdCardInfoBean;
import com.torralin.buy.presenter.LoginPresenter;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ShenFenActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {

    /**
     * Request codes for the front and back photos; the picker returns them to onActivityResult,
     * which uses them to choose the slot.
     */
    private static final int ZHENG = 1;
    private static final int FAN = 2;

    Button takeZheng;
    Button takeFan;
    Button finishShen;
    ImageView zheng;
    ImageView fan;
    ImageView biaozhuns;
    ImageView biao;
    ImageView biaozhuns1;
    ImageView biao1;
    ImageView biaozhuns2;
    ImageView biao2;
    ImageView biaozhuns3;
    ImageView biao3;
    RelativeLayout shenfenBackk;
    /**
     * Each path stays null until the matching photo is picked; submitting needs both.
     */
    private String zhengPath;
    private String fanPath;

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_shen_fen;
    }

    @Override
    protected void initView() {
        shenfenBackk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        takeZheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callUpSelecter(ZHENG);
            }
        });
        takeFan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callUpSelecter(FAN);
            }
        });
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The three extras are read once here and captured by the submit listener.
        final String userId = intent.getStringExtra("userId");
        final String names = intent.getStringExtra("names");
        final String cardNumber = intent.getStringExtra("card_number");
        finishShen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without both photos nothing is sent, and a toast asks for them.
                if (zhengPath == null || fanPath == null) {
                    Toast.makeText(ShenFenActivity.this, "请上传身份证正反面照片", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Front and back go as the form parts "ide" and "ide2", next to the user id, name
                // and card number.
                mPresenter.userIdCardInfo(userId, names, cardNumber, part("ide", zhengPath), part("ide2", fanPath));
            }
        });
    }

    /**
     * Builds one file part under the given form name with the file's own name. OkHttp reads the
     * file when the request body is written, so the file must still exist then.
     */
    private MultipartBody.Part part(String name, String path) {
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData(name, file.getName(), requestFile);
    }

    //相机或相册
    private void callUpSelecter(int requestCode) {
        // Opens the picker for one image from camera or gallery, compressed; the request code says
        // which side it is for.
        Phoenix.with()
                .theme(PhoenixOption.THEME_RED)
                .fileType(MimeType.ofImage())
                .maxPickNumber(1)
                .enableCamera(true)
                .enableCompress(true)
                .start(ShenFenActivity.this, PhoenixOption.TYPE_PICK_MEDIA, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick keeps the photo picked before, if any.
        if (resultCode != RESULT_OK) {
            return;
        }
        List<MediaEntity> result = Phoenix.result(data);
        if (result.isEmpty()) {
            return;
        }
        // Only the first entry is used, since at most one image is picked.
        String path = result.get(0).getFinalPath();
        if (requestCode == ZHENG) {
            // Picking the same side again replaces its path and its preview.
            zhengPath = path;
            Glide.with(this).load(path).into(zheng);
        } else if (requestCode == FAN) {
            fanPath = path;
            Glide.with(this).load(path).into(fan);
        }
    }

    @Override
    public void onLoginSuccess(Object object) {
        if (object instanceof UserIdCardInfoBean) {
            UserIdCardInfoBean bean = (UserIdCardInfoBean) object;
            Toast.makeText(this, bean.getRtnMsg() + "", Toast.LENGTH_SHORT).show();
            // On rtnCode 0 the screen closes; otherwise it stays open with the server message
            // shown.
            if (bean.getRtnCode() == 0) {
                finish();
            }
        }
    }

    @Override
    public void onLoginFailure(Throwable tr) {
        // A failed request keeps both photos, so the user can submit again.
        Toast.makeText(this, "提交失败", Toast.LENGTH_SHORT).show();
    }
}
