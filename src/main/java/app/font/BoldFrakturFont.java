package app.font;

/**
 * Supplies a letter style whose tables hold 26 surrogate pairs each, plus a display name, a scale
 * of 1.15 and an unreversed flag. getChar delegates to FontStyleUtils.getChar and passes this
 * instance with the code point and case flag. Every table getter builds a new array on each call,
 * so a caller may change the result without affecting later calls.
 */
public final class BoldFrakturFont extends FontStyle {
    @Override
    public CharSequence getChar(int codePoint, boolean isUpperCase) {
        return FontStyleUtils.getChar(this, codePoint, isUpperCase);
    }

    @Override
    public CharSequence[] getLowerChars() {
        // Each entry is a surrogate pair, so a mapped letter is two chars long; low halves run
        // consecutively from DD86 to DD9F.
        return new CharSequence[]{"\uD835\uDD86", "\uD835\uDD87", "\uD835\uDD88", "\uD835\uDD89", "\uD835\uDD8A", "\uD835\uDD8B", "\uD835\uDD8C", "\uD835\uDD8D", "\uD835\uDD8E", "\uD835\uDD8F", "\uD835\uDD90", "\uD835\uDD91", "\uD835\uDD92", "\uD835\uDD93", "\uD835\uDD94", "\uD835\uDD95", "\uD835\uDD96", "\uD835\uDD97", "\uD835\uDD98", "\uD835\uDD99", "\uD835\uDD9A", "\uD835\uDD9B", "\uD835\uDD9C", "\uD835\uDD9D", "\uD835\uDD9E", "\uD835\uDD9F"};
    }

    @Override
    public String getName() {
        // Six surrogate pairs, so length() is 12.
        return "\uD835\uDD72\uD835\uDD94\uD835\uDD99\uD835\uDD8D\uD835\uDD8E\uD835\uDD88";
    }

    /**
     * Overrides the FontStyle default of 1.0.
     */
    @Override
    public float getScale() {
        // Among the styles shown, the only one that changes the scale.
        return 1.15f;
    }

    @Override
    public CharSequence[] getUpperChars() {
        // Same layout as the lower table, with low halves DD6C to DD85, directly before the lower
        // range.
        return new CharSequence[]{"\uD835\uDD6C", "\uD835\uDD6D", "\uD835\uDD6E", "\uD835\uDD6F", "\uD835\uDD70", "\uD835\uDD71", "\uD835\uDD72", "\uD835\uDD73", "\uD835\uDD74", "\uD835\uDD75", "\uD835\uDD76", "\uD835\uDD77", "\uD835\uDD78", "\uD835\uDD79", "\uD835\uDD7A", "\uD835\uDD7B", "\uD835\uDD7C", "\uD835\uDD7D", "\uD835\uDD7E", "\uD835\uDD7F", "\uD835\uDD80", "\uD835\uDD81", "\uD835\uDD82", "\uD835\uDD83", "\uD835\uDD84", "\uD835\uDD85"};
    }

    @Override
    public boolean isReversed() {
        return false;
    }
}
