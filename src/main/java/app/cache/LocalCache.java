/*
 * Keeps the ad part's per-key runtime state in three concurrent maps behind one eagerly created
 * singleton, and separately looks up a slot's interval in the strategy saved through PrefsHelper.
 * The maps are independent: saving a config resets no count or time, and each setter simply
 * overwrites.
 */
package app.cache;

import app.common.AppContext;
import app.common.PrefsHelper;
import app.config.model.RuleConfBean;
import app.util.ConfigParser;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory state of the ad part, per key (a slot id, or "strategy"): the loaded config, how many
 * requests were made and when the last one started. It lasts as long as the process.
 */
public class LocalCache {

    public static final LocalCache instance = new LocalCache();

    /**
     * ConcurrentHashMap rejects null keys and values, so a null key to any accessor, or a null
     * config to saveConfig, throws NullPointerException.
     */
    public final Map<String, String> configs = new ConcurrentHashMap<>();
    public final Map<String, Integer> requestCounts = new ConcurrentHashMap<>();
    public final Map<String, Long> lastRequestTimes = new ConcurrentHashMap<>();

    public static LocalCache getInstance() {
        return instance;
    }

    public String getConfig(String key) {
        return configs.get(key);
    }

    public void saveConfig(String key, String config) {
        configs.put(key, config);
    }

    public int getRequestCount(String key) {
        Integer count = requestCounts.get(key);
        // A key never set reads as 0 rather than null.
        return count == null ? 0 : count;
    }

    public void setRequestCount(String key, int count) {
        // Overwrites the stored value; no increment happens here.
        requestCounts.put(key, count);
    }

    public long getLastRequestTime(String key) {
        Long time = lastRequestTimes.get(key);
        // 0 means no request was recorded for this key.
        return time == null ? 0 : time;
    }

    public void setLastRequestTime(String key, long time) {
        lastRequestTimes.put(key, time);
    }

    /**
     * The interval in seconds of the slot's rule in the stored strategy; 0 when there is none.
     */
    public long getInterval(String slot) {
        // Read and parsed on every call rather than taken from configs; with nothing stored, the
        // empty default is what gets parsed.
        String strategy = PrefsHelper.getString(AppContext.getContext(), "strategy_data", "");
        List<RuleConfBean> rules = ConfigParser.parseSlots(strategy);
        // A null result from parseSlots is treated like an empty list.
        if (rules != null) {
            for (RuleConfBean rule : rules) {
                // The first rule whose id matches wins; slot must be non-null, while a rule with a
                // null id just fails to match.
                if (slot.equals(rule.getSlotId())) {
                    return rule.getInterval();
                }
            }
        }
        // Also reached when nothing is stored or no rule names this slot, so 0 cannot be told
        // apart from an explicit zero interval.
        return 0;
    }
}
