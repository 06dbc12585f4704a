/*
 * The change of one pointer between two input events: its current and previous time, position and
 * down state, with pressure, tool type, historical samples and scroll delta. A handler that uses the
 * change consumes it, and later handlers see it consumed.
 */
package pointer

class PointerChange(
    @JvmField val id: Long,
    @JvmField val uptime: Long,
    @JvmField val position: Long,
    @JvmField val down: Boolean,
    @JvmField val pressure: Float,
    @JvmField val previousUptime: Long,
    @JvmField val previousPosition: Long,
    @JvmField val previousDown: Boolean,
    @JvmField val type: Int,
    @JvmField val history: List<*>,
    @JvmField val scrollDelta: Long,
    @JvmField val originalPosition: Long,
) {
    private var consumed = false

    fun isConsumed(): Boolean = consumed

    fun consume() {
        consumed = true
    }
}
