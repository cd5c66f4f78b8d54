/*
 * Supplies one letter style: two 26-entry tables mixing single chars and pairs, a display name and
 * an unreversed flag, with getChar delegating to FontStyleUtils.getChar along with this instance.
 */
package app.font;

/**
 * Letters in Unicode's mathematical script.
 */
public final class CursiveFont extends FontStyle {
    @Override
    public CharSequence getChar(int codePoint, boolean isUpperCase) {
        return FontStyleUtils.getChar(this, codePoint, isUpperCase);
    }

    @Override
    public CharSequence[] getLowerChars() {
        // Indexes 4, 6 and 14 are single BMP chars and the rest are pairs, so one letter may be
        // one or two chars long; the pairs still follow DCB6 plus index.
        return new CharSequence[]{"\uD835\uDCB6", "\uD835\uDCB7", "\uD835\uDCB8", "\uD835\uDCB9", "\u212F", "\uD835\uDCBB", "\u210A", "\uD835\uDCBD", "\uD835\uDCBE", "\uD835\uDCBF", "\uD835\uDCC0", "\uD835\uDCC1", "\uD835\uDCC2", "\uD835\uDCC3", "\u2134", "\uD835\uDCC5", "\uD835\uDCC6", "\uD835\uDCC7", "\uD835\uDCC8", "\uD835\uDCC9", "\uD835\uDCCA", "\uD835\uDCCB", "\uD835\uDCCC", "\uD835\uDCCD", "\uD835\uDCCE", "\uD835\uDCCF"};
    }

    @Override
    public String getName() {
        // Six pairs and one single char, so length() is 13.
        return "\uD835\uDC9E\uD835\uDCCA\uD835\uDCC7\uD835\uDCC8\uD835\uDCBE\uD835\uDCCB\u212F";
    }

    @Override
    public CharSequence[] getUpperChars() {
        // Eight single-char entries, at indexes 1, 4, 5, 7, 8, 11, 12 and 17; the pairs follow
        // DC9C plus index, e.g. index 25 gives DCB5.
        return new CharSequence[]{"\uD835\uDC9C", "\u212C", "\uD835\uDC9E", "\uD835\uDC9F", "\u2130", "\u2131", "\uD835\uDCA2", "\u210B", "\u2110", "\uD835\uDCA5", "\uD835\uDCA6", "\u2112", "\u2133", "\uD835\uDCA9", "\uD835\uDCAA", "\uD835\uDCAB", "\uD835\uDCAC", "\u211B", "\uD835\uDCAE", "\uD835\uDCAF", "\uD835\uDCB0", "\uD835\uDCB1", "\uD835\uDCB2", "\uD835\uDCB3", "\uD835\uDCB4", "\uD835\uDCB5"};
    }

    @Override
    public boolean isReversed() {
        return false;
    }
}
