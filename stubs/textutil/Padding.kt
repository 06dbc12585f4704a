// Stand-in for the Datadog tracer's string padding: left-pads hex ids with zeros.
package textutil

object Padding {
    /** [value] left-padded with '0' to [length] characters; a longer value is returned as it is. */
    @JvmStatic
    fun padLeft(length: Int, value: String): String {
        require(length >= 0) { "length < 0" }
        return value.padStart(length, '0')
    }
}
