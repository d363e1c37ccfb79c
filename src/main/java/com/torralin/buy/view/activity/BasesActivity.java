/*
 * Parent of the splash screen: a plain AppCompat screen without a layout of its own.
 */
package com.torralin.buy.view.activity;

import android.support.v7.app.AppCompatActivity;

public class BasesActivity extends AppCompatActivity {
}
