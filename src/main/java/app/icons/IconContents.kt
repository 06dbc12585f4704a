// The icon slot of a documents row's action button (app/documents/ui/ComposeContent.kt kind 14): an add icon.
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object IconContents {
    val action: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = null) }
}
