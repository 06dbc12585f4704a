package callbacks

import android.util.Log
import com.google.android.datatransport.TransportScheduleCallback

/** Kind 20: logs a delivery-metrics event the transport could not schedule. */
class ScheduleCallback(private val kind: Int) : TransportScheduleCallback {
    override fun onSchedule(error: Exception?) {
        if (error != null) Log.w("FirebaseMessaging", "Failed to schedule the delivery metrics event", error)
    }
}
