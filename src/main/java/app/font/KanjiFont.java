/*
 * Supplies one fixed string per letter a to z, and getChar resolves a letter through
 * FontStyleUtils against these tables. The lowercase and uppercase tables hold the same 26
 * entries, so the case flag changes nothing.
 */
package app.font;

public final class KanjiFont extends FontStyle {
    @Override
    public CharSequence getChar(int codePoint, boolean isUpperCase) {
        return FontStyleUtils.getChar(this, codePoint, isUpperCase);
    }

    @Override
    public CharSequence[] getLowerChars() {
        // Builds a fresh array on each call, in a to z order because FontStyleUtils reads slot
        // codePoint - 97, so 'e' (101) reads slot 4.
        return new CharSequence[]{"\u5342", "\u4e43", "\u531a", "\u15ea",
            "\u4e47", "\u5343", "\u161c", "\u5344", "\u007c",
            "\uff8c", "\u049c", "\u3125", "\u722a", "\u51e0",
            "\u3116", "\u5369", "\u04a8", "\u5c3a", "\u4e02",
            "\u3112", "\u3129", "\u142f", "\u5c71", "\u4e42",
            "\u311a", "\u4e59"
        };
    }

    @Override
    public String getName() {
        return "\u722a\u5342\u51e0\u161c\u5342";
    }

    @Override
    public CharSequence[] getUpperChars() {
        // Same entries as getLowerChars, so an uppercase request for 'c' returns what a lowercase
        // one does.
        return new CharSequence[]{"\u5342", "\u4e43", "\u531a", "\u15ea",
            "\u4e47", "\u5343", "\u161c", "\u5344", "\u007c",
            "\uff8c", "\u049c", "\u3125", "\u722a", "\u51e0",
            "\u3116", "\u5369", "\u04a8", "\u5c3a", "\u4e02",
            "\u3112", "\u3129", "\u142f", "\u5c71", "\u4e42",
            "\u311a", "\u4e59"
        };
    }

    @Override
    public boolean isReversed() {
        return false;
    }
}
