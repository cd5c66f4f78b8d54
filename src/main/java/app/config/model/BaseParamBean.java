/*
 * Holds a flat set of request parameters as public fields, mostly strings and a few ints. Each
 * field has a plain getter and setter, and toString prints every field in declaration order.
 * Nothing here fills in, derives or checks a value, so the contents depend only on what callers
 * assign.
 */
package app.config.model;

public class BaseParamBean {

    /**
     * String fields start as null. Callers must handle null when reading any of them before a
     * setter has run.
     */
    public String os;
    public String osv;
    public String mac;
    public String imei;
    public String andid;
    public String advid;
    public String idfa;
    public String fbid;
    public String bbo;
    public String bbr;
    public String bca;
    public String bca2;
    public String bde;
    public String bma;
    public String bmo;
    public String bpr;
    public String bdi;
    public String bty;
    public String bid;
    public String nt;
    public String lc;
    public String tz;
    /**
     * The int fields start as 0, so a value that was never set reads the same as an explicit 0.
     */
    public int dnt;
    public int sw;
    public int sh;
    public int sd;
    public int mnc;
    public int mcc;
    /**
     * svc and avc are ints while their partners svn and avn are strings, so the two members of
     * each pair are set and printed differently.
     */
    public int svc;
    public String svn;
    public int avc;
    public String avn;
    public String pn;

    /**
     * Getters return the field as it stands. Because the fields are public, a value written
     * directly to a field is what the getter returns, with no conversion.
     */
    public String getNt() {
        return nt;
    }

    public String getLc() {
        return lc;
    }

    public String getTz() {
        return tz;
    }

    public int getDnt() {
        return dnt;
    }

    public int getSw() {
        return sw;
    }

    public int getSh() {
        return sh;
    }

    public int getSd() {
        return sd;
    }

    /**
     * Setters assign the argument unchanged, so null, empty strings and negative ints are all
     * stored as given.
     */
    public void setOs(String os) {
        this.os = os;
    }

    public void setDnt(int dnt) {
        this.dnt = dnt;
    }

    public void setOsv(String osv) {
        this.osv = osv;
    }

    public void setSw(int sw) {
        this.sw = sw;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setSh(int sh) {
        this.sh = sh;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setSd(int sd) {
        this.sd = sd;
    }

    public void setAndid(String andid) {
        this.andid = andid;
    }

    public void setMnc(int mnc) {
        this.mnc = mnc;
    }

    public void setAdvid(String advid) {
        this.advid = advid;
    }

    public void setMcc(int mcc) {
        this.mcc = mcc;
    }

    public void setIdfa(String idfa) {
        this.idfa = idfa;
    }

    public void setSvc(int svc) {
        this.svc = svc;
    }

    public void setFbid(String fbid) {
        this.fbid = fbid;
    }

    public void setAvc(int avc) {
        this.avc = avc;
    }

    public void setBbo(String bbo) {
        this.bbo = bbo;
    }

    public void setBbr(String bbr) {
        this.bbr = bbr;
    }

    public void setBca(String bca) {
        this.bca = bca;
    }

    public void setBca2(String bca2) {
        this.bca2 = bca2;
    }

    public void setBde(String bde) {
        this.bde = bde;
    }

    public void setBma(String bma) {
        this.bma = bma;
    }

    public void setBmo(String bmo) {
        this.bmo = bmo;
    }

    public void setBpr(String bpr) {
        this.bpr = bpr;
    }

    public void setBdi(String bdi) {
        this.bdi = bdi;
    }

    public void setBty(String bty) {
        this.bty = bty;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setNt(String nt) {
        this.nt = nt;
    }

    public void setLc(String lc) {
        this.lc = lc;
    }

    public void setTz(String tz) {
        this.tz = tz;
    }

    public void setSvn(String svn) {
        this.svn = svn;
    }

    public void setAvn(String avn) {
        this.avn = avn;
    }

    public void setPn(String pn) {
        this.pn = pn;
    }

    /**
     * The int getters return the raw stored number. A 0 may mean unset as well as a real zero.
     */
    public int getMnc() {
        return mnc;
    }

    public int getMcc() {
        return mcc;
    }

    public int getSvc() {
        return svc;
    }

    public String getSvn() {
        return svn;
    }

    public int getAvc() {
        return avc;
    }

    public String getAvn() {
        return avn;
    }

    public String getPn() {
        return pn;
    }

    public String getOs() {
        return os;
    }

    public String getOsv() {
        return osv;
    }

    public String getMac() {
        return mac;
    }

    public String getImei() {
        return imei;
    }

    public String getAndid() {
        return andid;
    }

    public String getAdvid() {
        return advid;
    }

    public String getIdfa() {
        return idfa;
    }

    public String getFbid() {
        return fbid;
    }

    public String getBbo() {
        return bbo;
    }

    public String getBbr() {
        return bbr;
    }

    public String getBca() {
        return bca;
    }

    public String getBca2() {
        return bca2;
    }

    public String getBde() {
        return bde;
    }

    public String getBma() {
        return bma;
    }

    public String getBmo() {
        return bmo;
    }

    public String getBpr() {
        return bpr;
    }

    public String getBdi() {
        return bdi;
    }

    public String getBty() {
        return bty;
    }

    public String getBid() {
        return bid;
    }

    /**
     * String fields are wrapped in single quotes and ints are printed bare. For example, an unset
     * os prints as os='null' and an unset dnt as dnt=0. The output lists every field, so any value
     * held here appears in full wherever this string is logged.
     */
    @Override
    public String toString() {
        return "BaseParamBean{" +
                "os='" + os + '\'' +
                ", osv='" + osv + '\'' +
                ", mac='" + mac + '\'' +
                ", imei='" + imei + '\'' +
                ", andid='" + andid + '\'' +
                ", advid='" + advid + '\'' +
                ", idfa='" + idfa + '\'' +
                ", fbid='" + fbid + '\'' +
                ", bbo='" + bbo + '\'' +
                ", bbr='" + bbr + '\'' +
                ", bca='" + bca + '\'' +
                ", bca2='" + bca2 + '\'' +
                ", bde='" + bde + '\'' +
                ", bma='" + bma + '\'' +
                ", bmo='" + bmo + '\'' +
                ", bpr='" + bpr + '\'' +
                ", bdi='" + bdi + '\'' +
                ", bty='" + bty + '\'' +
                ", bid='" + bid + '\'' +
                ", nt='" + nt + '\'' +
                ", lc='" + lc + '\'' +
                ", tz='" + tz + '\'' +
                ", dnt=" + dnt +
                ", sw=" + sw +
                ", sh=" + sh +
                ", sd=" + sd +
                ", mnc=" + mnc +
                ", mcc=" + mcc +
                ", svc=" + svc +
                ", svn='" + svn + '\'' +
                ", avc=" + avc +
                ", avn='" + avn + '\'' +
                ", pn='" + pn + '\'' +
                '}';
    }
}
