@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
package app.chat.ui5

import app.chat.ui7.ToggleState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.ui.Modifier

object ChatTextFormatter {
    /** [modifier] whose content's pull drives [state] (Modifier.pullRefresh). */
    @JvmStatic
    fun refreshable(modifier: Modifier, state: ToggleState): Modifier = modifier.pullRefresh(state.state)
}
