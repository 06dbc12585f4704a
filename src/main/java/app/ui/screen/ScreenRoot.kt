/*
 * The root of a screen's composable content: the app's themed surface around it (as AppTheme.Content).
 * Java contents call it as ScreenRootKt.ScreenRoot(content, composer, changed).
 */
package app.ui.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.theme.AppTheme

fun ScreenRoot(content: ComposableLambda, composer: Composer, changed: Int) {
    AppTheme.Content(content, composer, changed)
}
