package app.intents

/** Supplies the current value of one configuration flag. */
interface FlagSupplier {
    fun getValue(): Any?
}
