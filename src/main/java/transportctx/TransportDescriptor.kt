// Where and how events are sent: the backend's name, its extras and the delivery priority.
package transportctx

import transport.DeliveryPriority

class TransportDescriptor(
    @JvmField val backendName: String,
    @JvmField val extras: ByteArray?,
    @JvmField val priority: DeliveryPriority,
) {
    override fun toString(): String = "TransportDescriptor($backendName, $priority)"
}
