// Distances of the pull-to-refresh indicator.
package indicator

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.ui.unit.Dp

@OptIn(ExperimentalMaterial3Api::class)
object PullDefaults {
    /** How far the indicator is pulled before a release refreshes. */
    val THRESHOLD: Dp = PullToRefreshDefaults.PositionalThreshold
}
