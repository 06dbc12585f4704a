// Material 3's text-field colours under the shrunk names the report form (ReportReasonContent) uses: J3_2 the colours,
// M3_2.c OutlinedTextFieldDefaults.colors in its compiled call form — the focused and unfocused container, the focused,
// unfocused and disabled border (packed Longs or Color values); the further colours are left at their defaults.
package app.chat.navigation

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

typealias J3_2 = TextFieldColors

object M3_2 {
    @JvmStatic
    fun c(
        focusedContainer: Any, unfocusedContainer: Any, focusedBorder: Any, unfocusedBorder: Any, disabledBorder: Any,
        errorBorder: Any, c6: Long, c7: Long, c8: Long, c9: Long, c10: Long, c11: Long, composer: Composer, defaults: Int,
    ): TextFieldColors {
        fun color(value: Any): Color = if (value is Color) value else Color((value as Long).toULong())
        val body: @Composable () -> TextFieldColors = {
            OutlinedTextFieldDefaults.colors(
                focusedContainerColor = color(focusedContainer),
                unfocusedContainerColor = color(unfocusedContainer),
                focusedBorderColor = color(focusedBorder),
                unfocusedBorderColor = color(unfocusedBorder),
                disabledBorderColor = color(disabledBorder),
            )
        }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> TextFieldColors)(composer, 0)
    }
}
