/*
 * Draws a loading placeholder made of two shimmer bars. The bars are stacked in a full-width
 * column with 16dp horizontal padding, 24dp vertical padding and 12dp between them.
 */
package app.announcements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.notes.ViewUtils
import app.ui.theme.ShimmerDefaults
import app.ui2.LocalColorHolder

object ShimmerPlaceholderContent {
    /**
     * Two placeholder bars shown while content is being loaded.
     */
    val content: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(16.dp, 24.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The first bar is 100 by 20 dp. Its background is the shimmer color drawn in the
            // shape from LocalColorHolder.
            ViewUtils.ShimmerItem(
                Modifier.size(100.dp, 20.dp)
                    .background(ShimmerDefaults.color, LocalColorHolder.current.shape)
            )
            // The second bar is twice as wide at 200 dp, with the same height and fill, which
            // gives a short line above a longer one.
            ViewUtils.ShimmerItem(
                Modifier.size(200.dp, 20.dp)
                    .background(ShimmerDefaults.color, LocalColorHolder.current.shape)
            )
        }
    }
}
