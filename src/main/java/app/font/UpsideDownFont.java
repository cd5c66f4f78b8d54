/*
 * Maps the letters a to z to single-char replacements through FontStyleUtils, using one table for
 * both cases. Unlike the Kanji, MathSans, Squared and Syllabics styles, it reports isReversed as
 * true.
 */
package app.font;

public final class UpsideDownFont extends FontStyle {
    @Override
    public CharSequence getChar(int codePoint, boolean isUpperCase) {
        return FontStyleUtils.getChar(this, codePoint, isUpperCase);
    }

    @Override
    public CharSequence[] getLowerChars() {
        // Every entry is a single char, so each replacement keeps length 1, and slot i replaces
        // 'a' + i, for example 'z' (122) reads slot 25.
        return new CharSequence[]{"\u0250", "\u0071", "\u0254", "\u0070", "\u01dd", "\u025f", "\u0183", "\u0265", "\u1d09", "\u027e", "\u029e", "\u006C", "\u026f", "\u0075", "\u006F", "\u0064", "\u0062", "\u0279", "\u0073", "\u0287", "\u006E", "\u028c", "\u028d", "\u0078", "\u028e", "\u007A"};
    }

    @Override
    public String getName() {
        // The name contains a literal space between its two escaped words.
        return "\u0075\u028d\u006F\u0070 \u01dd\u0070\u1d09\u0073\u0064\u006E";
    }

    @Override
    public CharSequence[] getUpperChars() {
        return new CharSequence[]{"\u0250", "\u0071", "\u0254", "\u0070", "\u01dd", "\u025f", "\u0183", "\u0265", "\u1d09", "\u027e", "\u029e", "\u006C", "\u026f", "\u0075", "\u006F", "\u0064", "\u0062", "\u0279", "\u0073", "\u0287", "\u006E", "\u028c", "\u028d", "\u0078", "\u028e", "\u007A"};
    }

    @Override
    public boolean isReversed() {
        return true;
    }
}
