/*
 * A request and its parts under their shrunk package (Bk): q_2 gives a request's extra headers,
 * U_2 is an empty body and V the request built from both.
 */
package Bk

/** The source of a request's extra headers (e). */
fun interface q_2 {
    fun e(): Map<String, String>
}

/** A request body with no content. */
class U_2

/** A request: E its extra headers, G its body. */
class V {
    @JvmField var E: Map<String, String>? = null
    @JvmField var G: U_2? = null
}
