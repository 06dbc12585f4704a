package dining

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import app.ui.content.ScreenContentBinding
import com.branelor.media.dining.ui.DiningFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import uimodel.DisclaimerState

/**
 * Shows the dining disclaimer: the button under the menus carries its title and opens the full
 * statement. Without a title the button is hidden.
 */
class OptionClickListener(
    private val fragment: DiningFragment,
    private val binding: ScreenContentBinding,
) : suspend (DisclaimerState) -> Unit {
    override suspend fun invoke(state: DisclaimerState) {
        val button = binding.actionView as AppCompatButton
        button.text = state.title
        button.visibility = if (state.title.isBlank()) View.GONE else View.VISIBLE
        button.setOnClickListener {
            MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(state.title)
                .setMessage(state.body)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }
}
