/*
 * One binding type shared by two chat layouts. The report-message screen (variant 3) binds its
 * report button, reason text field, reason choices, toolbar, policy disclaimer and character
 * count; the attachment options sheet binds its six option rows in the same order. Views are kept
 * as View; callers cast them.
 */
package bindings

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

class LiveFeedBinding(
    @JvmField val rootView: ViewGroup,
    @JvmField val actionButton: View,
    @JvmField val detailView: View,
    @JvmField val choiceView: View,
    @JvmField val headerView: View,
    @JvmField val messageView: View,
    @JvmField val footerView: View,
    @JvmField val variant: Int = 0,
) : ViewBinding {
    override fun getRoot(): ViewGroup = rootView
}
