// An item that sorts by its key (app.chat.sorting.SortingComparator, key 11).
package keyed;

public interface KeyedItem {
    Comparable getKey();
}
