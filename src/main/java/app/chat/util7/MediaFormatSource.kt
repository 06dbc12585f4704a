package app.chat.util7

import android.content.Context
import J2.FrameSize

/** Picks which version of the module [imagePath] names to load, from what [versions] reports. */
interface MediaFormatSource {
    fun selectModule(context: Context?, imagePath: String?, versions: FrameSizeSource): FrameSize
}
