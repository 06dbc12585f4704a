/*
 * What a message's attachment list (AttachmentsAdapter, its rows and their listeners) reads under names no other
 * file holds: the side of the message, the row now playing audio, the signed-in user's session, and the listener of
 * a row's buttons. The holders are the rows SwitchingClickListener's actions 17-19 read (ThreadItemHolder, B, C).
 */
package app.messages.threads

import android.widget.CompoundButton
import app.chat.thread.ChatThreadViewModel
import app.chat3.RoomsUser
import app.media.AudioPlayer
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.chat.ui.models.FlagDetailsUI
import kotlinx.coroutines.flow.StateFlow

/** Which side of the thread the message sits on (END: the user's own). */
typealias MessageGravity = ViewMode

/** A row's option and play buttons open the attachment through the thread screen. */
typealias DefaultAction = AttachmentClickListener

typealias ThreadItemHolder = AudioAttachmentViewHolder

typealias ThreadItemHolderB = DocumentAttachmentViewHolder

typealias ThreadItemHolderC = ConstraintAttachmentViewHolder

/** The audio row now playing: its toggle and its attachment. */
class CurrentAudio {
    var toggle: CompoundButton? = null
    var attachment: AttachmentUI? = null
}

/** The player the audio rows share. */
val SignatureViewHolder.playerAdapter: AudioPlayer
    get() = player

/** The signed-in user of the thread, as the rows read it. */
class ThreadSession(val userState: StateFlow<RoomsUser>)

fun ChatThreadViewModel.getSession(): ThreadSession = ThreadSession(userState.flow)

val RoomsUser.userID: String
    get() = userId

/** A message's flag shows to the user who raised it. */
fun FlagDetailsUI.isFlagVisible(userId: String): Boolean = isFlaggedByMe(userId)

/** The side of the message, as bind code reads it inside a row's adapter. */
val SignatureViewHolder.gravity: MessageGravity
    get() = mode
