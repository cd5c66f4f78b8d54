/*
 * Wraps a parsed ad config: a nested ConfBean and a float hide_close, plus a toString that prints
 * both.
 */
package app.config.model;

public class AdConfBean {

    public ConfBean conf;
    /**
     * Defaults to 0.0f when never set and has no getter here, so readers use the public field
     * directly.
     */
    public float hide_close;

    public void setHideClose(float hide_close) {
        this.hide_close = hide_close;
    }

    @Override
    public String toString() {
        // Prints conf through ConfBean's own toString, or null when conf is unset.
        return "AdConfBean{" +
                "conf=" + conf +
                ", hide_close=" + hide_close +
                '}';
    }

    public ConfBean getConf() {
        return conf;
    }

    public void setConf(ConfBean conf) {
        this.conf = conf;
    }
}
