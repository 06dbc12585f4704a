/*
 * EmptyText is a singleton TextHolder whose text is always the empty string. Every EmptyText
 * counts as equal to every other, and all of them share one fixed hash code and the label "Empty".
 */
package app.text;

public final class EmptyText extends TextHolder {
    public static final EmptyText INSTANCE = new EmptyText();

    @Override
    public final String getText() {
        return "";
    }

    @Override
    public final boolean equals(Object other) {
        // Any EmptyText instance is equal to this one, so a second instance still compares equal
        // to INSTANCE.
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmptyText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -665301377;
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
