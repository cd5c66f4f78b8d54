/*
 * Maps a lowercase ASCII letter's code point to its slot in a style's lowercase or uppercase
 * table.
 */
package app.font;

public class FontStyleUtils {
    public static CharSequence getChar(FontStyle style, int codePoint, boolean isUpperCase) {
        int baseIndex = codePoint - 97;// ascii(a)=97
        // Only 97 to 122 pass, so 'c' (99) reads slot 2, while uppercase code points such as 65
        // give -32 and return null.
        if (baseIndex < 0 || baseIndex > 25) {
            return null;
        }
        if (isUpperCase) {
            return style.getUpperChars()[baseIndex];
        } else {
            return style.getLowerChars()[baseIndex];
        }
    }
}
