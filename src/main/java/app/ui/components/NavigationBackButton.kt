/*
 * Gives a screen a top bar that holds nothing but a back arrow, built on the older material
 * TopAppBar rather than material3's.
 */
package app.ui.components

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A top bar that holds only a back arrow; tapping it calls onNavigateBack. */
@Composable
fun NavigationBackButton(
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The title slot is an empty lambda, so the bar shows only the navigation icon.
    TopAppBar(
        title = {},
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onNavigateBack) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        }
    )
}
