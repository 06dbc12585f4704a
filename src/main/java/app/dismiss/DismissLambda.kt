package app.dismiss

import androidx.compose.runtime.MutableState

/** A menu's dismissal (kind 16): its expanded state turns false. */
class DismissLambda(private val kind: Int, private val expanded: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        expanded.value = false
    }
}
