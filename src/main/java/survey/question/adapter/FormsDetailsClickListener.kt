/*
 * Turns a click into one of four actions on the forms details screen, chosen by a fixed number
 * given when the listener is built: show an error dialog, reload the form's questions, expand or
 * collapse a hint, or open the privacy policy in a web view.
 */
package survey.question.adapter

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.branelor.forms.ui.details.RoomsFormsDetailsFragment
import kotlinx.coroutines.launch

// buttonID selects which of the fragment's click actions runs
class FormsDetailsClickListener(private val fragment: RoomsFormsDetailsFragment, private val buttonID: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (buttonID) {
            0 -> fragment.showErrorDialog()
            1 -> {
                val viewModel = fragment.viewModel
                // The load runs in the view model's scope, so it does not depend on the clicked
                // view and stops when the view model is cleared.
                viewModel.viewModelScope.launch { viewModel.loadFormQuestions() }
            }
            2 -> {
                // The hint is toggled first, so the label below reads the hint's new expanded
                // state.
                fragment.binding?.hintView?.toggle()
                fragment.binding?.labelView?.let {
                    it.text =
                        if (fragment.binding?.hintView?.let { view -> view.isExpanded } == true) fragment.getString(
                            R.string.show_less
                        ) else fragment.getString(R.string.show_more)
                }
            }
            else -> {
                val confidentialConst = "https://docs.example/privacy-policy/"
                val title = fragment.getString(R.string.web_view_title_forms)
                // Every id other than 0, 1 and 2 lands here, and the web view screen gets its page
                // and heading through the "url" and "title" bundle keys.
                fragment.findNavController().navigate(
                    R.id.forms_launch_web_view,
                    bundleOf(
                        "url" to confidentialConst,
                        "title" to title
                    )
                )
            }
        }
    }
}
