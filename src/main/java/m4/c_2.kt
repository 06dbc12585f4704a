/*
 * The folding-feature observer of a sliding pane layout (shrunk to m4.c_2): [d] is the listener that lays the pane
 * out again around a new fold, null when nobody listens; its [Listener.B] is the layout.
 */
package m4

import androidx.slidingpanelayout.widget.SlidingPaneLayout

class c_2(@JvmField val d: Listener?) {
    class Listener(@JvmField val B: SlidingPaneLayout)
}
