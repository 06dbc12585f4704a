// An item that sorts by its index (app.chat.sorting.SortingComparator, key 15).
package indexed;

public final class IndexedItem {
    public final int index;

    public IndexedItem(int index) {
        this.index = index;
    }
}
