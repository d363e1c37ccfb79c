/*
 * Privacy settings (from TongYongActivity): one row each for location, photos (storage) and
 * camera showing whether the app holds the permission; a tap asks for it and the rows refresh.
 */
package com.torralin.buy.view.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torralin.buy.R;

public class YinSiActivity extends AppCompatActivity {

    /**
     * Each row asks for a whole group, but refresh checks only the group's first entry: the
     * location row shows the fine-location state and the photos row the read-storage state.
     */
    private static final String[] WEIZHI = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private static final String[] XIANGCE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String[] XIANGJI = {Manifest.permission.CAMERA};

    /**
     * The fields go in pairs: startWeiZhi and yunxuWei for location, startPhoto and yunxuxiang for
     * photos, startCamera and yunxuCe for the camera.
     */
    RelativeLayout yinsiBack;
    TextView startWeiZhi;
    RelativeLayout yunxuWei;
    TextView startPhoto;
    RelativeLayout yunxuxiang;
    TextView startCamera;
    RelativeLayout yunxuCe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yin_si);
        ButterKnife.bind(this);
        yinsiBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        yunxuWei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request codes 1, 2 and 3 tell the groups apart, though the result handler below
                // ignores them.
                ActivityCompat.requestPermissions(YinSiActivity.this, WEIZHI, 1);
            }
        });
        yunxuxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityCompat.requestPermissions(YinSiActivity.this, XIANGCE, 2);
            }
        });
        yunxuCe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityCompat.requestPermissions(YinSiActivity.this, XIANGJI, 3);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checking again on each resume keeps the labels right when a permission was changed
        // outside this screen while it was hidden.
        refresh();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Whatever the request code or the answers, all three rows are re-checked; a denied
        // request leaves its label as it was.
        refresh();
    }

    private void refresh() {
        show(startWeiZhi, WEIZHI[0]);
        show(startPhoto, XIANGCE[0]);
        show(startCamera, XIANGJI[0]);
    }

    private void show(TextView text, String permission) {
        boolean granted = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
        // The first label is shown when the permission is granted, and the second for any other
        // result, including denied.
        text.setText(granted ? "已开启" : "去设置");
    }
}
