// Stand-in for the Datadog tracer's trace id helpers: the mask of a 128-bit trace id's low 64 bits.
package ids

import java.math.BigInteger

object TraceIds {
    @JvmField
    val LOW_ORDER_MASK: BigInteger = BigInteger.ONE.shiftLeft(64).subtract(BigInteger.ONE)
}
