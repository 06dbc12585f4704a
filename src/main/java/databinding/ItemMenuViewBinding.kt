/*
 * View binding of one day of the dining menus list (layout 2131558475): the description, title and
 * subtitle texts and the vertical line that marks the selected day.
 */
package databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The layout number is 0 for the dining list item, the only layout built through this class.
 */
class ItemMenuViewBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val firstView: TextView,
    @JvmField val secondView: TextView,
    @JvmField val thirdView: TextView,
    @JvmField val viewDiningListItemVerticalLine: View,
    @JvmField val layout: Int,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
