package app.trigger

import e0.c0_2

suspend fun conditionalEffectSuspend(
	event: OneShotEvent,
	target: c0_2<suspend () -> Unit>,
	callback: c0_2<() -> Unit>,
) {
	// Other events do nothing; target finishes before callback runs.
	if (event is DefaultAction) {
		target.value()
		callback.value()
	}
}
