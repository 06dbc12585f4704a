package rpc

import android.os.Bundle
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** A resent request's reply: another "google.messenger" marker means no reply (null), else the bundle. */
object RpcResponseMapper : SuccessContinuation<Bundle, Bundle?> {
    /** The mapper itself, under the name its Kotlin callers read (the JVM field INSTANCE is the object's own). */
    val INSTANCE: RpcResponseMapper get() = this

    override fun then(result: Bundle?): Task<Bundle?> =
        if (result != null && result.containsKey("google.messenger")) Tasks.forResult(null) else Tasks.forResult(result)
}
