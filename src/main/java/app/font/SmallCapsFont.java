/*
 * Supplies one letter style with two identical single-char tables, a display name and an
 * unreversed flag; getChar delegates to FontStyleUtils.getChar along with this instance.
 */
package app.font;

/**
 * Small capital letters from several Unicode blocks. Both tables match, so case changes nothing.
 */
public final class SmallCapsFont extends FontStyle {
    @Override
    public CharSequence getChar(int codePoint, boolean isUpperCase) {
        return FontStyleUtils.getChar(this, codePoint, isUpperCase);
    }

    @Override
    public CharSequence[] getLowerChars() {
        // Single BMP chars from different ranges, so no entry can be computed from another; index
        // 23 is an ASCII code point.
        return new CharSequence[]{"\u1D00", "\u0299", "\u1D04", "\u1D05", "\u1D07", "\uA730", "\u0262", "\u029C", "\u026A", "\u1D0A", "\u1D0B", "\u029F", "\u1D0D", "\u0274", "\u1D0F", "\u1D18", "\u01EB", "\u0280", "\uA731", "\u1D1B", "\u1D1C", "\u1D20", "\u1D21", "\u0078", "\u028F", "\u1D22"};
    }

    @Override
    public String getName() {
        // Nine chars and a space, so length() is 10; it is the only name here with a space.
        return "\uA731\u1D0D\u1D00\u029F\u029F \u1D04\u1D00\u1D18\uA731";
    }

    @Override
    public CharSequence[] getUpperChars() {
        // A literal copy of the lower table; edits must go into both to keep them matching.
        return new CharSequence[]{"\u1D00", "\u0299", "\u1D04", "\u1D05", "\u1D07", "\uA730", "\u0262", "\u029C", "\u026A", "\u1D0A", "\u1D0B", "\u029F", "\u1D0D", "\u0274", "\u1D0F", "\u1D18", "\u01EB", "\u0280", "\uA731", "\u1D1B", "\u1D1C", "\u1D20", "\u1D21", "\u0078", "\u028F", "\u1D22"};
    }

    @Override
    public boolean isReversed() {
        return false;
    }
}
