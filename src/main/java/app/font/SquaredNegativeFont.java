/*
 * Gives a letter style in which every entry is a surrogate pair, two chars long, and the upper and
 * lower tables hold the same 26 entries in alphabet order. getChar hands the code point, the case
 * flag and this instance to FontStyleUtils.getChar, so the lookup itself lives in that shared
 * helper.
 */
package app.font;

/**
 * Both tables are the same, so uppercase and lowercase input give identical output.
 */
public final class SquaredNegativeFont extends FontStyle {
    @Override
    public CharSequence getChar(int codePoint, boolean isUpperCase) {
        return FontStyleUtils.getChar(this, codePoint, isUpperCase);
    }

    @Override
    public CharSequence[] getLowerChars() {
        // Each entry is a surrogate pair whose low half is DD70 plus the letter index, e.g. 'c'
        // gives DD72; results are two chars long.
        return new CharSequence[]{"\uD83C\uDD70", "\uD83C\uDD71", "\uD83C\uDD72", "\uD83C\uDD73", "\uD83C\uDD74", "\uD83C\uDD75", "\uD83C\uDD76", "\uD83C\uDD77", "\uD83C\uDD78", "\uD83C\uDD79", "\uD83C\uDD7A", "\uD83C\uDD7B", "\uD83C\uDD7C", "\uD83C\uDD7D", "\uD83C\uDD7E", "\uD83C\uDD7F", "\uD83C\uDD80", "\uD83C\uDD81", "\uD83C\uDD82", "\uD83C\uDD83", "\uD83C\uDD84", "\uD83C\uDD85", "\uD83C\uDD86", "\uD83C\uDD87", "\uD83C\uDD88", "\uD83C\uDD89"};
    }

    @Override
    public String getName() {
        // Built only from entries of this style's table.
        return "\uD83C\uDD82\uD83C\uDD80\uD83C\uDD84\uD83C\uDD70\uD83C\uDD81\uD83C\uDD74\uD83C\uDD82";
    }

    @Override
    public CharSequence[] getUpperChars() {
        // A new array is built on each call, so a caller that changes an entry never alters what
        // the next call returns. The entries match getLowerChars one for one.
        return new CharSequence[]{"\uD83C\uDD70", "\uD83C\uDD71", "\uD83C\uDD72", "\uD83C\uDD73", "\uD83C\uDD74", "\uD83C\uDD75", "\uD83C\uDD76", "\uD83C\uDD77", "\uD83C\uDD78", "\uD83C\uDD79", "\uD83C\uDD7A", "\uD83C\uDD7B", "\uD83C\uDD7C", "\uD83C\uDD7D", "\uD83C\uDD7E", "\uD83C\uDD7F", "\uD83C\uDD80", "\uD83C\uDD81", "\uD83C\uDD82", "\uD83C\uDD83", "\uD83C\uDD84", "\uD83C\uDD85", "\uD83C\uDD86", "\uD83C\uDD87", "\uD83C\uDD88", "\uD83C\uDD89"};
    }

    @Override
    public boolean isReversed() {
        return false;
    }
}
