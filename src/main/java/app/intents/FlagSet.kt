package app.intents

/** One measurement flag read by its id: the flag's current value. */
interface FlagSet {
    fun getFlag(): Any?
}
