/* The values of an enumeration kept as numbers, 1 to [count], as app/chat/util3/ChatUtilsKt.kt's parsers search them. */
package widgets

object EnumValueArrays {
    @JvmStatic
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }
}
