/*
 * The app theme in the call forms the decompiled screen contents use from this package: Content and
 * Themed wrap a screen's composable content in the app's themed surface (app.ui.theme's
 * ThemedSurface: the theme's primary colours, typography and shapes).
 */
package app.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import app.ui.theme.ThemedSurface

object AppTheme {
    @JvmStatic
    fun Content(content: ComposableLambda, composer: Composer, changed: Int) {
        ThemedSurface(Color.Unspecified, Color.Unspecified, false, content, composer, 0)
    }

    @JvmStatic
    fun Themed(content: ComposableLambda, composer: Composer, changed: Int) {
        ThemedSurface(Color.Unspecified, Color.Unspecified, false, content, composer, 0)
    }
}
