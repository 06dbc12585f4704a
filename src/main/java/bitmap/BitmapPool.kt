package bitmap

import android.graphics.Bitmap

/**
 * Hands out bitmaps for decoding and takes them back. [onReset] drops everything kept, and
 * [onCodeChanged] trims at a ComponentCallbacks2 memory level.
 */
interface BitmapPool {
    fun allocateBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap
    fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap
    fun recycleBitmap(bitmap: Bitmap)
    fun onReset()
    fun onCodeChanged(level: Int)
}
