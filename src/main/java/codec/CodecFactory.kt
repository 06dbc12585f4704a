package codec

import android.os.HandlerThread
import mediautil.MediaClockUtil
import suppliers.Supplier

/**
 * Makes the threads of an asynchronous codec adapter for one track type: kind 0 the thread the
 * codec's callbacks run on, kind 1 the thread that queues input buffers.
 */
class CodecFactory(private val trackType: Int, private val kind: Int) : Supplier<HandlerThread> {
    override fun get(): HandlerThread {
        val role = if (kind == 0) "" else ":QueueingThread"
        return HandlerThread("MediaCodecAsyncAdapter" + role + ":" + MediaClockUtil.getTrackTypeString(trackType))
    }
}
