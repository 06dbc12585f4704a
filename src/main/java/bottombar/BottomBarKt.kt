// A screen's bottom bar (app.actions.SwitchingInvoker case 27): its button, in the primary colour while it can be tapped, else dimmed.
package bottombar

import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import navigation.BottomBarState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object BottomBarKt {
    @JvmStatic
    @Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun BottomBarDynamicColor(onClick: () -> Unit, state: BottomBarState, composer: Composer, changed: Int) {
        // The composable lambda is cast to Function2 and called with the caller's composer and 0
        // as its changed flags, so it draws in the caller's composition and never skips; the
        // changed argument is ignored.
        val content: @Composable () -> Unit = {
            Surface(Modifier.fillMaxWidth(), tonalElevation = 3.dp) {
                // While state.enabled is false the Button ignores taps and takes material3's
                // disabled colours; it spans the width inside 16.dp of padding, on a Surface with
                // 3.dp tonal elevation.
                Button(onClick = onClick, enabled = state.enabled, modifier = Modifier.fillMaxWidth().padding(16.dp)) { Text(state.label) }
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
