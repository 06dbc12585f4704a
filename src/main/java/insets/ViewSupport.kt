/*
 * Per-view state AndroidX's ViewCompat keeps: the property animators by view. ViewCompat creates the
 * map on first use and keeps it private, so it is read by reflection; before that it is empty.
 */
package insets

import android.view.View
import androidx.core.view.ViewCompat
import java.util.WeakHashMap

object ViewSupport {

    val viewMap: WeakHashMap<View, *>
        get() = ViewCompat::class.java.getDeclaredField("sViewPropertyAnimatorMap")
            .also { it.isAccessible = true }.get(null) as WeakHashMap<View, *>? ?: WeakHashMap<View, Any?>()
}
