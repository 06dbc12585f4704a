// What is kept of a pointer that is down between two input events: time, screen position, down.
package pointer

class PreviousPointer(@JvmField val uptime: Long, @JvmField val screenPosition: Long, @JvmField val down: Boolean)
