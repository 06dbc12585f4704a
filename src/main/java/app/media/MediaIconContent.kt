package app.media

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The icon of app.account.PreferenceScreenContent's image-compressing button (its last kind). */
object MediaIconContent {
    val content: @Composable () -> Unit = { Icon(Icons.Filled.Build, contentDescription = null) }
}
