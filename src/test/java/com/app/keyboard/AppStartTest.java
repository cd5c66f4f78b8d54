/*
 * Checks what the App subclass sets up when Robolectric creates it as the test application: the
 * global context, the ad config and the EmojiCompat font request.
 */
package com.app.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.emoji2.text.EmojiCompat;

import com.app.keyboard.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.common.AppContext;
import app.holder.ConfigHolder;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartSetsTheContextAndTheAdConfig() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertSame(RuntimeEnvironment.getApplication(), AppContext.getContext());
        // The host field holds the name of an activity class, not a network host.
        assertEquals(SplashActivity.class.getName(), ConfigHolder.getConfig().host);
        assertEquals("YOUR_APP_ID", ConfigHolder.getConfig().appId);
        assertEquals("YOUR_CHANNEL_KEY", ConfigHolder.getConfig().channel);
        // Logging is off in the config that App builds.
        assertFalse(ConfigHolder.getConfig().logging);
    }

    @Test
    public void emojiFontRequestEndsInTheFailureCallbackWithoutTheProvider() throws Exception {
        // EmojiCompat is one per process: start this app's request afresh.
        EmojiCompat.reset((EmojiCompat) null);
        ((App) RuntimeEnvironment.getApplication()).initEmojiCompat();
        // Waits for up to 100 rounds of 50 ms until something is logged under tag xha. Each round
        // idles the main looper so that callbacks posted there can run.
        for (int i = 0; i < 100 && ShadowLog.getLogsForTag("xha").isEmpty(); i++) {
            Thread.sleep(50);
            ImeDriver.idle();
        }
        assertEquals("EmojiCompat initialization failed", ShadowLog.getLogsForTag("xha").get(0).msg);
        // With no font provider present, the request fails, and EmojiCompat reports the failed
        // state.
        assertEquals(EmojiCompat.LOAD_STATE_FAILED, EmojiCompat.get().getLoadState());
    }
}
