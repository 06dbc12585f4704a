package F3

/**
 * What the IDX header of a VobSub track says: its 16-colour palette (RGB values) and, when
 * [hasSize], the size of the video frame the subtitle bitmaps are placed on.
 */
class IdxHeader {
    @JvmField var palette: IntArray? = null
    @JvmField var width: Int = 0
    @JvmField var height: Int = 0
    @JvmField var hasSize: Boolean = false
}
