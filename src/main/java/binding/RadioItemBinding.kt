/*
 * View binding of the classwork list screen (clsswork_list_fragment), bound by hand in
 * ClassworkListFragment.onCreateView. The list's collectors read the same views under their own
 * names: the progress bar (wlpProgressList), the list (rvAssignments), the empty view, its image
 * and no-posts text together (mtvAssignmentsNoPosts), the class chip, which carries the classwork
 * badge (badgePill), and the image below it, the Google attribution of translated posts
 * (ivTranslatedByGoogle).
 */
package binding

import android.view.View
import android.widget.ImageView
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.branelor.core.ui.customviews.SectionMaterialToolbar
import com.branelor.core.ui.customviews.WaitListProgress
import com.branelor.classwork.ui.R
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView

class RadioItemBinding(
    @JvmField val rootView: CoordinatorLayout,
    @JvmField val chip: Chip,
    @JvmField val emptyImage: ImageView,
    @JvmField val emptyText: MaterialTextView,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val swipeRefresh: SwipeRefreshLayout,
    @JvmField val tabLayout: TabLayout,
    @JvmField val toolbar: SectionMaterialToolbar,
    @JvmField val progress: WaitListProgress,
    @JvmField val variant: Int,
) : ViewBinding {

    override fun getRoot(): View = rootView

    val wlpProgressList: WaitListProgress get() = progress
    val rvAssignments: RecyclerView get() = recyclerView
    val mtvAssignmentsNoPosts: View get() = emptyText.parent as View
    /** The classwork badge the chip carries: shown or hidden, it leaves the chip itself in view. */
    val badgePill = ChipBadge(chip)
    val ivTranslatedByGoogle: ImageView = rootView.requireViewById(R.id.iv_translated_by_google)
}

/**
 * The badge on the class chip: a dot before the chip's text while [isVisible] is true. The chip's own visibility is
 * the class picker's (shown once the user has classes), so the badge never hides it.
 */
class ChipBadge(private val chip: Chip) {
    var isVisible: Boolean
        get() = chip.isChipIconVisible && chip.chipIcon != null
        set(value) {
            if (value && chip.chipIcon == null) {
                chip.chipIcon = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(Color.RED) }
            }
            chip.isChipIconVisible = value
        }
}
