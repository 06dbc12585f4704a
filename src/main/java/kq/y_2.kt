// Compose foundation's clickable under its shrunk holder name (kq.y_2): d is Modifier.clickable with the defaults of the compiled call.
package kq

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

object y_2 {
    /** defaults bit 2 leaves enabled at true; the click runs [onClick]. */
    @JvmStatic
    fun d(modifier: Modifier, onClick: () -> Unit, defaults: Int): Modifier = modifier.clickable(onClick = onClick)
}
