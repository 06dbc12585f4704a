/*
 * The app theme around a screen's composable content, under the holder name the media, thread-list
 * and text-field contents call (ContentSurface.AppTheme): the same themed surface as AppTheme.Content.
 */
package app.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ContentSurface {
    @JvmStatic
    fun AppTheme(content: ComposableLambda, composer: Composer, changed: Int) {
        app.theme.AppTheme.Content(content, composer, changed)
    }
}
