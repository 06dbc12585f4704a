/*
 * Packs many small UI callbacks into one callable object. ActionDispatcher stores an integer
 * selector plus an untyped target and payload, and each invoke() call picks a branch by the
 * selector and casts target and payload to the types that branch expects. Most branches forward
 * the payload, or an event built from it, to a function-typed target. Others build an intent or
 * picker request for an ActionHandler, remove a lifecycle observer, create a paging source, launch
 * a coroutine or decode an image. Whoever builds the dispatcher must pair each selector with
 * matching objects, because a mismatch only fails with ClassCastException when invoke runs.
 */
package app.actions2

import android.content.Intent
import android.graphics.ImageDecoder
import android.os.Build
import android.provider.MediaStore
import app.actions.ActionHandler
import app.paging.MultiFeedPagingSource
import app.announcements.ClassAnnouncementsViewModel
import app.announcements.OnRefresh
import app.announcements.OnSelectedItem
import app.behavior.ClassFilter
import app.behavior.Section
import app.behavior.SectionSelected
import app.chat.composer.ChatMessagesViewModel
import app.chat.composer.DeleteMessageVisible
import app.chat.composer.ItemUiState
import app.chat.composer.OnClickDeleteMessage
import app.chat.composer.OnInitialize
import app.chat.list.ChatListHolder
import app.chat.navigation.TooltipState
import app.chat.thread.ParticipantClassSelectorState
import app.chat.selection.ChannelSelection
import stream.ui.AnnouncementUI2
import app.compat.ExtensionLevel
import app.compose.state.StateHolder
import app.decoding.DecodeRequest
import app.decoding.frames.ImageSources
import app.dispatch.CoroutineScope
import app.dispatch.launch
import home.FeedClicked
import app.feed.model.Feed
import app.image.HeaderDecodedListener
import app.image.decoder.DecoderSources
import app.lifecycle.LifecycleOwnerState
import app.lifecycle.PopupHandle
import app.logging.LogLevel
import app.messages.selected.MessageOptionUI
import app.messages.source.MessageRepositoryHolder
import app.messages.threadinfo.OnUserInfoClick
import app.model.Language
import app.notes.ClassChangedEvent
import app.notes.NoteMessagesState
import app.notes.NoteMessagesViewModel
import app.notes.NoteRepository
import app.notes.NotesLaunchBlock
import app.notes.NotesRequest
import app.notes.paging.ClassNotesPagingSource
import app.overview.RewardsLoadBlock
import app.overview.RewardsState
import overview.RewardsViewModel
import app.paging.DataProvider
import app.picker.PickerRequest
import app.picker.type.AnyMedia
import app.picker.type.DefaultTab
import app.picker.type.MediaType
import school.model.School
import app.shared.utils.ChannelSource
import app.shared.utils.ChannelState
import app.shared.utils.ChannelViewModel
import app.chat4.IdentityStore
import app.store.MimeTypeFilter
import app.trigger.TriggeredValue
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.global.messages.ui.messagethread.MessageThreadFragment
import com.branelor.notification.center.ui.models.AnnouncementUI
import com.google.android.gms.internal.measurement.x1_2
import io.getstream.chat.android.models.Member
import java.nio.Buffer
import java.nio.ByteBuffer
import kotlin.jvm.internal.Ref

/**
 * Runs one of several small UI actions, chosen by [selector], on [target] and [payload].
 */
class ActionDispatcher(
    val selector: Int,
    val target: Any?,
    val payload: Any?,
) : () -> Any? {
    /**
     * Selectors 0 through 28 have their own branches; any other value, negatives included, reaches
     * else, which needs a (List<*>) -> Unit target and an AnnouncementUI2 payload. Each branch
     * returns Unit, a newly built object, or whatever the called method returns.
     */
    override fun invoke(): Any? = when (selector) {
        0 -> {
            // Only the chatClient and logger of this MimeTypeFilter are used below.
            val mimeTypeFilter = MimeTypeFilter(4)
            val intent = Intent("android.intent.action.GET_CONTENT")
            intent.type = "*/*"
            val defaultMimeTypes = listOf("*/*")
            val chatClient = mimeTypeFilter.chatClient
            val fileUploadConfig = chatClient.appSettings().app.fileUploadConfig
            val imageUploadConfig = chatClient.appSettings().app.imageUploadConfig
            val fileAllowed = fileUploadConfig.allowedMimeTypes.toTypedArray()
            val imageAllowed = imageUploadConfig.allowedMimeTypes.toTypedArray()
            val fileBlocked = fileUploadConfig.blockedMimeTypes.toTypedArray()
            val imageBlocked = imageUploadConfig.blockedMimeTypes.toTypedArray()
            // The file and image lists are concatenated, so a type blocked by either config is
            // dropped even if the other config allows it.
            val allowedMimeTypes = fileAllowed + imageAllowed
            val blockedMimeTypes = fileBlocked + imageBlocked
            // Offer only the allowed MIME types that are not blocked.
            val supportedMimeTypes = ArrayList<String>()
            // For example, allowed [image/png, application/pdf] with blocked [application/pdf]
            // yields [image/png]; a type allowed by both configs appears twice.
            for (mimeType in allowedMimeTypes) {
                if (mimeType !in blockedMimeTypes) {
                    supportedMimeTypes.add(mimeType)
                }
            }
            val logger = mimeTypeFilter.logger.value
            val validator = logger.validator
            val level = LogLevel.DEBUG
            val tag = logger.tag
            // The message string is built only when DEBUG is loggable for this tag.
            if (validator.isLoggable(level, tag)) {
                val message = "Supported MIME types: $supportedMimeTypes"
                logger.delegate.log(level, tag, message, null)
            }
            intent.putExtra(
                "android.intent.extra.MIME_TYPES",
                (if (supportedMimeTypes.isNotEmpty()) supportedMimeTypes else defaultMimeTypes).toTypedArray(),
            )
            // OPENABLE limits results to content that can be opened as a stream.
            intent.addCategory("android.intent.category.OPENABLE")
            (target as ActionHandler).handle(intent)
            Unit
        }
        1 -> {
            val mediaType = payload as MediaType
            val defaultMediaType = AnyMedia
            val sdkInt = Build.VERSION.SDK_INT
            // The system picker limit is queried only on API 33 or later, or on API 30 to 32 when
            // ExtensionLevel.current() reports 2 or more; otherwise the count is Int.MAX_VALUE.
            val maxItems = if (sdkInt >= 33 || sdkInt >= 30 && ExtensionLevel.current() >= 2) {
                MediaStore.getPickImagesMaxLimit()
            } else {
                Int.MAX_VALUE
            }
            val defaultTab = DefaultTab
            val request = PickerRequest()
            request.mediaType = defaultMediaType
            val requestSdkInt = Build.VERSION.SDK_INT
            request.maxItems = if (requestSdkInt >= 33 || requestSdkInt >= 30 && ExtensionLevel.current() >= 2) {
                MediaStore.getPickImagesMaxLimit()
            } else {
                Int.MAX_VALUE
            }
            request.defaultTab = defaultTab
            // The later assignments decide the request: mediaType becomes the payload in place of
            // AnyMedia, and maxItems gets the limit computed above.
            request.mediaType = mediaType
            request.maxItems = maxItems
            request.defaultTab = defaultTab
            (target as ActionHandler).handle(request)
            Unit
        }
        // Selectors 2 and 3 both detach a ScreenLifecycleObserver from the target's lifecycle.
        2 -> (target as LifecycleOwnerState).lifecycle.removeObserver(payload as ScreenLifecycleObserver)
        3 -> (target as LifecycleOwnerState).lifecycle.removeObserver(payload as ScreenLifecycleObserver)
        // The safe call lets a null target skip the dismiss while popBackStack still runs.
        4 -> {
            (target as PopupHandle?)?.dismiss()
            x1_2.H(payload as MessageThreadFragment).popBackStack()
            Unit
        }
        5 -> (target as ChatMessagesViewModel).onEvent(OnInitialize(payload as String))
        6 -> {
            // The payload callback runs only while the item is enabled, so a disabled item makes
            // the click a no-op.
            if ((target as ItemUiState).isEnabled) (payload as () -> Any?)()
            Unit
        }
        // The handler is read from the StateHolder at invoke time, so the current stored callback
        // gets the event; the item's content must be DeleteMessageVisible.
        7 -> ((payload as StateHolder).value as (OnClickDeleteMessage) -> Unit)(
            OnClickDeleteMessage(((target as ItemUiState).content as DeleteMessageVisible).deleteMessageInfo)
        )
        // The OnRefresh listener is notified before the DataProvider reloads.
        8 -> {
            (target as (OnRefresh) -> Unit)(OnRefresh)
            (payload as DataProvider).refresh()
            Unit
        }
        9 -> (target as (OnSelectedItem) -> Unit)(OnSelectedItem(payload as AnnouncementUI))
        10 -> {
            // A new paging source is built on every call from the announcements state's current
            // filter, so a changed filter takes effect on the next call.
            val filter = ClassAnnouncementsViewModel.getState(payload as ClassAnnouncementsViewModel).filter
            val store = target as IdentityStore
            MultiFeedPagingSource(
                store.activityRepository,
                filter,
                store.activityMapper,
            )
        }
        11 -> {
            // The BooleanRef is handed to HeaderDecodedListener with the request, so the listener
            // and the code that built this dispatcher share the same flag.
            val headerDecoded = payload as Ref.BooleanRef
            val request = target as DecodeRequest
            // use closes the wrapped source after decoding, whichever decoder source is chosen.
            ImageSources.wrapIfNeeded(request.source, request.rewriteFrameDelay).use { imageSource ->
                // Without a direct decoder source, read the whole stream into a direct buffer.
                val decoderSource = DecoderSources.toDecoderSourceOrNull(imageSource, request.options, true)
                    ?: ImageDecoder.createSource(
                        imageSource.source().use { bufferedSource ->
                            bufferedSource.request(Long.MAX_VALUE)
                            // request(Long.MAX_VALUE) buffers until the stream ends, so
                            // buffer.size is the full byte count, which is converted to Int to
                            // size the direct buffer.
                            val buffer = ByteBuffer.allocateDirect(bufferedSource.buffer.size.toInt())
                            // Reads in a loop because one read may copy only part of the data; the
                            // following flip sets position to 0 and limit to the bytes written, so
                            // ImageDecoder reads from the start.
                            while (!bufferedSource.buffer.exhausted()) {
                                bufferedSource.buffer.read(buffer)
                            }
                            (buffer as Buffer).flip()
                            buffer
                        }
                    )
                // The decoded Drawable is this branch's result.
                ImageDecoder.decodeDrawable(decoderSource, HeaderDecodedListener(request, headerDecoded, 1))
            }
        }
        // Emits a copy of the channel state whose trigger is a new TriggeredValue of
        // ChannelSource.UNKNOWN; every other field carries over.
        12 -> (target as (ChannelState) -> Unit)(
            ChannelViewModel.getState(payload as ChannelViewModel).copy(
                trigger = TriggeredValue(ChannelSource.UNKNOWN)
            )
        )
        // Selectors 13 to 16 pass the payload, or an event wrapping it, straight to a
        // function-typed target.
        13 -> (target as (Language) -> Unit)(payload as Language)
        14 -> (target as (Any?) -> Unit)((payload as MessageOptionUI).action)
        15 -> (target as (ClassFilter) -> Unit)(payload as ClassFilter)
        16 -> (target as (SectionSelected) -> Unit)(SectionSelected(payload as Section))
        17 -> {
            // Null ward or classroom ids reach the callback as empty strings.
            val selectorState = payload as ParticipantClassSelectorState
            (target as (List<*>, String, String) -> Unit)(
                selectorState.selectedParticipants,
                selectorState.selectedWardId.orEmpty(),
                selectorState.selectedClassRoomId.orEmpty(),
            )
        }
        18 -> {
            val attachment = target as AttachmentUI
            // Flagged attachments are skipped; the branch returns Unit either way.
            if (!attachment.isFlagged) {
                (payload as ChatListHolder).downloader.download(attachment)
            }
            Unit
        }
        // Starts NotesLaunchBlock with the request in the target scope; the launch result is
        // discarded.
        19 -> {
            (target as CoroutineScope).launch(block = NotesLaunchBlock(payload as NotesRequest, null))
            Unit
        }
        20 -> {
            // Builds a fresh notes paging source for the changed class id on the repository's
            // service.
            val classId = (payload as ClassChangedEvent).classId
            val repository = target as NoteRepository
            ClassNotesPagingSource(repository.service, classId)
        }
        // Emits a copy of the notes state whose onError holds a new TriggeredValue of the fixed
        // integer; all other fields are copied.
        21 -> (target as (NoteMessagesState) -> Unit)(
            NoteMessagesViewModel.getState(payload as NoteMessagesViewModel).copy(
                onError = TriggeredValue(2132018144)
            )
        )
        // Starts RewardsLoadBlock with the TooltipState payload in the target scope.
        22 -> {
            (target as CoroutineScope).launch(block = RewardsLoadBlock(payload as TooltipState, null))
            Unit
        }
        // Clears isLoading and sets the error trigger in one copy, so the emitted state ends
        // loading and reports the error together.
        23 -> (target as (RewardsState) -> Unit)(
            RewardsViewModel.getState(payload as RewardsViewModel).copy(
                isLoading = false,
                onError = TriggeredValue(2132018470),
            )
        )
        // Selectors 24 and 25 return the repository call's result as it is.
        24 -> (target as MessageRepositoryHolder).repository.getMessage(payload as String)
        25 -> (target as MessageRepositoryHolder).repository.fetch(payload as ChannelSelection)
        // Only the member's user id goes into OnUserInfoClick.
        26 -> (target as (OnUserInfoClick) -> Unit)(OnUserInfoClick((payload as Member).user.id))
        27 -> (target as (FeedClicked) -> Unit)(FeedClicked(payload as Feed))
        28 -> (target as (School) -> Unit)(payload as School)
        else -> (target as (List<*>) -> Unit)((payload as AnnouncementUI2).nonLinkAttachments)
    }
}
