/*
 * Hands each W0_2 value to the fragment adapter's w method.
 */
package app.events2

import androidx.paging.PagingData as W0_2
import com.branelor.media.events.ui.EventsFragment

suspend fun AdapterSubmitCollector(
    event: W0_2<Any>,
    fragment: EventsFragment,
) = fragment.adapter.submitData(event)
