// Kotlin's String.take under its shrunk holder (qu.r_2.r0): the first [count] characters.
package qu

object r_2 {
    @JvmStatic
    fun r0(count: Int, text: String): String = text.take(count)
}
