// Stand-in for Kronos' SntpClient.Response (shrunk to im.b_2): one SNTP exchange, taken at
// [deviceCurrentTimestampMs] wall time and [deviceElapsedTimestampMs] ticks, with the clock offset
// [offsetMs] that the server's reply gave.
package im

import android.os.SystemClock

class b_2(
    @JvmField val deviceCurrentTimestampMs: Long,
    @JvmField val deviceElapsedTimestampMs: Long,
    @JvmField val offsetMs: Long,
    @JvmField val deviceClock: Any?,
) {
    /** The server's time now: the wall time of the exchange moved on by the ticks since. */
    fun currentTimeMs(): Long =
        deviceCurrentTimestampMs + offsetMs + (SystemClock.elapsedRealtime() - deviceElapsedTimestampMs)
}
