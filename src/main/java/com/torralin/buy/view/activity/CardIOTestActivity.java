/*
 * Opens the card-scanning screen as soon as this activity is created and then closes itself,
 * acting as a pass-through.
 */
package com.torralin.buy.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import io.card.payment.CardIOActivity;

public class CardIOTestActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 以测试模式启动扫描界面，结果原样返回给调用方
        // No served card.io exposes EXTRA_CAMERA_BYPASS_TEST_MODE; CardIOActivity 5.5.1 reads this key.
        startActivityForResult(new Intent(this, CardIOActivity.class)
                .putExtra(CardIOActivity.EXTRA_SUPPRESS_CONFIRMATION, true)
                .putExtra("io.card.payment.cameraBypassTestMode", true), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any result reaching this activity is forwarded and
        // the activity finishes.
        setResult(resultCode, data);
        finish();
    }
}
