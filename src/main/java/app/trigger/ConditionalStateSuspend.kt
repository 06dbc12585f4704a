/*
 * For a DefaultAction event, runs the callback first and then the stored suspend target.
 */
package app.trigger

import androidx.compose.runtime.MutableState

suspend fun conditionalStateSuspend(
	event: OneShotEvent,
	callback: MutableState<() -> Unit>,
	target: MutableState<suspend () -> Unit>,
) {
	if (event is DefaultAction) {
		callback.value()
		target.value()
	}
}
