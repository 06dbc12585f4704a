// A tap on an audio recording's play toggle (kind 0): the toggle's state flips and onToggle gets the new state.
package app.actions

import androidx.compose.runtime.MutableState

class ClickCallbackLambda(private val onToggle: Function1<*, *>, private val toggleState: MutableState<Any?>, private val kind: Int) : bt.a_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val playing = toggleState.value != true
        toggleState.value = playing
        (onToggle as (Any?) -> Any?).invoke(playing)
        return Unit
    }
}
