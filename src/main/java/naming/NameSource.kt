/*
 * What ui.names.DisplayNameLambda builds a display string from: a name shown after a prefix, and a
 * dot-separated path whose last segment is the short name.
 */
package naming

interface NameSource {
    val name: String
    val path: String

    /** The text put before the name; blank when there is none. */
    fun prefix(): String
}
