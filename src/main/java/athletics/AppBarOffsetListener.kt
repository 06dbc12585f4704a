/*
 * Pull to refresh on the athletics list works only while the app bar is fully open, so a pull
 * that scrolls the bar back in does not reload the list.
 */
package athletics

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.branelor.media.athletics.ui.AthleticsFragment
import com.google.android.material.appbar.AppBarLayout

class AppBarOffsetListener(private val fragment: AthleticsFragment) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        (fragment.binding.fourthView as SwipeRefreshLayout).isEnabled = verticalOffset == 0
    }
}
