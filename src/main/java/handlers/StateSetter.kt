/* A flag of the thread settings card (app/oblevel/CardContent.kt) set to the value a control reports: kind 1, the mute menu opened or closed. */
package handlers

import androidx.compose.runtime.MutableState

class StateSetter(private val kind: Int, private val state: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        state.value = value
    }
}
