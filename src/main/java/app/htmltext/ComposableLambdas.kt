/*
 * Composable slots this package's app bars hand on (app.htmltext.AppBarSlot). The icon of the app bar's button is not in
 * the tree: it shows as a plain placeholder, one solid square in the content colour.
 */
package app.htmltext

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableLambdas {
    val iconButtonContent: @Composable () -> Unit = {
        Box(Modifier.size(24.dp).background(LocalContentColor.current))
    }
}
