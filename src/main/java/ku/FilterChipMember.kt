// A selectable chip under its shrunk name (ku.a_2.a), in the compiled call form decompiled composables use: the
// chip shows [label], a composable slot, and calls [onClick] when tapped (material3's FilterChip).
package ku

import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun a_2.a(onClick: () -> Unit, modifier: Modifier?, selected: Boolean, label: Any, composer: Composer, changed: Int, defaults: Int) {
    val body: @Composable () -> Unit = {
        FilterChip(
            selected = selected,
            onClick = onClick,
            label = { (label as (Composer, Int) -> Unit)(currentComposer, 0) },
            modifier = modifier ?: Modifier,
        )
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
