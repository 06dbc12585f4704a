/* Android's Outline set from a path, as app/chat/util3/ChatUtilsKt.kt's setOutlinePath picks by API level: any path (API 30) or a convex one. */
package outlinepaths

import android.graphics.Outline
import android.graphics.Path
import android.os.Build
import androidx.annotation.RequiresApi

object PathOutlines {
    @RequiresApi(Build.VERSION_CODES.R)
    @JvmStatic
    fun setPath(outline: Outline, path: Path) = outline.setPath(path)
}

object ConvexPathOutlines {
    @Suppress("DEPRECATION")
    @JvmStatic
    fun setPath(outline: Outline, path: Path) = outline.setConvexPath(path)
}
