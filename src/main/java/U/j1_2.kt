/*
 * The indeterminate CircularProgressIndicator (material3 standing in for Material's) in the compiled call form (shrunk to U.j1_2.a): modifier,
 * color, strokeWidth, backgroundColor and strokeCap; a set bit of [defaults] (bit 1 color, 2 strokeWidth,
 * 3 backgroundColor, 4 strokeCap) leaves that one at Material's default.
 */
package U

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

object j1_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?,
        color: Long,
        strokeWidth: Float,
        backgroundColor: Long,
        strokeCap: Int,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val content: @Composable () -> Unit = {
            CircularProgressIndicator(
                modifier = modifier ?: Modifier,
                color = if (given(1)) Color(color.toULong()) else ProgressIndicatorDefaults.circularColor,
                strokeWidth = if (given(2)) strokeWidth.dp else ProgressIndicatorDefaults.CircularStrokeWidth,
                trackColor = if (given(3)) Color(backgroundColor.toULong()) else Color.Transparent,
                strokeCap = if (given(4)) listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[strokeCap] else StrokeCap.Square,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}
