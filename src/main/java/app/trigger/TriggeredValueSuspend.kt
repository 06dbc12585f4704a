/*
 * For a TriggeredValue signal, passes its content to the suspend target before running the
 * callback.
 */
package app.trigger

import androidx.compose.runtime.MutableState

suspend fun triggeredValueSuspend(
	signal: Trigger,
	target: MutableState<suspend (Any?) -> Unit>,
	callback: MutableState<() -> Unit>,
) {
	if (signal is TriggeredValue) {
		target.value(signal.content)
		callback.value()
	}
}
