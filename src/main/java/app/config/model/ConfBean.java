/*
 * Groups per-network SdkConfBean entries under the admob, facebook and mopub fields, plus a mopubs
 * list. Of these, only mopub has a getter, and StrategyManager.getAdKey reads its slotid.
 */
package app.config.model;

import java.util.List;

public class ConfBean {

    public SdkConfBean admob;
    public SdkConfBean facebook;
    public SdkConfBean mopub;
    /**
     * Has a setter but no getter. A null list prints as null in toString.
     */
    public List<SdkConfBean> mopubs;

    public void setAdmob(SdkConfBean admob) {
        this.admob = admob;
    }

    public void setFacebook(SdkConfBean facebook) {
        this.facebook = facebook;
    }

    public void setMopub(SdkConfBean mopub) {
        this.mopub = mopub;
    }

    @Override
    public String toString() {
        // Each nested bean prints through its own toString, and the list prints through
        // List.toString, which calls toString on each element.
        return "ConfBean{" +
                "admob=" + admob +
                ", facebook=" + facebook +
                ", mopub=" + mopub +
                ", mopubs=" + mopubs +
                '}';
    }

    public SdkConfBean getMopub() {
        return mopub;
    }

    public void setMopubs(List<SdkConfBean> mopubs) {
        this.mopubs = mopubs;
    }
}
