/*
 * Maps the letters a to z to two-char surrogate-pair strings, with separate tables for lowercase
 * and uppercase, and getChar routes each request through FontStyleUtils. Scale stays at the
 * inherited 1.0 and the style is not reversed.
 */
package app.font;

public final class MathSansFont extends FontStyle {
    @Override
    public CharSequence getChar(int codePoint, boolean isUpperCase) {
        return FontStyleUtils.getChar(this, codePoint, isUpperCase);
    }

    @Override
    public CharSequence[] getLowerChars() {
        // Each entry is one code point stored as two chars, so each replacement has length 2, and
        // the low surrogate rises by one per slot, slot i standing for letter 'a' + i.
        return new CharSequence[]{"\uD835\uDE22", "\uD835\uDE23", "\uD835\uDE24", "\uD835\uDE25", "\uD835\uDE26", "\uD835\uDE27", "\uD835\uDE28", "\uD835\uDE29", "\uD835\uDE2A", "\uD835\uDE2B", "\uD835\uDE2C", "\uD835\uDE2D", "\uD835\uDE2E", "\uD835\uDE2F", "\uD835\uDE30", "\uD835\uDE31", "\uD835\uDE32", "\uD835\uDE33", "\uD835\uDE34", "\uD835\uDE35", "\uD835\uDE36", "\uD835\uDE37", "\uD835\uDE38", "\uD835\uDE39", "\uD835\uDE3A", "\uD835\uDE3B"};
    }

    @Override
    public String getName() {
        return "\uD835\uDE4E\uD835\uDE56\uD835\uDE63\uD835\uDE68";
    }

    @Override
    public CharSequence[] getUpperChars() {
        // A different consecutive run of low surrogates from the lowercase table, so here
        // isUpperCase does change the output.
        return new CharSequence[]{"\uD835\uDE08", "\uD835\uDE09", "\uD835\uDE0A", "\uD835\uDE0B", "\uD835\uDE0C", "\uD835\uDE0D", "\uD835\uDE0E", "\uD835\uDE0F", "\uD835\uDE10", "\uD835\uDE11", "\uD835\uDE12", "\uD835\uDE13", "\uD835\uDE14", "\uD835\uDE15", "\uD835\uDE16", "\uD835\uDE17", "\uD835\uDE18", "\uD835\uDE19", "\uD835\uDE1A", "\uD835\uDE1B", "\uD835\uDE1C", "\uD835\uDE1D", "\uD835\uDE1E", "\uD835\uDE1F", "\uD835\uDE20", "\uD835\uDE21"};
    }

    @Override
    public boolean isReversed() {
        return false;
    }
}
