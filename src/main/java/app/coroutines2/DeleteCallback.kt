/*
 * The outcome of deleting a message from the media gallery (app/chat/ui2/AttachmentActionDispatcher.kt kind 0,
 * kind 3 here): once the chat service deleted it, the gallery's message is the deleted one.
 */
package app.coroutines2

import app.chat.ui2.GalleryMessageViewModel
import io.getstream.chat.android.models.Message
import io.getstream.result.Result
import io.getstream.result.call.Call

class DeleteCallback(val owner: Any?, val kind: Int) : Call.Callback<Message> {
    override fun onResult(result: Result<Message>) {
        if (result is Result.Success) (owner as? GalleryMessageViewModel)?.updateMessage(result.value)
    }
}
