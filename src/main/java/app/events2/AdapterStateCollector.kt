/*
 * Feeds each value of the adapter's f, through t_2.i, into ListVisibilityCollector along with the
 * binding and fragment.
 */
package app.events2

import Du.t_2
import R3.f
import bindings.EmailBinding
import com.branelor.media.events.ui.EventsFragment

suspend fun AdapterStateCollector(
    binding: EmailBinding,
    fragment: EventsFragment,
) = t_2.i(
    fragment.adapter.f
) { value ->
    ListVisibilityCollector(value, binding, fragment)
}
