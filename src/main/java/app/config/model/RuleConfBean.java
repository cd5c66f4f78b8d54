/*
 * Describes one slot rule from the parsed strategy. StrategyManager matches slot_type against a
 * requested ad type and uses slot_id as the LocalCache key for that slot's config.
 */
package app.config.model;

public class RuleConfBean {

    /**
     * The key under which the slot's config, request count and last request time are stored in
     * LocalCache.
     */
    public String slot_id;
    /**
     * Compared with == against the adType passed to StrategyManager.findRule. The first rule with
     * an equal value wins, so duplicate types after the first are never returned.
     */
    public int slot_type;
    public int counter;
    public int delay;
    public int cap;
    /**
     * Stored and printed here. The interval that refreshSlot applies comes from
     * LocalCache.getInterval, not from this getter.
     */
    public int interval;

    public String getSlotId() {
        return slot_id;
    }

    public int getSlotType() {
        return slot_type;
    }

    public int getCounter() {
        return counter;
    }

    public int getDelay() {
        return delay;
    }

    public int getCap() {
        return cap;
    }

    public int getInterval() {
        return interval;
    }

    @Override
    public String toString() {
        return "RuleConfBean{" +
                "slot_id='" + slot_id + '\'' +
                ", slot_type=" + slot_type +
                ", counter=" + counter +
                ", delay=" + delay +
                ", cap=" + cap +
                ", interval=" + interval +
                '}';
    }

    /**
     * The setter names use camel case while the fields keep their underscores, so setSlotId writes
     * slot_id.
     */
    public void setSlotId(String slot_id) {
        this.slot_id = slot_id;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setCap(int cap) {
        this.cap = cap;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setSlotType(int slot_type) {
        this.slot_type = slot_type;
    }

}
