/*
 * Describes a view being interacted with as a plain data holder. Its only derived member is a weak
 * handle to the view, while the other fields are copied out at construction.
 */
package app.viewtarget

import android.view.View
import java.lang.ref.WeakReference

/**
 * Represents a view being interacted with.
 *
 * @param _view The View itself, kept by strong reference as a property of this data class; [view] is a weak reference to the same view.
 * @param className The full class name of the view.
 * @param resourceName The android resource name of this view's id (Ex. "foo.bar:id/my_view").
 * @param tag The View's tag, if set.
 * @param text Text if view is a TextView.
 * @param source The name of the component that is the source of this view (Ex. "Compose", "Android").
 * @param hierarchy The underlying view hierarchy associated with the view if it is an Android View (Otherwise null).
 */
data class ViewTarget(
    val _view: View?,
    val className: String?,
    val resourceName: String?,
    val tag: String?,
    val text: String?,
    val source: String,
    internal val hierarchy: String?,
) {
    /**
     * Built once from _view when the object is created; as _view holds the same view, get() returns
     * it for as long as this target is reachable.
     */
    val view: WeakReference<View?> = WeakReference(_view)
}
