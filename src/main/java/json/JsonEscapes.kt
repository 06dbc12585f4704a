package json

object JsonEscapes {
    /**
     * The escape for each ASCII character a JSON string can't hold as is: control characters,
     * the quote and the backslash; null for a character written unchanged.
     */
    @JvmField
    val REPLACEMENT_CHARS: Array<String?> = arrayOfNulls<String>(128).also { table ->
        for (c in 0..0x1f) table[c] = String.format("\\u%04x", c)
        table['"'.code] = "\\\""
        table['\\'.code] = "\\\\"
        table['\t'.code] = "\\t"
        table['\b'.code] = "\\b"
        table['\n'.code] = "\\n"
        table['\r'.code] = "\\r"
        table[0x0c] = "\\f"
    }
}
