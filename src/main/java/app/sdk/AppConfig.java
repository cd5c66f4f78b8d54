/*
 * Carries the ad settings as final fields copied from a Builder, so a config cannot change after
 * build. Every Builder setter returns the builder, which lets the calls chain before build.
 */
package app.sdk;

/**
 * Settings of the ad part, built once by App.initAds and kept in ConfigHolder.
 */
public class AppConfig {

    public final String host;
    public final String appId;
    public final String appKey;
    public final String channel;
    public final boolean testMode;
    public final boolean logging;

    /**
     * Copies the builder's values at this moment, so later changes to the builder leave this
     * config as it was. A field that was never set stays null, or false for the two flags.
     */
    public AppConfig(Builder builder) {
        host = builder.host;
        appId = builder.appId;
        appKey = builder.appKey;
        channel = builder.channel;
        testMode = builder.testMode;
        logging = builder.logging;
    }

    public static class Builder {

        public String host;
        public String appId;
        public String appKey;
        public String channel;
        public boolean testMode;
        public boolean logging;

        public Builder withHost(String host) {
            this.host = host;
            return this;
        }

        public Builder withAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder withAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder withChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder withTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public Builder withLogging(boolean logging) {
            this.logging = logging;
            return this;
        }

        /**
         * Can be called again after further with-calls to get a second, independent config.
         */
        public AppConfig build() {
            return new AppConfig(this);
        }
    }
}
