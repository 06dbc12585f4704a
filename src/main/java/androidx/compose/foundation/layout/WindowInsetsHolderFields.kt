/*
 * The WindowInsetsHolder members that the merged disposables and lambdas (app.chat.ui.TypedDisposable
 * kind 1, the holder's own onDispose) read under their own names. foundation-layout keeps them
 * private, so they are reached by reflection; the listener is handed out as the view listener it is.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:JvmName("WindowInsetsHolderFields")

package androidx.compose.foundation.layout

import android.view.View
import java.util.WeakHashMap

private fun WindowInsetsHolder.field(name: String) =
    WindowInsetsHolder::class.java.getDeclaredField(name).also { it.isAccessible = true }

/** How many composables use the holder; the insets listener is removed when it drops to 0. */
var WindowInsetsHolder.accessCount: Int
    get() = field("accessCount").getInt(this)
    set(value) = field("accessCount").setInt(this, value)

/** The listener the holder installs on the view (insets, insets animation, attach state). */
val WindowInsetsHolder.insetsListener: View.OnAttachStateChangeListener
    get() = field("insetsListener").get(this) as View.OnAttachStateChangeListener

/** The holders by view, shared by all compositions of a view. */
@Suppress("UNCHECKED_CAST")
fun windowInsetsViewMap(): WeakHashMap<View, WindowInsetsHolder> =
    WindowInsetsHolder::class.java.getDeclaredField("viewMap").also { it.isAccessible = true }
        .get(null) as WeakHashMap<View, WindowInsetsHolder>
