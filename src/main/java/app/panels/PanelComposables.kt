/*
 * A popup panel shown beside its anchor, in the compiled call form (composer, changed flags) that the merged
 * composable lambdas re-call it with (app/chat/ui2/AttachmentActionDispatcher.kt kind 13, the restart of the
 * rewards screen's tooltip popup, app/chat/organization/RewardsComposables.kt showTooltipPopup): material's
 * tooltip box over [content], showing [tooltip] where [positionProvider] puts it while [state] is visible.
 */
package app.panels

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.content.ContentBlock
import app.runtime.composeWith
import app.sheets.SheetSettings

object PanelComposables {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun bottomPanel(
        state: TooltipState, positionProvider: SheetSettings, tooltip: ContentBlock, modifier: Modifier?,
        content: ContentBlock, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composeWith(composer) {
        TooltipBox(
            positionProvider = positionProvider,
            tooltip = { tooltip(currentComposer, 0) },
            state = state,
            modifier = modifier ?: Modifier,
            focusable = false,
            enableUserInput = false,
        ) { content(currentComposer, 0) }
    }
}
