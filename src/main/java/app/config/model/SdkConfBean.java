/*
 * Holds one network entry: a key, a secret and a slotid, each a plain string set through setters.
 */
package app.config.model;

public class SdkConfBean {

    public String key;
    public String secret;
    public String slotid;

    public void setKey(String key) {
        this.key = key;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setSlotid(String slotid) {
        this.slotid = slotid;
    }

    @Override
    public String toString() {
        // A null field still gets its quotes, so it prints as key='null' rather than key=null.
        return "SdkConfBean{" +
                "key='" + key + '\'' +
                ", secret='" + secret + '\'' +
                ", slotid='" + slotid + '\'' +
                '}';
    }

    /**
     * Returns the value that getAdKey hands back for the mopub entry. It can be null if never set.
     */
    public String getSlotid() {
        return slotid;
    }

}
