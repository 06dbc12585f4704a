// A value that sorts by itself (app.chat.sorting.SortingComparator, key 12).
package values;

public final class SortableValue {
    public final Comparable value;

    public SortableValue(Comparable value) {
        this.value = value;
    }
}
