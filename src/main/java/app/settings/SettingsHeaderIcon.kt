package app.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The icon of the app-settings header row (app.account.PreferenceScreenContent, kind 1). */
object SettingsHeaderIcon {
    val content: @Composable () -> Unit = { Icon(Icons.Filled.Settings, contentDescription = null) }
}
