/*
 * A tap on a classwork card's preview image opens the card's attachments in the viewer at the
 * previewed one ([index] in the card's full attachment list, [mode] 2 for the preview).
 */
package app.listeners

import android.view.View
import app.assignments.AssignmentUI2
import app.classwork.ui.AssignmentListAdapter

class PreviewClickListener(
    private val adapter: AssignmentListAdapter,
    private val item: AssignmentUI2,
    private val index: Int,
    @Suppress("unused") private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.attachmentClick.invoke(item.attachments, index)
    }
}
