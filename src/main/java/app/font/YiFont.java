/*
 * Gives a letter style from two identical 26-entry tables of single chars, indexed a to z, so
 * upper and lower case reach the same character. getChar passes this instance, the code point and
 * the case flag to FontStyleUtils.getChar.
 */
package app.font;

/**
 * Both tables are identical, so case is ignored.
 */
public final class YiFont extends FontStyle {
    @Override
    public CharSequence getChar(int codePoint, boolean isUpperCase) {
        return FontStyleUtils.getChar(this, codePoint, isUpperCase);
    }

    @Override
    public CharSequence[] getLowerChars() {
        // Entries are single chars but not consecutive, and 'p' (index 15) comes from a different
        // range than the rest, so no offset formula can replace the table.
        return new CharSequence[]{"\uA34F", "\uA303", "\uA3F3",
            "\uA037", "\uA3C2", "\uA387", "\uA045", "\uA00D",
            "\uA024", "\uA4BB", "\uA018", "\uA492", "\uA3AD",
            "\uA224", "\uA0A6", "\u1598", "\uA1B0", "\uA2EA",
            "\uA31A", "\uA4C4", "\uA00E", "\uA4A6", "\uA150",
            "\uA267", "\uA329", "\uA074"
        };
    }

    @Override
    public String getName() {
        // A fixed string of seven single chars. It is not built from the tables at run time, so
        // editing a table leaves the name unchanged.
        return "\uA492\uA34F\uA037\uA329\uA303\uA00E\uA045";
    }

    @Override
    public CharSequence[] getUpperChars() {
        return new CharSequence[]{"\uA34F", "\uA303", "\uA3F3",
            "\uA037", "\uA3C2", "\uA387", "\uA045", "\uA00D",
            "\uA024", "\uA4BB", "\uA018", "\uA492", "\uA3AD",
            "\uA224", "\uA0A6", "\u1598", "\uA1B0", "\uA2EA",
            "\uA31A", "\uA4C4", "\uA00E", "\uA4A6", "\uA150",
            "\uA267", "\uA329", "\uA074"
        };
    }

    @Override
    public boolean isReversed() {
        return false;
    }
}
