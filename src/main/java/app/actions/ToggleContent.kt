/*
 * An audio recording's player bar (app.actions.MessagesComposeLambda case 0), called with its composer: while it
 * plays, the progress in the playing colour, a tap toggles it; while it does not, the bar in the idle colour.
 */
package app.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ToggleContent {
    @JvmStatic
    @Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ActiveContent(progress: Float, color: Long, onClick: bt.a_2, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            LinearProgressIndicator(
                progress = { progress },
                modifier = Modifier.fillMaxWidth().height(8.dp).clickable { onClick.invoke() },
                color = Color(color.toULong()),
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @JvmStatic
    @Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun InactiveContent(color: Long, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            LinearProgressIndicator(
                progress = { 0f },
                modifier = Modifier.fillMaxWidth().height(8.dp),
                trackColor = Color(color.toULong()),
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
