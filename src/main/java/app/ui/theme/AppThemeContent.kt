package app.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/** Wraps [content] in the app's colour scheme ([defaultColors]). */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(colors = defaultColors, content = content)
}
