package app.trigger

import e0.c0_2

suspend fun triggeredValueSuspend(
	signal: Trigger,
	target: c0_2<suspend (Any?) -> Unit>,
	callback: c0_2<() -> Unit>,
) {
	// Other signals are ignored; the carried value goes to target first.
	if (signal is TriggeredValue) {
		target.value(signal.value)
		callback.value()
	}
}
