/*
 * Compose material3's Switch in the compiled call form app/oblevel/CardContent.kt uses (shrunk to a_2.a): checked,
 * onCheckedChange, modifier, thumbContent, enabled and colors; [defaults] has one bit per parameter in that order
 * (6 the interaction source).
 */
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun a(
        checked: Boolean,
        onCheckedChange: ((Boolean) -> Unit)?,
        modifier: Modifier?,
        thumbContent: Any?,
        enabled: Boolean,
        colors: SwitchColors?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        @Suppress("UNCHECKED_CAST")
        val body: @Composable () -> Unit = {
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                modifier = if (given(2) && modifier != null) modifier else Modifier,
                thumbContent = if (given(3)) thumbContent as (@Composable () -> Unit)? else null,
                enabled = if (given(4)) enabled else true,
                colors = if (given(5) && colors != null) colors else SwitchDefaults.colors(),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
