// Play services' connecting state of GoogleApiClient (internal to Play services, zaaw) under its shrunk
// name (jj.r_2): it connects every api client of its owner and waits for their results.
package jj

import android.content.Context
import android.os.Bundle
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.internal.ClientSettings
import java.util.concurrent.locks.Lock

class r_2(
    @JvmField val a: x_2,
    @JvmField val b: ClientSettings?,
    @JvmField val c: Map<Api<*>, Boolean>,
    @JvmField val d: GoogleApiAvailabilityLight,
    @JvmField val e: Api.AbstractClientBuilder<*, *>?,
    @JvmField val f: Lock,
    @JvmField val g: Context,
) : v_2 {
    /** Api clients still to report a result. */
    private var pending = 0

    override fun b(bundle: Bundle?) {
        if (pending > 0) pending--
    }

    override fun j() {
    }

    override fun t(result: hj.b_2?, api: ij.e_2?, isOptional: Boolean) {
        if (pending > 0) pending--
    }

    override fun v(cause: Int) {
    }

    override fun x() {
        pending = a.j.size
    }

    override fun B(): Boolean = true
}
