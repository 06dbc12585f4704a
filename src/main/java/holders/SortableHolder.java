// A holder that sorts by its value (app.chat.sorting.SortingComparator, key 9).
package holders;

public interface SortableHolder {
    Comparable getSortValue();
}
