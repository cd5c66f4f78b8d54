/*
 * Maps the letters a to z to two-char surrogate-pair strings through FontStyleUtils, using one
 * table for both cases. Scale and reversal keep their defaults.
 */
package app.font;

public final class SquaredFont extends FontStyle {
    @Override
    public CharSequence getChar(int codePoint, boolean isUpperCase) {
        return FontStyleUtils.getChar(this, codePoint, isUpperCase);
    }

    @Override
    public CharSequence[] getLowerChars() {
        // Each replacement is one code point but has length 2, and the low surrogate rises by one
        // per letter, so slot i stands for 'a' + i, for example 'd' (100) reads slot 3.
        return new CharSequence[]{"\uD83C\uDD30", "\uD83C\uDD31", "\uD83C\uDD32", "\uD83C\uDD33", "\uD83C\uDD34", "\uD83C\uDD35", "\uD83C\uDD36", "\uD83C\uDD37", "\uD83C\uDD38", "\uD83C\uDD39", "\uD83C\uDD3A", "\uD83C\uDD3B", "\uD83C\uDD3C", "\uD83C\uDD3D", "\uD83C\uDD3E", "\uD83C\uDD3F", "\uD83C\uDD40", "\uD83C\uDD41", "\uD83C\uDD42", "\uD83C\uDD43", "\uD83C\uDD44", "\uD83C\uDD45", "\uD83C\uDD46", "\uD83C\uDD47", "\uD83C\uDD48", "\uD83C\uDD49"};
    }

    @Override
    public String getName() {
        return "\uD83C\uDD42\uD83C\uDD40\uD83C\uDD44\uD83C\uDD30\uD83C\uDD41\uD83C\uDD34\uD83C\uDD42";
    }

    @Override
    public CharSequence[] getUpperChars() {
        // Identical to the lowercase table, so the isUpperCase flag has no effect on what getChar
        // returns.
        return new CharSequence[]{"\uD83C\uDD30", "\uD83C\uDD31", "\uD83C\uDD32", "\uD83C\uDD33", "\uD83C\uDD34", "\uD83C\uDD35", "\uD83C\uDD36", "\uD83C\uDD37", "\uD83C\uDD38", "\uD83C\uDD39", "\uD83C\uDD3A", "\uD83C\uDD3B", "\uD83C\uDD3C", "\uD83C\uDD3D", "\uD83C\uDD3E", "\uD83C\uDD3F", "\uD83C\uDD40", "\uD83C\uDD41", "\uD83C\uDD42", "\uD83C\uDD43", "\uD83C\uDD44", "\uD83C\uDD45", "\uD83C\uDD46", "\uD83C\uDD47", "\uD83C\uDD48", "\uD83C\uDD49"};
    }

    @Override
    public boolean isReversed() {
        return false;
    }
}
