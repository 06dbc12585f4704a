// Play services' GoogleApiClient state holder (internal to Play services, zabi) under its shrunk name
// (jj.x_2): the current state [o], guarded by the lock [e] and signalled through [f], and what a new
// connecting state is built from.
package jj

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.internal.ClientSettings
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class x_2(
    @JvmField val g: Context,
    @JvmField val h: GoogleApiAvailabilityLight,
    @JvmField val j: Map<Api.AnyClientKey<*>, Api.Client>,
    @JvmField val l: ClientSettings?,
    @JvmField val m: Map<Api<*>, Boolean>,
    @JvmField val n: Api.AbstractClientBuilder<*, *>?,
    @JvmField val e: Lock = ReentrantLock(),
) {
    /** The scopes granted to the client. */
    class Scopes {
        @JvmField var p: Set<Any?> = emptySet()
    }

    @JvmField val f: Condition = e.newCondition()
    @JvmField val q = Scopes()
    @JvmField var o: v_2 = r_2(this, l, m, h, n, e, g)
}
