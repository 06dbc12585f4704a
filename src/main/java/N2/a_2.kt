// media3's analytics event time under its shrunk name.
package N2

typealias a_2 = androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime
