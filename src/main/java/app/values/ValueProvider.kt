package app.values

/** Something whose current value is shown as text (CaseRunner kind 5 formats it). */
fun interface ValueProvider {
    fun current(): Any?
}
