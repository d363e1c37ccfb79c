/*
 * Shows the start screen for one second on a background thread, then opens QiDongMainActivity and
 * finishes itself so back navigation does not return here.
 */
package com.torralin.buy.view.activity;

import android.content.Intent;
import android.os.Bundle;

public class StartPageActivity extends BasesActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Thread(){
            @Override
            public void run() {
                try {
                    // An interrupt during the sleep goes to the catch, and the main screen is then
                    // never opened.
                    sleep(1000);
                    Intent intent = new Intent(getApplicationContext(), QiDongMainActivity.class);
                    startActivity(intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
