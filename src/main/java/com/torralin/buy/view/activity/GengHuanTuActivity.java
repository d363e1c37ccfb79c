/*
 * Replace a shop's pictures (firm id in extra "idss"). Shows the door photo and the scene and other
 * pictures of firm/getFirmPictureResource; a picked picture is uploaded with uploadsFirm under its
 * pic_type (the one it replaces is deleted first), a deleted one goes through deleFirmPicture, and
 * the list is loaded again after each answer. The views are filled by GengHuanTuActivity_ViewBinding.
 */
package com.torralin.buy.view.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.DeletePictureBean;
import com.torralin.buy.model.bean.GetFirmPicturesBean;
import com.torralin.buy.model.bean.UploadPictureBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.view.adapter.GengHuanOtherTuAdapter;
import com.torralin.buy.view.adapter.GengHuanTuAdapter;

import java.util.ArrayList;
import java.util.List;

public class GengHuanTuActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {

    /**
     * Picture paths from the server are relative, so this prefix is added before Glide loads them.
     */
    private static final String BASE_URL = "https://www.shop.example/api";
    /**
     * Request code for the picker; onActivityResult ignores answers with any other code.
     */
    private static final int PICK = 30;

    RelativeLayout genghuanTuBack;
    RecyclerView genggaiRecy;
    ImageView mentouImg;
    RecyclerView fuzhuRecy;
    ImageView shenfenZhengImg;
    ImageView shenfenFanImg;
    ImageView yingyeImg;
    ImageView shoppshuiwuImg;
    ImageView zuzhijigouImg;
    ImageView kaihuImg;
    ImageView zipaiImg;
    RecyclerView qitaRecy;
    TextView genghuanTuMen;
    TextView genghuanTuShenZheng;
    TextView genghuanTuShenFan;
    TextView genghuanTuYingye;
    TextView genghuanTuZuZhi;
    TextView genghuanTuKaiHu;
    TextView genghuanTuZiPai;
    ImageView yewuyuanImg;
    TextView yewuyuanTuMen;

    /**
     * Read from the "idss" extra in initData; every load, upload and delete on this screen is sent
     * for this firm.
     */
    private String firmId;
    /** What the next picked picture replaces: its pic_type, its preview (or null), its res_id (or null). */
    private String pickType;
    private ImageView pickInto;
    private String pickReplaces;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_geng_huan_tu;
    }

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initView() {
        genghuanTuBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Three parallel arrays: the tap target at index i picks a picture of pic_type types[i]
        // and previews it in images[i]. For example, tapping genghuanTuYingye (index 3) picks a
        // "license" picture shown in yingyeImg. At index 4 the tapped view is shoppshuiwuImg
        // itself, so for "tax" the image is both the button and the preview.
        View[] changes = {genghuanTuMen, genghuanTuShenZheng, genghuanTuShenFan, genghuanTuYingye, shoppshuiwuImg,
                genghuanTuZuZhi, genghuanTuKaiHu, genghuanTuZiPai, yewuyuanTuMen};
        final ImageView[] images = {mentouImg, shenfenZhengImg, shenfenFanImg, yingyeImg, shoppshuiwuImg,
                zuzhijigouImg, kaihuImg, zipaiImg, yewuyuanImg};
        final String[] types = {"doorHeader", "idCardFront", "idCardBack", "license", "tax",
                "organization", "bankAccount", "selfie", "salesman"};
        for (int i = 0; i < changes.length; i++) {
            // The loop index is copied into a final local so the anonymous listener can capture
            // it.
            final int index = i;
            changes[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // These fixed types pass no res_id, so picking one uploads without deleting
                    // anything first.
                    pick(types[index], images[index], null);
                }
            });
        }
        // Both picture lists are shown as three-column grids.
        genggaiRecy.setLayoutManager(new GridLayoutManager(this, 3));
        qitaRecy.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    protected void initData() {
        firmId = getIntent().getStringExtra("idss");
        mPresenter.getFirmPictures(firmId);
    }

    @Override
    public void onLoginSuccess(Object object) {
        if (object instanceof GetFirmPicturesBean) {
            GetFirmPicturesBean bean = (GetFirmPicturesBean) object;
            // A non-zero rtnCode or missing data leaves the views as they were.
            if (bean.getRtnCode() != 0 || bean.getData() == null) {
                return;
            }
            GetFirmPicturesBean.DataBean data = bean.getData();
            if (data.getDoorHeader() != null) {
                Glide.with(this).load(BASE_URL + data.getDoorHeader()).into(mentouImg);
            }
            // A missing list becomes an empty one, so the adapter and the size check in onTu have
            // a list to work on.
            final List<String> scene = data.getScene() == null ? new ArrayList<String>() : data.getScene();
            GengHuanTuAdapter sceneAdapter = new GengHuanTuAdapter(scene, this);
            sceneAdapter.setSetTuOnClick(new GengHuanTuAdapter.SetTuOnClick() {
                @Override
                public void setTuClicks(int position, int kind) {
                    // The listener captures this load's list, so positions refer to the pictures
                    // of the latest load.
                    onTu("scene", scene, position, kind);
                }
            });
            genggaiRecy.setAdapter(sceneAdapter);
            final List<String> other = data.getOtherData() == null ? new ArrayList<String>() : data.getOtherData();
            GengHuanOtherTuAdapter otherAdapter = new GengHuanOtherTuAdapter(other, this);
            otherAdapter.setSetTuOnClick(new GengHuanOtherTuAdapter.SetTuOnClick() {
                @Override
                public void setTuClicks(int position, int kind) {
                    onTu("otherData", other, position, kind);
                }
            });
            qitaRecy.setAdapter(otherAdapter);
        } else if (object instanceof UploadPictureBean || object instanceof DeletePictureBean) {
            // Each upload or delete answer reloads the pictures and rebuilds both adapters. A
            // replacement sends a delete and an upload, so it reloads twice.
            mPresenter.getFirmPictures(firmId);
        }
    }

    /** Adapter callback: kind 1 deletes the picture at position, 0 and 2 pick one to add or replace it. */
    private void onTu(String type, List<String> list, int position, int kind) {
        // A position at or past the end of the list gives no res_id. For example, with two
        // pictures, position 2 picks a new picture without deleting one.
        String res = position < list.size() ? ShenQingRuZhuActivity.resId(list.get(position)) : null;
        if (kind == 1) {
            mPresenter.deleFirmPicture(firmId, res);
        } else {
            pick(type, null, res);
        }
    }

    /**
     * The target is kept in fields because the picked file arrives later in onActivityResult; a
     * second pick before that answer overwrites the first target.
     */
    private void pick(String type, ImageView into, String replaces) {
        pickType = type;
        pickInto = into;
        pickReplaces = replaces;
        // At most one picture is picked, so only the first result entry is used below.
        Phoenix.with()
                .theme(PhoenixOption.THEME_RED)
                .fileType(MimeType.ofImage())
                .maxPickNumber(1)
                .minPickNumber(0)
                .enableCamera(true)
                .enableCompress(true)
                .start(this, 1, PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes return here, leaving the pick fields as they
        // were.
        if (requestCode != PICK || resultCode != RESULT_OK) {
            return;
        }
        List<MediaEntity> result = Phoenix.result(data);
        if (result == null || result.isEmpty()) {
            return;
        }
        String path = result.get(0).getLocalPath();
        // The replaced picture is deleted before the new one is uploaded under the same pic_type;
        // the upload part uses the form name "file" from ShenQingRuZhuActivity.part.
        if (pickReplaces != null) {
            mPresenter.deleFirmPicture(firmId, pickReplaces);
        }
        mPresenter.uploadsFirm(firmId, pickType, ShenQingRuZhuActivity.part(path));
        // Fixed-type pictures are previewed from the local file at once; scene and other pictures
        // appear with the reload after the answer.
        if (pickInto != null) {
            Glide.with(this).load(path).into(pickInto);
        }
    }

    @Override
    public void onLoginFailure(Throwable tr) {
    }
}
