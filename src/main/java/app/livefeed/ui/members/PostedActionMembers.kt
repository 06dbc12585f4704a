/*
 * Library members PostedAction's merged runnables use under their shrunk names: the list's first
 * visible row, and SideSheetBehavior's settling to a state (its child view and startSettling are
 * private to material, so they are reached by reflection).
 */
package app.livefeed.ui.members

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import java.lang.ref.WeakReference

/** The adapter position of the first visible row. */
fun LinearLayoutManager.Q0(): Int = findFirstVisibleItemPosition()

/** The sheet's child view (an empty reference before the sheet is laid out). */
val SideSheetBehavior<*>.Q: WeakReference<*>
    get() = SideSheetBehavior::class.java.getDeclaredField("viewRef").also { it.isAccessible = true }.get(this) as WeakReference<*>?
        ?: WeakReference<View>(null)

/** Settles [view] to [state], animated unless [animate] is false. */
fun SideSheetBehavior<*>.z(view: View, state: Int, animate: Boolean) {
    try {
        SideSheetBehavior::class.java
            .getDeclaredMethod("startSettling", View::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType)
            .also { it.isAccessible = true }
            .invoke(this, view, state, animate)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.cause ?: e
    }
}

/** A font request's failure, told to the callback (its onFontRetrievalFailed). */
fun ResourcesCompat.FontCallback.h(reason: Int) = onFontRetrievalFailed(reason)
