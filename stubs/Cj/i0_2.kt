// Stand-in for the measurement SDK's stored values (shrunk to Cj.i0_2), kept in memory: the session's times, flags and the first-open referrer.
package Cj

class i0_2 {
    /** A stored time or id; h stores [value]. */
    class LongValue {
        @JvmField var value = 0L

        fun h(value: Long) {
            this.value = value
        }
    }

    /** A stored flag; a stores it, b reads it. */
    class FlagValue {
        @JvmField var value = false

        fun a(value: Boolean) {
            this.value = value
        }

        fun b(): Boolean = value
    }

    /** A stored text; o reads it (null while none was stored). */
    class TextValue {
        @JvmField var value: String? = null

        fun o(): String? = value
    }

    /** When the app was last active (ms). */
    @JvmField val R = LongValue()

    /** The current session's id (the start time in whole seconds). */
    @JvmField val S = LongValue()

    /** Set while a new session is due. */
    @JvmField val N = FlagValue()

    /** The referrer of the first open, logged with each new session as _ffr. */
    @JvmField val X = TextValue()

    /** How long the app may stay inactive before the next activity starts a new session. */
    @JvmField var sessionTimeoutMillis = 30L * 60L * 1000L

    /** True when [now] is past the session timeout since the last activity. */
    fun g1(now: Long): Boolean = now - R.value > sessionTimeoutMillis
}
