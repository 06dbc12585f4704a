package tracking

import android.os.Bundle

/** Records analytics events, by name with extra values or as a bundle. */
interface AnalyticsTracker {
    fun recordEvent(eventName: String?, extraInfo: Map<String, Any?>)

    fun logEvent(bundle: Bundle?)
}
