// A banner card (app.actions.SwitchingInvoker case 0): the banner's image at its icon size; a tap runs onClick.
package app.actions

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import banner.BannerState

object BannerViews {
    /**
     * Static for Java callers; changed is ignored, and the body always runs with flags 0.
     */
    @JvmStatic
    @Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun BannerCard(state: BannerState, onClick: () -> Unit, composer: Composer, changed: Int) {
        // Invoked directly with the caller's composer; clickable comes before padding, so the 16dp
        // margin around the image takes taps as well.
        val content: @Composable () -> Unit = {
            Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // state.data.text is passed as the painter and the icon's width and height as dp,
                // so an icon of 24 by 24 gives a 24dp square; no content description is set.
                Image(state.data.text, null, Modifier.size(state.icon.width.dp, state.icon.height.dp))
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
