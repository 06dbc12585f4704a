package app.snackbar

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The icons at the start of the app's snackbars: [default] for status lines and errors, [themed] for a success. */
object SnackbarIcons {
    val default: @Composable () -> Unit = { Icon(Icons.Filled.Info, contentDescription = null, Modifier.padding(end = 12.dp)) }
    val themed: @Composable () -> Unit = { Icon(Icons.Filled.CheckCircle, contentDescription = null, Modifier.padding(end = 12.dp)) }
}
