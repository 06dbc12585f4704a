// Compose runtime's precondition helper under its shrunk name (F.b_2): c throws with the message.
package F

object b_2 {
    @JvmStatic
    fun c(message: String): Nothing = throw IllegalStateException(message)
}
