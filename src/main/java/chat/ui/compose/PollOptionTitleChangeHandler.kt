/*
 * Handles text edits for one poll option. It copies the current list and sets a duplicate error
 * when any entry of that list already has the new title. It then replaces the entry at index with
 * the edited item, stores the new list in state and reports it to onOptionsChange.
 */
package chat.ui.compose

import android.content.Context
import androidx.compose.runtime.MutableState

internal class PollOptionTitleChangeHandler(
    private val optionsState: MutableState<MutableList<PollOptionItem>>,
    private val index: Int,
    private val item: PollOptionItem,
    private val context: Context,
    private val onOptionsChange: (List<PollOptionItem>) -> Unit,
) : Function1<String, Unit> {
    override fun invoke(newTitle: String) {
        val mutableListOptions = ArrayList(optionsState.value)
        var error: PollOptionDuplicatedError? = null

        var i = 0
        while (i < mutableListOptions.size) {
            val option = mutableListOptions[i] as PollOptionItem
            if (option.title == newTitle) {
                error = PollOptionDuplicatedError(context.getString(R.string.poll_option_duplicated))
                break
            }
            i++
        }
        // A null error clears any earlier error on this option.
        mutableListOptions[index] = item.copyWithTitle(newTitle, error)

        optionsState.value = mutableListOptions
        onOptionsChange(mutableListOptions)
    }
}
