package encode

import java.io.File

/** Writes a decoded resource to a cache file; [getEncodeFormat] tells how (1: the source bytes). */
interface ResourceEncoder {
    fun getEncodeFormat(options: EncodeOptions?): Int
    fun encodeGifToFile(obj: Any, file: File, options: EncodeOptions): Boolean
}
