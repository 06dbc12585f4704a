// Stand-in for the monitoring SDK's RUM feature (shrunk to yg.a_2): the anonymous id that its events carry.
package yg

import java.util.UUID

class a_2 {
    /** The anonymous id of this installation, once read or created. */
    @Volatile
    var anonymousId: UUID? = null
        private set

    /** Sets the anonymous id the RUM events carry from now on. */
    fun k(id: UUID) {
        anonymousId = id
    }
}
