/*
 * Adapts many single-argument callbacks to one function type. Each instance holds a receiver and a
 * kind number, and invoke casts both the receiver and the argument to the types that kind expects
 * before calling the matching method. Most kinds simply forward to an event handler or a
 * RequestBuilder call. A few carry their own logic: draining pending message items when a use case
 * goes inactive, recording tracker timestamps under a lock, choosing between a cached file and a
 * share coroutine for a gallery attachment, and folding audio callbacks into the
 * PlaybackController state. The secondary constructor looks up the owner class, method name and
 * JVM signature in the companion, so a caller needs only the receiver and kind.
 */
package app.border

import android.app.DownloadManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import app.account.ChannelTypeConfig
import app.account.ChatSheetState
import app.account.ConnectionEvent
import app.account.MemberEvent
import app.account.MessageEvent
import app.account.NotificationEvent
import app.account.PollEvent
import app.account.ReactionEvent
import app.account.ReactionListener
import app.account.ThreadEvent
import app.account.TimeZoneViewModel
import app.account.TypingEvent2
import app.account.NotificationSettingsViewModel
import app.account.ChannelReadState
import app.account.ChatEvent
import app.account.GroupsNotificationViewModel
import app.account.MessageListener
import app.account.NotificationsPreferencesViewModel
import app.attachments.AttachmentDownloadUriProvider
import app.background.session.ErrorEvent
import app.background.session.SchoolHomeViewModel
import app.chat.badges.MediaEvent
import app.chat.badges.MediaListener
import app.chat.ui2.AttachmentShareCoroutine
import app.chat.ui2.DownloadRequestInterceptor
import app.classroom.info.ClassInfoViewModel
import app.classroom.info.EventPayload
import app.coroutines2.PlaybackController
import app.dispatch.CoroutineLauncher
import app.dispatch.ErrorReporter
import app.cache.AttachmentCacheStore
import app.logging.LogLevel
import app.logging.LogLevelFilter
import app.logging.TaggedLogger
import app.state.ApiError
import app.state.ApiErrorResult
import app.state.ApiResultWrapper
import app.state.ApiSuccessResult
import app.state.CacheCheckError
import app.chat.flow2.ActiveMessageItem
import app.chat.flow2.ActiveMessageSet
import app.eventbus.EventTracker
import app.lifecycle.ViewModelScopes
import app.chat.util5.IntFloatMapHolder
import app.chat.util5.MutableIntFloatMap
import app.chat.util5.LongSparseMap
import app.playback.PlaybackData
import app.playback.AudioPlayerState
import com.bumptech.glide.RequestBuilder
import io.getstream.chat.android.client.audio.AudioState
import io.getstream.chat.android.client.audio.ProgressData
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.models.Attachment
import java.io.File
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Extending FunctionReferenceImpl makes each instance a bound callable reference whose receiver is
 * the object passed in. The (Any?) -> Any? interface lets one class serve every kind, and kinds
 * with nothing to give back return Unit.
 */
class ReceiverDispatchFunction : FunctionReferenceImpl, (Any?) -> Any? {
    /**
     * Selects the branch of invoke; it is set once in either constructor and exposed as a plain
     * Java field.
     */
    @JvmField
    val kind: Int

    /**
     * Takes the reference metadata explicitly, for callers that supply their own arity, owner,
     * name, signature and flags instead of the companion lookups.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int,
        kind: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    /**
     * Builds a one-argument reference with flags 0, taking owner, name and signature from the
     * companion by kind; any kind not listed there gets the else entries of those lookups.
     */
    constructor(receiver: Any?, kind: Int) : super(
        1,
        receiver,
        referenceOwner(kind),
        referenceName(kind),
        referenceSignature(kind),
        0,
    ) {
        this.kind = kind
    }

    /**
     * A mismatch between kind and the real receiver or argument type fails with ClassCastException
     * at the first cast, before any method is called.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val active = arg as Boolean
                // The boolean decides the path: true calls onActivated directly, while false
                // launches cleanup for pending items before calling onDeactivated.
                val useCase = receiver as GetClassesListUseCase
                if (active) {
                    useCase.onActivated()
                } else {
                    // Pending items are only walked when a message set exists, but pendingItems is
                    // cleared in either case before onDeactivated runs.
                    val messageSet: ActiveMessageSet? = useCase.messageSet
                    val pendingItems: LongSparseMap = useCase.pendingItems
                    if (messageSet != null) {
                        val elements = pendingItems.elements
                        val metadata = pendingItems.metadata
                        // Metadata holds one long per group of eight slot bytes; groups 0 to size
                        // - 2 are scanned and the final long is not. With fewer than two longs,
                        // lastGroup is negative and the loop is skipped.
                        val lastGroup = metadata.size - 2
                        if (lastGroup >= 0) {
                            var group = 0
                            while (true) {
                                var slots = metadata[group]
                                // Each metadata byte below 0x80 marks an occupied slot; skip groups without any.
                                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // slotCount is 8 for every group before lastGroup and 7 for
                                    // lastGroup itself. With size 3, lastGroup is 1: group 0 gives
                                    // (0 - 1).inv() = 0, ushr 31 = 0, count 8; group 1 gives
                                    // 0.inv() = -1, ushr 31 = 1, count 7.
                                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                    for (slot in 0 until slotCount) {
                                        // The low byte of slots describes the current slot; a
                                        // value below 128 means occupied, and the shift by 8 after
                                        // each slot brings the next byte down.
                                        if ((slots and 0xffL) < 128L) {
                                            // The element index is group * 8 + slot, so group 1,
                                            // slot 2 reads elements[10].
                                            val item = elements[(group shl 3) + slot] as ActiveMessageItem
                                            // One ActiveMessageCleanup coroutine is launched per
                                            // occupied item in the use case's own scope. The item
                                            // is passed in directly, so clearing the map
                                            // afterwards does not change what the coroutine
                                            // received.
                                            CoroutineLauncher.launch(
                                                useCase.coroutineScope(),
                                                null,
                                                null,
                                                ActiveMessageCleanup(useCase, item, null),
                                                3,
                                            )
                                        }
                                        slots = slots shr 8
                                    }
                                    // A count below 8 means lastGroup was just scanned, so the
                                    // walk ends here. The group == lastGroup check below ends it
                                    // when the last group was skipped for having no occupied
                                    // slots.
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (group == lastGroup) {
                                    break
                                }
                                group++
                            }
                        }
                    }
                    // Clearing comes only after the walk, since the loop reads elements and
                    // metadata from this same map.
                    pendingItems.clear()
                    useCase.onDeactivated()
                }
                Unit
            }

            1 -> {
                (receiver as ErrorReporter).report(arg as Throwable)
                Unit
            }

            2 -> {
                (receiver as AttachmentDownloadUriProvider).generateDownloadUri(arg as Attachment)
            }

            3 -> {
                (receiver as DownloadRequestInterceptor).intercept(arg as DownloadManager.Request)
                Unit
            }

            4 -> {
                // Reading the argument as Number accepts any boxed numeric type and widens it to a
                // Long timestamp.
                val timestamp = (arg as Number).toLong()
                val tracker = receiver as EventTracker
                // Locking on the tracker serializes this put with any other code holding its
                // monitor. Kinds 4, 5 and 6 differ only in the key written.
                synchronized(tracker) {
                    tracker.put("events", timestamp)
                }
                Unit
            }

            5 -> {
                val timestamp = (arg as Number).toLong()
                val tracker = receiver as EventTracker
                synchronized(tracker) {
                    tracker.put("identifys", timestamp)
                }
                Unit
            }

            6 -> {
                val timestamp = (arg as Number).toLong()
                val tracker = receiver as EventTracker
                synchronized(tracker) {
                    // The version is read under the same lock as the write, so
                    // identify_interceptor is recorded only when the tracker reports version 4 or
                    // higher at that moment.
                    if (tracker.version >= 4) {
                        tracker.put("identify_interceptor", timestamp)
                    }
                }
                Unit
            }

            7 -> {
                val attachment = arg as Attachment
                // A share request takes one of three paths: cancel the running job, look up a
                // cached copy of a large file, or start a share coroutine for a smaller one.
                val activity = receiver as MediaGalleryPreviewActivity
                // When the boolean in I().i is true, the job held in c0 is cancelled if present,
                // false is passed back through I().i, and nothing new starts.
                if (activity.I().i.value as Boolean) {
                    activity.c0?.cancel(null)
                    activity.I().i(false)
                } else if (attachment.fileSize >= 10485760) {
                    val applicationContext: Context = activity.applicationContext
                    var result: ApiResultWrapper<*>
                    try {
                        result = AttachmentCacheStore.cacheDirectory(applicationContext)
                        // Only an ApiSuccessResult carries the cache directory, and an
                        // ApiErrorResult passes through unchanged. Any other wrapper type throws
                        // NoWhenBranchMatchedException, which the catch below turns into a
                        // CacheCheckError.
                        if (result !is ApiErrorResult) {
                            if (result !is ApiSuccessResult<*>) {
                                throw NoWhenBranchMatchedException()
                            }
                            val cacheDir = result.value as File
                            val urlHash: Int? = attachment.assetUrl?.hashCode()
                            val name = attachment.name
                            // The cache file name is TMP, then the URL hash, then the name: a hash
                            // of 42 and name a.pdf give TMP42a.pdf. A null hash or name becomes
                            // the text null inside the name.
                            val file = File(cacheDir, "TMP" + urlHash + name)
                            // A cached copy counts only when the file exists, the URL produced a
                            // hash, and the length equals fileSize; a file of any other length is
                            // treated as a miss.
                            result = if (file.exists() && urlHash != null && file.length() == attachment.fileSize.toLong()) {
                                ApiSuccessResult(AttachmentCacheStore.uriForFile(applicationContext, file))
                            } else {
                                ApiErrorResult(ApiError("No such file in cache."))
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception from the directory lookup, the file checks or the Uri
                        // creation ends as an error result instead of escaping invoke.
                        result = ApiErrorResult(CacheCheckError("Cannot determine if the file has been cached.", e))
                    }
                    // A cache hit hands the Uri and attachment type to J. A miss or an error
                    // stores the attachment in I().j.value and starts nothing else.
                    if (result is ApiSuccessResult<*>) {
                        activity.J(result.value as Uri, attachment.type)
                    } else {
                        if (result !is ApiErrorResult) {
                            throw NoWhenBranchMatchedException()
                        }
                        activity.I().j.value = attachment
                    }
                } else {
                    // Files below the size limit go straight to the share coroutine in the
                    // activity's scope. Its job is kept in c0 so the cancel path above can stop
                    // it.
                    activity.c0 = CoroutineLauncher.launch(
                        ViewModelScopes.scopeOf(activity),
                        null,
                        null,
                        AttachmentShareCoroutine(activity, attachment, null),
                        3,
                    )
                }
                Unit
            }

            8 -> {
                val attachment = arg as Attachment
                val activity = receiver as MediaGalleryPreviewActivity
                // Kind 8 launches the share coroutine without the in-progress or size checks of
                // kind 7, and stores the new job in c0.
                activity.c0 = CoroutineLauncher.launch(
                    ViewModelScopes.scopeOf(activity),
                    null,
                    null,
                    AttachmentShareCoroutine(activity, attachment, null),
                    3,
                )
                Unit
            }

            9 -> {
                (receiver as AttachmentDownloadUriProvider).generateDownloadUri(arg as Attachment)
            }

            10 -> {
                (receiver as DownloadRequestInterceptor).intercept(arg as DownloadManager.Request)
                Unit
            }

            11 -> {
                val audioState = arg as AudioState
                val controller = receiver as PlaybackController
                // Each audio kind reads the current PlaybackData snapshot and writes a new one
                // through setState. A playingId of -1 means no item is current, so the callback is
                // only logged at VERBOSE.
                val value = controller.stateFlow.value as PlaybackData
                if (value.current.playingId == -1) {
                    val logger: TaggedLogger = controller.logger()
                    val filter: LogLevelFilter = logger.filter
                    val level = LogLevel.VERBOSE
                    val tag = logger.tag
                    // isLoggable is checked before calling the handler, so the message, including
                    // the text built from audioState, is only produced when that level is enabled
                    // for the tag.
                    if (filter.isLoggable(level, tag)) {
                        logger.handler.log(level, tag, "[onAudioStateChanged] rejected (no playingId)", null)
                    }
                } else {
                    val logger: TaggedLogger = controller.logger()
                    val filter: LogLevelFilter = logger.filter
                    val level = LogLevel.DEBUG
                    val tag = logger.tag
                    if (filter.isLoggable(level, tag)) {
                        logger.handler.log(level, tag, "[onAudioStateChanged] playbackState: $audioState", null)
                    }
                    // Only LOADING and PLAYING set their flags; every other AudioState value
                    // leaves both false.
                    val isLoading = audioState == AudioState.LOADING
                    val isPlaying = audioState == AudioState.PLAYING
                    controller.setState(
                        PlaybackData.copyWithDefaults(
                            value,
                            AudioPlayerState.copyWithDefaults(value.current, 0.0f, 0.0f, 0, 0, isLoading, isPlaying, false, 639),
                            null,
                            6,
                        )
                    )
                }
                Unit
            }

            12 -> {
                val progress = arg as ProgressData
                val controller = receiver as PlaybackController
                val value = controller.stateFlow.value as PlaybackData
                val current = value.current
                if (current.playingId == -1) {
                    val logger: TaggedLogger = controller.logger()
                    val filter: LogLevelFilter = logger.filter
                    val level = LogLevel.VERBOSE
                    val tag = logger.tag
                    if (filter.isLoggable(level, tag)) {
                        logger.handler.log(level, tag, "[onAudioPlayingProgress] rejected (no playingId)", null)
                    }
                } else {
                    // The ProgressData fields are copied into the new player state. The two
                    // argument positions that kind 11 fills with isLoading and isPlaying receive
                    // false and true here.
                    val updated = AudioPlayerState.copyWithDefaults(
                        current, 0.0f, progress.b, progress.a, progress.c, false, true, false, 667,
                    )
                    val playingId = value.current.playingId
                    var positions: IntFloatMapHolder = value.positions
                    // Drop the stored entry of the attachment that is playing now.
                    if (positions.findKeyIndex(playingId) >= 0) {
                        // Rather than removing the key in place, the other entries are copied into
                        // a new map sized like the old one, and the map held by the previous state
                        // is not modified. When playingId has no entry, the same holder is reused.
                        val remaining = MutableIntFloatMap(positions.size)
                        val keys = positions.keys
                        val values = positions.values
                        val metadata = positions.metadata
                        val lastGroup = metadata.size - 2
                        if (lastGroup >= 0) {
                            var group = 0
                            while (true) {
                                var slots = metadata[group]
                                // Same group scan as in kind 0: eight slots per group, seven in
                                // the last, and a low byte below 128 marks an occupied slot.
                                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                    for (slot in 0 until slotCount) {
                                        if ((slots and 0xffL) < 128L) {
                                            val index = (group shl 3) + slot
                                            val key = keys[index]
                                            val position = values[index]
                                            // Example: positions {3 → 0.5, 7 → 0.2} with playingId
                                            // 7 yields a new map holding only 3 → 0.5.
                                            if (key != playingId) {
                                                remaining.put(key, position)
                                            }
                                        }
                                        slots = slots shr 8
                                    }
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (group == lastGroup) {
                                    break
                                }
                                group++
                            }
                        }
                        positions = remaining
                    }
                    // The updated player state and the possibly trimmed positions go into a single
                    // setState call.
                    controller.setState(PlaybackData.copyWithDefaults(value, updated, positions, 4))
                }
                Unit
            }

            13 -> {
                // Speed arrives as any Number and is narrowed to Float, matching the F in the
                // onAudioPlayingSpeed signature.
                val speed = (arg as Number).toFloat()
                val controller = receiver as PlaybackController
                val value = controller.stateFlow.value as PlaybackData
                if (value.current.playingId == -1) {
                    val logger: TaggedLogger = controller.logger()
                    val filter: LogLevelFilter = logger.filter
                    val level = LogLevel.VERBOSE
                    val tag = logger.tag
                    if (filter.isLoggable(level, tag)) {
                        logger.handler.log(level, tag, "[onAudioPlayingSpeed] rejected (no playingId)", null)
                    }
                } else {
                    val logger: TaggedLogger = controller.logger()
                    val filter: LogLevelFilter = logger.filter
                    val level = LogLevel.DEBUG
                    val tag = logger.tag
                    if (filter.isLoggable(level, tag)) {
                        // stateName() is only evaluated when DEBUG is loggable, because it sits
                        // inside this string template.
                        logger.handler.log(level, tag, "[onAudioPlayingSpeed] speed: $speed, state: ${value.stateName()}", null)
                    }
                    // Unlike kind 11, the speed fills the first float position, and false is
                    // passed in both of the positions kind 11 uses for isLoading and isPlaying.
                    controller.setState(
                        PlaybackData.copyWithDefaults(
                            value,
                            AudioPlayerState.copyWithDefaults(value.current, speed, 0.0f, 0, 0, false, false, false, 1021),
                            null,
                            6,
                        )
                    )
                }
                Unit
            }

            14 -> {
                (receiver as ClassInfoViewModel).onEvent(arg as EventPayload)
                Unit
            }

            15 -> {
                (receiver as SchoolHomeViewModel).onEvent(arg as ErrorEvent)
                Unit
            }

            16 -> {
                (receiver as NotificationsPreferencesViewModel).onEvent(arg as ChatEvent)
                Unit
            }

            17 -> {
                (receiver as ChannelReadState).onEvent(arg as ConnectionEvent)
                Unit
            }

            18 -> {
                (receiver as GroupsNotificationViewModel).onEvent(arg as MemberEvent)
                Unit
            }

            19 -> {
                (receiver as MessageListener).onEvent(arg as MessageEvent)
                Unit
            }

            20 -> {
                (receiver as NotificationSettingsViewModel).onEvent(arg as PollEvent)
                Unit
            }

            21 -> {
                (receiver as ChannelTypeConfig).onEvent(arg as NotificationEvent)
                Unit
            }

            22 -> {
                (receiver as ReactionListener).onEvent(arg as ReactionEvent)
                Unit
            }

            23 -> {
                (receiver as TimeZoneViewModel).onEvent(arg as TypingEvent2)
                Unit
            }

            24 -> {
                (receiver as ChatSheetState).add(arg as ThreadEvent)
                Unit
            }

            25 -> {
                (receiver as MediaListener).onEvent(arg as MediaEvent)
                Unit
            }

            26 -> {
                (receiver as RequestBuilder<*>).k((arg as Number).toInt())
            }

            27 -> {
                (receiver as RequestBuilder<*>).l(arg as Drawable)
            }

            28 -> {
                (receiver as RequestBuilder<*>).e((arg as Number).toInt())
            }

            else -> {
                (receiver as RequestBuilder<*>).f(arg as Drawable)
            }
        }
    }

    companion object {
        // Reflection metadata of the bound function reference that each kind stands for.
        private fun referenceOwner(kind: Int): Class<*> = when (kind) {
            // Kinds that share a target share an owner, such as 3 and 10 or 11 to 13. Every
            // unlisted kind reports AttachmentDownloadUriProvider.
            3, 10 -> DownloadRequestInterceptor::class.java
            7, 8 -> MediaGalleryPreviewActivity::class.java
            11, 12, 13 -> PlaybackController::class.java
            24 -> ChatSheetState::class.java
            else -> AttachmentDownloadUriProvider::class.java
        }

        private fun referenceName(kind: Int): String = when (kind) {
            3, 10 -> "intercept"
            7 -> "onRequestShareAttachment"
            8 -> "shareAttachment"
            11 -> "onAudioStateChanged"
            12 -> "onAudioPlayingProgress"
            13 -> "onAudioPlayingSpeed"
            24 -> "add"
            else -> "generateDownloadUri"
        }

        /**
         * Signatures are JVM method descriptors: parameter types in parentheses, then the return
         * type, with V for void, F for float and L...; for a class.
         */
        private fun referenceSignature(kind: Int): String = when (kind) {
            3, 10 -> "intercept(Landroid/app/DownloadManager\$Request;)V"
            7 -> "onRequestShareAttachment(Lio/getstream/chat/android/models/Attachment;)V"
            8 -> "shareAttachment(Lio/getstream/chat/android/models/Attachment;)V"
            11 -> "onAudioStateChanged(Lio/getstream/chat/android/client/audio/AudioState;)V"
            12 -> "onAudioPlayingProgress(Lio/getstream/chat/android/client/audio/ProgressData;)V"
            13 -> "onAudioPlayingSpeed(F)V"
            24 -> "add(Ljava/lang/Object;)V"
            else -> "generateDownloadUri(Lio/getstream/chat/android/models/Attachment;)Landroid/net/Uri;"
        }
    }
}
