// Firebase messaging's wakeful-intent holder and a pending reply under shrunk names: E_2.b releases the wake lock
// a wakeful intent holds; G_2 holds the task source (b) a reply completes.
package Gl

import android.content.Intent
import com.google.android.gms.tasks.TaskCompletionSource

object E_2 {
    @JvmStatic
    fun b(intent: Intent) {
        val holder = Class.forName("com.google.firebase.messaging.WakeLockHolder")
        val complete = holder.getDeclaredMethod("completeWakefulIntent", Intent::class.java)
        complete.isAccessible = true
        complete.invoke(null, intent)
    }
}

class G_2(@JvmField val b: TaskCompletionSource<Any?>)
