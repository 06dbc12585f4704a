// Apollo's ChannelWrapper (internal to Apollo) under its shrunk name (c6.a_2): a channel that runs [C]
// once when it is closed or cancelled.
package c6

import kotlinx.coroutines.channels.Channel

class a_2<E>(private val wrapped: Channel<E>) : Channel<E> by wrapped {
    @JvmField var C: ((Throwable?) -> Unit)? = null

    override fun close(cause: Throwable?): Boolean {
        val closed = wrapped.close(cause)
        if (closed) C?.invoke(cause)
        return closed
    }

    override fun cancel(cause: java.util.concurrent.CancellationException?) {
        wrapped.cancel(cause)
        C?.invoke(cause)
    }
}
