package analytics

import android.os.Bundle

/** Receives the analytics events the analytics listener forwards (name and params). */
interface AnalyticsReceiver {
    fun onEvent(name: String, params: Bundle)
}
