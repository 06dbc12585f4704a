@file:Suppress("UNCHECKED_CAST")
/*
 * Outlined text field colours in the compiled call form the decompiled composables use (shrunk to s2_2.c), as
 * Material 3's OutlinedTextFieldDefaults.colors. The packed colours are, in order: text, cursor, focused border,
 * unfocused border, focused label, trailing icon, unfocused label, then eleven the callers leave at 0; 0 keeps the
 * default.
 */
package app.chat.navigation

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object s2_2 {
    @JvmStatic
    fun c(
        textColor: Long,
        cursorColor: Long,
        focusedBorderColor: Long,
        unfocusedBorderColor: Long,
        focusedLabelColor: Long,
        trailingIconColor: Long,
        unfocusedLabelColor: Long,
        c7: Long, c8: Long, c9: Long, c10: Long, c11: Long, c12: Long, c13: Long, c14: Long, c15: Long, c16: Long, c17: Long,
        composer: Composer,
        changed: Int,
        defaults: Int
    ): TextFieldColors {
        fun color(packed: Long) = if (packed != 0L) Color(packed.toULong()) else Color.Unspecified
        val body: @Composable () -> TextFieldColors = {
            OutlinedTextFieldDefaults.colors().copy(
                focusedTextColor = color(textColor),
                unfocusedTextColor = color(textColor),
                cursorColor = color(cursorColor),
                focusedIndicatorColor = color(focusedBorderColor),
                unfocusedIndicatorColor = color(unfocusedBorderColor),
                focusedLabelColor = color(focusedLabelColor),
                unfocusedLabelColor = color(unfocusedLabelColor),
                focusedTrailingIconColor = color(trailingIconColor),
                unfocusedTrailingIconColor = color(trailingIconColor),
            )
        }
        return (body as (Composer, Int) -> TextFieldColors)(composer, 0)
    }
}
