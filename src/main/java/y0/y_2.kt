// Compose's inline-class precondition helper under its shrunk name (y0.y_2): a throws with the message.
package y0

object y_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
