/*
 * Feeds each value of the adapter's f, through t_2.i, into ListVisibilityCollector along with the
 * binding and fragment.
 */
package app.events2

import kotlinx.coroutines.flow.collectLatest
import bindings.EmailBinding
import com.branelor.media.events.ui.EventsFragment

suspend fun AdapterStateCollector(
    binding: EmailBinding,
    fragment: EventsFragment,
) = (
    fragment.adapter.f
).collectLatest { value ->
    ListVisibilityCollector(value, binding, fragment)
}
