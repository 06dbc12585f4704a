// The chat SDK's "never" date (shrunk to Go.a_2): the epoch, which any real time is after.
package Go

import java.util.Date

object a_2 {
    @JvmField val a = Date(0L)
}
