package imagerequest

import android.graphics.Bitmap
import coil3.Extras
import coil3.request.bitmapConfig

object OptionExtras {
    @JvmField
    val BITMAP_CONFIG: Extras.Key<Bitmap.Config> = Extras.Key.bitmapConfig
}
