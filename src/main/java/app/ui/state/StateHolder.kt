// Holds a screen's state for the coroutines that refresh it (FormActionTask kind 1 hands it to AccountSyncLambda).
// Gap written from that caller.
package app.ui.state

fun interface StateHolder {
    fun update(value: Any?)
}
