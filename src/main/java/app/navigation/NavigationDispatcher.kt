/*
 * Maps a fixed integer kind to one navigation action, so one Function1 type can serve as many
 * different callbacks bound to a fragment. Each call casts the untyped value to the type its kind
 * expects. It then either calls a shared navigation helper, drives the fragment's NavController
 * directly, opens attachments, or builds an assignment deep link. The kind is set at construction,
 * so each instance must only receive values of the matching type, or the cast throws
 * ClassCastException.
 */
package app.navigation

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.NavDeepLinkRequest as TaggedHolder
import attachment.openAttachment
import com.branelor.app.navigation.classDetailOpenDocument
import com.branelor.app.navigation.classDetailOpenDocumentId
import com.branelor.app.navigation.classDetailOpenForm
import com.branelor.app.navigation.documentPreviewOpenDocument
import com.branelor.app.navigation.documentsMediaOpenDocumentId
import com.branelor.app.navigation.documentsMediaOpenDocumentOptions
import com.branelor.app.navigation.globalMessagesOpenHiddenThreads
import com.branelor.app.navigation.globalMessagesOpenThread
import com.branelor.app.navigation.mainScreenPushNotification
import com.branelor.app.navigation.organizationFeedOpenArticle
import com.branelor.app.navigation.organizationFeedOpenUrl
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.forms.ui.models.FormItemUI
import com.branelor.materials.documents.ui.models.DocumentOptions
import com.branelor.media.news.ui.model.NewsUI
import notification.ReviewItemUI
import stream.ui.AssignmentUI2
import stream.ui.SubmissionStatus

/**
 * kind selects the branch in invoke; navController is the fragment whose NavController or activity
 * each branch uses.
 */
class NavigationDispatcher(
    private val kind: Int,
    private val navController: Fragment
) : Function1<Any, Any?> {
    override fun invoke(value: Any): Any? {
        return when (kind) {
            // Kinds 0 to 10 delegate to helpers and return whatever those helpers return.
            0 -> globalMessagesOpenThread(navController, value as String)
            1 -> globalMessagesOpenHiddenThreads(navController, value as String)
            2 -> classDetailOpenDocumentId(navController, value as String)
            3 -> classDetailOpenDocument(navController, value as DocumentOptions)
            4 -> classDetailOpenForm(navController, value as FormItemUI)
            5 -> organizationFeedOpenArticle(navController, value as NewsUI)
            6 -> organizationFeedOpenUrl(navController, value as String)
            7 -> mainScreenPushNotification(navController, value as ReviewItemUI)
            8 -> documentPreviewOpenDocument(navController, value as String)
            9 -> documentsMediaOpenDocumentId(navController, value as String)
            10 -> documentsMediaOpenDocumentOptions(navController, value as DocumentOptions)
            11 -> {
                // Kind 11 navigates straight to the document preview destination, passing the
                // string under the key url with no NavOptions.
                val url = value as String
                this.navController.findNavController().navigate(
                    R.id.documentPreviewFragment,
                    bundleOf("url" to url),
                    null
                )
            }
            12 -> {
                // An empty list opens nothing. The cast checks only that value is a List, so an
                // element of another type fails inside the loop.
                for (attachment in value as List<AttachmentUI>) {
                    openAttachment(attachment, this.navController.requireActivity())
                }
            }
            else -> {
                val assignment = value as AssignmentUI2
                // Every kind outside 0 to 12 lands here. A reviewed submission or a past-due
                // assignment gets the view path. Otherwise the submit path is used, for example
                // for a pending assignment that is not yet due.
                val uri = if (assignment.submission.status == SubmissionStatus.REVIEWED ||
                    assignment.isPastDue()
                ) {
                    Uri.parse(
                        "school-app://rooms/assignment/view?assignmentId=${assignment.id}"
                    )
                } else {
                    Uri.parse(
                        "school-app://rooms/assignment/submit?assignmentId=${assignment.id}"
                    )
                }
                // The URI is wrapped in a TaggedHolder with two null arguments before navigating.
                navController.findNavController().navigate(TaggedHolder(uri, null, null))
            }
        }
    }
}
