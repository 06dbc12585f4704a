/*
 * The documents page's row taps, kinds 6 and 7 of the first commit's AttachmentInvoker, which stays on the left-out
 * list (its other kinds are kotlin-reflect's own lambdas); app/documents/ui/DocumentItemContent.kt constructs it.
 * Delete this function when AttachmentInvoker.kt comes in (its constructor has the same parameters).
 */
package app.actions

import app.chat.util5.ChatUtils
import app.documents.ui.OnRequestDirectory
import com.branelor.materials.documents.ui.models.Document

/**
 * Kind 6: a file's tap hands [receiver] the options of the file [argument]; kind 7: a folder's tap hands [receiver]
 * the request for the folder [argument]'s directory.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun AttachmentInvoker(kind: Int, receiver: Any?, argument: Any?): () -> Unit = {
    val onTap = receiver as (Any?) -> Any?
    when (kind) {
        6 -> onTap(ChatUtils.optionsForFile(argument as Document.File))
        7 -> onTap(OnRequestDirectory((argument as Document.Folder).info.id))
    }
}
