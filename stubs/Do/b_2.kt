// Stand-in for the chat SDK's client error codes under their shrunk name (Do.b_2): the one the socket parser reports
// when a received event can't be read.
package Do

enum class b_2(val code: Int, val description: String) {
    CANT_PARSE_EVENT(1005, "The received event could not be read"),
}
