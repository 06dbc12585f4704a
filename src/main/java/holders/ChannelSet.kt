package holders

import clients.ChildClient
import clients.ChildClientSet

/** A set of tracked clients; items holds them (or, built by other owners, what they keep). */
class ChannelSet(initialCapacity: Int) {
    @JvmField
    var items: Any? = ChildClientSet(initialCapacity)

    fun add(client: ChildClient) {
        (items as ChildClientSet).add(client)
    }
}
