package formtabs

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Names the tabs of a paged screen. [kind] 2 is the rooms forms screen (formspager.FormsPagerAdapter's
 * pages: pending, then completed forms).
 */
class FormsTabStrategy(
    private val fragment: Fragment,
    private val kind: Int,
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = when (kind) {
            2 -> if (position == 0) "Pending" else "Completed"
            else -> null
        }
    }
}
