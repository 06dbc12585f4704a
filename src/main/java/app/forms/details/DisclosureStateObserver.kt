/*
 * Observes a value for the form screen, with action choosing how the value is read. Action 0 casts
 * it to a FormItemPosition and calls m0 on the recycler view with its position. Any other action
 * reads a DataEvent whose unhandled content, when true, shows the character-limit snackbar.
 */
package app.forms.details

import app.binding.FormBinding
import app.binding.formRecyclerView
import app.ui.listener.m0
import base.showSnackbar
import com.branelor.media.formsv2.R
import event.DataEvent
import event.getContentIfNotHandled

class DisclosureStateObserver(
    private val binding: FormBinding,
    private val action: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                val item = value as FormItemPosition
                binding.formRecyclerView.m0(item.position)
            }
            else -> {
                // A null event shows nothing.
                val event = value as DataEvent<*>?
                if (event != null) {
                    val confirmed = event.getContentIfNotHandled() as Boolean?
                    if (confirmed != null && confirmed) {
                        binding.root.showSnackbar(R.string.details_a_text_character_max)
                    }
                }
            }
        }
    }
}
