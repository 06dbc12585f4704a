/*
 * A typed snackbar for a bare message (the class thread's error snackbar draws its host's message with it): a success
 * in the theme's container colours with the themed icon, a status line or an error in the inverse surface colours
 * with the default icon, as the activity log's SnackbarVariant styles them. A null modifier is not given.
 */
package snackbar

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.snackbar.SnackbarIcons
import app.snackbar.SnackbarType

@Composable
fun SnackbarContent(message: String, modifier: Modifier?, type: SnackbarType) {
    val success = type == SnackbarType.Success
    val colors = MaterialTheme.colorScheme
    Snackbar(
        modifier = modifier ?: Modifier,
        containerColor = if (success) colors.primaryContainer else colors.inverseSurface,
        contentColor = if (success) colors.onPrimaryContainer else colors.inverseOnSurface,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            (if (success) SnackbarIcons.themed else SnackbarIcons.default)()
            Text(message)
        }
    }
}
