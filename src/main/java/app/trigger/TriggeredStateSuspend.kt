/*
 * For a TriggeredValue signal, runs the callback and then passes the signal's content to the
 * suspend target.
 */
package app.trigger

import androidx.compose.runtime.MutableState

suspend fun triggeredStateSuspend(
	signal: Trigger,
	callback: MutableState<() -> Unit>,
	target: MutableState<suspend (Any?) -> Unit>,
) {
	if (signal is TriggeredValue) {
		callback.value()
		target.value(signal.content)
	}
}
