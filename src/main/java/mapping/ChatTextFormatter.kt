package mapping

/** Hands back the history value it keeps for [history]; the plain form keeps it as it is. */
interface ChatTextFormatter {
    fun echo(history: Long): Long
}
