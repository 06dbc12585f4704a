// A ContentInfoCompat's view of the content it wraps: source (c), clip (d), flags (h), platform object (j).
package W1

import android.content.ClipData
import android.view.ContentInfo

interface g_2 {
    fun c(): Int

    fun d(): ClipData

    fun h(): Int

    fun j(): ContentInfo?
}
