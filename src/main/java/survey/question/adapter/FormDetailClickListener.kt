/*
 * Runs one of several click handlers chosen by action, using the two Any fields as whatever
 * objects that handler needs. The same field holds a time picker, a checked text view, an adapter,
 * a fragment or a callback depending on action, and each branch casts to its own types. Pairing an
 * action with the wrong objects throws ClassCastException at click time.
 */
package survey.question.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.answers.ChoiceUi
import app.binding.ScreenBinding
import app.model.NamedKey
import app.ui.listener.RecyclerDataObserver
import binding.RadioItemBinding
import com.branelor.classwork.ui.ClassworkListFragment
import com.branelor.media.dining.ui.DiningFragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.timepicker.MaterialTimePicker
import dining.model.DiningLinkUi
import dining.model.DiningMenuUi
import app.forms.options.OptionsAdapter
import viewbinding.FormBinding

class FormDetailClickListener(
    private val action: Int,
    private val currentNumber: Any,
    private val totalQuestions: Any,
) : View.OnClickListener {
    // `action` selects which of the click handlers below runs.
    override fun onClick(view: View?) {
        // Any action outside 0 to 8 falls to the dining menu callback.
        when (action) {
            0 -> {
                val fragmentManager = (totalQuestions as QuestionAdapter).fragmentManager
                (currentNumber as MaterialTimePicker).show(fragmentManager, null)
            }
            // Toggles the multiple choice dropdown and shows its options list only while it is
            // checked.
            1 -> {
                val checkedView = currentNumber as AppCompatCheckedTextView
                checkedView.isChecked = !checkedView.isChecked
                val binding = totalQuestions as FormBinding
                binding.rvDropdownMultipleChoiceOptions.isVisible = checkedView.isChecked
                val context = binding.root.context
                // The header text has three cases: count and list both hidden, count hidden with
                // the list open, or count visible. The count case wins whatever the list shows.
                if (!binding.tvSelectedOptionsCount.isVisible && !binding.rvDropdownMultipleChoiceOptions.isVisible) {
                    binding.ctvDropdownMultipleChoice.text = context.getString(2132018189)
                } else if (!binding.tvSelectedOptionsCount.isVisible && binding.rvDropdownMultipleChoiceOptions.isVisible) {
                    binding.ctvDropdownMultipleChoice.text = context.getString(2132018188)
                } else if (binding.tvSelectedOptionsCount.isVisible) {
                    binding.ctvDropdownMultipleChoice.text = context.getString(2132018083)
                }
            }
            // Same toggle for the single choice dropdown, with no header text change.
            2 -> {
                val checkedView = currentNumber as AppCompatCheckedTextView
                checkedView.isChecked = !checkedView.isChecked
                (totalQuestions as ScreenBinding).rvDropdownSingleChoiceOptions.isVisible = checkedView.isChecked
            }
            // Flips only the clicked option and keeps the others. Example: A selected, B and C
            // not; clicking B leaves A and B selected and passes a count of 2.
            3 -> {
                val adapter = currentNumber as OptionsAdapter
                val option = totalQuestions as ChoiceUi
                val updated = adapter.currentList.map { item ->
                    val isSelected = if (option.id == item.id) !item.isSelected else item.isSelected
                    item.copy(isSelected = isSelected)
                }
                adapter.submitList(updated)
                // Counted from the new list, not the adapter's current list, so the callback sees
                // the count after this click.
                val selectedCount = updated.count { it.isSelected }
                (adapter.onOptionClick as (ChoiceUi, Int) -> Unit).invoke(option, selectedCount)
            }
            // Single choice: only the clicked option ends up selected, and clicking an already
            // selected option keeps it selected.
            4 -> {
                val option = totalQuestions as ChoiceUi
                val optionId = option.id
                val adapter = currentNumber as OptionsAdapter
                val updated = adapter.currentList.map { item -> item.copy(isSelected = item.id == optionId) }
                adapter.submitList(updated)
                (adapter.onOptionClick as (ChoiceUi) -> Unit).invoke(option)
            }
            5 -> (currentNumber as (NamedKey) -> Unit).invoke(totalQuestions as NamedKey)
            6 -> (currentNumber as (NamedKey) -> Unit).invoke(totalQuestions as NamedKey)
            7 -> {
                val fragment = currentNumber as ClassworkListFragment
                fragment.viewModel.source.current?.b()
                fragment.adapter.q(RecyclerDataObserver(totalQuestions as RadioItemBinding, 6))
            }
            // The bundle carries the keys url and title. An empty link url is replaced by a fixed
            // fallback address before navigating.
            8 -> {
                val navController = NavHostFragment.findNavController(currentNumber as DiningFragment)
                val link = totalQuestions as DiningLinkUi
                val url = link.url.takeIf { it.isNotEmpty() }
                    ?: "https://www.usda.gov/non-discrimination-statement"
                val title = link.title
                navController.b(2131363363, bundleOf("url" to url, "title" to title), null)
            }
            else -> (currentNumber as (DiningMenuUi) -> Unit).invoke(totalQuestions as DiningMenuUi)
        }
    }
}
