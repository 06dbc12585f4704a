/*
 * One pointer of an input event as it came in: id, time, position in the view and on the screen
 * (packed offsets), whether it is down, pressure, tool type, historical samples and scroll delta.
 */
package pointer

class RawPointerData(
    @JvmField val id: Long,
    @JvmField val uptime: Long,
    @JvmField val screenPosition: Long,
    @JvmField val position: Long,
    @JvmField val down: Boolean,
    @JvmField val pressure: Float,
    @JvmField val type: Int,
    @JvmField val history: List<*>,
    @JvmField val scrollDelta: Long,
    @JvmField val originalPosition: Long,
)
