/*
 * The collectors and observers the events view set-up (SwitchLambda kind 4) attaches to the
 * calendar events view model and the list's adapter, each tied to the fragment's view lifecycle.
 * Each takes the events binding and/or the fragment, and the completion slot of the call sites.
 */
package events

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.events2.AdapterStateCollector
import app.events2.EventsFilterCollector
import app.events2.EventsListCollector
import app.events2.EventsState
import app.flow.ItemActionEvent
import bindings.EmailBinding
import com.branelor.media.events.ui.EventsFragment
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import school.model.Section

/**
 * The screen state: the organization chip shows the current school's name, except for a
 * media-only account, which has one school.
 */
class UiStateCollector(
    private val binding: EmailBinding,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (EventsState) -> Unit {
    override suspend fun invoke(state: EventsState) {
        val organizationChip = binding.organizationChipCompose as ComposeView
        organizationChip.visibility = if (state.isMediaOnly || state.listTitle.isEmpty()) View.GONE else View.VISIBLE
    }
}

/**
 * The current section, handed to the events page's EventsFilterCollector: an events section hands
 * its categories to the view model (which clears the picked event) and shows the category chip when
 * it has any; other sections are left alone.
 */
class SectionCollector(
    private val binding: EmailBinding,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val fragment: EventsFragment,
) : suspend (Section) -> Unit {
    override suspend fun invoke(section: Section) = EventsFilterCollector(section, binding, fragment)
}

/** EventsListCollector: each page of events to the list's adapter; a newer page set replaces an older one. */
class EventsDataCollector(
    private val fragment: EventsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = EventsListCollector(fragment)
}

/**
 * AdapterStateCollector: once a load has finished, the list shows when it has events and the
 * empty-results text when it has none.
 */
class LoadingCollector(
    private val binding: EmailBinding,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val fragment: EventsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AdapterStateCollector(binding, fragment)
}

/** A save-to-calendar message is shown once, in a snackbar over the events view. */
class ShareTextCollector(
    private val binding: EmailBinding,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ItemActionEvent?) -> Unit {
    override suspend fun invoke(event: ItemActionEvent?) {
        val message = event?.take() as? String ?: return
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
    }
}

/**
 * The loading flags (loading, loaded): the pull-to-refresh spinner shows while the events load.
 * Kind 0 is the events page's only use.
 */
class EventsDataObserver(
    private val fragment: EventsFragment,
    @Suppress("unused") private val kind: Int,
) : (Pair<Boolean, Boolean>?) -> Unit {
    override fun invoke(flags: Pair<Boolean, Boolean>?) {
        val binding = fragment.binding ?: return
        (binding.swipeRefresh as SwipeRefreshLayout).isRefreshing = flags?.first == true
    }
}

/**
 * While the view is started, each change of the picked category (or its clearing) shows the list
 * from its top again.
 */
class ListenerCollector(
    private val binding: EmailBinding,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val fragment: EventsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.calendarViewModel().selectedEvent.asFlow().collectLatest {
                (binding.rvEventsList as RecyclerView).scrollToPosition(0)
            }
        }
    }
}
