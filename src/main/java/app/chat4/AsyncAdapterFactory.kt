/*
 * Creates codecs that run in asynchronous mode, on the threads its two suppliers make. The
 * function named like AdapterFactory builds one, so callers write AdapterFactory(callbackThreads,
 * queueingThreads, synchronize).
 */
package app.chat4

import android.media.MediaCodec
import android.os.HandlerThread
import codec.AsyncCodecAdapter
import codec.CodecAdapter
import codec.CodecInfo
import com.google.crypto.tink.internal.CodecSetup
import suppliers.Supplier

/**
 * Holds the two thread suppliers; each created adapter asks each supplier for one thread.
 */
class AsyncAdapterFactory(
    private val callbackThread: Supplier<HandlerThread>,
    private val queueingThread: Supplier<HandlerThread>,
    private val synchronizeCodecInteractions: Boolean,
) {
    /**
     * Creates the codec by the name in the configuration's codec info, then wraps and initializes
     * it, so the caller gets the adapter and not the bare codec.
     */
    fun createCodecAdapter(configuration: CodecSetup): CodecAdapter {
        val name = (configuration.codecInfo as CodecInfo).name
        var codec: MediaCodec? = null
        var adapter: AsyncCodecAdapter? = null
        try {
            codec = MediaCodec.createByCodecName(name)
            adapter = AsyncCodecAdapter(codec, callbackThread.get(), queueingThread.get())
            adapter.initialize(configuration, 0)
            return adapter
        } catch (e: Exception) {
            // Releases what was built furthest: the adapter if construction got that far, else the
            // codec if it was created. Then the original exception is rethrown.
            if (adapter != null) {
                adapter.release()
            } else {
                codec?.release()
            }
            throw e
        }
    }
}

fun AdapterFactory(
    callbackThread: Supplier<HandlerThread>,
    queueingThread: Supplier<HandlerThread>,
    synchronizeCodecInteractions: Boolean,
): AsyncAdapterFactory = AsyncAdapterFactory(callbackThread, queueingThread, synchronizeCodecInteractions)
