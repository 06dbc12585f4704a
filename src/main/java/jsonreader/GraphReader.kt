package jsonreader

/** Reads the JSON of a GraphQL response. */
interface GraphReader {
    /** The next value as a string, or null for a JSON null. */
    fun nextString(): String?
}
