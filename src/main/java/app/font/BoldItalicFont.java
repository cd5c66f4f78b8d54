/*
 * Supplies one letter style: two 26-entry pair tables, a display name and an unreversed flag, with
 * getChar delegating to FontStyleUtils.getChar along with this instance.
 */
package app.font;

/**
 * Letters in Unicode's mathematical sans-serif bold italic.
 */
public final class BoldItalicFont extends FontStyle {
    @Override
    public CharSequence getChar(int codePoint, boolean isUpperCase) {
        return FontStyleUtils.getChar(this, codePoint, isUpperCase);
    }

    @Override
    public CharSequence[] getLowerChars() {
        // Low halves DE56 to DE6F, one per letter index, each after the high surrogate D835; a new
        // array on every call.
        return new CharSequence[]{"\uD835\uDE56", "\uD835\uDE57", "\uD835\uDE58", "\uD835\uDE59", "\uD835\uDE5A", "\uD835\uDE5B", "\uD835\uDE5C", "\uD835\uDE5D", "\uD835\uDE5E", "\uD835\uDE5F", "\uD835\uDE60", "\uD835\uDE61", "\uD835\uDE62", "\uD835\uDE63", "\uD835\uDE64", "\uD835\uDE65", "\uD835\uDE66", "\uD835\uDE67", "\uD835\uDE68", "\uD835\uDE69", "\uD835\uDE6A", "\uD835\uDE6B", "\uD835\uDE6C", "\uD835\uDE6D", "\uD835\uDE6E", "\uD835\uDE6F"};
    }

    @Override
    public String getName() {
        // Five surrogate pairs, so length() is 10.
        return "\uD835\uDE43\uD835\uDE5A\uD835\uDE56\uD835\uDE6B\uD835\uDE6E";
    }

    @Override
    public CharSequence[] getUpperChars() {
        // Low halves DE3C to DE55, ending just before the lower table begins, so the two cases
        // form one run of 52.
        return new CharSequence[]{"\uD835\uDE3C", "\uD835\uDE3D", "\uD835\uDE3E", "\uD835\uDE3F", "\uD835\uDE40", "\uD835\uDE41", "\uD835\uDE42", "\uD835\uDE43", "\uD835\uDE44", "\uD835\uDE45", "\uD835\uDE46", "\uD835\uDE47", "\uD835\uDE48", "\uD835\uDE49", "\uD835\uDE4A", "\uD835\uDE4B", "\uD835\uDE4C", "\uD835\uDE4D", "\uD835\uDE4E", "\uD835\uDE4F", "\uD835\uDE50", "\uD835\uDE51", "\uD835\uDE52", "\uD835\uDE53", "\uD835\uDE54", "\uD835\uDE55"};
    }

    @Override
    public boolean isReversed() {
        return false;
    }
}
