// The divider under a list row (shrunk to mv.d_2.i, called with its composer): a line across the row; and x, a file
// size as a file upload row prints it (2048 bytes: "2 KB").
package mv

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.text.DecimalFormat

object d_2 {
    /** Bits 2, 4 and 8 of [defaults] leave the color, thickness and start indent at the theme's. */
    fun i(modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            HorizontalDivider(
                (modifier ?: Modifier).padding(start = if (defaults and 8 == 0) startIndent.dp else 0.dp),
                if (defaults and 4 == 0) thickness.dp else DividerDefaults.Thickness,
                if (defaults and 2 == 0) Color(color.toULong()) else DividerDefaults.color,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** [size] bytes in B, KB, MB ... with at most two decimals; zero and less print 0 B. */
    @JvmStatic
    fun x(size: Long): String {
        if (size <= 0L) return "0 B"
        if (size < 1024L) return "$size B"
        val unitIndex = (Math.log(size.toDouble()) / Math.log(1024.0)).toInt()
        return DecimalFormat("###.##").format(size / Math.pow(1024.0, unitIndex.toDouble())) + " " + "KMGTPE"[unitIndex - 1] + "B"
    }
}
