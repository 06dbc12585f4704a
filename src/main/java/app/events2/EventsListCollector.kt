/*
 * Passes each value of the view model's eventsPagingFlow, through t_2.i, to
 * AdapterSubmitCollector.
 */
package app.events2

import Du.t_2
import com.branelor.media.events.ui.EventsFragment

suspend fun EventsListCollector(fragment: EventsFragment) =
    t_2.i(
        fragment.viewModel()
            .eventsPagingFlow
    ) { pagingData ->
        AdapterSubmitCollector(pagingData, fragment)
    }
