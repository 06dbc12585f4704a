// Helpers under the shrunk holder name the decompiled files call: K is Kotlin's lazy(mode, initializer), g Compose's Image.
package H0

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object c_2 {
    @JvmStatic
    fun <T> K(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

    /**
     * Compose foundation's Image in the compiled call form: painter, contentDescription, modifier, alignment,
     * contentScale, alpha and colorFilter; a set bit of [defaults] (bit 2 modifier, 3 alignment, 4 contentScale,
     * 5 alpha, 6 colorFilter) leaves that one at its default.
     */
    @JvmStatic
    fun g(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val content: @Composable () -> Unit = {
            Image(
                painter,
                contentDescription,
                if (given(2) && modifier != null) modifier else Modifier,
                if (given(3) && alignment != null) alignment else Alignment.Center,
                if (given(4) && contentScale != null) contentScale else ContentScale.Fit,
                if (given(5)) alpha else DefaultAlpha,
                if (given(6)) colorFilter else null,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
