/*
 * The promotion banner of a placement, when the promotions hold one for it.
 */
package app.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.placement.BannerPlacement
import app.promo.PromoViewModel

@Composable
fun PromoBanner(placement: BannerPlacement, modifier: Modifier, viewModel: PromoViewModel) {
    val banners by viewModel.banners.collectAsState()
    val banner = banners[placement] ?: return
    Text(banner, modifier, style = MaterialTheme.typography.bodyMedium)
}
