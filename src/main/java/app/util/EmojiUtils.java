/*
 * Turns hexadecimal code point text into a string. Values above FFFF give a surrogate pair.
 */
package app.util;

public class EmojiUtils {

    /**
     * One code point in hexadecimal, e.g. "1f600", to its text.
     */
    public static String decode(String codePoint) {
        return new String(Character.toChars(Integer.parseInt(codePoint.trim(), 16)));
    }
}
