// AndroidX's ContentInfoCompat (content received by a view) over its W1.g_2 view of the content.
package W1

import androidx.core.view.ContentInfoCompat

class h_2(@JvmField val a: g_2) {

    /** The same content as AndroidX's ContentInfoCompat. */
    fun toContentInfoCompat(): ContentInfoCompat =
        a.j()?.let { ContentInfoCompat.toContentInfoCompat(it) }
            ?: ContentInfoCompat.Builder(a.d(), a.c()).setFlags(a.h()).build()
}
