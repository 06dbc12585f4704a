/*
 * A titled panel of a screen: its title and the content drawn under it.
 */
package panels

import androidx.compose.runtime.Composable

class PanelState(
    @JvmField val title: String,
    @JvmField val content: @Composable () -> Unit,
)
