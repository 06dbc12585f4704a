package app.ui.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color

/**
 * Recomposes ThemedSurface with the values it held when its group ended. Bit 0 of the changed
 * flags is forced on, as a restarted call.
 */
class ThemedSurfaceRestart(
    val text: Color,
    val surface: Color,
    val systemBar: Boolean,
    val content: ComposableLambda,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        ThemedSurface(text, surface, systemBar, content, composer, changed or 1)
    }
}
