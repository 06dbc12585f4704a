/*
 * The analytics collector of media3's player under the shrunk members its runnables call: K makes the event time of
 * the current media period, L sends an event of the given flag to the analytics listeners. b_2 is such an event,
 * by its kind.
 */
package N2

import androidx.media3.exoplayer.analytics.AnalyticsListener

interface AnalyticsSink {
    fun K(): AnalyticsListener.EventTime

    fun L(eventTime: AnalyticsListener.EventTime, eventFlag: Int, event: b_2)
}

class b_2(@JvmField val kind: Int)
