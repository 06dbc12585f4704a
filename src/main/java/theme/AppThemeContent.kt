package theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import app.ui.theme.defaultColors

/** Wraps [content] in the app theme: the app's colour scheme (app.ui.theme.defaultColors). */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(colors = defaultColors, content = content)
}
