/*
 * Shows a firm's pictures, named by the "firmId" intent extra, in a two-column grid and lets the
 * user add, delete or enlarge them. initData asks the presenter for the pictures, and
 * onLoginSuccess receives the answer and picks an adapter depending on whether the picture list is
 * null. Taps are routed by a type code to the Phoenix picker, a presenter delete call, or
 * MaxImageActivity. Picked pictures come back through onActivityResult, which turns each file into
 * a multipart part and appends it to a static list on ShenQingRuZhuActivity, while the picker's
 * preselection comes from the static list on MyHouseDetailsActivitys.
 */
package com.torralin.buy.view.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.DeletePictureBean;
import com.torralin.buy.model.bean.GetFirmPicturesBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.utils.BaseRecyclerAdapter;
import com.torralin.buy.view.adapter.ShoppImgAdapter;
import com.torralin.buy.view.adapter.UpdateMoreImageAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ShoppImgActivity  extends BaseActivity<LoginPresenter> implements ILoginContract.IView {

    @BindView(R.id.shoppimgBack)
    RelativeLayout shoppimgBack;
    @BindView( R.id.shoppRecy)
    RecyclerView shoppRecy;
    /**
     * Firm id read from the launching intent; reused for every picture delete request.
     */
    private String firmId;
    /**
     * Local file paths of picked pictures, appended in onActivityResult in pick order.
     */
    private List<String> list = new ArrayList<>();

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    /**
     * 显示布局资源
     */
    @Override
    protected int provideLayoutId() {

        return R.layout.shopp_imgactivity;
    }

    /**
     * 数据初始化
     */
    @Override
    protected void initData() {
        // The firm id is passed unchanged to the picture request and later to each delete.
        firmId = getIntent().getStringExtra("firmId");
        mPresenter.getFirmPictures(firmId);
        shoppimgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    /**
     * 控件初始化
     */
    @Override
    protected void initView() {


    }

    @Override
    public void onLoginSuccess(Object data) {
        // The picture request and the delete request both report here, so the runtime type of data
        // picks the branch.
        if (data instanceof GetFirmPicturesBean) {
            GetFirmPicturesBean getFirmPicturesBean = (GetFirmPicturesBean) data;
            // Only a return code of 0 builds the grid; any other code leaves the screen as it is.
            if (getFirmPicturesBean.getRtnCode() == 0) {
                GetFirmPicturesBean.DataBean pictures = getFirmPicturesBean.getData();
                List<String> otherData = pictures.getOtherData();
                // A non-null list, even an empty one, gets ShoppImgAdapter; only a null list falls
                // through to UpdateMoreImageAdapter below.
                if (otherData != null) {
                    shoppRecy.setLayoutManager(new GridLayoutManager(this, 2));
                    ShoppImgAdapter shoppImgAdapter = new ShoppImgAdapter(otherData, this);
                    shoppRecy.setAdapter(shoppImgAdapter);

                    shoppImgAdapter.setShoppOnItemClick(new ShoppImgAdapter.ShoppOnItemClick() {
                        @Override
                        public void shoppOnItemClick(int position, int type) {
                            // Type 0 opens the picker with the camera enabled, type 1 deletes the
                            // picture at position, and any other type opens that picture in
                            // MaxImageActivity.
                            if (type==0){
                                callUpSelecter(true, 1, 888);
                            }else if (type==1){
                                String picture = pictures.getOtherData().get(position);
                                // The picture id is the 18 characters at indices 17 through 34 of
                                // the picture string; a string shorter than 35 characters makes
                                // substring throw StringIndexOutOfBoundsException.
                                String pictureId = picture.substring(17, 35);
                                mPresenter.deleFirmPicture(firmId,pictureId);
                            }else {
                                String picture = pictures.getOtherData().get(position);
                                Intent intent = new Intent(ShoppImgActivity.this, MaxImageActivity.class);
                                // The picture string itself travels under the "firmId" key, so
                                // MaxImageActivity has to read it from that key.
                                intent.putExtra("firmId", picture);
                                startActivity(intent);
                            }

                        }
                    });

                } else {
                    shoppRecy.setLayoutManager(new GridLayoutManager(this, 2));
                    UpdateMoreImageAdapter updateMoreImageAdapter = new UpdateMoreImageAdapter(this);
                    shoppRecy.setAdapter(updateMoreImageAdapter);
                    updateMoreImageAdapter.setOnItemClickListenerData(new BaseRecyclerAdapter.OnRecyclerViewItemClickListenerData() {
                        @Override
                        public void onItemClickData(View view, Object o) {
                            // The clicked value is cast to int and compared with the size of the
                            // shared preselection list; with 2 entries, for example, a value of 2
                            // or more opens the picker while 0 or 1 does nothing.
                            if ((int) o >= MyHouseDetailsActivitys.lists.size()) {
                                callUpSelecter(true, 1, 888);
                            }
                        }
                    });

                }

            }

        } else if (data instanceof DeletePictureBean){
            DeletePictureBean deletePictureBean= (DeletePictureBean) data;
            deletePictureBean.getRtnCode();
        }
    }

    @Override
    public void onLoginFailure(Throwable throwable) {

    }


    /**
     * Opens the Phoenix image picker with the camera controlled by isCamera; requsetCode has to be
     * 888 for onActivityResult to handle the picks.
     */
    private void callUpSelecter(boolean isCamera, int pickMode, int requsetCode) {
        Phoenix.with()
                .theme(PhoenixOption.THEME_RED)
                .fileType(MimeType.ofImage())//想要加载的资源类型
                .maxPickNumber(3)//最大选择数量
                .minPickNumber(0)//最小选择数量
                .spanCount(3)//每行显示个数
                .enablePreview(true)//是否开启预览
                .enableCamera(isCamera)//是否开启相机
                .enableAnimation(false)//选择界面图片点击效果
                .enableCompress(true)//是否开启压缩
                .compressPictureFilterSize(300)//多少kb以下的图片不压缩
                .compressVideoFilterSize(2018) //多少kb以下的视频不压缩
                .thumbnailHeight(160)//选择界面图片高度
                .thumbnailWidth(160)//选择界面图片宽度
                .enableClickSound(false)//是否开启点击声音
                .pickedMediaList(MyHouseDetailsActivitys.lists)//选择过的图片集合
                .videoFilterTime(0)//显示多少秒以内的视频
                .mediaFilterSize(0) //显示多少kb以内的图片和视频
                .start(ShoppImgActivity.this, pickMode, requsetCode);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code, or a cancelled pick, are ignored.
        if (requestCode == 888 && resultCode == RESULT_OK) {
            // Phoenix.result unpacks the picked media entries from the returned intent.
            List<MediaEntity> result = Phoenix.result(data);
            Log.e("=====result==", result.toString());
            for (int i = 0; i < result.size(); i++) {
                String localPath = result.get(i).getLocalPath();
                File file = new File(localPath);
                // Each file becomes a form-data part under the field name "file" with its own file
                // name; the part is only queued in ShenQingRuZhuActivity.dianpus, and no request
                // is sent from here.
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                ShenQingRuZhuActivity.dianpus.add(part);
                list.add(localPath);
            }

        }
    }
}
