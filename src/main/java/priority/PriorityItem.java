// An item that sorts by its priority (app.chat.sorting.SortingComparator, any key not listed).
package priority;

public final class PriorityItem {
    public final int priority;

    public PriorityItem(int priority) {
        this.priority = priority;
    }
}
