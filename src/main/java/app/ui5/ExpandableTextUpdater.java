/*
 * Runnable that counts the view's lines, passes the count to onLinesChanged, and records whether
 * the count exceeds maxCollapsedLines. It then makes the ExpandableTextView clickable only when it
 * overflows and expandable is set. Otherwise, if clickEnabled is set, it removes clicking.
 */
package app.ui5;

import app.assignment.listeners.ExpandableClickListener;
import com.branelor.core.ui.customviews.ExpandableTextView;
import kotlin.jvm.functions.Function1;

public final class ExpandableTextUpdater implements Runnable {
    public final Function1 onLinesChanged;
    public final ExpandableTextView view;
    public final boolean expandable;
    public final boolean clickEnabled;
    public ExpandableTextUpdater(Function1 function1, ExpandableTextView expandableTextView, boolean expanded, boolean enabled) {
        this.onLinesChanged = function1;
        this.view = expandableTextView;
        this.expandable = expanded;
        this.clickEnabled = enabled;
    }
    @Override
    public final void run() {
        int i = ExpandableTextView.INIT_MARKER;
        ExpandableTextView view = this.view;
        Integer lineCount = view.getLineCount();
        // The callback receives the count before exceedsMaxLines is updated, so it can't read the
        // new flag.
        this.onLinesChanged.invoke(lineCount);
        // Example: 6 lines with maxCollapsedLines of 4 sets the flag true. Exactly 4 lines leaves
        // it false.
        view.exceedsMaxLines = view.getLineCount() > view.maxCollapsedLines;
        boolean theclickenabled = clickEnabled;
        boolean isExpand = expandable;
        // collapse runs only when startCollapsed is set. The listener is attached only when
        // clickEnabled is set, yet setClickable(true) runs in either case before the early return.
        if (view.exceedsMaxLines && isExpand) {
            if (view.startCollapsed) {
                view.collapse();
            }
            if (theclickenabled) {
                ExpandableClickListener listener = new ExpandableClickListener(view, 1);
                view.setOnClickListener(listener);
            }
            view.setClickable(true);
            return;
        }
        // When clickEnabled is false, the view keeps whatever listener and clickable state it
        // already had.
        if (theclickenabled) {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
    }
}
