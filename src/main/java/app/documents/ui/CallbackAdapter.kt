/*
 * Turns a two-argument callback into one app event, chosen by kind, and passes that event to
 * onResult. Each branch casts both arguments to the types its event needs. A value of the wrong
 * type throws ClassCastException before onResult is called. One kind renders composable content
 * instead of building an event.
 */
package app.documents.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import app.actions.ActionContent
import app.chat.events.NavigateToSharedRooms
import app.chat.events.ShowContinueToRoomsDialog
import home.ImageClicked
import app.notes.ReplyToNoteEvent
import pbis.models.PbisNoteUI
import app.preview.ShareText as PreviewShareText
import com.branelor.global.messages.ui.models.BranelorUserUI
import com.branelor.global.messages.ui.usermetadata.UserMetadataDeepLinkNavArgs

// kind selects which event is built from the two arguments and passed to onResult
class CallbackAdapter(
    private val onResult: (Any?) -> Unit,
    private val kind: Int,
    marker: Byte
) : (Any?, Any?) -> Unit {

    // Always builds the recomposition callback, whatever the first argument is
    constructor(unused: Int, onResult: (Any?) -> Unit) : this(onResult, 1, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        // Any kind without its own branch, including 6, 7 and 9 to 11, falls through to
        // NavigateToSharedRooms.
        when (kind) {
            0 -> {
                val title = p1 as String
                val content = p2 as String
                onResult.invoke(ShareText(title, content))
            }
            1 -> {
                val composer = p1 as Composer
                // The cast only checks the type, and the Int value is never used.
                p2 as Int
                val recompose: @Composable () -> Unit = { ActionContent(onResult) }
                (recompose as (Composer, Int) -> Unit).invoke(composer, 1)
            }
            2 -> {
                val title = p1 as String
                val content = p2 as String
                onResult.invoke(PreviewShareText(title, content))
            }
            3 -> {
                val change = p1 as PointerInputChange
                // The offset is type-checked and then ignored. The position reported is the one
                // stored on the change itself.
                p2 as Offset
                // The change is consumed before the callback runs.
                change.consume()
                onResult.invoke(change.position)
            }
            4 -> {
                val pbisNote = p1 as PbisNoteUI
                val message = p2 as String
                onResult.invoke(ReplyToNoteEvent(pbisNote, message))
            }
            5 -> {
                val images = p1 as List<Any?>
                val position = p2 as Int
                // The arguments arrive as (images, position), but ImageClicked receives them
                // swapped, as (position, images).
                onResult.invoke(ImageClicked(position, images))
            }
            8, 12 -> {
                val classId = p1 as String
                // Only the room id may be null. A null class id fails the String cast.
                val roomId = p2 as String?
                onResult.invoke(ShowContinueToRoomsDialog(UserMetadataDeepLinkNavArgs(classId, roomId)))
            }
            else -> {
                // Both arguments may be null here.
                val userUI = p1 as BranelorUserUI?
                val messages = p2 as List<Any?>?
                onResult.invoke(NavigateToSharedRooms(userUI, messages))
            }
        }
    }
}
