@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Material3's tooltip box under its shrunk holder (A4_2), as the rewards screen (app.chat.organization's
 * showTooltipPopup) calls it with its composer: [a] the spacing between a tooltip and its anchor (dp), and a(...) the
 * TooltipBox that shows [tooltip] at [positionProvider]'s place while [state] is visible, over [content].
 */
package app.chat.navigation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.PopupPositionProvider

object A4_2 {
    @JvmField
    val a: Float = androidx.compose.material3.SpacingBetweenTooltipAndAnchor.value

    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        positionProvider: PopupPositionProvider,
        tooltip: ComposableLambda,
        state: androidx.compose.material3.TooltipState,
        focusable: Boolean,
        enableUserInput: Boolean,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            TooltipBox(
                positionProvider,
                { tooltip.invoke(this, currentComposer, 0) },
                state,
                Modifier,
                focusable,
                enableUserInput,
                { content.invoke(currentComposer, 0) },
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
