/*
 * Wraps a single first-name string, compared by value as a data class.
 */
package classroom

data class StreamWard(
    val firstName : String
)
