/*
 * Gives a struck-through letter style in which every entry is the plain ASCII letter followed by
 * U+0336. Each result is therefore two chars long, and the base letter keeps its case. The lookup
 * is left to FontStyleUtils.getChar, which receives this instance.
 */
package app.font;

/**
 * Each letter followed by U+0336, the combining long stroke overlay.
 */
public final class StrikeFont extends FontStyle {
    @Override
    public CharSequence getChar(int codePoint, boolean isUpperCase) {
        return FontStyleUtils.getChar(this, codePoint, isUpperCase);
    }

    @Override
    public CharSequence[] getLowerChars() {
        // Index 0 holds a and index 25 holds z. Each call returns a fresh array.
        return new CharSequence[]{"a\u0336", "b\u0336", "c\u0336", "d\u0336", "e\u0336", "f\u0336", "g\u0336", "h\u0336", "i\u0336", "j\u0336", "k\u0336", "l\u0336", "m\u0336", "n\u0336", "o\u0336", "p\u0336", "q\u0336", "r\u0336", "s\u0336", "t\u0336", "u\u0336", "v\u0336", "w\u0336", "x\u0336", "y\u0336", "z\u0336"};
    }

    @Override
    public String getName() {
        // Built the same way as the table entries, with each letter followed by U+0336.
        return "S\u0336t\u0336r\u0336i\u0336k\u0336e\u0336";
    }

    @Override
    public CharSequence[] getUpperChars() {
        return new CharSequence[]{"A\u0336", "B\u0336", "C\u0336", "D\u0336", "E\u0336", "F\u0336", "G\u0336", "H\u0336", "I\u0336", "J\u0336", "K\u0336", "L\u0336", "M\u0336", "N\u0336", "O\u0336", "P\u0336", "Q\u0336", "R\u0336", "S\u0336", "T\u0336", "U\u0336", "V\u0336", "W\u0336", "X\u0336", "Y\u0336", "Z\u0336"};
    }

    @Override
    public boolean isReversed() {
        return false;
    }
}
