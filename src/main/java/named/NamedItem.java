// An item that sorts by its name, ignoring case: the display name, or the fallback name while it has none
// (app.chat.sorting.SortingComparator, key 13).
package named;

public final class NamedItem {
    public final String displayName;
    public final String fallbackName;

    public NamedItem(String displayName, String fallbackName) {
        this.displayName = displayName;
        this.fallbackName = fallbackName;
    }
}
