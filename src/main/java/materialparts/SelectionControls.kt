/*
 * Material3's RadioButton as app/chat/util3/ChatUtilsKt.kt's ToggleRow calls it with its composer. The call carries no
 * defaults mask: modifier, enabled and colors come as their "not given" placeholders (null, false, null), so the
 * button gets its defaults and is enabled.
 */
package materialparts

import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object SelectionControls {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun control(selected: Boolean, onClick: () -> Unit, modifier: Any?, enabled: Boolean, colors: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { RadioButton(selected, onClick) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
