/*
 * Observes a value for the form details screen, with action choosing how the value is handled.
 * Actions 0 and 1 pass each update as the payload of notifyItemChanged at its position. Action 2
 * rebinds each listed position without a payload. Any other action opens the e-mail validation
 * step with the form's uniqueId when the value is true.
 */
package app.forms.details

import com.branelor.media.formsv2.details.FormV2DetailsFragment
import androidx.navigation.fragment.NavHostFragment

class FormDetailsObserver(
    private val fragment: FormV2DetailsFragment,
    private val action: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(answer: Any?) {
        when (action) {
            0 -> {
                val updates = answer as List<FormItemUpdate>?
                for (update in updates!!) {
                    fragment.individualFormAdapter.notifyItemChanged(update.position, update)
                }
            }
            1 -> {
                val updates = answer as List<FormItemStateUpdate>?
                for (update in updates!!) {
                    fragment.individualFormAdapter.notifyItemChanged(update.position, update)
                }
            }
            2 -> {
                val items = answer as List<FormItemPosition>?
                for (item in items!!) {
                    fragment.individualFormAdapter.notifyItemChanged(item.position)
                }
            }
            else -> {
                if (answer as Boolean) {
                    val navController = NavHostFragment.findNavController(fragment)
                    val uniqueId = fragment.args.form.uniqueId
                    navController.navigate(ActionToEmailValidation(uniqueId))
                }
            }
        }
    }
}
