// Compose's ImageBitmap under its shrunk package (y0), and its constructor from an Android Bitmap (an AndroidImageBitmap).
package y0

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

typealias e_2 = ImageBitmap

/** The image bitmap backed by [bitmap]. */
fun e_2(bitmap: Bitmap): ImageBitmap = bitmap.asImageBitmap()
