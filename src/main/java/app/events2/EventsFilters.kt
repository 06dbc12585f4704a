/*
 * The events calendar's filters are the events section's filters; a filter's id is the filter
 * id the events are requested with. A one-off event is posted to a state flow as its value.
 */
package app.events2

import kotlinx.coroutines.flow.MutableStateFlow
import school.model.Filter

val Filter.filterId: Long get() = id

/** Sets newValue as the flow's value; expected is not compared (as a state flow's value setter). */
fun <T> MutableStateFlow<T>.updateState(@Suppress("UNUSED_PARAMETER") expected: Any?, newValue: T) {
    value = newValue
}
