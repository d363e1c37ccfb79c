/*
 * Shows the signed-in user's profile page: nickname, avatar, favorite, comment and browsing
 * counts, wallet balance and a queue indicator. It also wires each row to another screen, a
 * hotline dial sheet, or a QR-code promotion dialog with WeChat and QQ sharing. initData reads the
 * stored user id from the "denglu" preferences and asks the LoginPresenter for user info. The
 * reply comes back through onLoginSuccess, which fills the labels. onResume repeats the request
 * each time the page returns. The id, shareId, wxapi and tencent fields are shared between the
 * click handlers, the share helpers and the background share threads.
 */
package com.torralin.buy.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torralin.buy.R;
import com.torralin.buy.base.BaseFragment;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.UserBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.utils.CircleTransform;
import com.torralin.buy.view.activity.AllDingDanActivity;
import com.torralin.buy.view.activity.FanKuiActivity;
import com.torralin.buy.view.activity.MyWalletActivity;
import com.torralin.buy.view.activity.OneManActivity;
import com.torralin.buy.view.activity.PingJiaActivity;
import com.torralin.buy.view.activity.SheZhiActivity;
import com.torralin.buy.view.activity.ShenQingRuZhuActivity;
import com.torralin.buy.view.activity.ShouCangActivity;
import com.torralin.buy.view.activity.YinHangKaActivity;
import com.torralin.buy.view.activity.YinSiXieYiActivity;
import com.torralin.buy.view.activity.ZuJiActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.ByteArrayOutputStream;

/**
 * Acts as the view half of the login contract. The presenter supplied by providePresenter delivers
 * userInfo replies to onLoginSuccess or onLoginFailure. The view fields below are used by
 * initData, initView and onLoginSuccess without null checks, so they must be populated before
 * those run.
 */
public class MyFragment extends BaseFragment<LoginPresenter> implements ILoginContract.IView {

    TextView names;
    ImageView touxiang;
    LinearLayout kefuLinear;
    TextView shenqingHouse;
    TextView lianxiKefu;
    LinearLayout yijianLinear;
    RelativeLayout paiduiRela;
    ImageView paiduiImg;
    LinearLayout ruzhuLinear;
    TextView guize;
    TextView pintuan;
    RelativeLayout pintuanRela;
    LinearLayout tuiguangLin;
    SmartRefreshLayout smart;
    RelativeLayout dingdanAll;
    TextView shoucangNum;
    TextView shoucang;
    RelativeLayout shoucangRela;
    TextView pingjiaNum;
    TextView pingjia;
    RelativeLayout pingjiaRela;
    TextView zujiNum;
    TextView zuji;
    RelativeLayout zujiRela;
    TextView qianbaoNum;
    TextView qianbao;
    RelativeLayout qianbaoRela;
    TextView fankui;
    TextView paidui;
    TextView shezhi;
    LinearLayout shezhiLinear;
    TextView myTuiguang;
    RelativeLayout kefuRela;
    RelativeLayout yinhangRela;
    TextView yinhangka;
    /**
     * Created and registered with APP_ID in initData. The WeChat share handlers then use it from
     * their worker threads.
     */
    private IWXAPI wxapi;
    /**
     * Shared by the two hotline sheets opened from initData. Their cancel buttons read this field
     * at click time, so they cancel whichever dialog was stored here last.
     */
    Dialog dialog;
    Unbinder unbinder;
    /**
     * User id taken from the "denglu" preferences, or the empty string when no id is stored. It
     * goes into the avatar URL, the share payloads, the QR text and the "ids" extras.
     */
    private String id;
    private String tele;
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Fixed value appended to the share target URLs used by the QQ, Qzone and WeChat mini-program
     * shares.
     */
    private String shareId = "760450535642890240";
    private static final int THUMB_SIZE = 150;
    ImageView myKefu;
    /**
     * Created in initData. Both qqShare and qqQzoneShare call it, so they need initData to have
     * run first.
     */
    private Tencent tencent;
    /**
     * Passed to both QQ share calls. All three callbacks are empty, so success, error and cancel
     * leave the page unchanged.
     */
    private class ShareUiListener implements IUiListener {

        @Override
        public void onComplete(Object response) {

        }

        @Override
        public void onError(UiError error) {

        }

        @Override
        public void onCancel() {

        }

    }

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.wode_fragment;
    }

    @Override
    protected void initData() {
        // Both SDK handles are built before any listener that can use them is attached. The WeChat
        // app is registered once here and reused for every share.
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getActivity().getApplicationContext());
        wxapi = WXAPIFactory.createWXAPI(getActivity(), APP_ID, true);
        wxapi.registerApp(APP_ID);
        SharedPreferences denglu = getContext().getSharedPreferences("denglu", Context.MODE_PRIVATE);
        // getString returns "" when the key is missing, so a user who has not signed in ends up
        // with an empty id rather than null.
        id = denglu.getString("id", "");
        tele = denglu.getString("tele", "");
        // Only asks the server for user info when an id is stored. With an empty id the labels
        // keep their layout defaults until onResume.
        if (!id.equals("")){
            mPresenter.userInfo(id);
        }

        // Pull-to-refresh only reloads the avatar. NO_CACHE skips Picasso's memory cache, so a
        // changed avatar at the same URL shows up. finishRefresh(2000) closes the spinner after
        // 2000 ms without waiting for the image.
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Picasso.with(getActivity()).load("https://www.store.example/api/user/avatar?user_id="+ id).transform(new CircleTransform()).memoryPolicy(MemoryPolicy.NO_CACHE).into(touxiang);
                smart.finishRefresh(2000);
            }
        });
        // Tapping the nickname or the avatar opens OneManActivity with the user id under "ids".
        // setOnClickListener keeps one listener per view, so the later nickname assignment is the
        // one in effect.
        names.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), OneManActivity.class);
                intent.putExtra("ids", id);
                getActivity().startActivity(intent);
            }
        });
        touxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), OneManActivity.class);
                intent.putExtra("ids", id);
                getActivity().startActivity(intent);
            }
        });
        names.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), OneManActivity.class);
                intent.putExtra("ids", id);
                getActivity().startActivity(intent);
            }
        });
        // First avatar load, circle-cropped by CircleTransform. When the id is empty, the URL ends
        // in an empty user_id parameter.
        Picasso.with(getActivity()).load("https://www.store.example/api/user/avatar?user_id="+ id).transform(new CircleTransform()).memoryPolicy(MemoryPolicy.NO_CACHE).into(touxiang);
        // The promotion row opens a dialog showing the user's QR code. Its share button opens a
        // second, bottom-anchored share sheet on top of it.
        tuiguangLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declared final so the close button's listener inside this handler can dismiss
                // it.
                final AlertDialog twoDialog = new AlertDialog.Builder(getContext()).create();
                View viewTwo = View.inflate(getActivity(), R.layout.zxing_dialog, null);
                RelativeLayout tuiguangFinish = viewTwo.findViewById(R.id.tuiguangFinish);
                Button erweimafenxiang = viewTwo.findViewById(R.id.erweimafenxiang);

                tuiguangFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        twoDialog.dismiss();
                    }
                });
                erweimafenxiang.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Bottom share sheet built fresh on each tap. Because setCancelable(false)
                        // is applied below, back and outside taps do not close it; only
                        // fenxiangFinish does.
                        final Dialog bottomDialog = new Dialog(getActivity());
                        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.fenxiang_dialog, null);
                        LinearLayout wxFen = contentView.findViewById(R.id.wxFen);
                        LinearLayout pyqFen = contentView.findViewById(R.id.pyqFen);
                        LinearLayout qqFen = contentView.findViewById(R.id.qqFen);
                        LinearLayout kjFen = contentView.findViewById(R.id.kjFen);
                        LinearLayout wbFen = contentView.findViewById(R.id.wbFen);
                        LinearLayout copyFen = contentView.findViewById(R.id.copyFen);
                        TextView fenxiangFinish = contentView.findViewById(R.id.fenxiangFinish);
                        fenxiangFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomDialog.cancel();
                            }
                        });
                        qqFen.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                qqShare();
                            }
                        });
                        kjFen.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                qqQzoneShare();
                            }
                        });
                        wxFen.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Runs on a new thread so that QR encoding, scaling and repeated
                                // compression stay off the main thread. Any exception is only
                                // printed, and nothing is shown to the user.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // Builds a mini-program card. The mini-program path
                                            // carries the user id, while webpageUrl carries
                                            // shareId.
                                            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                                            miniProgramObj.webpageUrl = "http://share.store.example/?id=" + shareId;
                                            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
                                            miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                                            miniProgramObj.path = "pages/index/index?type=user&id=" + id;            //小程序页面路径
                                            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                                            // Encodes the same share-page URL as the on-screen QR
                                            // code into a 400×400 bitmap, with the app logo bitmap
                                            // passed as the overlay image.
                                            Bitmap encodeAsBitmap = CodeUtils.createImage("https://share.store.example/share.html?type=user&id=" + id, 400, 400, BitmapFactory.decodeResource(getResources(), R.mipmap.logos));
                                            // Only a 120×120 copy is sent, so the 400×400 source
                                            // is recycled once the scaled copy exists. The copy
                                            // itself is not recycled here.
                                            Bitmap thumbBmp = Bitmap.createScaledBitmap(encodeAsBitmap, 120, 120, true);
                                            encodeAsBitmap.recycle();
                                            // The limit of 32 is in bytes. Tracing bmpToByteArray,
                                            // a thumbnail that never fits ends up as the JPEG
                                            // encoded at quality 20.
                                            msg.thumbData = bmpToByteArray(thumbBmp, 32);   // 小程序消息封面图片
                                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                                            // The transaction string tags the request so the SDK's
                                            // response can be matched to it. This one is constant
                                            // for every mini-program share.
                                            req.transaction = "miniProgram";
                                            req.message = msg;
                                            // Session scene sends the card to a chat, whereas the
                                            // Moments branch below uses WXSceneTimeline.
                                            req.scene = SendMessageToWX.Req.WXSceneSession;
                                            wxapi.sendReq(req);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }).start();
                            }
                        });
                        pyqFen.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // The Moments branch posts a plain image. Its bytes
                                            // are the 120×120 thumbnail under the same 32-byte
                                            // limit, not the 400×400 code.
                                            WXImageObject imgObj = new WXImageObject();
                                            Bitmap encodeAsBitmap = CodeUtils.createImage("https://share.store.example/share.html?type=user&id=" + id, 400, 400, BitmapFactory.decodeResource(getResources(), R.mipmap.logos));
                                            Bitmap thumbBmp = Bitmap.createScaledBitmap(encodeAsBitmap, 120, 120, true);
                                            imgObj.imageData = bmpToByteArray(thumbBmp, 32);
                                            WXMediaMessage msg = new WXMediaMessage();
                                            msg.mediaObject = imgObj;
                                            encodeAsBitmap.recycle();
                                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                                            // A millisecond timestamp gives each Moments request
                                            // its own transaction tag.
                                            req.transaction = String.valueOf(System.currentTimeMillis());
                                            req.message = msg;
                                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                                            wxapi.sendReq(req);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }).start();
                            }
                        });

                        bottomDialog.setCancelable(false);
                        // Window attributes are read only after setContentView. The sheet is
                        // stretched to full width, pinned to the bottom, and given a transparent
                        // background so the layout's own shape shows.
                        bottomDialog.setContentView(contentView);
                        Window window = bottomDialog.getWindow();
                        WindowManager.LayoutParams params = window.getAttributes();
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        window.setAttributes(params);
                        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
                        bottomDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
                        bottomDialog.show();
                    }
                });
                // The view is attached before show(). Width and background are set on the window
                // after show(), so they apply on top of whatever the dialog set up while showing.
                twoDialog.setView(viewTwo);
                twoDialog.show();

                Window window = twoDialog.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
                window.setBackgroundDrawableResource(android.R.color.transparent);


                // This QR code is generated on the main thread, unlike the copies made in the
                // share threads, and it encodes the same URL. It is put into scanIv after the
                // dialog is already visible.
                Bitmap encodeAsBitmap = CodeUtils.createImage("https://share.store.example/share.html?type=user&id=" + id, 400, 400, BitmapFactory.decodeResource(getResources(), R.mipmap.logos));
                ImageView scanIv = viewTwo.findViewById(R.id.scanIv);
                scanIv.setImageBitmap(encodeAsBitmap);
            }
        });
        yinhangRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), YinHangKaActivity.class);
                startActivity(intent);
            }
        });
        // The hotline row and the customer-service text open identical bottom dial sheets. Each
        // tap replaces the shared dialog field.
        kefuLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new Dialog(getContext());
                View contentView = LayoutInflater.from(context()).inflate(R.layout.boda, null);
                Button takeBo = contentView.findViewById(R.id.takeBo);
                Button cancle = contentView.findViewById(R.id.cancle);
                // The number shown on the button and the number dialed are written separately, so
                // a change has to touch both strings in each sheet.
                takeBo.setText("拨打："+"400 000 0000");
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                    }
                });
                takeBo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //用intent启动拨打电话
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:"+"400 000 0000"));
                        getActivity().startActivity(intent);
                    }
                });

                dialog.setCancelable(false);
                dialog.setContentView(contentView);
                // Read after setContentView because a view inflated with a null parent has no
                // layout params until the dialog attaches it. Width is then set to the full screen
                // width in pixels.
                ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                contentView.setLayoutParams(layoutParams);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
                dialog.show();
            }
        });
        lianxiKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new Dialog(getContext());
                View contentView = LayoutInflater.from(context()).inflate(R.layout.boda, null);
                Button takeBo = contentView.findViewById(R.id.takeBo);
                Button cancle = contentView.findViewById(R.id.cancle);
                takeBo.setText("拨打："+"400 000 0000");
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                    }
                });
                takeBo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //用intent启动拨打电话
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:"+"400 000 0000"));
                        getActivity().startActivity(intent);
                    }
                });

                dialog.setCancelable(false);
                dialog.setContentView(contentView);
                ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                contentView.setLayoutParams(layoutParams);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
                dialog.show();
            }
        });
        // The remaining rows each start one screen. Only the browsing-history screen receives the
        // user id, as "ids".
        ruzhuLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ShenQingRuZhuActivity.class);
                startActivity(intent);
            }
        });
        pingjiaRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PingJiaActivity.class);
                startActivity(intent);
            }
        });
        zujiRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ZuJiActivity.class);
                intent.putExtra("ids", id);
                startActivity(intent);
            }
        });
        shoucangRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ShouCangActivity.class);
                startActivity(intent);
            }
        });
        yijianLinear.setOnClickListener(v -> startActivity(new Intent(getActivity(), FanKuiActivity.class)));
        shezhiLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SheZhiActivity.class);
                startActivity(intent);
            }
        });
        dingdanAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AllDingDanActivity.class);
                startActivity(intent);
            }
        });
        qianbaoRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyWalletActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Builds the Bundle of keys the QQ SDK reads for a share to QQ. The title and summary are both
     * "123", and ShareUiListener ignores the outcome.
     */
    public void qqShare(){
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title","123");//分享标题
        params.putString("summary","123");//分享内容
        params.putString("targetUrl","http://share.store.example/?id="+shareId);
        //图片地址
        params.putString("imageUrl","https://share.store.example/share.html?type=user&id="+id);
        params.putString("appName", "示例商城");//应用名称
        tencent.shareToQQ(getActivity(),params,new ShareUiListener());
    }

    /**
     * Shares to Qzone with the same target and image URLs as qqShare, but without a title or
     * summary.
     */
    public void qqQzoneShare(){
        Bundle params = new Bundle();
        params.putInt("req_type", 0);
        params.putString("targetUrl","http://share.store.example/?id="+shareId);
        //图片地址
        params.putString("imageUrl", "https://share.store.example/share.html?type=user&id="+id);
        params.putString("appName", "示例商城");
        tencent.shareToQzone(getActivity(),params,new MyFragment.ShareUiListener());
    }

    /**
     * Returns the bitmap's bytes, trying to get them under maxBytes. It first tries lossless PNG.
     * If the PNG fits it is returned as PNG; otherwise the bitmap is re-encoded as JPEG at falling
     * quality.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final int maxBytes) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect on its size.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        int quality = 100;
        // Re-encode as JPEG with lower quality until the size limit is met
        while (output.toByteArray().length > maxBytes && quality != 10) {
            output.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
            quality -= 10;
        }

        return output.toByteArray();
    }

    @Override
    protected void initView() {
        guize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), YinSiXieYiActivity.class);
                intent.putExtra("types", "7");
                startActivity(intent);
            }
        });
        kefuRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Kept in a local final variable, unlike the shared field, so the cancel button
                // closes exactly this dialog. No setCancelable(false) is applied, so back also
                // closes it.
                final Dialog dialog = new Dialog(getContext());
                View contentView = LayoutInflater.from(context()).inflate(R.layout.boda, null);
                Button takeBo = contentView.findViewById(R.id.takeBo);
                Button cancle = contentView.findViewById(R.id.cancle);
                takeBo.setText("拨打:"+"400 000 0000");
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                    }
                });
                takeBo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //用intent启动拨打电话
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:"+"400 000 0000"));
                        getActivity().startActivity(intent);
                    }
                });
                dialog.setContentView(contentView);
                ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                contentView.setLayoutParams(layoutParams);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
                dialog.show();
            }
        });
    }

    @Override
    public void onLoginSuccess(Object object) {
        if (object instanceof UserBean){
            UserBean bean = (UserBean) object;
            if (bean.getRtnCode() == 0){
                UserBean.DataBean data = bean.getData();
                names.setText(data.getNickName());
                // Appending "" turns each numeric count into its text form.
                shoucangNum.setText(data.getFavoriteCount()+"");
                pingjiaNum.setText(data.getCommentCount()+"");
                zujiNum.setText(data.getSkimCount()+"");
                // A balance equal to 0.0 is written as "0.0". Because -0.0 == 0.0, a negative zero
                // also shows "0.0" instead of "-0.0". Any other value prints as Java formats the
                // number, for example 12.5 shows "12.5".
                if (data.getWallet() == 0.0){
                    qianbaoNum.setText("0.0");
                }else {
                    qianbaoNum.setText(data.getWallet()+"");
                }
                // A positive queue status shows the queue row, its label and its icon together.
                // Zero or a negative value sets all three to GONE, which removes them from the
                // layout.
                if (data.getQueueStatus() > 0){
                    paiduiRela.setVisibility(View.VISIBLE);
                    paidui.setVisibility(View.VISIBLE);
                    paiduiImg.setVisibility(View.VISIBLE);
                }else {
                    paiduiRela.setVisibility(View.GONE);
                    paidui.setVisibility(View.GONE);
                    paiduiImg.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onLoginFailure(Throwable tr) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass inflates the layout. ButterKnife then binds this fragment to that view,
        // and the returned Unbinder is kept for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences denglus = getActivity().getSharedPreferences("denglu", Context.MODE_PRIVATE);
        names.setText(denglus.getString("name", ""));
        // Unlike initData, this request is made even when the stored id is empty.
        mPresenter.userInfo(id);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view references once the view is gone. super.onDestroyView runs
        // before this.
        unbinder.unbind();
    }

}
