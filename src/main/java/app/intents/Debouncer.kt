package app.intents

import android.os.SystemClock

/**
 * Lets one action through per [intervalMillis]: a tap that comes sooner after the last accepted
 * one is dropped. Screen states hold one instance, so every copy of a state shares it.
 */
class Debouncer(private val intervalMillis: Long) {
    private var lastAccepted = 0L

    fun run(action: () -> Unit) {
        val now = SystemClock.elapsedRealtime()
        if (lastAccepted == 0L || now - lastAccepted >= intervalMillis) {
            lastAccepted = now
            action()
        }
    }
}
