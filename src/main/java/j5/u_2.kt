/*
 * coil's cached network response under its shrunk name (j5.u_2): a status code, b sent and c received times (ms), d its
 * headers (j5.s_2, whose a maps each lower-cased name to its values), e the body and f the delegate, both optional.
 */
package j5

class u_2(
    @JvmField val a: Int,
    @JvmField val b: Long,
    @JvmField val c: Long,
    @JvmField val d: s_2,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
)

class s_2(@JvmField val a: Map<String, List<String>>)
