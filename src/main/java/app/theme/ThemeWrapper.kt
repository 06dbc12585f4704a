// The app theme around a screen's composable content, under the holder name ContactsContentComposable calls
// (ThemeWrapper.apply): the same themed surface as AppTheme.Content.
package app.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ThemeWrapper {
    @JvmStatic
    fun apply(content: ComposableLambda, composer: Composer, changed: Int) {
        AppTheme.Content(content, composer, changed)
    }
}
