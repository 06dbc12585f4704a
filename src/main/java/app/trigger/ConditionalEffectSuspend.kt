/*
 * Runs the stored suspend target and then the callback, but only for a DefaultAction event.
 */
package app.trigger

import androidx.compose.runtime.MutableState

suspend fun conditionalEffectSuspend(
	event: OneShotEvent,
	target: MutableState<suspend () -> Unit>,
	callback: MutableState<() -> Unit>,
) {
	if (event is DefaultAction) {
		target.value()
		callback.value()
	}
}
