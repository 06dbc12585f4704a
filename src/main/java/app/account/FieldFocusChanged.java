/*
 * Equality and hash depend only on index, so two events for the same index are equal.
 */
package app.account;


// Event telling which field index gained focus.
public final class FieldFocusChanged implements ThreadEvent {
    public final int index;

    public FieldFocusChanged(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldFocusChanged)) {
            return false;
        }
        FieldFocusChanged chipSelected = (FieldFocusChanged) other;
        return this.index == chipSelected.index;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so index 3 hashes to 3.
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        // The text is labelled OnChangeFieldFocused, not with the class name.
        StringBuilder sb = new StringBuilder("OnChangeFieldFocused(index=");
        return sb.append(this.index).append(")").toString();
    }
}
