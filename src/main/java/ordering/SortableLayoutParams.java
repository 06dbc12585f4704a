// A child view's layout params that sort it: unpinned views before pinned ones, each by position
// (app.chat.sorting.SortingComparator, key 17).
package ordering;

import android.view.ViewGroup;

public class SortableLayoutParams extends ViewGroup.LayoutParams {
    public boolean pinned;
    public int position;

    public SortableLayoutParams(int width, int height) {
        super(width, height);
    }
}
