/*
 * The navigation of MainNavigation.kt's screens as plain calls on the hosting fragment, for callbacks that hand a value
 * on (app.navigation.NavigationDispatcher): each does what the screen's lambda of the same name does there.
 */
package com.branelor.app.navigation

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.branelor.forms.ui.models.FormItemUI
import com.branelor.materials.documents.ui.models.DocumentOptions
import com.branelor.media.news.ui.model.NewsUI
import messaging.ChatTextFormatter

/** The slide transitions of the global-messages screens. */
private fun globalMessagesAnimations(): NavOptions = navOptions {
    anim {
        enter = 2130771997
        exit = 2130771999
        popEnter = 2130771999
        popExit = 2130771998
    }
}

/** Global messages: a thread by its channel id. */
fun globalMessagesOpenThread(fragment: Fragment, channelId: String) {
    fragment.findNavController().navigate(ChatTextFormatter.buildMessageThreadUri(channelId), globalMessagesAnimations())
}

/** Global messages: the hidden and archived threads of an organization. */
fun globalMessagesOpenHiddenThreads(fragment: Fragment, orgId: String) {
    val uri = Uri.parse("global-messages://hiddenAndArchivedThreads/" + orgId)
    fragment.findNavController().navigate(NavDeepLinkRequest.Builder.fromUri(uri).build(), globalMessagesAnimations())
}

/** The class page: a document's details by its id. */
fun classDetailOpenDocumentId(fragment: Fragment, documentId: String) {
    fragment.findNavController().navigate(ActionClassDetailToDocumentDetails(documentId))
}

/** The class page: a document's preview. */
fun classDetailOpenDocument(fragment: Fragment, options: DocumentOptions) {
    fragment.findNavController().navigate(ActionClassDetailToDocumentLabels(options))
}

/** The class page: a form's detail. */
fun classDetailOpenForm(fragment: Fragment, form: FormItemUI) {
    fragment.findNavController().navigate(ActionClassDetailToFormDetail(form))
}

/** The organization feed: an article's details. */
fun organizationFeedOpenArticle(fragment: Fragment, article: NewsUI) {
    fragment.findNavController().navigate(ActionNewsDetail(article))
}

/** The organization feed: a link in the web browser screen. */
fun organizationFeedOpenUrl(fragment: Fragment, url: String) {
    fragment.findNavController().navigate(2131363363, bundleOf("url" to url))
}

/** The document preview: the document's details by its id. */
fun documentPreviewOpenDocument(fragment: Fragment, documentId: String) {
    fragment.findNavController().navigate(ActionDocumentPreviewToDocumentDetails(documentId))
}

/** Documents and media: a document's details by its id. */
fun documentsMediaOpenDocumentId(fragment: Fragment, documentId: String) {
    fragment.findNavController().navigate(ActionDocumentsMediaToDocumentDetails(documentId))
}

/** Documents and media: a document's preview. */
fun documentsMediaOpenDocumentOptions(fragment: Fragment, options: DocumentOptions) {
    fragment.findNavController().navigate(ActionDocumentsMediaToDocumentLabels(options))
}
