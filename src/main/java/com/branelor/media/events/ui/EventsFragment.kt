/*
 * The events page (the EVENTS tab and the events section): the calendar, the category chip, the
 * organization chip and the paged event list with pull to refresh. Its view is the events binding
 * that SwitchLambda kind 4 inflates and wires (collectors, observers and listeners, all tied to
 * the view's lifecycle); the fragment holds the binding while the view exists, the list's
 * adapter and the calendar events view model.
 */
package com.branelor.media.events.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.dispatch.SwitchLambda
import app.events2.CalendarEventsViewModel
import app.events2.EventsFragmentArgs
import bindings.EmailBinding
import dagger.hilt.android.AndroidEntryPoint
import events.EventsAdapter

@AndroidEntryPoint
class EventsFragment : Hilt_EventsFragment() {

    /** The events view; null before onCreateView and after onDestroyView. */
    var binding: EmailBinding? = null

    /** Set when the view is built. */
    lateinit var adapter: EventsAdapter

    val viewModel: CalendarEventsViewModel by viewModels()

    /** The view model, as the events collectors call it. */
    fun viewModel(): CalendarEventsViewModel = viewModel

    /** The view model, as the view set-up (SwitchLambda kind 4) calls it. */
    fun calendarViewModel(): CalendarEventsViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view set-up's EventsRefresher picks the events section: the tab's page the school's first, a row's its own.
        viewModel.setCurrentSection.contentSource = EventsFragmentArgs.fromBundle(arguments ?: Bundle()).contentSource
        val inflated = SwitchLambda(this, 4).invoke(inflater, container, false) as EmailBinding
        return inflated.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
