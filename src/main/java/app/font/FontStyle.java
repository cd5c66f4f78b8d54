/*
 * Describes a letter style: a per-letter lookup, lowercase and uppercase replacement tables, a
 * name, a scale defaulting to 1.0, and a reversal flag.
 */
package app.font;

public abstract class FontStyle {
    public abstract CharSequence getChar(int codePoint, boolean isUpperCase);

    public abstract CharSequence[] getLowerChars();

    public abstract String getName();

    public float getScale() {
        return 1.0f;
    }

    public abstract CharSequence[] getUpperChars();

    public abstract boolean isReversed();
}
