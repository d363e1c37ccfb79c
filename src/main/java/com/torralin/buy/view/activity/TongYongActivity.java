/*
 * Settings screen that shows the app's cache size and clears image caches. On create it binds
 * views and shows the total of the internal cache directory and, when external storage is mounted,
 * the external cache directory. The clear row asks GlideCacheUtil to clear its caches and
 * refreshes the label from GlideCacheUtil's own size once done. The static helpers measure and
 * recursively delete those cache directories.
 */
package com.torralin.buy.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torralin.buy.R;
import com.torralin.buy.utils.DataCleanManager;
import com.torralin.buy.utils.GlideCacheUtil;

import java.io.File;

public class TongYongActivity extends AppCompatActivity {

    @BindView(R.id.tongyong_back)
    RelativeLayout tongyongBack;
    @BindView(R.id.qingkong_rela)
    RelativeLayout qingkongRela;
    @BindView(R.id.huancun)
    TextView huancun;
    @BindView(R.id.yinsi)
    RelativeLayout yinsi;
    @BindView(R.id.startMessage)
    TextView startMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tong_yong);
        ButterKnife.bind(this);

        //显示清理的缓存数据
        try {
            // A failure while measuring is only printed, leaving huancun with its layout text.
            String cacheSize = TongYongActivity.getTotalCacheSize(TongYongActivity.this);
            huancun.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //清理缓存点击事件
        qingkongRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing is finished through a callback; the label is refreshed only when ok()
                // runs.
                GlideCacheUtil.getInstance().clearImageAllCache(TongYongActivity.this, new GlideCacheUtil.OnGlideClick() {
                    @Override
                    public void ok() {
                        // The update is posted to the main thread because the text view must not
                        // be touched from whatever thread calls ok().
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                huancun.setText(GlideCacheUtil.getInstance().getCacheSize(TongYongActivity.this));
                            }
                        });
                    }
                });

            }
        });

        tongyongBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        yinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TongYongActivity.this, YinSiActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * 获得缓存目录大小
     */
    private String getCacheSize() {
        // Returns "" when DataCleanManager throws, so callers get an empty label rather than an
        // exception.
        String size = "";
        try {
            size = DataCleanManager.getTotalCacheSize(TongYongActivity.this);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return size;
    }

    /**
     * 清除缓存目录
     */
    private void cleanCache() {

        DataCleanManager.clearAllCache(TongYongActivity.this);
    }

    //清理App的cache缓存和外部的cache缓存
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    //递归删除目录下的所有文件及子目录下所有文件
    private static boolean deleteDir(File dir) {
        // Non-directories skip the loop and are deleted directly; directories empty their children
        // first, because File.delete removes only empty directories.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                // Stops at the first child that can't be deleted and returns false, leaving the
                // rest of the tree in place.
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // Reached only after every child was deleted, so the now-empty directory itself can be
        // removed.
        return dir.delete();
    }

    //获得缓存大小
    public static String getTotalCacheSize(Context context) throws Exception {
        // The internal cache is always counted; the external one is added only when storage is
        // mounted, then the byte total is formatted by DataCleanManager.getFormatSize.
        long cacheSize = DataCleanManager.getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += DataCleanManager.getFolderSize(context.getExternalCacheDir());
        }
        return DataCleanManager.getFormatSize(cacheSize);
    }

}
