/*
 * Stand-in for the promotion banners' view model: the banners come from a promotion service that
 * the school server stand-in does not run, so no placement has a banner and nothing shows.
 */
package app.promo

import androidx.lifecycle.ViewModel
import app.placement.BannerPlacement
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PromoViewModel : ViewModel() {
    /** The banner text of each placement that has one. */
    val banners: StateFlow<Map<BannerPlacement, String>> = MutableStateFlow(emptyMap())
}
