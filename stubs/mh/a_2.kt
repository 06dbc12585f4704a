// Stand-in for Datadog's trace id converter (shrunk to mh.a_2): the low 64 bits of an item's trace id, unsigned.
package mh

import java.math.BigInteger

class a_2 : (Any) -> ULong {
    override fun invoke(item: Any): ULong = when (item) {
        is e_2.Trace -> item.traceId.toLong().toULong()
        is BigInteger -> item.toLong().toULong()
        is Number -> item.toLong().toULong()
        is String -> BigInteger(item, 16).toLong().toULong()
        else -> item.hashCode().toLong().toULong()
    }

    companion object {
        @JvmField
        val B = a_2()
    }
}
