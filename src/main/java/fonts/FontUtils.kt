package fonts

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** Font resources of the form rows (the signature field's handwriting font). */
object FontUtils {
    /** The font resource as a typeface; null when it cannot be loaded. */
    @JvmStatic
    fun getFont(context: Context, fontRes: Int): Typeface? = ResourcesCompat.getFont(context, fontRes)
}
