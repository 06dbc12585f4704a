/*
 * Material3's DropdownMenuItem in the compiled call form the decompiled composables use (shrunk to a0.l_2.a): text
 * slot, onClick, modifier, leading and trailing icon slots, enabled, colors, content padding; bits of [defaults] mark
 * the parameters left to their defaults (modifier 4, icons 8 and 16, enabled 32, colors 64).
 */
package a0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object l_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        text: Function2<*, *, *>,
        onClick: Function0<*>,
        modifier: Modifier?,
        leadingIcon: Function2<*, *, *>?,
        trailingIcon: Function2<*, *, *>?,
        enabled: Boolean,
        colors: MenuItemColors?,
        contentPadding: PaddingValues,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            DropdownMenuItem(
                text = text as @Composable () -> Unit,
                onClick = { onClick.invoke() },
                modifier = modifier ?: Modifier,
                leadingIcon = leadingIcon as (@Composable () -> Unit)?,
                trailingIcon = trailingIcon as (@Composable () -> Unit)?,
                enabled = if (defaults and 32 != 0) true else enabled,
                colors = colors ?: MenuDefaults.itemColors(),
                contentPadding = contentPadding,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
