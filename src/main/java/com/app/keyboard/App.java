/*
 * Sets up process-wide services when the application starts. onCreate first starts EmojiCompat
 * with a downloadable emoji font fetched through the Google Play services font provider. It then
 * initializes AppSdk with a configuration built from fixed values and the splash activity's class
 * name.
 */
package com.app.keyboard;

import android.util.Log;

import androidx.core.provider.FontRequest;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import com.app.keyboard.ui.SplashActivity;
import com.fonts.emoji.keyboard.R;

import app.core.CoreApplication;
import app.sdk.AppConfig;
import app.sdk.AppSdk;

public class App extends CoreApplication {

    public final void initEmojiCompat() {
        final long startTime = System.currentTimeMillis();
        final FontRequest fontRequest = new FontRequest(
                "com.google.android.gms.fonts",
                "com.google.android.gms",
                "Noto Color Emoji Compat",
                R.array.com_google_android_gms_fonts_certs
        );
        // Replace-all makes EmojiCompat render every emoji it finds with the downloaded font, not
        // only those the system font lacks.
        final EmojiCompat.Config config = new FontRequestEmojiCompatConfig(getApplicationContext(), fontRequest);
        config.setReplaceAll(true);
        config.registerInitCallback(new EmojiCompat.InitCallback() {
            @Override
            public void onInitialized() {
                // Logs the milliseconds between building the font request and the font finishing
                // loading.
                Log.i("xha", "EmojiCompat initialized: " + (System.currentTimeMillis() - startTime));
            }

            @Override
            public void onFailed(Throwable throwable) {
                Log.e("xha", "EmojiCompat initialization failed", throwable);
            }
        });
        // Loading runs asynchronously, so init returns at once and one of the callbacks above
        // reports the outcome later.
        EmojiCompat.init(config);
    }

    public final void initAds() {
        AppConfig.Builder configBuilder = new AppConfig.Builder();
        configBuilder.withHost(SplashActivity.class.getName());
        configBuilder.withAppId("YOUR_APP_ID");
        configBuilder.withAppKey("YOUR_APP_KEY");
        configBuilder.withChannel("YOUR_CHANNEL_KEY");
        configBuilder.withTestMode(false);
        configBuilder.withLogging(false);
        AppSdk.init(this, configBuilder.build());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initEmojiCompat();
        initAds();
    }
}
