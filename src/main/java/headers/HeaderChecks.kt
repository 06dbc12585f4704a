/*
 * Each check throws IllegalArgumentException at the first bad character, naming its hex code and
 * index.
 */
package headers

/** HTTP header names and values as OkHttp accepts them. */
object HeaderChecks {
    @JvmStatic
    fun checkName(name: String) {
        require(name.isNotEmpty()) { "name is empty" }
        for (i in name.indices) {
            val c = name[i]
            // Visible ASCII only, so "X Id" fails with 0x20 at 1.
            require(c in '\u0021'..'\u007e') { "Unexpected char 0x${c.code.toString(16)} at $i in header name: $name" }
        }
    }

    @JvmStatic
    fun checkValue(value: String, name: String) {
        for (i in value.indices) {
            val c = value[i]
            // Values also allow space and tab, and an empty value passes.
            require(c == '\t' || c in '\u0020'..'\u007e') { "Unexpected char 0x${c.code.toString(16)} at $i in $name value" }
        }
    }
}
