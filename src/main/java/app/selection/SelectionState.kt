package app.selection

/** The selection a key handler checks (MultiActionLambda kinds 26 and 28) and the keyboard it may show. */
interface SelectionState {
    val keyboardController: Any?

    fun mode(): SelectionMode
}
