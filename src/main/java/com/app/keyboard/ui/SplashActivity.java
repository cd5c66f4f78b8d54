package com.app.keyboard.ui;

import android.app.Activity;

/**
 * The host activity that App.initAds names in its AppConfig.
 */
public class SplashActivity extends Activity {
}
