/*
 * Wraps one observable status, starting at GetClassesListUseCase, and bases equality, hash and
 * printed form on its current value, so two instances are equal whenever their statuses match.
 */
package app.state

import runtime.MutableState2
import runtime.mutableStateOf

class ContextMenuState {
    val state: MutableState2<ContextMenuStatus> = mutableStateOf(GetClassesListUseCase)

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is ContextMenuState) {
            return false
        }
        return other.state.value == state.value
    }

    override fun hashCode(): Int {
        return state.value.hashCode()
    }

    override fun toString(): String {
        return "ContextMenuState(status=" + state.value + ")"
    }
}
