/*
 * Keeps the message input of the sender box in step with the draft's attachment lists: while
 * either list (files or images) is shown, the input shows a clear icon that removes the draft's
 * attachments (onClear); with both lists hidden the icon goes away. refresh, update and invalidate
 * are the names the sender box, the input's attach listener and its text watcher call it by.
 */
package app.attachments.list2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout

class AttachmentInputDelegate(
    private val inputLayout: TextInputLayout?,
    private val documentsList: RecyclerView,
    private val imagesList: RecyclerView,
    private val onClear: () -> Unit?,
) {

    fun refresh() {
        val layout = inputLayout ?: return
        val hasAttachments = documentsList.visibility == View.VISIBLE || imagesList.visibility == View.VISIBLE
        if (hasAttachments) {
            layout.endIconMode = TextInputLayout.END_ICON_CUSTOM
            layout.setEndIconDrawable(com.google.android.material.R.drawable.mtrl_ic_cancel)
            layout.setEndIconOnClickListener { onClear() }
            layout.isEndIconVisible = true
        } else {
            layout.endIconMode = TextInputLayout.END_ICON_NONE
        }
    }

    fun update() = refresh()

    fun invalidate() = refresh()
}
