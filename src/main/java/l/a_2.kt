// AppCompat resource helpers under their shrunk holder name (l.a_2): j loads a drawable, vector drawables included (AppCompatResources.getDrawable).
package l

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

object a_2 {
    @JvmStatic
    fun j(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)
}
