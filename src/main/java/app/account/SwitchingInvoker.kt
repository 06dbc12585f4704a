/*
 * Lets one class act as several different two-argument lambdas. Four cases draw a composable list,
 * attachment, label or note item from a Composer and a changed int. Case 2 handles a sent chat
 * message: it reports analytics events and then forwards the message. Each constructor stores the
 * captured values untyped and fixes caseIndex, and invoke casts them back to the types its case
 * expects. A constructor call whose values do not match its caseIndex therefore fails with
 * ClassCastException only when invoked. The file-level suppressions let the code reference members
 * not normally visible from this module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.actions.attachmentItem
import app.chat.channel.ChannelContext
import app.chat.composer.OnMessageSentWithMentions
import app.chat.composer.TrackMessageSent
import app.chat.labels.SelectableListItemLabel
import app.chat.util3.SelectableListItem
import app.items.ListEntry
import app.notes.NoteItem
import app.notes.model.Note
import app.thread.events.MentionsInfo
import app.thread.events.MessageSentInfo
import com.branelor.global.messages.ui.models.BranelorAttachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

/**
 * Shared two-argument callback; [caseIndex] selects which captured call it performs.
 */
class SwitchingInvoker private constructor(
    val caseIndex: Int,
    val flag: Boolean,
    val source: Any?,
    val payload: Any?,
    val callback: Any?,
    val onDone: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * The changed argument is accepted but not stored; each composable case computes its own flags
     * when invoked.
     */
    constructor(
        source: Any?,
        flag: Boolean,
        payload: Any?,
        callback: Function<*>,
        onDone: Modifier,
        changed: Int,
        caseIndex: Int,
    ) : this(caseIndex, flag, source, payload, callback, onDone)

    /**
     * Same layout as the constructor above but with an untyped callback and onDone; changed is
     * likewise dropped.
     */
    constructor(
        flag: Boolean,
        source: Any?,
        payload: Any?,
        callback: Any?,
        onDone: Any?,
        changed: Int,
        caseIndex: Int,
    ) : this(caseIndex, flag, source, payload, callback, onDone)

    /**
     * Fixes caseIndex to 2. The ChannelContext goes to source, screenName to payload and the event
     * State to onDone, matching the casts in that case.
     */
    constructor(
        flag: Boolean,
        channelContext: ChannelContext,
        screenName: String,
        callback: (Any?, Any?) -> Any?,
        eventState: State<*>,
    ) : this(2, flag, channelContext, screenName, callback, eventState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // p2 is only type-checked as Int. The flags passed on come from
                // updateChangedFlags(1), not from the caller's value.
                val composer = p1 as Composer
                p2 as Int
                val changed = updateChangedFlags(1)
                SelectableListItem(
                    source as ListEntry,
                    flag,
                    payload as List<*>,
                    callback as (Any?) -> Unit,
                    onDone as Modifier,
                    composer,
                    changed,
                )
            }
            1 -> {
                val composer = p1 as Composer
                p2 as Int
                val changed = updateChangedFlags(1)
                attachmentItem(
                    flag,
                    source as BranelorAttachment,
                    payload as User,
                    callback as (Any?) -> Unit,
                    onDone as Modifier,
                    composer,
                    changed,
                )
            }
            2 -> {
                val isFinished = p1 as Boolean
                val message = p2 as Message
                // When flag is true, no analytics event is sent, but the message is still
                // forwarded to callback below.
                if (!flag) {
                    val eventState = onDone as State<*>
                    // The State is read at send time, so whichever tracking lambda it holds then
                    // receives the event.
                    val trackEvent = eventState.value as (Any) -> Unit
                    val channelContext = source as ChannelContext
                    val memberCount = channelContext.channel.memberCount
                    val attachmentCount = message.attachments.size
                    // hasName is true for any non-empty channel name, even a single character.
                    val hasName = channelContext.channel.name.length > 0
                    val screenName = payload as String?
                    val sentInfo = MessageSentInfo(screenName, isFinished, memberCount, attachmentCount, hasName, message)
                    trackEvent(TrackMessageSent(sentInfo))
                    if (message.mentionedUsersIds.isNotEmpty()) {
                        // Collect the "role" entry from each mentioned user's metadata
                        val mentionedRoles = ArrayList<String>()
                        val iterator = message.mentionedUsers.iterator()
                        while (iterator.hasNext()) {
                            // A user whose metadata is absent or not a map adds nothing. A map
                            // without a role adds the text "null", because null.toString() gives
                            // that. For two mentioned users, one with metadata role "teacher" and
                            // one with no metadata, the list is ["teacher"].
                            val metadata = iterator.next().extraData["metadata"]
                            if (metadata is Map<*, *>) {
                                mentionedRoles.add(metadata["role"].toString())
                            }
                        }
                        // Reads the same State a second time, so both events go through whatever
                        // lambda it currently holds.
                        val trackMentions = eventState.value as (Any) -> Unit
                        val channel = channelContext.channel
                        val mentionAttachmentCount = message.attachments.size
                        val mentionHasName = channelContext.channel.name.length > 0
                        val mentionsInfo = MentionsInfo(
                            screenName,
                            channel,
                            mentionAttachmentCount,
                            mentionHasName,
                            message,
                            mentionedRoles,
                        )
                        trackMentions(OnMessageSentWithMentions(mentionsInfo))
                    }
                }
                (callback as (Any?, Any?) -> Any?).invoke(isFinished, message)
            }
            3 -> {
                val composer = p1 as Composer
                p2 as Int
                val changed = updateChangedFlags(1)
                // Here callback holds the Modifier and onDone the click lambda, the reverse of
                // cases 0, 1 and the default case.
                SelectableListItemLabel(
                    flag,
                    source as String,
                    payload as String,
                    callback as Modifier,
                    onDone as () -> Unit,
                    composer,
                    changed,
                )
            }
            else -> {
                // Reached for any caseIndex other than 0 to 3. Here payload carries a two-argument
                // lambda and callback a no-argument one.
                val composer = p1 as Composer
                p2 as Int
                val changed = updateChangedFlags(1)
                NoteItem(
                    source as Note,
                    flag,
                    payload as (Any?, Any?) -> Any?,
                    callback as () -> Unit,
                    onDone as Modifier,
                    composer,
                    changed,
                )
            }
        }
        return Unit
    }
}
