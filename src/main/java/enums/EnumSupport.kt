/*
 * Enum constants kept as numbers, as the shrinker stores them: constant k of an enum is k + 1, and 0
 * is no constant.
 */
package enums

object EnumSupport {
    /** The position of the constant. */
    fun ordinal(value: Int): Int = value - 1

    /** The constants of an enum with [count] entries, in order. */
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }
}
