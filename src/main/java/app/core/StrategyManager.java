/*
 * Resolves ad slot rules and per-slot ad configs, fetching them over the network when absent.
 * findRule reads the strategy string saved in prefs; if there is none, requestStrategy fetches it
 * and saves it under "strategy_data". processRules then fetches a config for every slot not yet in
 * LocalCache. getAdKey chains these steps: rule lookup, cached config, parse, and the mopub
 * slotid. Both request paths are capped at three attempts through counters kept in LocalCache.
 */
package app.core;

import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import app.cache.LocalCache;
import app.common.AppContext;
import app.common.DebugLogger;
import app.common.PrefsHelper;
import app.common.TaskPool;
import app.config.model.AdConfBean;
import app.config.model.RuleConfBean;
import app.request.AdConfigRequest;
import app.request.strategy.StrategyRequest;
import app.util.ConfigParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A single shared instance is reached through the nested InstanceHolder.
 */
public class StrategyManager {

    /**
     * Shared by every call to resetDailyCounters. Dates are compared as formatted strings, so only
     * a change of day in the default time zone triggers a reset.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public static StrategyManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {

        /**
         * Created when InstanceHolder is first initialised, which the JVM does once on the first
         * getInstance call.
         */
        public static final StrategyManager instance = new StrategyManager();

        public static StrategyManager getInstance() {
            return InstanceHolder.instance;
        }
    }

    /**
     * Static bridge used by the strategy callback so it can hand the response to processRules on
     * the given instance.
     */
    public static void cacheStrategy(StrategyManager manager, String result) {
        manager.processRules(result);
    }

    public static SimpleDateFormat getDateFormat() {
        return dateFormat;
    }

    // Loads the ad config of every slot that has none cached yet.
    public final void processRules(String result) {
        // A null or empty parse result leaves the loop unrun, so nothing is fetched.
        List<RuleConfBean> rules = ConfigParser.parseSlots(result);
        if (rules != null && !rules.isEmpty()) {
            for (RuleConfBean rule : rules) {
                String key = rule.getSlotId();
                String config = LocalCache.getInstance().getConfig(key);
                if (TextUtils.isEmpty(config)) {
                    // Because the config is empty here, refreshSlot reaches fetchAdConfig on
                    // either of its branches. The only limit is that slot's three-request cap.
                    refreshSlot(rule.getSlotId());
                }
            }
        }
    }

    public void requestStrategy() {
        // At most three strategy requests are made.
        int count = LocalCache.getInstance().getRequestCount("strategy");
        // Counts 0, 1 and 2 pass, and the fourth call returns. The count is saved before the
        // request, so failed requests use up attempts too.
        if (count > 2) return;
        count++;
        LocalCache.getInstance().setRequestCount("strategy", count);
        StrategyRequest.request(new StrategyRequest.StrategyCallback() {
            @Override
            public void onError(String error) {
                DebugLogger.error("onStrategyError: " + error);
            }

            @Override
            public void onSuccess(String result) {
                DebugLogger.debug("onStrategySuccess: " + result);
                // The raw response is saved before it is parsed, so findRule sees a strategy even
                // if processRules finds no slots in it.
                PrefsHelper.putString(AppContext.getContext(), "strategy_data", result);
                cacheStrategy(StrategyManager.this, result);
            }

        });
    }

    // Reloads the slot's config once its interval (in seconds) has passed, or when nothing is cached.
    public final void refreshSlot(final String slot) {
        long lastTs = LocalCache.getInstance().getLastRequestTime(slot);
        // The interval is stored in seconds. For example, 60 becomes 60000 ms, and a call 30000 ms
        // after the last request takes the else branch.
        long interval = LocalCache.getInstance().getInterval(slot) * 1000;
        long now = System.currentTimeMillis();
        if ((now - lastTs) >= interval) {
            // The timestamp is updated before fetchAdConfig, so it moves forward even when the
            // request cap makes fetchAdConfig return early.
            LocalCache.getInstance().setLastRequestTime(slot, now);
            fetchAdConfig(slot);
        } else {
            String config = LocalCache.getInstance().getConfig(slot);
            if (TextUtils.isEmpty(config)) {
                LocalCache.getInstance().setLastRequestTime(slot, now);
                fetchAdConfig(slot);
            } else {
                // Writes the cached value back to LocalCache unchanged.
                LocalCache.getInstance().saveConfig(slot, config);
            }
        }
    }

    public void incrementCount(String countKey) {
        // Reads the current value with a default of 0, then stores it plus one, so the first call
        // on a missing key stores 1.
        int currentCount = PrefsHelper.getInt(AppContext.getContext(), countKey, 0);
        PrefsHelper.putInt(AppContext.getContext(), countKey, (currentCount + 1));
    }

    // Resets the daily show counters when the date has changed.
    public final void resetDailyCounters() {
        // Runs on the TaskPool executor, so callers such as findRule return before the reset is
        // written.
        TaskPool.getInstance().getExecutor().execute(new Runnable() {

            @Override
            public void run() {
                String lastDate = PrefsHelper.getString(AppContext.getContext(), "last_date", "");
                SimpleDateFormat dateFormat = getDateFormat();
                String currentDate = dateFormat.format(new Date(System.currentTimeMillis()));
                if (TextUtils.isEmpty(lastDate)) {
                    // On the first run, today is recorded and treated as the last date, so no
                    // reset happens then.
                    PrefsHelper.putString(AppContext.getContext(), "last_date", currentDate);
                    lastDate = currentDate;
                }
                if (!currentDate.equals(lastDate)) {
                    Map<String, Object> values;
                    // ArrayMap is used on API 19 and above, and HashMap below that. Either one is
                    // only a container for putAll.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        values = new ArrayMap<>();
                    } else {
                        values = new HashMap<>();
                    }
                    values.put("ielts_two_current_count", 0);
                    values.put("ielts_one_current_count", 0);
                    values.put("ielts_three_current_count", 0);
                    values.put("last_date", currentDate);
                    // The three counters and the new date go through a single putAll, so the date
                    // is stored together with the zeroed counters.
                    PrefsHelper.putAll(AppContext.getContext(), values);
                }
            }

        });
    }

    public RuleConfBean findRule(int adType) {
        // Triggers the asynchronous daily reset on every lookup.
        resetDailyCounters();
        String strategy = PrefsHelper.getString(AppContext.getContext(), "strategy_data", "");
        if (TextUtils.isEmpty(strategy)) {
            // Starts a fetch and returns null. A later call can succeed once the response has been
            // saved.
            requestStrategy();
            return null;
        }
        // The saved strategy is parsed again on each call, with no cached result.
        List<RuleConfBean> list = ConfigParser.parseSlots(strategy);
        if (list == null || list.isEmpty()) {
            return null;
        }
        for (RuleConfBean bean : list) {
            if (bean.getSlotType() == adType) {
                return bean;
            }
        }
        return null;
    }

    public String getAdKey(int adType) {
        // Types 3 and 4 always yield an empty key, without any rule lookup or fetch.
        if (adType == 3 || adType == 4) return "";
        RuleConfBean rule = findRule(adType);
        if (rule == null) return "";
        String config = LocalCache.getInstance().getConfig(rule.getSlotId());
        if (TextUtils.isEmpty(config)) {
            // Starts a load for the slot and returns empty now, so the key becomes available on a
            // later call.
            refreshSlot(rule.getSlotId());
            return "";
        }
        AdConfBean bean = ConfigParser.parseAdConfig(config);
        // Returns an empty string when parsing fails or when conf or its mopub entry is missing.
        if (bean != null && bean.getConf() != null && bean.getConf().getMopub() != null) {
            return bean.getConf().getMopub().getSlotid();
        }
        return "";
    }

    public final void fetchAdConfig(final String slot) {
        // At most three config requests are made per slot.
        int count = LocalCache.getInstance().getRequestCount(slot);
        if (count > 2) return;
        count++;
        LocalCache.getInstance().setRequestCount(slot, count);

        AdConfigRequest request = new AdConfigRequest(slot, new AdConfigRequest.AdConfigCallback() {

            @Override
            public void onError(String error) {
                // Errors are only logged. No retry is scheduled here, so the next attempt depends
                // on a later refreshSlot or processRules call.
                DebugLogger.error("onLoadAdConfigError: " + error);
            }

            @Override
            public void onSuccess(String result) {
                DebugLogger.debug("onLoadAdConfigSuccess: " + result);
                // The raw response string is cached as is and is parsed only when getAdKey reads
                // it.
                LocalCache.getInstance().saveConfig(slot, result);
            }

        });
        request.load();
    }

}
