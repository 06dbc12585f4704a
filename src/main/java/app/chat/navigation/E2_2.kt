/*
 * Material3's CircularProgressIndicator in the compiled call form util.LoadingIndicatorRow uses (shrunk to E2_2.a):
 * [defaults] bit 3 leaves the track color, bit 4 the stroke cap to material3's own.
 */
package app.chat.navigation

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

object E2_2 {
    /**
     * color and trackColor arrive as packed Color bits, reinterpreted as ULong. strokeWidth is
     * read as dp.
     */
    @JvmStatic
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, defaults: Int) {
        // Bit 3 (value 8) selects material3's track color and bit 4 (value 16) its stroke cap.
        // With defaults = 24, both the trackColor and strokeCap arguments are ignored.
        val body: @Composable () -> Unit = {
            CircularProgressIndicator(
                modifier = modifier ?: Modifier,
                color = Color(color.toULong()),
                strokeWidth = strokeWidth.dp,
                trackColor = if (defaults and 8 != 0) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
                strokeCap = if (defaults and 16 != 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else strokeCapOf(strokeCap),
            )
        }
        // The body runs in the caller's composition with a changed value of 0.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * Maps StrokeCap's integer code: 1 is Round, 2 is Square, and any other value, including 0, is
     * Butt.
     */
    private fun strokeCapOf(value: Int): StrokeCap = when (value) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }
}
