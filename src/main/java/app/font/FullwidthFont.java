/*
 * Supplies one letter style from single-char tables, a display name and an unreversed flag, with
 * getChar delegating to FontStyleUtils.getChar along with this instance.
 */
package app.font;

/**
 * Letters in Unicode's fullwidth Latin.
 */
public final class FullwidthFont extends FontStyle {
    @Override
    public CharSequence getChar(int codePoint, boolean isUpperCase) {
        return FontStyleUtils.getChar(this, codePoint, isUpperCase);
    }

    @Override
    public CharSequence[] getLowerChars() {
        // Single BMP chars, not pairs, running FF41 to FF5A, so each mapped letter is one char
        // long.
        return new CharSequence[]{"\uFF41", "\uFF42", "\uFF43", "\uFF44", "\uFF45", "\uFF46", "\uFF47", "\uFF48", "\uFF49", "\uFF4A", "\uFF4B", "\uFF4C", "\uFF4D", "\uFF4E", "\uFF4F", "\uFF50", "\uFF51", "\uFF52", "\uFF53", "\uFF54", "\uFF55", "\uFF56", "\uFF57", "\uFF58", "\uFF59", "\uFF5A"};
    }

    @Override
    public String getName() {
        // Four chars, so length() is 4.
        return "\uFF37\uFF49\uFF44\uFF45";
    }

    @Override
    public CharSequence[] getUpperChars() {
        // FF21 to FF3A, since FF21 + 25 = FF3A.
        return new CharSequence[]{"\uFF21", "\uFF22", "\uFF23", "\uFF24", "\uFF25", "\uFF26", "\uFF27", "\uFF28", "\uFF29", "\uFF2A", "\uFF2B", "\uFF2C", "\uFF2D", "\uFF2E", "\uFF2F", "\uFF30", "\uFF31", "\uFF32", "\uFF33", "\uFF34", "\uFF35", "\uFF36", "\uFF37", "\uFF38", "\uFF39", "\uFF3A"};
    }

    @Override
    public boolean isReversed() {
        return false;
    }
}
