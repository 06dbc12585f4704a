package app.privacy

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The icon of the privacy header row (app.account.PreferenceScreenContent, kind 4). */
object PrivacyHeaderIcon {
    val content: @Composable () -> Unit = { Icon(Icons.Filled.Lock, contentDescription = null) }
}
