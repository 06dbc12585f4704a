// An item that sorts by its order (app.chat.sorting.SortingComparator, key 16).
package ordering;

public final class OrderedItem {
    public final int order;

    public OrderedItem(int order) {
        this.order = order;
    }
}
