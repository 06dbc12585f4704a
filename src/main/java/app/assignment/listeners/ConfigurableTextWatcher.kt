/*
 * One TextWatcher serves several screens: kind picks the branch and the type that owner is cast
 * to, so a mismatched pair throws ClassCastException on the first edit. Kinds 5, 6 and 7 react in
 * onTextChanged, on every keystroke. Kinds 0 to 4 and every other value react in afterTextChanged,
 * where the field text is copied into view models, turns submit buttons on or off, or updates a
 * character count. beforeTextChanged does nothing for any kind.
 */
package app.assignment.listeners

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.webkit.URLUtil
import androidx.appcompat.widget.SearchView as AppCompatSearchView
import com.branelor.attachments.GoogleDriveLinkBottomSheetDialog
import com.branelor.attachments.InsertLinkBottomSheetDialog
import com.branelor.chat.ui.ReportMessageFragment
import com.branelor.imageeditor.ImageEditorActivity
import com.branelor.media.organization.ui.SchoolsMenuBottomSheetDialog
import com.branelor.submit.assignment.SubmitAssignmentFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.search.SearchView
import viewbinding.FormBinding
import android.util.Patterns

class ConfigurableTextWatcher(private val owner: Any, private val kind: Int) : TextWatcher {

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        when (kind) { 0, 1, 2, 3, 4, 5, 6 -> { }; 7 -> { }; else -> { } }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            0, 1, 2, 3, 4 -> { }
            // The clear button shows for any non-empty text and is hidden (GONE) once the field is
            // emptied; the lookup tolerates a view without that button.
            5 -> { val fr = owner as SearchView; fr.findViewById<View>(com.google.android.material.R.id.open_search_view_clear_button)?.visibility = if (text!!.length > 0) View.VISIBLE else View.GONE }
            // appcompat SearchView's own watcher: its package-private onTextChanged updates the buttons
            // and calls the query listener only when the text differs from the previous one.
            6 -> { val view = owner as AppCompatSearchView; AppCompatSearchView::class.java.getDeclaredMethod("onTextChanged", CharSequence::class.java).apply { isAccessible = true }.invoke(view, text) }
            // The schools are filtered on every keystroke with the whole current text.
            7 -> { val dialog = owner as SchoolsMenuBottomSheetDialog; dialog.filterSchools(text.toString()) }
            else -> { }
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        when (kind) {
            // Every settled edit overwrites responses with the full field text.
            0 -> { val fr = owner as SubmitAssignmentFragment; fr.viewModel.responses.value = editable.toString() }
            1 -> { val dialog = owner as GoogleDriveLinkBottomSheetDialog; dialog.binding.inputLayout.setError(false); dialog.binding.submitButton.isEnabled = URLUtil.isNetworkUrl(editable.toString()) }
            // Same rule as kind 1, applied to the insert-link dialog.
            2 -> { val dialog = owner as InsertLinkBottomSheetDialog; dialog.binding.inputLayout.setError(false); dialog.binding.submitButton.isEnabled = URLUtil.isNetworkUrl(editable.toString()) }
            3 -> { val binding = owner as FormBinding; (binding.labelSix as MaterialButton).isEnabled = Patterns.EMAIL_ADDRESS.matcher(editable.toString()).matches() }
            // A null editable skips the count update.
            4 -> { editable?.let { val length = it.length; val dialog = owner as ReportMessageFragment; dialog.updateCharacterCount(length) } }
            5, 6 -> { }
            7 -> { }
            else -> {
                // Any kind outside 0 to 7 lands here.
                val act = owner as ImageEditorActivity
                val vm = act.viewModel
                val photos = vm.getPhotosMutableLiveData()
                val list = photos.value
                if (list != null) {
                    // first selected photo matching the one currently shown
                    val selected = list.firstOrNull { it.uri == vm.currentPhoto.value?.uri && it.selected }
                    // With no match, for example when the shown photo is not selected, every alt
                    // text stays unchanged.
                    selected?.altText = editable.toString()
                }
                // Reassigning the same list still notifies LiveData observers, so views see the
                // in-place alt-text change; this also runs when the list is null.
                photos.value = photos.value
            }
        }
    }
}

// The link dialogs' binding under the names this watcher reads: the link field and its add button.
private val linkdialogs.LinkDialogBinding.inputLayout get() = tietLinkDialogLink
private val linkdialogs.LinkDialogBinding.submitButton get() = btLinkDialogAdd
