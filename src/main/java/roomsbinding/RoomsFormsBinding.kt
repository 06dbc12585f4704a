/*
 * View binding of one ward's forms screen (layout 2131558662): a toolbar, tabs over a pager and
 * the wait-list progress shown until the first page arrives.
 */
package roomsbinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.branelor.core.ui.customviews.SectionMaterialToolbar
import com.branelor.core.ui.customviews.WaitListProgress
import com.google.android.material.tabs.TabLayout

class RoomsFormsBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val layout: ConstraintLayout,
    @JvmField val innerLayout: ConstraintLayout,
    @JvmField val tabLayout: TabLayout,
    @JvmField val toolbar: SectionMaterialToolbar,
    @JvmField val wardViewPager: ViewPager2,
    @JvmField val waitlistProgress: WaitListProgress,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
