/*
 * The monitoring SDK's RUM event plumbing under its shrunk names (wg): a_2 the writer an event is handed to, c_2 the kind
 * of event written. util.createRumEvent binds them to the RUM feature (Eh.c_2).
 */
package wg

fun interface a_2 {
    fun a(event: Any)
}

enum class c_2 {
    DEFAULT,
    CRASH,
    TELEMETRY,
}
