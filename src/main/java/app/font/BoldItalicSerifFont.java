package app.font;

/**
 * Supplies a letter style made of two 26-entry surrogate-pair tables, a display name and an
 * unreversed flag. getChar delegates the mapping to FontStyleUtils.getChar, passing this instance
 * with the code point and case flag. Each table getter returns a freshly built array, so callers
 * never share or alter the stored literals.
 */
public final class BoldItalicSerifFont extends FontStyle {
    @Override
    public CharSequence getChar(int codePoint, boolean isUpperCase) {
        return FontStyleUtils.getChar(this, codePoint, isUpperCase);
    }

    @Override
    public CharSequence[] getLowerChars() {
        // Surrogate pairs with consecutive low halves DC82..DC9B; 'a' gives DC82 and 'z' gives
        // DC9B. Each result is two chars long.
        return new CharSequence[]{"\uD835\uDC82", "\uD835\uDC83", "\uD835\uDC84", "\uD835\uDC85", "\uD835\uDC86", "\uD835\uDC87", "\uD835\uDC88", "\uD835\uDC89", "\uD835\uDC8A", "\uD835\uDC8B", "\uD835\uDC8C", "\uD835\uDC8D", "\uD835\uDC8E", "\uD835\uDC8F", "\uD835\uDC90", "\uD835\uDC91", "\uD835\uDC92", "\uD835\uDC93", "\uD835\uDC94", "\uD835\uDC95", "\uD835\uDC96", "\uD835\uDC97", "\uD835\uDC98", "\uD835\uDC99", "\uD835\uDC9A", "\uD835\uDC9B"};
    }

    @Override
    public String getName() {
        // Its characters are taken from both the upper and the lower table.
        return "\uD835\uDC7A\uD835\uDC86\uD835\uDC93\uD835\uDC8A\uD835\uDC87";
    }

    @Override
    public CharSequence[] getUpperChars() {
        // Low halves DC68..DC81, immediately before the lower range.
        return new CharSequence[]{"\uD835\uDC68", "\uD835\uDC69", "\uD835\uDC6A", "\uD835\uDC6B", "\uD835\uDC6C", "\uD835\uDC6D", "\uD835\uDC6E", "\uD835\uDC6F", "\uD835\uDC70", "\uD835\uDC71", "\uD835\uDC72", "\uD835\uDC73", "\uD835\uDC74", "\uD835\uDC75", "\uD835\uDC76", "\uD835\uDC77", "\uD835\uDC78", "\uD835\uDC79", "\uD835\uDC7A", "\uD835\uDC7B", "\uD835\uDC7C", "\uD835\uDC7D", "\uD835\uDC7E", "\uD835\uDC7F", "\uD835\uDC80", "\uD835\uDC81"};
    }

    @Override
    public boolean isReversed() {
        // Constant false, like every style shown here.
        return false;
    }
}
