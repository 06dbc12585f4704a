/*
 * The clicks of the rooms form screen (RoomsFormsDetailsFragment), by kind: 0 the toolbar's back
 * arrow (leaves as the back button does), 1 the submit button, 2 the description's read more
 * label (opens or closes the description), and any other the privacy policy text (opens the
 * policy in the web view screen).
 */
package details

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.branelor.forms.R
import com.branelor.forms.ui.details.RoomsFormsDetailsFragment

class DetailClickListener(private val fragment: RoomsFormsDetailsFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            1 -> fragment.viewModel.submitAnswers()
            2 -> {
                val views = fragment.views ?: return
                // Toggled first, so the label reads the description's new state.
                views.hintView.toggle()
                views.labelView.text = fragment.getString(if (views.hintView.isExpanded) R.string.show_less else R.string.show_more)
            }
            else -> fragment.findNavController().navigate(
                R.id.forms_launch_web_view,
                bundleOf("url" to PRIVACY_POLICY_URL, "title" to fragment.getString(R.string.web_view_title_forms)),
            )
        }
    }

    companion object {
        const val PRIVACY_POLICY_URL = "https://docs.example/privacy-policy/"
    }
}
