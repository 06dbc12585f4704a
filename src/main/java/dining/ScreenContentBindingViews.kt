/*
 * The dining screen's views under their layout names. DiningFragment builds its ScreenContentBinding
 * with the dining layout's views (root, button, details, Google attribution, scroll view, list,
 * swipe refresh, toolbar, the meal texts and labels, no-posts text, separator) in that order.
 */
package dining

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.content.ScreenContentBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textview.MaterialTextView

val ScreenContentBinding.diningContainer: CoordinatorLayout get() = topView as CoordinatorLayout
val ScreenContentBinding.clDiningFragmentDetails: ConstraintLayout get() = layout
val ScreenContentBinding.nsvDining: NestedScrollView get() = contentView as NestedScrollView
val ScreenContentBinding.rvDiningFragment: RecyclerView get() = listContainer as RecyclerView
val ScreenContentBinding.listView: RecyclerView get() = rvDiningFragment
val ScreenContentBinding.containerView: SwipeRefreshLayout get() = secondaryContainer as SwipeRefreshLayout
val ScreenContentBinding.titleView: MaterialToolbar get() = toolbarView as MaterialToolbar
val ScreenContentBinding.tvDiningFragmentBreakfast: TextView get() = titleText
val ScreenContentBinding.tvDiningFragmentBreakfastLabel: TextView get() = subtitleText
val ScreenContentBinding.tvDiningFragmentDinner: TextView get() = detailView as TextView
val ScreenContentBinding.tvDiningFragmentDinnerLabel: TextView get() = captionText
val ScreenContentBinding.tvDiningFragmentLunch: TextView get() = footerView as TextView
val ScreenContentBinding.tvDiningFragmentLunchLabel: TextView get() = statusView as TextView
val ScreenContentBinding.tvDiningFragmentNoPosts: MaterialTextView get() = messageText
val ScreenContentBinding.verticalSeparator: View get() = extraView
