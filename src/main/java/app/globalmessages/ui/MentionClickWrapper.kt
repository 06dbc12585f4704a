/*
 * Turns raw callback arguments into the value a single handler expects, choosing the conversion by
 * an integer kind fixed at construction. Each branch casts the argument, may wrap or filter it,
 * calls block, and returns Unit, except the byte-buffer branch, which returns true.
 */
package app.globalmessages.ui

import android.app.Activity
import android.net.Uri
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.compose.ui.geometry.Offset
import app.chat.events.InfoItem
import app.chat.events.OnInfoClick
import app.chat.thread.SelectParticipant
import app.database.SqlStatement
import app.database.events.SqlStatementWrapper
import app.navigation.NavigateToUser
import app.navigation.NavigateToUserMetadata
import app.preview.OpenDocumentOptions
import app.webview.DownloadListenerAdapter
import com.branelor.global.messages.ui.models.BranelorAttachment
import com.branelor.global.messages.ui.usermetadata.UserMetadataDeepLinkNavArgs
import com.branelor.materials.documents.ui.models.DocumentOptions
import io.getstream.chat.android.models.Channel
import java.io.File
import okio.Buffer
import school.model.School
import school2.MarkAsFavorite
import school2.OnSearch

/**
 * Adapts a single-argument callback for many UI events; [kind] selects how the
 * incoming value is converted before it is handed to [block].
 */
class MentionClickWrapper(
    private val kind: Int,
    private val block: (Any?) -> Any?,
) : (Any?) -> Any {

    /**
     * Every branch casts with as, so an argument of the wrong type throws ClassCastException
     * instead of being ignored.
     */
    override fun invoke(arg: Any?): Any = when (kind) {
        0 -> {
            val attachment = arg as BranelorAttachment
            block(AttachmentClickEvent(attachment))
            Unit
        }
        1 -> {
            val userId = arg as String
            block(userId)
            Unit
        }
        2 -> {
            arg as DocumentOptions
            block(OpenDocumentOptions)
            Unit
        }
        3 -> {
            // The nullable cast accepts null, and block is then simply not called, so an absent
            // file produces no event.
            val file = arg as File?
            if (file != null) {
                block(file)
            }
            Unit
        }
        4 -> {
            val uris = arg as List<*>
            block(uris)
            Unit
        }
        5 -> {
            // A single uri is wrapped in a one-element list, so block receives the same list shape
            // as in kind 4.
            val uri = arg as Uri?
            if (uri != null) {
                block(listOf(uri))
            }
            Unit
        }
        6 -> {
            val result = arg as ActivityResult
            // block runs only for a RESULT_OK result whose C carries non-null data; a cancelled
            // result or one without data is dropped silently.
            if (result.B == Activity.RESULT_OK) {
                val data = result.C?.data
                if (data != null) {
                    block(data)
                }
            }
            Unit
        }
        7 -> {
            block(arg as Boolean)
            Unit
        }
        8, 9, 10 -> {
            val item = arg as String
            block(item)
            Unit
        }
        11 -> {
            val statement = arg as SqlStatement
            block(SqlStatementWrapper(statement))
            Unit
        }
        12, 13 -> {
            val userId = arg as String
            block(userId)
            Unit
        }
        14 -> {
            val channel = arg as Channel
            // Only the channel's id reaches block, not the Channel itself.
            block(channel.id)
            Unit
        }
        15 -> {
            val info = arg as InfoItem
            block(OnInfoClick(info))
            Unit
        }
        16 -> {
            val participantId = arg as String
            block(SelectParticipant(participantId))
            Unit
        }
        17, 18 -> {
            block(arg as Offset?)
            Unit
        }
        19 -> {
            val view = arg as WebView
            // JavaScript, zoom and DOM storage are enabled before a download listener built from
            // block with kind 1 is attached; the view and its timers are then resumed, so it is
            // active once configured.
            view.settings.javaScriptEnabled = true
            view.settings.builtInZoomControls = true
            view.settings.setSupportZoom(true)
            view.settings.domStorageEnabled = true
            view.setDownloadListener(DownloadListenerAdapter(block, 1))
            view.onResume()
            view.resumeTimers()
            Unit
        }
        20 -> {
            val cid = arg as String
            block(cid)
            Unit
        }
        21 -> {
            val school = arg as School
            block(MarkAsFavorite(school))
            Unit
        }
        22 -> {
            val query = arg as String
            block(OnSearch(query))
            Unit
        }
        23 -> {
            // Feeds every remaining byte of the buffer to the callback.
            val buffer = arg as Buffer
            while (!buffer.N()) {
                block(buffer.readByte())
            }
            // This is the only branch whose result is true rather than Unit, and it is returned
            // after the buffer is drained.
            true
        }
        25, 26 -> {
            val classId = arg as String
            // The string is wrapped twice, first in UserMetadataDeepLinkNavArgs and then in
            // NavigateToUserMetadata.
            block(NavigateToUserMetadata(UserMetadataDeepLinkNavArgs(classId)))
            Unit
        }
        else -> {
            // Any kind not listed above, such as 24 or 27, lands here: arg is treated as a user id
            // and wrapped in NavigateToUser.
            val userId = arg as String
            block(NavigateToUser(userId))
            Unit
        }
    }
}
