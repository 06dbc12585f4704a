package codec

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Handler
import android.os.HandlerThread
import android.os.Trace
import android.view.Surface
import com.google.crypto.tink.internal.CodecSetup
import java.util.ArrayDeque

/**
 * A codec run in asynchronous mode: its callbacks arrive on [callbackThread] and the indices of
 * free input and filled output buffers wait in queues until the player takes them.
 */
class AsyncCodecAdapter(
    override val codec: MediaCodec,
    private val callbackThread: HandlerThread,
    private val queueingThread: HandlerThread,
) : CodecAdapter {
    private val lock = Any()
    private val inputBuffers = ArrayDeque<Int>()
    private val outputBuffers = ArrayDeque<Pair<Int, MediaCodec.BufferInfo>>()
    private var error: MediaCodec.CodecException? = null

    /** Configures the codec for [configuration] and starts it. */
    fun initialize(configuration: CodecSetup, flags: Int) {
        callbackThread.start()
        codec.setCallback(object : MediaCodec.Callback() {
            override fun onInputBufferAvailable(codec: MediaCodec, index: Int) {
                synchronized(lock) { inputBuffers.add(index) }
            }

            override fun onOutputBufferAvailable(codec: MediaCodec, index: Int, info: MediaCodec.BufferInfo) {
                synchronized(lock) { outputBuffers.add(index to info) }
            }

            override fun onError(codec: MediaCodec, e: MediaCodec.CodecException) {
                synchronized(lock) { error = e }
            }

            override fun onOutputFormatChanged(codec: MediaCodec, format: MediaFormat) {}
        }, Handler(callbackThread.looper))
        Trace.beginSection("configureCodec")
        codec.configure(configuration.mediaFormat as MediaFormat?, configuration.surface as Surface?, null, flags)
        Trace.endSection()
        queueingThread.start()
        Trace.beginSection("startCodec")
        codec.start()
        Trace.endSection()
    }

    /** The index of a free input buffer, or -1 when none is free; a codec error is thrown here. */
    fun dequeueInputBufferIndex(): Int = synchronized(lock) {
        error?.let { throw it }
        inputBuffers.pollFirst() ?: -1
    }

    override fun release() {
        try {
            codec.release()
        } finally {
            callbackThread.quit()
            queueingThread.quit()
        }
    }
}
