package imaging

import android.graphics.Bitmap
import coil3.asImage

typealias BitmapImage = coil3.BitmapImage

/** A shareable image of [bitmap]. */
fun BitmapImage(bitmap: Bitmap): coil3.BitmapImage = bitmap.asImage()
