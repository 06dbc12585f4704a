/*
 * The views of the home screen (layout 2131558533) as HomeFragment finds them, in its order: the
 * root, the five section containers, the school logo and the toolbar image, the two permission
 * prompts, the feed and events lists, the refresh layout, the events tabs, the section toolbar,
 * six texts and two plain views. The other names are the ones the home screen's helpers use for
 * the same views.
 */
package layouts

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.branelor.core.ui.customviews.PermissionEmbedded
import com.branelor.core.ui.customviews.SectionMaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView

class PermissionBinding(
    @JvmField val rootView: CoordinatorLayout,
    @JvmField val clCombinedFeed: ConstraintLayout,
    @JvmField val clEvents: ConstraintLayout,
    @JvmField val clEventsTitle: ConstraintLayout,
    @JvmField val clMenu: ConstraintLayout,
    @JvmField val clMenuTitle: ConstraintLayout,
    @JvmField val ivLogo: ImageView,
    @JvmField val toolbarImage: ImageView,
    @JvmField val permissionView: PermissionEmbedded,
    @JvmField val otherPermissionView: PermissionEmbedded,
    @JvmField val rvCombinedFeed: RecyclerView,
    @JvmField val rvCombinedFeedEvents: RecyclerView,
    @JvmField val swipeRefreshLayout: SwipeRefreshLayout,
    @JvmField val tabLayout: TabLayout,
    @JvmField val toolbar: SectionMaterialToolbar,
    @JvmField val tvCombinedFeedEventsNoContent: MaterialTextView,
    @JvmField val tvCombinedFeedEventsTitle: MaterialTextView,
    @JvmField val tvCombinedFeedFeedNoContent: MaterialTextView,
    @JvmField val tvCombinedFeedMenuNoContent: MaterialTextView,
    @JvmField val tvCombinedFeedMenuTitle: MaterialTextView,
    @JvmField val tvCombinedFeedTitle: MaterialTextView,
    @JvmField val firstPlainView: View,
    @JvmField val secondPlainView: View,
) : ViewBinding {

    override fun getRoot(): View = rootView

    val sectionToolbar: SectionMaterialToolbar get() = toolbar
    val primaryEmbedded: PermissionEmbedded get() = permissionView
    val secondaryEmbedded: PermissionEmbedded get() = otherPermissionView
    val permissionEmbedded: PermissionEmbedded get() = permissionView

    // The menu card's meals (breakfast, lunch, dinner): the home layout has no views of its own for
    // them, so each is a row holding its text, built in a column under clMenu when first shown.
    private val mealList: LinearLayout by lazy {
        LinearLayout(clMenu.context).also {
            it.orientation = LinearLayout.VERTICAL
            clMenu.addView(it)
        }
    }

    private fun mealRow(): ConstraintLayout = ConstraintLayout(clMenu.context).also { mealList.addView(it) }

    private fun mealText(row: ConstraintLayout): MaterialTextView = MaterialTextView(row.context).also { row.addView(it) }

    val clBreakfast: ConstraintLayout by lazy { mealRow() }
    val tvBreakfast: MaterialTextView by lazy { mealText(clBreakfast) }
    val clLunch: ConstraintLayout by lazy { mealRow() }
    val tvLunch: MaterialTextView by lazy { mealText(clLunch) }
    val clDinner: ConstraintLayout by lazy { mealRow() }
    val tvDinner: MaterialTextView by lazy { mealText(clDinner) }
}
