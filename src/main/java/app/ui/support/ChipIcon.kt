// The icon of a chip (ChipRowComposables.ChipRow, as overview.CallbackLambda kind 8 restarts it): [painter] drawn in [modifier].
package app.ui.support

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun ChipIcon(painter: Painter, modifier: Modifier) {
    Image(painter, contentDescription = null, modifier = modifier)
}
