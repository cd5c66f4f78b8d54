/*
 * Asks the config server for the strategy through AdConfigRequest.get, sending the app id, key and
 * channel from ConfigHolder's AppConfig as query parameters.
 */
package app.request.strategy;

import android.net.Uri;

import app.holder.ConfigHolder;
import app.request.AdConfigRequest;
import app.sdk.AppConfig;

/**
 * Loads the strategy (the ad slots and their rules) for the app named in the AppConfig.
 */
public class StrategyRequest {

    /**
     * Answered as an ad config request is: both come from the same config server.
     */
    public interface StrategyCallback extends AdConfigRequest.AdConfigCallback {
    }

    public static void request(StrategyCallback callback) {
        AppConfig config = ConfigHolder.getConfig();
        // ConfigHolder must already hold a config, which AppSdk.init sets. Each value is escaped
        // with Uri.encode.
        AdConfigRequest.get("strategy?appid=" + Uri.encode(config.appId) + "&appkey="
                + Uri.encode(config.appKey) + "&channel=" + Uri.encode(config.channel), callback);
    }
}
