/*
 * Supplies one letter style with two identical 26-entry pair tables, a display name and an
 * unreversed flag; getChar delegates to FontStyleUtils.getChar along with this instance.
 */
package app.font;

/**
 * Letters in Unicode's negative circled capitals. Both tables match, so case changes nothing.
 */
public final class CircledNegativeFont extends FontStyle {
    @Override
    public CharSequence getChar(int codePoint, boolean isUpperCase) {
        return FontStyleUtils.getChar(this, codePoint, isUpperCase);
    }

    @Override
    public CharSequence[] getLowerChars() {
        // High surrogate D83C, unlike the D835 of most styles here, with low halves DD50 to DD69.
        return new CharSequence[]{"\uD83C\uDD50", "\uD83C\uDD51", "\uD83C\uDD52", "\uD83C\uDD53", "\uD83C\uDD54", "\uD83C\uDD55", "\uD83C\uDD56", "\uD83C\uDD57", "\uD83C\uDD58", "\uD83C\uDD59", "\uD83C\uDD5A", "\uD83C\uDD5B", "\uD83C\uDD5C", "\uD83C\uDD5D", "\uD83C\uDD5E", "\uD83C\uDD5F", "\uD83C\uDD60", "\uD83C\uDD61", "\uD83C\uDD62", "\uD83C\uDD63", "\uD83C\uDD64", "\uD83C\uDD65", "\uD83C\uDD66", "\uD83C\uDD67", "\uD83C\uDD68", "\uD83C\uDD69"};
    }

    @Override
    public String getName() {
        // Six surrogate pairs, so length() is 12.
        return "\uD83C\uDD51\uD83C\uDD64\uD83C\uDD51\uD83C\uDD51\uD83C\uDD5B\uD83C\uDD54";
    }

    @Override
    public CharSequence[] getUpperChars() {
        // A literal duplicate of the lower table rather than a call to getLowerChars, so any edit
        // must be made in both to keep them equal.
        return new CharSequence[]{"\uD83C\uDD50", "\uD83C\uDD51", "\uD83C\uDD52", "\uD83C\uDD53", "\uD83C\uDD54", "\uD83C\uDD55", "\uD83C\uDD56", "\uD83C\uDD57", "\uD83C\uDD58", "\uD83C\uDD59", "\uD83C\uDD5A", "\uD83C\uDD5B", "\uD83C\uDD5C", "\uD83C\uDD5D", "\uD83C\uDD5E", "\uD83C\uDD5F", "\uD83C\uDD60", "\uD83C\uDD61", "\uD83C\uDD62", "\uD83C\uDD63", "\uD83C\uDD64", "\uD83C\uDD65", "\uD83C\uDD66", "\uD83C\uDD67", "\uD83C\uDD68", "\uD83C\uDD69"};
    }

    @Override
    public boolean isReversed() {
        return false;
    }
}
