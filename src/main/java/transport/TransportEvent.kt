package transport

import com.google.android.datatransport.Event
import com.google.android.datatransport.Priority
import com.google.android.datatransport.ProductData

/** An event carrying [payload] at [priority] (default data, very low telemetry, highest urgent). */
fun <T> TransportEvent(payload: T, priority: Priority, productData: ProductData): Event<T> = when (priority) {
    Priority.VERY_LOW -> Event.ofTelemetry(payload, productData)
    Priority.HIGHEST -> Event.ofUrgent(payload, productData)
    else -> Event.ofData(payload, productData)
}
