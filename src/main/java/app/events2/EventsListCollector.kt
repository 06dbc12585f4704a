/*
 * Passes each value of the view model's eventsPagingFlow, through t_2.i, to
 * AdapterSubmitCollector.
 */
package app.events2

import kotlinx.coroutines.flow.collectLatest
import com.branelor.media.events.ui.EventsFragment

suspend fun EventsListCollector(fragment: EventsFragment) =
    (
        fragment.viewModel()
            .eventsPagingFlow
    ).collectLatest { pagingData ->
        AdapterSubmitCollector(pagingData, fragment)
    }
