// Material3's suggestion-chip colours under their shrunk holder name (U.a0_2): a takes the six colours packed as
// longs (0 for a colour not given) with the caller's composer.
package U

import androidx.compose.material3.ChipColors
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object a0_2 {
    @JvmStatic
    fun a(
        containerColor: Long,
        labelColor: Long,
        iconContentColor: Long,
        disabledContainerColor: Long,
        disabledLabelColor: Long,
        disabledIconContentColor: Long,
        composer: Composer,
        changed: Int,
    ): ChipColors {
        // 0 means the color was not given and becomes Color.Unspecified. Any other value is read
        // as packed color bits, so a call with only containerColor set passes that one through and
        // leaves the other five unspecified.
        fun color(value: Long) = if (value == 0L) Color.Unspecified else Color(value.toULong())
        // The body returns Unit, so it hands its result out through this variable. Invoking it
        // below runs it at once, which is why colors is set by the time of the !! on return.
        var colors: ChipColors? = null
        val body: @Composable () -> Unit = {
            colors = SuggestionChipDefaults.suggestionChipColors(
                containerColor = color(containerColor),
                labelColor = color(labelColor),
                iconContentColor = color(iconContentColor),
                disabledContainerColor = color(disabledContainerColor),
                disabledLabelColor = color(disabledLabelColor),
                disabledIconContentColor = color(disabledIconContentColor),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
        return colors!!
    }
}
