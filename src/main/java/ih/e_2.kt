/*
 * A native crash report under its shrunk name (ih.e_2): signal number, time of the crash, time since
 * app start (null when unknown), signal name, message and stack trace.
 */
package ih

data class e_2(
    @JvmField val a: Int,
    @JvmField val b: Long,
    @JvmField val c: Long?,
    @JvmField val d: String,
    @JvmField val e: String,
    @JvmField val f: String
)
