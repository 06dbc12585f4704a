/*
 * A flag of the thread settings card (app/oblevel/CardContent.kt) set by a tap: kind 15 opens the dialog [state] gates
 * (the archive dialog), kinds 11 to 14 close it (a dialog's outside tap or its cancel button).
 */
package dialogs

import androidx.compose.runtime.MutableState

class StateAction(private val kind: Int, private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = kind == 15
    }
}
