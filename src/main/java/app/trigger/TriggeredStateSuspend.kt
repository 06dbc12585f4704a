package app.trigger

import e0.c0_2

suspend fun triggeredStateSuspend(
	signal: Trigger,
	callback: c0_2<() -> Unit>,
	target: c0_2<suspend (Any?) -> Unit>,
) {
	// Callback runs first, then target receives the signal's value.
	if (signal is TriggeredValue) {
		callback.value()
		target.value(signal.value)
	}
}
