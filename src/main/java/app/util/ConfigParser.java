/*
 * Turns the config server's JSON into model objects with one shared Gson instance. It returns null
 * instead of throwing when the text is malformed.
 */
package app.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import app.config.model.AdConfBean;
import app.config.model.RuleConfBean;

import java.util.List;

/**
 * Reads the config server's JSON; null for what can't be parsed.
 */
public class ConfigParser {

    public static final Gson gson = new Gson();

    /**
     * The strategy: {"slots":[{"slot_id":"…","slot_type":1,"counter":0,"delay":0,"cap":0,"interval":600}]}.
     */
    public static class Strategy {
        public List<RuleConfBean> slots;
    }

    public static List<RuleConfBean> parseSlots(String json) {
        try {
            Strategy strategy = gson.fromJson(json, Strategy.class);
            // Gson gives null for empty input, so that case also returns null instead of failing.
            // A strategy without a slots field likewise yields null.
            return strategy == null ? null : strategy.slots;
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * A slot's config: {"conf":{"mopub":{"key":"…","secret":"…","slotid":"…"}},"hide_close":0.5}.
     */
    public static AdConfBean parseAdConfig(String json) {
        try {
            return gson.fromJson(json, AdConfBean.class);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
