/*
 * Draws a 24dp tinted icon inside a badged box, choosing the selected or unselected resource from
 * the selected flag.
 */
package app.chat.badges

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.icons.IconWithLabel

internal class BadgedBoxContent(private val selectedRes: Int, private val unselectedRes: Int, private val tint: Long, private val selected: Boolean) {
    @Composable
    operator fun invoke(boxScope: BoxScope) {
        IconWithLabel(resId = if (this.selected) this.selectedRes else this.unselectedRes, modifier = Modifier.size(24.dp), tint = this.tint)
    }
}
