/*
 * The members the events page's collectors and actions (EventsFilterCollector, ListVisibilityCollector,
 * EventsFragmentLambda, EventsFragmentAction) call under shrunk or other names: a section's categories
 * (items), the view model's category list (eventsList), LiveData's value (d) and setter (k) and
 * observe (e), the fragment's view owner (t) and strings (s), and navigation's back (f) and navigate (b).
 */
package app.events2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import school.model.Filter
import school.model.Section

/** The event the events page opens on: its id, 0 for none; handed on once, with the events section. */
class EventsNavigationArgs(var eventId: Long = 0L)

internal val Section.items: List<Filter> get() = filters

internal val CalendarEventsViewModel.eventsList: MutableLiveData<List<Filter>?> get() = eventsLiveData

internal fun <T> LiveData<T>.d(): T? = value

@Suppress("UNCHECKED_CAST")
internal fun <T> LiveData<T>.k(value: T?) {
    (this as MutableLiveData<T?>).value = value
}

internal fun <T> LiveData<T>.e(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

internal fun Fragment.t(): LifecycleOwner = viewLifecycleOwner

internal fun Fragment.s(resId: Int): String = getString(resId)

internal fun NavController.f(): Boolean = popBackStack()

internal fun NavController.b(resId: Int, args: Bundle?, navOptions: NavOptions?) = navigate(resId, args, navOptions)
