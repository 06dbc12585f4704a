package gif

import java.nio.ByteBuffer

/** Decodes the frames of a GIF; [decoder] keeps the original GIF bytes in its data. */
class GifFrameLoader(@JvmField val decoder: Decoder) {
    class Decoder(@JvmField val data: ByteBuffer)
}
