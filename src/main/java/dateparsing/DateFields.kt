/* The name of the field of an ISO date-time at a parser's field number, for com/bumptech/glide/ChatUiHelpers.kt's parse errors. */
package dateparsing

object DateFields {
    private val names = listOf("year", "month", "day", "hour", "minute", "second", "fraction", "offset")

    @JvmStatic
    fun describe(position: Int): String = names.getOrElse(position) { "#$position" }
}
