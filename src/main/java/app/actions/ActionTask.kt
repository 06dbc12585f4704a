/*
 * Packs many small UI and background actions into one callable object. The primary constructor
 * stores a kind code and four untyped values, and invoke() branches on the kind, casting each
 * value to the type that branch expects. Each secondary constructor fixes or forwards a kind and
 * places its typed parameters into the four slots in the order that branch reads them. A slot that
 * holds the wrong type therefore fails only when invoke() runs, with a ClassCastException.
 */
package app.actions

import app.account.ClickedItem
import app.account.ClickedLanguage
import app.account.ForegroundNotifyTask
import account.SelectionToggled
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.work.ForegroundInfo
import androidx.work.impl.foreground.SystemForegroundService
import androidx.work.impl.model.generationalId
import androidx.work.impl.utils.WorkForegroundUpdater
import attachments.AttachmentRequest
import com.branelor.global.messages.ui.models.BranelorAttachment
import app.chat.composer.TrackMessageSent
import config.ChannelContext
import config.ChatConfig
import app.thread.events.VoiceMessageEvent
import files.attachmentsOf
import io.getstream.chat.android.client.api2.model.requests.QueryChannelRequest
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.PollConfig
import io.getstream.chat.android.models.VotingVisibility
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import mapping.ChannelMapper
import app.model.Language
import app.model.NamedKey
import app.chat.navigation.ChatUser
import options.MappingOptions
import app.actions2.EmptyValue
import app.actions2.PollCreatedEvent
import chat.ui.compose.PollOptionItem
import chat.ui.compose.PollSwitchInput
import app.globalmessages.ui.AttachmentPreview
import rx.ChatCallAdapter
import school.model.School
import scope.MappingScope
import app.snackbar.SnackbarHostController
import oblevel.ChannelIndexEvent
import app.oblevel.ChannelInfoViewModel
import util.LazyValue
import androidx.work.impl.utils.mForegroundProcessor
import androidx.work.impl.utils.mWorkSpecDao
import app.chat.composer.channel
import config.channelId
import config.channelState
import config.close
import config.createMessage
import mapping.client
import mapping.currentUserId
import mapping.fromChannelKey
import scope.mapChannel
import scope.mapper
import util.provider

// Function object whose behaviour is selected by [kind]; the four values are read per kind.
class ActionTask(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
) : () -> Any? {

    // Same as the primary constructor with the second and third values given in swapped order.
    constructor(
        kind: Int,
        firstArg: Any?,
        thirdArg: Any?,
        secondArg: Any?,
        fourthArg: Any?,
        swapped: Boolean,
    ) : this(kind, firstArg, secondArg, thirdArg, fourthArg)

    /**
     * Builds a kind 8 poll action: the question goes to firstArg, the options to secondArg, the
     * event callback to thirdArg and the switches to fourthArg, matching the casts in branch 8.
     */
    constructor(
        onEvent: ((Any) -> Unit)?,
        pollQuestion: String?,
        pollOptions: MutableState<List<PollOptionItem>>?,
        pollSwitches: MutableState<List<PollSwitchInput>>?,
    ) : this(8, pollQuestion, pollOptions, onEvent, pollSwitches)

    /**
     * Builds a kind 7 preview action: the callback goes to firstArg, the selected index to
     * secondArg, the attachments to thirdArg and the context to fourthArg.
     */
    constructor(
        onAttachmentClick: ((AttachmentPreview) -> Unit)?,
        attachments: Array<BranelorAttachment>?,
        context: Context?,
        selectedIndex: State<Int>?,
    ) : this(7, onAttachmentClick, selectedIndex, attachments, context)

    /**
     * Builds a kind 0 link action: the url goes to firstArg, the handler to secondArg, the error
     * text to thirdArg and the context to fourthArg.
     */
    constructor(
        url: String?,
        onLinkClick: ((Context, String) -> Unit)?,
        context: Context?,
        errorMessage: String?,
    ) : this(0, url, onLinkClick, errorMessage, context)

    /**
     * Builds a kind 10 mapping action: the two texts go to firstArg and thirdArg and the scope
     * goes to secondArg, which is the order branch 10 passes them to mapChannel.
     */
    constructor(
        mappingScope: MappingScope?,
        firstText: String?,
        secondText: String?,
        options: MappingOptions?,
    ) : this(10, firstText, mappingScope, secondText, options)

    /**
     * The caller supplies the kind. The slot layout (text, data, view model, state) matches what
     * branch 12 reads.
     */
    constructor(
        viewModel: ViewModel?,
        data: Any?,
        text: String?,
        state: MutableState<*>?,
        kind: Int,
    ) : this(kind, text, data, viewModel, state)

    /**
     * The result is the last expression of the chosen branch. Kind 6 returns null, kinds 10 and 11
     * return the mapped or adapted value, and the other branches end in a call or assignment.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val onLinkClick = secondArg as (Context, String) -> Unit
            val url = firstArg as String?
            val context = fourthArg as Context
            val errorMessage = thirdArg as String?
            try {
                // A null url skips the handler and shows the error text as a long toast.
                if (url != null) {
                    onLinkClick(context, url)
                } else {
                    Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
                }
            } catch (e: ActivityNotFoundException) {
                // The handler can throw ActivityNotFoundException when no app can open the link.
                // In that case the same error toast is shown after the stack trace is printed.
                e.printStackTrace()
                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
            }
        }
        // Runs the no-argument callback first, then passes the attachment and request to the
        // second callback.
        1 -> {
            (firstArg as () -> Unit).invoke()
            (secondArg as (Attachment, AttachmentRequest) -> Unit).invoke(
                thirdArg as Attachment, fourthArg as AttachmentRequest
            )
        }
        2 -> {
            // Toggles the captured flag and reports the clicked item
            val isMenuExpanded = firstArg as Ref.BooleanRef
            // Ref.BooleanRef is Kotlin's box for a captured local var, so this flip is seen by
            // every lambda sharing the same box.
            isMenuExpanded.element = !isMenuExpanded.element
            val selectedItem = secondArg as NamedKey
            val options = fourthArg as List<NamedKey>
            val clickedItem = ClickedItem(selectedItem, options)
            (thirdArg as (ClickedItem) -> Unit)
                .invoke(clickedItem)
        }
        3 -> {
            // Toggles the captured flag and reports the clicked language
            val languageMenuExpanded = firstArg as Ref.BooleanRef
            languageMenuExpanded.element = !languageMenuExpanded.element
            val newLanguage = secondArg as Language
            val currentLanguage = fourthArg as Language
            val clickedLanguage = ClickedLanguage(newLanguage, currentLanguage)
            (thirdArg as (ClickedLanguage) -> Unit)
                .invoke(clickedLanguage)
        }
        // Unlike kinds 2 and 3, the flag here is Compose state, so flipping it also triggers
        // recomposition of its readers.
        4 -> {
            val expandedMutableState = firstArg as MutableState<Boolean>
            var expanded by expandedMutableState
            expanded = !expanded

            val item = secondArg as School
            val allItems = fourthArg as List<School>

            (thirdArg as (SelectionToggled) -> Unit).invoke(
                SelectionToggled(
                    item,
                    expandedMutableState.value,
                    allItems,
                )
            )
        }
        5 -> {
            (firstArg as CoroutineScope).launch(
                block = ForegroundNotifyTask(
                    thirdArg as ChatUser,
                    secondArg as SnackbarHostController,
                    fourthArg as Context,
                    null
                )
            )
            Unit
        }
        6 -> {
            // Moves the work to the foreground and refreshes its notification
            val updater = firstArg as WorkForegroundUpdater
            val id = (thirdArg as UUID).toString()
            val foregroundInfo = secondArg as ForegroundInfo
            val context = fourthArg as Context

            // A missing or finished work spec means the worker has already returned its result, so
            // it can no longer be moved to the foreground.
            val workSpec = updater.mWorkSpecDao.getWorkSpec(id)
            if (workSpec == null || workSpec.state.isFinished) {
                throw IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
            }

            // Promotes the work before notifying the service, so the service receives the
            // notification for work already marked foreground.
            updater.mForegroundProcessor.startForeground(id, foregroundInfo)

            // The work spec id together with its generation identifies this particular run of the
            // work.
            val workSpecRef = workSpec.generationalId()
            val intent = Intent(context, SystemForegroundService::class.java).apply {
                action = "ACTION_NOTIFY"
                putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId)
                putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType)
                putExtra("KEY_NOTIFICATION", foregroundInfo.notification)
                putExtra("KEY_WORKSPEC_ID", workSpecRef.workSpecId)
                putExtra("KEY_GENERATION", workSpecRef.generation)
            }
            context.startService(intent)
            null
        }
        // A null attachments array yields a preview with a null attachment. An index outside the
        // array throws.
        7 -> {
            (firstArg as (AttachmentPreview) -> Unit).invoke(
                AttachmentPreview(
                    (thirdArg as Array<BranelorAttachment>?)?.get((secondArg as State<Int>).value),
                    fourthArg as Context
                )
            )
        }
        8 -> {
            val pollOptions = (secondArg as MutableState<List<PollOptionItem>>).value
            val pollSwitches = (fourthArg as MutableState<List<PollSwitchInput>>).value

            // Build PollConfig
            val pollConfig = PollConfig(
                name = firstArg as String,
                options = pollOptions.filter { it.title.isNotEmpty() }.map { it.title },
                votingVisibility = if (pollSwitches.any { it.key == "votingVisibility" && it.enabled }) VotingVisibility.ANONYMOUS else VotingVisibility.PUBLIC,
                maxVotesAllowed =
                    if (pollSwitches.any { it.key == "maxVotesAllowed" && it.enabled })
                        pollSwitches.first { it.key == "maxVotesAllowed" }.value?.value?.toString()
                            ?.toIntOrNull() ?: 1 else 1,
                allowUserSuggestedOptions = pollSwitches.any {
                    it.key == "allowUserSuggestedOptions" && it.enabled
                },
                allowAnswers = pollSwitches.any {
                    it.key == "allowAnswers" && it.enabled
                },
                enforceUniqueVote = !pollSwitches.any { it.key == "maxVotesAllowed" && it.enabled }
            )
            (thirdArg as (PollCreatedEvent) -> Unit).invoke(PollCreatedEvent(pollConfig))
            (thirdArg as (EmptyValue) -> Unit).invoke(EmptyValue)
        }
        9 -> {
            // Message carrying a single voice recording attachment
            val voiceMessagePayload = (thirdArg as ChatConfig).createMessage(
                messageText = (thirdArg as ChatConfig).channelState.value.channelId,
                attachments = attachmentsOf(
                    Attachment(
                        type = "voiceRecording",
                    )
                ),
            )
            // The callback is read from the state at call time, so the most recently stored
            // callback receives the event.
            val eventCallback = (fourthArg as MutableState<(TrackMessageSent) -> Unit>).value
            (eventCallback)(
                TrackMessageSent(
                    VoiceMessageEvent(
                        messageType = firstArg as String,
                        isThread = false,
                        memberCount = (secondArg as ChannelContext).channel().memberCount,
                        attachmentCount = voiceMessagePayload.attachments.size,
                        isGroupChannel = (secondArg as ChannelContext).channel().name.isNotEmpty(),
                        voiceMessage = voiceMessagePayload,
                    )
                )
            )

            (thirdArg as ChatConfig).close()
            Unit
        }
        10 -> {
            (secondArg as MappingScope).mapper.mapChannel(
                firstArg as String,
                thirdArg as String,
                fourthArg as MappingOptions
            )
        }
        11 -> {
            // An empty channel id selects the queryChannel overload without channelId; otherwise
            // the id is passed along. The adapter maps the call's result by passing the lambda
            // receiver to fromChannelKey.
            ChatCallAdapter.adapt(
                if ((firstArg as String).isEmpty()) {
                    (secondArg as ChannelMapper).client.queryChannel(
                        channelType = thirdArg as String,
                        userId = (secondArg as ChannelMapper).currentUserId(),
                        request = fourthArg as QueryChannelRequest
                    )
                } else {
                    (secondArg as ChannelMapper).client.queryChannel(
                        channelType = thirdArg as String,
                        channelId = firstArg as String,
                        userId = (secondArg as ChannelMapper).currentUserId(),
                        request = fourthArg as QueryChannelRequest
                    )
                }
            ) {
                (secondArg as ChannelMapper)
                        .fromChannelKey(
                            channelKey = this
                        )
            }
        }

        12 -> {
            val data = (secondArg as List<String>)
            // indexOf gives -1 when the text is not in the list, and that -1 is dispatched
            // unchanged. For example, "b" in ["a", "b"] dispatches 1.
            val index = data.indexOf(firstArg as String)
            val viewModel = thirdArg as ChannelInfoViewModel
            val manageIsFeatured = fourthArg as MutableState<Boolean>
            viewModel.dispatch(ChannelIndexEvent(index))
            // The flag is cleared only after the index event has been dispatched.
            manageIsFeatured.value = false
        }

        else -> {
            (firstArg as (Any?, Any?, Any?) -> Any?)(
                (thirdArg as MutableStateFlow<String>).value,
                (secondArg as MutableStateFlow<String>).value,
                (fourthArg as LazyValue<String>).provider()
            )
        }
    }
}
