// Material3's SuggestionChip in the compiled call form (U.e0_2.a): the leading Boolean is unused by the callers'
// display-only chips; [label] is the chip's composable label (a Function2 of composer and changed flags).
package U

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ChipColors
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object e0_2 {
    @JvmStatic
    fun a(
        selected: Boolean,
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        icon: Any?,
        shape: Any?,
        colors: ChipColors?,
        border: Any?,
        label: Any,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        // The label is cast once, outside the body. The SuggestionChip label slot then calls it
        // with the current composer and 0 changed flags.
        @Suppress("UNCHECKED_CAST")
        val content = label as Function2<Composer, Int, Unit>
        // Bit 8 of defaults forces enabled to true for both the chip and its default border, so
        // defaults 8 with enabled false still draws an enabled chip. Shape and border fall back to
        // SuggestionChipDefaults only when none is passed. The icon slot is built only for a
        // non-null icon.
        val body: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            val chipIcon: (@Composable () -> Unit)? = if (icon != null) {
                { (icon as Function2<Composer, Int, Unit>).invoke(androidx.compose.runtime.currentComposer, 0) }
            } else null
            val chipShape = (shape as Shape?) ?: SuggestionChipDefaults.shape
            val chipBorder = (border as BorderStroke?)
                ?: SuggestionChipDefaults.suggestionChipBorder(enabled = defaults and 8 != 0 || enabled)
            if (colors != null) {
                SuggestionChip(onClick = onClick, label = { content(androidx.compose.runtime.currentComposer, 0) },
                    modifier = modifier ?: Modifier, enabled = defaults and 8 != 0 || enabled, colors = colors,
                    icon = chipIcon, shape = chipShape, border = chipBorder)
            } else {
                // With no colors given, this branch leaves the parameter out, so SuggestionChip
                // uses its own default colors rather than a null.
                SuggestionChip(onClick = onClick, label = { content(androidx.compose.runtime.currentComposer, 0) },
                    modifier = modifier ?: Modifier, enabled = defaults and 8 != 0 || enabled,
                    icon = chipIcon, shape = chipShape, border = chipBorder)
            }
        }
        // The body runs at once on the caller's composer with changed flags 0, so neither changed
        // nor changed1 reaches the chip.
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
