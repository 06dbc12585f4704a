// Stand-in for the measurement SDK's service (shrunk to Cj.u0_2): its stored values, logger and event logger; d, e and f check a component exists before use.
package Cj

import android.os.SystemClock

class u0_2 {
    /** The time the app has been in use since the last reset. */
    class EngagementTimer {
        @JvmField var start = SystemClock.elapsedRealtime()

        /** Restarts the count (a new session begins). */
        fun f1() {
            start = SystemClock.elapsedRealtime()
        }
    }

    @JvmField var I: i0_2 = i0_2()
    @JvmField var J: Y_2 = Y_2()
    @JvmField var Q: e1_2 = e1_2()

    /** Whether measurement is on; a new session is recorded only while it is. */
    @JvmField var enabled = true

    private val engagement = EngagementTimer()

    fun a(): Boolean = enabled

    fun i(): EngagementTimer = engagement

    companion object {
        @JvmStatic
        fun d(values: i0_2?) = requireComponent(values)

        @JvmStatic
        fun e(events: e1_2?) = requireComponent(events)

        @JvmStatic
        fun f(logger: Y_2?) = requireComponent(logger)

        private fun requireComponent(component: Any?) {
            if (component == null) throw IllegalStateException("Component not created")
        }
    }
}
