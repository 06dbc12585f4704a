// Bitmap config checks of the decoder.
package app.bitmaps

import android.graphics.Bitmap
import android.os.Build

object BitmapConfigs {
    /** Whether [config] is the hardware config (API 26 and up), which cannot be drawn into. */
    @JvmStatic
    fun isHardware(config: Bitmap.Config): Boolean = Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
}
