// A connection state of Play services' GoogleApiClient (internal to Play services, zabf) under its
// shrunk name (jj.v_2): the client hands each callback to the state it is in.
package jj

import android.os.Bundle

interface v_2 {
    /** The client connected. */
    fun b(bundle: Bundle?)

    /** A connect was asked for. */
    fun j()

    /** Connecting to [api] failed with [result]. */
    fun t(result: hj.b_2?, api: ij.e_2?, isOptional: Boolean)

    /** The connection was suspended for [cause]. */
    fun v(cause: Int)

    /** The state begins. */
    fun x()

    /** A disconnect was asked for; true when the state handled it. */
    fun B(): Boolean
}
