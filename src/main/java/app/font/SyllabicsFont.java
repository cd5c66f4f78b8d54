/*
 * Maps the letters a to z to single-char replacements through FontStyleUtils, with the same table
 * for both cases, so letter case is dropped. Scale and reversal keep their defaults.
 */
package app.font;

public final class SyllabicsFont extends FontStyle {
    @Override
    public CharSequence getChar(int codePoint, boolean isUpperCase) {
        return FontStyleUtils.getChar(this, codePoint, isUpperCase);
    }

    @Override
    public CharSequence[] getLowerChars() {
        // The escapes mix upper- and lowercase hex digits, which Java reads alike, and entries
        // must stay in a to z order because the slot is codePoint - 97.
        return new CharSequence[] {
            "\u15e9", "\u15f7", "\u1455", "\u15ea", "\u15f4", "\u15b4", "\u161c", "\u157c",
            "\u0049", "\u148d", "\u004b", "\u14aa", "\u15F0", "\u144e", "\u004f",
            "\u146d", "\u146b", "\u1587", "\u054F", "\u0054", "\u144c", "\u142f",
            "\u15EF", "\u166d", "\u0059", "\u1614"
        };
    }

    @Override
    public String getName() {
        // The name mixes escaped characters with literal letters.
        return "\u1455O\u15F0I\u1455";
    }

    @Override
    public CharSequence[] getUpperChars() {
        // Same entries as the lowercase table, so case does not change the output.
        return new CharSequence[] {
            "\u15e9", "\u15f7", "\u1455", "\u15ea", "\u15f4", "\u15b4", "\u161c", "\u157c",
            "\u0049", "\u148d", "\u004b", "\u14aa", "\u15F0", "\u144e", "\u004f",
            "\u146d", "\u146b", "\u1587", "\u054F", "\u0054", "\u144c", "\u142f",
            "\u15EF", "\u166d", "\u0059", "\u1614"
        };
    }

    @Override
    public boolean isReversed() {
        return false;
    }
}
