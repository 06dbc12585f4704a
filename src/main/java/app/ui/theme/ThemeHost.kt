package app.ui.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Puts the Material theme around a screen's content for ThemedSurface, whose body drives the
 * composer by hand and so reaches the composable theme through a composable lambda.
 */
internal object ThemeHost {
    fun provideTheme(
        colors: Colors,
        typography: Typography,
        shapes: Shapes,
        content: ComposableLambda,
        composer: Composer,
        changed: Int
    ) {
        val themed: @Composable () -> Unit = {
            MaterialTheme(colors, typography, shapes) { content.invoke(currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (themed as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
