package app.values.format

/** The text a provided value is shown as (CaseRunner kind 5): its string form, empty for none. */
object ValueFormatter {
    @JvmStatic
    fun format(value: Any?): String = value?.toString().orEmpty()
}
