/*
 * A screen's top bar: its title, with an optional navigation icon (BackIconButton) before it.
 */
package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

@Composable
fun AppTopBar(title: @Composable () -> Unit, navigationIcon: @Composable () -> Unit = {}) {
    TopAppBar(title = title, navigationIcon = navigationIcon)
}

/** The back arrow of a top bar; a tap calls onClick. */
@Composable
fun BackIconButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(Icons.Filled.ArrowBack, contentDescription = null)
    }
}
