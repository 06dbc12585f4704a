/*
 * When a TextInputLayout receives its edit text, attaches a watcher tied to the layout and
 * delegate, then calls update so the delegate reflects the current state immediately.
 */
package app.attachments.list2

import app.survey.ui.SwitchingTextWatcher
import app.chat4.LiveFeedDataSourceFactory
import com.google.android.material.textfield.TextInputLayout

class InputLayoutListener(val delegate: LiveFeedDataSourceFactory) : TextInputLayout.OnEditTextAttachedListener {

    override fun onEditTextAttached(textInputLayout: TextInputLayout) {
        val editText = textInputLayout.editText
        // With no edit text, neither the watcher nor update runs.
        if (editText != null) {
            editText.addTextChangedListener(SwitchingTextWatcher(4, textInputLayout, delegate))
            delegate.update()
        }
    }
}
