/*
 * Holds one composable lambda that draws the filled AccountCircle material icon.
 */
package app.account

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The icon of app.account.PreferenceScreenContent's GIF-copying button (kind 0). */
object AccountIconContent {
    /**
     * A null contentDescription leaves the icon without an accessibility label.
     */
    val content: @Composable () -> Unit = { Icon(Icons.Filled.AccountCircle, contentDescription = null) }
}
