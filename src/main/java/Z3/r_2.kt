/*
 * RecyclerView's vertical divider decoration under the shrunk name the list screens use: built
 * from a context, with its divider drawable as the property a.
 */
package Z3

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.DividerItemDecoration

class r_2(context: Context) : DividerItemDecoration(context, VERTICAL) {
    var a: Drawable?
        get() = drawable
        set(value) {
            if (value != null) setDrawable(value)
        }
}
