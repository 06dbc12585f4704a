// A source of values for a channel (shrunk to Cu.h_2): l offers a value to the channel without suspending.
package Cu

import kotlinx.coroutines.channels.SendChannel

class h_2<T>(private val channel: SendChannel<T>) {
    fun l(value: T) {
        channel.trySend(value)
    }
}
