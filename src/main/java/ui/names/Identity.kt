package ui.names

/** Writes a model as compact JSON text. */
interface Identity {
    fun toJson(source: Any): String
}
