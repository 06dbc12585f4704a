// String building of the display-name lambda (ui.names.DisplayNameLambda).
package strings

object BooleanHashCombiner {
    /** The given parts joined with nothing between them. */
    @JvmStatic
    fun concat(vararg parts: String?): String = parts.joinToString("") { it.toString() }
}
