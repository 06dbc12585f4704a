package app.trigger

import e0.c0_2

suspend fun conditionalStateSuspend(
	event: OneShotEvent,
	callback: c0_2<() -> Unit>,
	target: c0_2<suspend () -> Unit>,
) {
	// Same as the effect form, but callback runs before target.
	if (event is DefaultAction) {
		callback.value()
		target.value()
	}
}
