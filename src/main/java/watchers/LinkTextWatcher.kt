/*
 * Text watcher of the link dialogs' field: kind 1 serves the Google Drive link dialog, kind 2 the
 * inserted link dialog. Typing clears the error shown by a rejected link and enables the add
 * button only while the field holds text.
 */
package watchers

import android.text.Editable
import android.text.TextWatcher
import com.branelor.attachments.GoogleDriveLinkBottomSheetDialog
import com.branelor.attachments.InsertLinkBottomSheetDialog
import linkdialogs.LinkDialogBinding

class LinkTextWatcher(
    private val dialog: Any,
    private val kind: Int,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // A kind paired with the other dialog throws ClassCastException.
        val binding: LinkDialogBinding = when (kind) {
            1 -> (dialog as GoogleDriveLinkBottomSheetDialog).binding
            else -> (dialog as InsertLinkBottomSheetDialog).binding
        }
        binding.tietLinkDialogLink.setError(false)
        binding.btLinkDialogAdd.isEnabled = !s.isNullOrBlank()
    }
}
