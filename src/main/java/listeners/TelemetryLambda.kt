/*
 * A task listener of the merged telemetry classes; [kind] says what it does. Kind 2: when sending a
 * telemetry batch fails, the owner (TaggedHolder kind 3) keeps [time] as its last-logged time, so
 * the next record waits 30 minutes.
 */
package listeners

import com.google.android.gms.tasks.OnFailureListener
import java.util.concurrent.atomic.AtomicLong

class TelemetryLambda(@JvmField val owner: Any, @JvmField val time: Long, @JvmField val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        when (kind) {
            // Read through the getter, so this class does not depend on TaggedHolder.
            2 -> (owner.javaClass.getMethod("getThird").invoke(owner) as AtomicLong).set(time)
            else -> throw UnsupportedOperationException("No telemetry listener of kind $kind")
        }
    }
}
