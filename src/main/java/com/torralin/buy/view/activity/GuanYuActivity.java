/*
 * Shows an about screen with the installed version name, two rows that open YinSiXieYiActivity
 * with different "types" extras, and a version row that can offer an update. initView asks the
 * LoginPresenter for version data, and results come back through onLoginSuccess as an Object
 * sorted by runtime type. When the server version text differs from the installed one, the update
 * dialog's confirm button stores the url and calls downloadApk. downloadApk runs DownloadApk on a
 * new thread, which streams the file into the cache directory while moving a progress bar, then
 * passes it to the installer.
 */
package com.torralin.buy.view.activity;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.AppUtils;
import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.GetAgreementBean;
import com.torralin.buy.model.bean.UpdateVersionBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.utils.APKVersionCodeUtils;
import com.torralin.buy.utils.MarqueTextView;
import com.torralin.buy.utils.PrivacyDialog;
import com.mumu.dialog.MMAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Both success paths share onLoginSuccess, so any new kind of presenter result needs its own
 * instanceof branch there.
 */
public class GuanYuActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {
    /**
     * GuanYuActivity_ViewBinding assigns these fields directly, so they must stay non-private, and
     * they are null until ButterKnife.bind runs and again after unbind.
     */
    RelativeLayout guanyuBack;
    TextView Appname;
    TextView banben;
    ImageView zan;
    ImageView tu;
    RelativeLayout yingye;
    RelativeLayout appFuwu;
    RelativeLayout yinsi;
    RelativeLayout updateVersion;
    TextView guanyuBanben;

    /**
     * Set from the update data when the user confirms; DownloadApk.run reads it on the worker
     * thread, so it must be set before downloadApk starts that thread.
     */
    private String url;
    private ProgressBar bar;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_guan_yu;
    }

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initData() {
        // ButterKnife finds GuanYuActivity_ViewBinding for this class and fills the view fields;
        // every use of those fields depends on this call.
        ButterKnife.bind(this);

        guanyuBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        String verName = APKVersionCodeUtils.getVerName(this);

        banben.setText(verName);

        appFuwu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GuanYuActivity.this, YinSiXieYiActivity.class);
                intent.putExtra("types", "2");
                startActivity(intent);
            }
        });

        yinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GuanYuActivity.this, YinSiXieYiActivity.class);
                intent.putExtra("types", "3");
                startActivity(intent);
            }
        });

        // The version result is handled in onLoginSuccess as an UpdateVersionBean, and only there
        // does the update row get a click listener.
        mPresenter.updateVersion("android");

    }

    @Override
    public void onLoginSuccess(Object o) {
        // A result of any other type, or a bean whose rtnCode is not 0, is ignored without any
        // feedback.
        if (o instanceof GetAgreementBean) {
            GetAgreementBean bean = (GetAgreementBean) o;
            if (bean.getRtnCode() == 0) {
                PrivacyDialog dialog = new PrivacyDialog(this);
                MarqueTextView tvPrivacyTips = dialog.findViewById(R.id.tv_privacy_tips);
                TextView tvNote = dialog.findViewById(R.id.tv_note);
                TextView btnExit = dialog.findViewById(R.id.btn_exit);
                TextView btnEnter = dialog.findViewById(R.id.btn_enter);
                dialog.show();

                String string = getResources().getString(R.string.privacy_tips);
                String key1 = getResources().getString(R.string.privacy_tips_key1);
                String key2 = getResources().getString(R.string.privacy_tips_key2);

                int str1Start = string.indexOf(key1);
                int str2Start = string.indexOf(key2);
                // The tips view shows the HTML from the bean; LinkMovementMethod makes its links
                // tappable, and the transparent highlight hides the tap highlight.
                tvPrivacyTips.setHighlightColor(Color.TRANSPARENT);
                tvPrivacyTips.setMovementMethod(LinkMovementMethod.getInstance());
                tvNote.setText("APP平台服务协议");
                tvPrivacyTips.setText(Html.fromHtml(bean.getData()));

                Display display = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes(); //获取对话框当前的参数值
                // The width is 80 percent of the display width, cut to an int, so a 1080-pixel
                // display gives 864; the params are written back so the window resizes.
                params.width = (int) (display.getWidth() * 0.8); //宽度设置为屏幕的0.8
                dialog.getWindow().setAttributes(params);

                //不同意
                btnExit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                //同意
                btnEnter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        } else if (o instanceof UpdateVersionBean) {
            UpdateVersionBean bean = (UpdateVersionBean) o;
            if (bean.getRtnCode() == 0) {
                UpdateVersionBean.DataBean data = bean.getData();
                String version = data.getVersion();
                int latestCode = Integer.parseInt(GetDeleteShort(version));
                String verName = APKVersionCodeUtils.getVerName(this);
                int currentCode = Integer.parseInt(GetDeleteShort(verName));
                // The versions are compared as exact strings, so any difference, such as a server
                // 1.2.0 against an installed 1.2, counts as an update and makes the row tappable.
                if (version.equals(verName)) {
                    guanyuBanben.setText("您已是最新版本");
                } else {
                    guanyuBanben.setText("更新版本");
                    updateVersion.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The forced branch passes null where the optional branch passes its
                            // ignore label; in both, the first listener only dismisses and the
                            // second stores the url and starts the download.
                            if (data.isMustUpdate()){
                                MMAlertDialog.showDialog(GuanYuActivity.this, "版本更新", "应用上线", null, "立即更新", false, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The url is read from data at tap time and kept in the
                                        // field, because DownloadApk reads it from there rather
                                        // than taking it as an argument.
                                        url = data.getUrl();
                                        downloadApk();
                                    }
                                });
                            }else {
                                MMAlertDialog.showDialog(GuanYuActivity.this, "版本更新", "应用上线", "忽略此版本", "立即更新", false, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        url = data.getUrl();
                                        downloadApk();
                                    }
                                });
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onLoginFailure(Throwable e) {

    }

    /**
     * 去除版本号字符串中的"."符号
     */
    public static String GetDeleteShort(String str) {
        // For example "1.2.10" becomes "1210"; String.replace removes every dot, not only the
        // first.
        return str.replace(".", "");
    }

    /**
     * Shows a dialog the user cannot cancel and starts one worker thread per call; the dialog is
     * given to DownloadApk so the worker can close it when it is done.
     */
    private void downloadApk(){
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(false);
        dialog.show();

        Window window = dialog.getWindow();


        // The content view is set after show(), and the bar is then found through this dialog's
        // window, so bar points at the view inside this dialog.
        dialog.setContentView(R.layout.progressbar);

        bar = window.findViewById(R.id.progress);
        final DownloadApk downloadApk = new DownloadApk(dialog);

        // A plain thread is used because OkHttp's execute() blocks until the response arrives.
        new Thread(downloadApk).start();
    }

    /**
     * A non-static inner class, so run() can read the activity's url and bar and call getCacheDir;
     * the streams are fields so the finally block can close whichever one was opened.
     */
    private class DownloadApk implements Runnable {

        FileOutputStream fos;
        InputStream is;

        private AlertDialog dialog;

        public DownloadApk(AlertDialog dialog){
            this.dialog = dialog;
        }

        @Override
        public void run() {
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().get().url(url).build();

            try {
                Response response = client.newCall(request).execute();
                // A response that is not successful writes and installs nothing, but the dialog is
                // still dismissed after the finally block.
                if (response.isSuccessful()){
                    Log.d(ContentValues.TAG, "开始下载apk");
                    ResponseBody body = response.body();
                    // The bar's maximum is the body length in bytes, so the byte count below and
                    // the maximum use the same units.
                    long length = body.contentLength();
                    bar.setMax((int) length);
                    int len;
                    byte[] buffer = new byte[1024];
                    int count = 0;
                    // 根据时间生成文件名以免覆盖
                    File apkFile = new File(getCacheDir(), System.currentTimeMillis() + ".apk"); // the app's own storage
                    fos = new FileOutputStream(apkFile);
                    is = response.body().byteStream();
                    // read returns -1 at the end of the stream, and each pass writes exactly len
                    // bytes, which may be fewer than 1024; count is the running total, so reads of
                    // 1024, 1024 and 300 give 2348.
                    while ((len = is.read(buffer)) != -1) {
                        try {
                            Thread.sleep(1);
                            fos.write(buffer, 0, len);
                            fos.flush();
                            count += len;
                            bar.setProgress(count);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                    }
                    // Each chunk was flushed as it was written, so the file holds every byte read
                    // when it goes to AppUtils.installApp, before the finally block closes the
                    // streams.
                    AppUtils.installApp(apkFile);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }finally {
                // Each stream is closed in its own try, so a failure closing one still lets the
                // other close; both fields are then reset to null.
                if(is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    is = null;
                }
                if(fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    fos = null;
                }
            }
            // This runs after success, after a response that is not successful, and after a caught
            // IOException, so the dialog is closed in each of those cases.
            dialog.dismiss();

        }
    }
}
