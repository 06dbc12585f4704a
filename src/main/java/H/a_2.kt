// Compose foundation-layout's throwIllegalArgumentException under its shrunk holder name (H.a_2.a), as Row/Column weight checks call it.
package H

object a_2 {
    @JvmStatic
    fun a(message: String) {
        throw IllegalArgumentException(message)
    }
}
