// The report form's (app.chat.composer.ReportReasonContent) small values under the names it builds them by:
// ColorProvider, kind 6, the colour a picked reason's radio button is drawn over (com.google...w1_2.a); and
// StateUpdateAction, kind 11, a reason row's select action that sets the remembered picked reason to its reason.
package app.ui2

import androidx.compose.runtime.MutableState

class ColorProvider(val kind: Int, val color: Any)

class StateUpdateAction(private val kind: Int, private val value: Any?, private val state: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(ignored: Any?) {
        state.value = value
    }
}
