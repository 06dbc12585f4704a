// Null defaults for the numbers of API replies.
package app.util4

object Values {
    @JvmStatic
    fun orZero(value: Int?): Int = value ?: 0
}
