/*
 * The click handlers of the Google Classroom preview, told apart by kind: 0 the button (opens the
 * assignment in Google Classroom), 1 the instructions (expand or collapse), 2 the attachment list
 * (all attachments or the first one) and 3 the toolbar's navigation (back).
 */
package assignmentui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.findNavController
import com.branelor.attachments.expandable.list.ExpandableAttachmentList
import com.branelor.submit.assignment.PreviewGoogleClassroomFragment

class ViewClickListener(
    private val fragment: PreviewGoogleClassroomFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val binding = fragment.binding ?: return
        when (kind) {
            0 -> {
                val url = fragment.state.assignment.url
                if (url.isBlank()) return
                try {
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    // No app on the device opens the link: the preview stays as it is.
                }
            }
            1 -> binding.tvInstructions.toggle()
            2 -> ExpandableAttachmentList.toggle(binding.attachmentsList)
            else -> fragment.findNavController().navigateUp()
        }
    }
}
