/*
 * Gives a subscript letter style from two identical 26-entry tables of single chars in alphabet
 * order. The upper table holds the same subscript and plain lowercase entries as the lower one, so
 * it contains no capital letters. The lookup is left to FontStyleUtils.getChar, which receives
 * this instance.
 */
package app.font;

/**
 * Unicode's subscript letters; b c d f g q w y z have no subscript form and stay plain. Both
 * tables match, so case changes nothing.
 */
public final class SubscriptFont extends FontStyle {
    @Override
    public CharSequence getChar(int codePoint, boolean isUpperCase) {
        return FontStyleUtils.getChar(this, codePoint, isUpperCase);
    }

    @Override
    public CharSequence[] getLowerChars() {
        // A letter with no subscript form sits at its own index as itself. For example, index 1
        // holds U+0062, which is b.
        return new CharSequence[]{"\u2090", "\u0062", "\u0063", "\u0064", "\u2091", "\u0066", "\u0067", "\u2095", "\u1D62", "\u2C7C", "\u2096", "\u2097", "\u2098", "\u2099", "\u2092", "\u209A", "\u0071", "\u1D63", "\u209B", "\u209C", "\u1D64", "\u1D65", "\u0077", "\u2093", "\u0079", "\u007A"};
    }

    @Override
    public String getName() {
        return "\u209B\u2098\u2090\u2097\u2097";
    }

    @Override
    public CharSequence[] getUpperChars() {
        return new CharSequence[]{"\u2090", "\u0062", "\u0063", "\u0064", "\u2091", "\u0066", "\u0067", "\u2095", "\u1D62", "\u2C7C", "\u2096", "\u2097", "\u2098", "\u2099", "\u2092", "\u209A", "\u0071", "\u1D63", "\u209B", "\u209C", "\u1D64", "\u1D65", "\u0077", "\u2093", "\u0079", "\u007A"};
    }

    @Override
    public boolean isReversed() {
        return false;
    }
}
