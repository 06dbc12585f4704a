/*
 * Where an analytics event is sent, under the name the forms list's section-viewed tracker picks it by: DEFAULT is the
 * default destination (Amplitude).
 */
package tracking

import app.analytics3.AnalyticsCallback

object AnalyticsDestination {
    val DEFAULT: AnalyticsCallback = AnalyticsCallback
}
