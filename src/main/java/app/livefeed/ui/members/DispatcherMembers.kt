/*
 * Members Dispatcher's menu branches use under their shrunk names: the fragment's context, a
 * LiveData's current value, and a filter's id (its key).
 */
package app.livefeed.ui.members

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import filters.FilterItem

/** The fragment's context; it must be attached. */
fun Fragment.r(): Context = requireContext()

/** The LiveData's current value. */
fun <T> LiveData<T>.d(): T? = value

/** The filter's id. */
val FilterItem.id: Long get() = hash
