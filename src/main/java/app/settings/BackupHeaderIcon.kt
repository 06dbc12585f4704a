package app.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The icon of the backup header row (app.account.PreferenceScreenContent, kind 2). */
object BackupHeaderIcon {
    val content: @Composable () -> Unit = { Icon(Icons.Filled.Refresh, contentDescription = null) }
}
