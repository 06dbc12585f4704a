/*
 * The tables of Compose's fast float parser (FastFloatParser.kt, private to ui-graphics): a, the
 * powers of ten 10^0..10^10 as floats; b, the high 64 bits of the normalised mantissas of 10^-325
 * and up, indexed by exponent + 325. Read once from the library, so they match it exactly.
 */
package D0

object b_2 {
    private val tables = Class.forName("androidx.compose.ui.graphics.vector.FastFloatParserKt")

    @JvmField
    val a: FloatArray = table("PowersOfTen") as FloatArray

    @JvmField
    val b: LongArray = table("Mantissa64") as LongArray

    private fun table(name: String): Any =
        tables.getDeclaredField(name).also { it.isAccessible = true }.get(null)!!
}
