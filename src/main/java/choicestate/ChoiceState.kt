/*
 * A Choice as a screen's state holds it: EmptyChoiceState, or PresentChoiceState with the value.
 */
package choicestate

sealed class ChoiceState

class EmptyChoiceState : ChoiceState() {
    override fun equals(other: Any?): Boolean = other is EmptyChoiceState
    override fun hashCode(): Int = 0
}

data class PresentChoiceState(val value: Any?) : ChoiceState()
