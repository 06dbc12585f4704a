/*
 * Packs many small UI and library callbacks into one no-argument function. Each constructor stores
 * an int mode plus three untyped slots, and invoke switches on the mode, casts the slots to the
 * types that branch expects and runs it. The casts are unchecked, so whoever builds an instance
 * must put exactly the types the chosen mode reads into first, second and third, or invoke throws
 * ClassCastException. Most branches return Unit, while modes 5, 12, 18 and 22 return their own
 * value straight from the branch.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.actions

import app.actions.work.workDatabase

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.util.Base64
import android.util.Log
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import androidx.sqlite.execSQL
import app.actions.clipboard.*

import app.account.ClickedTimeZone
import app.account.ContactInfoEvent
import app.account.TypingEvent2
import app.account.UiHelpers
import app.account.VerifyContactUserInfo
import app.attachments.MutableContainer
import app.chat4.ChatCoordinator
import app.forms.Success
import app.messages.ReactionSelection
import app.notes.Note
import app.notes.NoteOwner
import pinnedmessages.OnPinMessageScreenViewed
import pinnedmessages.PinnedMessagesState
import app.preview2.FilePreview
import app.preview2.WebBrowserState
import app.reactions.ReactionEvent
import app.reactions.ReactionOwner
import app.selection.SelectedItem
import app.thread.events.PinMessagesSectionViewedEvent
import app.oblevel.ChannelInfoState
import app.oblevel.ChannelInfoViewModel
import app.oblevel.ObleVelState
import app.timezones.TimeZoneItem

import com.branelor.global.messages.ui.models.BranelorAttachment
import com.branelor.materials.documents.ui.models.DocumentOptions

import io.getstream.chat.android.client.notifications.ChatPushDelegate
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.LinkPreview
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Reaction

import java.util.UUID

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import io.getstream.log.Priority
import io.getstream.log.StreamLog

class DeferredAction : () -> Any? {

    /**
     * Selects the branch in invoke: 0 through 28 each have their own case, and any other value,
     * including negatives, falls through to the else branch.
     */
    val mode: Int
    /**
     * The slots are read only through casts in invoke, so their meaning depends entirely on mode.
     */
    val second: Any?
    val first: Any?
    val third: Any?

    constructor(mode: Int, second: Any?, first: Any?, third: Any?, flag: Boolean) {
        this.mode = mode
        this.second = second
        this.first = first
        this.third = third
    }

    /**
     * Fixes mode 7 and fills the slots the way branch 7 reads them: the navigator state in first
     * and the fragment in third, the latter used only in the log text.
     */
    constructor(entry: androidx.navigation.NavBackStackEntry, state: androidx.navigation.NavigatorState, navigator: androidx.navigation.fragment.FragmentNavigator, fragment: androidx.fragment.app.Fragment) {
        mode = 7
        first = state
        second = navigator
        third = fragment
    }

    /**
     * Parameter order is callback, third, second, mode. Callers must therefore pass the third slot
     * before the second, unlike the slot names would suggest.
     */
    constructor(callback: Function1<*, *>, third: Any?, second: Any?, mode: Int) {
        this.mode = mode
        first = callback
        this.third = third
        this.second = second
    }

    /**
     * Fixes mode 22 and puts channelId in first, message in second and channelType in third,
     * matching what the hash branch reads.
     */
    constructor(message: Message, channelType: String, channelId: String) {
        mode = 22
        third = channelType
        first = channelId
        second = message
    }

    constructor(first: Any?, second: Any?, third: Any?, mode: Int) {
        this.mode = mode
        this.first = first
        this.second = second
        this.third = third
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {

        when (this.mode) {

            0 -> {
                (first as (Context, String) -> Unit).invoke(second as Context, third as String)
            }

            1 -> {
                val snackbarHostState = second as SnackbarHostState
                val message = third as String
                (first as CoroutineScope).launch {
                    snackbarHostState.showSnackbar(message)
                }
            }

            // The attachment callback runs first, then the no-argument callback in third.
            2 -> {
                (first as (Attachment) -> Unit).invoke(second as Attachment)
                (third as () -> Unit).invoke()
            }

            3 -> {
                // The BooleanRef is a shared reference, so the flip is visible to every holder
                // before the ClickedTimeZone event is dispatched.
                val toggle = first as Ref.BooleanRef
                toggle.element = !toggle.element
                val event = ClickedTimeZone(third as TimeZoneItem)
                (second as (ClickedTimeZone) -> Unit).invoke(event)
            }

            4 -> {
                val onEvent = first as (Any) -> Unit
                // ContactInputStarted is always emitted before the ContactInfoEvent below.
                onEvent.invoke(app.account.ContactInputStarted)
                val info = second as VerifyContactUserInfo
                val number = info.currentNumber
                // Falls back to the given text when no number is set
                val fallback = if (number != null && number.length != 0) {
                    null
                } else {
                    third as String
                }
                // The state holds the number as it was verified, so it goes on as it is.
                val fullNumber = number
                onEvent.invoke(ContactInfoEvent(fallback ?: fullNumber, null))
            }

            5 -> {
                val delegate = third as ChatPushDelegate
                // Returns whatever the delegate returns for the two maps, passed in
                // first-then-second order, instead of Unit.
                return delegate.handlePushMessage(first as Map<String, Any?>, second as Map<String, Any?>)
            }

            6 -> {
                val link = first as LinkPreview
                val context = second as Context
                val message = third as String
                try {
                    // titleLink is preferred over ogUrl. If both are null, the
                    // IllegalStateException is not an ActivityNotFoundException, so the catch
                    // below does not handle it and it leaves invoke.
                    val url = link.attachment.titleLink ?: link.attachment.ogUrl
                        ?: throw IllegalStateException("Missing preview URL.")
                    val uri = Uri.parse(app.chat.helpers.L_2.i(url))
                    context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (exception: ActivityNotFoundException) {
                    // Only a missing activity is handled here: the error is logged when the
                    // validator allows ERROR for this tag, and a long toast shows the text from
                    // third.
                    val validator = StreamLog.internalValidator
                    val priority = Priority.ERROR
                    if (validator.isLoggable(priority, "ComposerLinkPreview")) {
                        StreamLog.internalLogger.log(priority, "ComposerLinkPreview", "[onLinkPreviewClick] failed: $exception", exception)
                    }
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                }
            }

            7 -> {
                val state = first as androidx.navigation.NavigatorState
                // The list value is read once, and every entry in that snapshot is passed to
                // state.c. The log line is only written when FragmentNavigator.n() is true.
                for (entry in state.transitionsInProgress.value) {
                    if (androidx.fragment.app.FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry " + entry + " due to fragment " + (third as androidx.fragment.app.Fragment) +
                                " viewmodel being cleared"
                        )
                    }
                    // Each entry is marked complete, whether or not verbose logging is enabled.
                    state.markTransitionComplete(entry)
                }
            }

            8 -> {

                // The document's name and download URL go to the two-argument callback. The
                // no-argument callback in third runs only after it returns.
                val options = second as DocumentOptions
                val name = options.name
                val downloadUrl = options.downloadUrl

                (first as (String?, String?) -> Unit).invoke(name, downloadUrl)
                (third as () -> Unit).invoke()

            }

            9 -> {

                val downloadUrl = (second as DocumentOptions).downloadUrl
                var sequence: CharSequence = downloadUrl
                val annotatedString = androidx.compose.ui.text.AnnotatedString(downloadUrl)
                val clipboardManager = first as androidx.compose.ui.platform.AndroidClipboardManager
                val spanStyles = annotatedString.D
                // When the span list is null or empty, sequence stays the plain URL text and goes
                // to the clipboard unchanged.
                if ((spanStyles ?: emptyList<Any?>()).isNotEmpty()) {
                    // Encodes every span style as an annotation so the styling survives the clipboard
                    val string = SpannableString(sequence)
                    val encoder = androidx.compose.ui.platform.EncodeHelper()
                    encoder.b = Parcel.obtain()
                    val list: List<*> = spanStyles ?: emptyList<Any?>()
                    val size = list.size
                    for (i in 0 until size) {
                        val range = list[i] as androidx.compose.ui.text.AnnotatedString.Range<*>
                        val style = range.a as androidx.compose.ui.text.SpanStyle
                        // Each range recycles the previous Parcel and starts a fresh one, so every
                        // annotation carries the bytes of one SpanStyle only.
                        encoder.b.recycle()
                        encoder.b = Parcel.obtain()
                        // Each property is written only when set, behind a one-byte tag from 1 to
                        // 12. Absent properties therefore add no bytes.
                        val color = style.a.a()
                        val unspecifiedColor = androidx.compose.ui.graphics.Color.Unspecified
                        if (color != unspecifiedColor) {
                            encoder.a(1.toByte())
                            encoder.b.writeLong(style.a.a())
                        }
                        val unspecifiedUnit = androidx.compose.ui.unit.TextUnit.Unspecified
                        val fontSize = style.b
                        val unspecifiedSize = fontSize == unspecifiedUnit
                        // code keeps its start value of 2 unless font synthesis is set. Traced:
                        // value 0 gives 0, 65535 gives 1, 1 keeps 2, 2 gives 3, and any other
                        // value gives 0.
                        var code = 2
                        if (!unspecifiedSize) {
                            encoder.a(2.toByte())
                            encoder.c(fontSize)
                        }
                        val fontWeight = style.c
                        if (fontWeight != null) {
                            encoder.a(3.toByte())
                            encoder.b.writeInt(fontWeight.B)
                        }
                        val fontStyle = style.d
                        if (fontStyle != null) {
                            encoder.a(4.toByte())
                            val value = fontStyle.a
                            // Only a font style value of exactly 1 writes 1; every other value
                            // writes 0.
                            encoder.a((if (value == 0 || value != 1) 0 else 1).toByte())
                        }
                        val fontSynthesis = style.e
                        if (fontSynthesis != null) {
                            encoder.a(5.toByte())
                            val value = fontSynthesis.a
                            if (value != 0) {
                                if (value == 65535) {
                                    code = 1
                                } else if (value != 1) {
                                    code = if (value == 2) 3 else 0
                                }
                            } else {
                                code = 0
                            }
                            encoder.a(code.toByte())
                        }
                        val fontFeatureSettings = style.g
                        if (fontFeatureSettings != null) {
                            encoder.a(6.toByte())
                            encoder.b.writeString(fontFeatureSettings)
                        }
                        val letterSpacing = style.h
                        if (letterSpacing != unspecifiedUnit) {
                            encoder.a(7.toByte())
                            encoder.c(letterSpacing)
                        }
                        val baselineShift = style.i
                        if (baselineShift != null) {
                            encoder.a(8.toByte())
                            encoder.b(baselineShift.a)
                        }
                        val geometricTransform = style.j
                        if (geometricTransform != null) {
                            encoder.a(9.toByte())
                            encoder.b(geometricTransform.a)
                            encoder.b(geometricTransform.b)
                        }
                        val background = style.l
                        if (background != unspecifiedColor) {
                            encoder.a(10.toByte())
                            encoder.b.writeLong(background)
                        }
                        val decoration = style.m
                        if (decoration != null) {
                            encoder.a(11.toByte())
                            encoder.b.writeInt(decoration.a)
                        }
                        val shadow = style.n
                        if (shadow != null) {
                            encoder.a(12.toByte())
                            encoder.b.writeLong(shadow.a)
                            val offset = shadow.b
                            // The offset Long holds two floats as raw bits. The high 32 bits are
                            // written first, then the low 32 bits, followed by the third shadow
                            // field.
                            encoder.b(Float.fromBits((offset shr 32).toInt()))
                            encoder.b(Float.fromBits((offset and 0xffffffffL).toInt()))
                            encoder.b(shadow.c)
                        }
                        // The marshalled Parcel bytes are Base64-encoded with flag 0. They are
                        // stored as an Annotation keyed "androidx.compose.text.SpanStyle" over the
                        // range's bounds.
                        val encoded = Base64.encodeToString(encoder.b.marshall(), 0)
                        val annotation = Annotation("androidx.compose.text.SpanStyle", encoded)
                        string.setSpan(annotation, range.b, range.c, 33)
                    }
                    sequence = string
                }
                // The clip is labelled "plain text" and may carry the annotated SpannableString.
                // The callback in third runs only after the clip is set.
                clipboardManager.a.setPrimaryClip(ClipData.newPlainText("plain text", sequence))
                (third as () -> Unit).invoke()
            }

            // The text field is emptied and the flag in third cleared before focus is released, so
            // the cleared value is already in place when focus changes.
            10 -> {

                (second as MutableState<androidx.compose.ui.text.input.TextFieldValue>).value = androidx.compose.ui.text.input.TextFieldValue("")
                (third as MutableState<Boolean>).value = false

                (first as androidx.compose.ui.focus.FocusManager).clearFocus()

            }

            11 -> {
                val visible = third as MutableState<Boolean>
                val sheetState = second as SheetState
                (first as CoroutineScope).launch {
                    // hide suspends until the sheet finishes hiding. visible goes false only after
                    // that, and it stays true if the coroutine is cancelled during hide.
                    sheetState.hide()
                    visible.value = false
                }
            }

            12 -> {

                // Stores a worker's progress in the WorkManager database. An outer transaction
                // covers both the lookup of the work spec and the insert. Any Throwable inside it
                // is logged, rethrown, and the transaction is ended without being marked
                // successful.
                val updater = first as androidx.work.impl.utils.WorkProgressUpdater
                val id = second as UUID
                val workSpecId = id.toString()
                val logger = androidx.work.Logger.get()
                val progress = third as androidx.work.Data
                val tag = androidx.work.Logger.tagWithPrefix("WorkProgressUpdater")
                logger.debug(tag, "Updating progress for " + id.toString() + " (" + progress + ")")
                val database: WorkDatabase = updater.workDatabase
                database.beginTransaction()
                try {
                    val workSpec = database.workSpecDao().getWorkSpec(workSpecId)
                        ?: throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    // Progress is only inserted for RUNNING work. Other states log a warning, yet
                    // the outer transaction is still marked successful.
                    if (workSpec.state == androidx.work.WorkInfo.State.RUNNING) {
                        val workProgress = androidx.work.impl.model.WorkProgress(workSpecId, progress)
                        val dao = database.workProgressDao()
                        val roomDatabase: androidx.room.RoomDatabase = database
                        // assertNotSuspendingTransaction runs before the nested beginTransaction.
                        // The inner transaction is ended in finally even if insert throws.
                        roomDatabase.assertNotSuspendingTransaction()
                        roomDatabase.beginTransaction()
                        try {
                            dao.insert(workProgress)
                            roomDatabase.setTransactionSuccessful()
                        } finally {
                            roomDatabase.endTransaction()
                        }
                    } else {
                        androidx.work.Logger.get().warning(
                            tag,
                            "Ignoring setProgressAsync(...). WorkSpec ($workSpecId) is not in a RUNNING state."
                        )
                    }
                    database.setTransactionSuccessful()
                } catch (exception: Throwable) {
                    try {
                        androidx.work.Logger.get().error(tag, "Error updating Worker progress", exception)
                        throw exception
                    } finally {
                        database.endTransaction()
                    }
                }
                // This end is reached only on the normal path; the failure path ends the
                // transaction in the finally above before rethrowing.
                database.endTransaction()
                return null
            }

            13 -> {
                (first as () -> Unit).invoke()
                val sheetState = third as SheetState
                (second as CoroutineScope).launch {
                    sheetState.hide()
                }
            }

            14 -> {
                // The container is built from the attachment in third and the Context in second,
                // then handed to the callback in first.
                val container = MutableContainer(third as BranelorAttachment, second as Context)
                (first as (MutableContainer) -> Unit).invoke(container)
            }

            15 -> {
                val message = first as Message
                // When UiHelpers.isZero reports no replies, the message goes to the callback in
                // second; otherwise it goes to the one in third.
                if (UiHelpers.isZero(message.replyCount)) {
                    (second as (Message) -> Unit).invoke(message)
                } else {
                    (third as (Message) -> Unit).invoke(message)
                }
            }

            // All three states are reset in order: both flags become false and the middle value
            // becomes null.
            16 -> {
                (first as MutableState<Boolean>).value = false
                (second as MutableState<Any?>).value = null
                (third as MutableState<Boolean>).value = false
            }

            17 -> {
                val selected = (second as MutableState<SelectedItem?>).value
                // Nothing happens when no item is selected. The text from third may be null and is
                // passed on as it is.
                if (selected != null) {
                    val text = (third as MutableState<String?>).value
                    (first as (SelectedItem, String?) -> Unit).invoke(selected, text)
                }
            }

            18 -> {
                val helper = first as dbconfig.SqlConnectionConfig
                // isConfiguring is true only while configureDatabase runs. Re-entering during that call throws
                // instead of recursing.
                if (helper.isConfiguring) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                val connection: androidx.sqlite.SQLiteConnection = ((second as ChatCoordinator).primary as dbdriver.DbDriver).openDatabase(third as String)

                if (!helper.isConfigured) {
                    try {
                        helper.isConfiguring = true
                        helper.configureDatabase(connection)
                    } finally {
                        // Resetting the flag in finally means a throwing configureDatabase leaves
                        // isConfiguring false, so a later open is not rejected as recursive.
                        helper.isConfiguring = false
                    }

                } else {
                    // Sets the synchronous mode according to the configured journal mode
                    if (helper.journalMode == androidx.room.RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING) {
                        connection.execSQL("PRAGMA synchronous = NORMAL")
                    } else {
                        connection.execSQL("PRAGMA synchronous = FULL")
                    }
                    helper.configureBusyTimeout(connection)
                    helper.onOpen(connection)

                }
                return connection
            }

            19 -> {
                val reactions = (second as ReactionOwner).reactions
                val message = third as Message

                // The selection pairs the message in third with the reaction list read from the
                // ReactionOwner in second.
                val reaction = ReactionSelection(message, reactions)
                (first as (ReactionSelection) -> Unit).invoke(reaction)
            }

            20 -> {
                val message = first as Message
                // A message with no attachments passes this check, because none on an empty list
                // is true. Haptic feedback fires before the callback.
                if (message.attachments.none { it.uploadState is Attachment.UploadState.InProgress || it.uploadState is Attachment.UploadState.Idle }) {
                    (second as androidx.compose.ui.hapticfeedback.HapticFeedback).performHapticFeedback(androidx.compose.ui.hapticfeedback.HapticFeedbackType.LongPress)
                    (third as (Message) -> Unit).invoke(message)
                }
            }

            21 -> {
                val message = second as Message
                val id = message.id
                // The map entry's key must be a String. It becomes the reaction type on a new
                // Reaction for this message id.
                val key = (third as Map.Entry<*, *>).key as String
                val reaction = Reaction(messageId = id, type = key)

                (first as (ReactionEvent) -> Unit).invoke(ReactionEvent(message, reaction))
            }

            22 -> {
                val id = (second as Message).id
                val channelType = third as String
                val channelId = first as String
                // The result is ((T + 124551329) * 31 + C) * 31 + M, where T, C and M are the hash
                // codes of channelType, channelId and the message id. Int overflow wraps silently,
                // and equal inputs always give the same value.
                val hash = ((channelType.hashCode() + 124551329) * 31 + channelId.hashCode()) * 31
                return id.hashCode() + hash
            }

            23 -> {
                val note = third as Note
                val noteOwner = second as NoteOwner
                (first as CoroutineScope).launch {
                    // selectNote runs inside the launched coroutine, so invoke returns before it
                    // completes.
                    noteOwner.selectNote(note)
                }
            }

            24 -> {

                val context = second as Context
                val state = first as WebBrowserState
                // Below API 30 writing to shared storage needs the permission
                if (Build.VERSION.SDK_INT < 30) {
                    // checkSelfPermission returns 0 when granted and -1 when denied. On -1 the
                    // permission request is launched and nothing else happens in this call; any
                    // other value does nothing.
                    val permission = ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE")
                    if (permission != -1) {
                        if (permission == 0) {
                            kotlin.reflect.jvm.internal.impl.resolve.scopes.w_2.j(
                                context, (state.content as FilePreview).downloadUrl, state.title
                            )
                        }
                    } else {
                        (third as ActivityResultLauncher<String>).launch("android.permission.WRITE_EXTERNAL_STORAGE")
                    }
                } else {
                    // From API 30 on, w_2.j is called straight away with the context, the
                    // FilePreview's downloadUrl and the title. state.content must be a FilePreview
                    // here.
                    kotlin.reflect.jvm.internal.impl.resolve.scopes.w_2.j(
                        context, (state.content as FilePreview).downloadUrl, state.title
                    )
                }
            }

            25 -> {
                val state = first as PinnedMessagesState
                // A channel with zero or fewer members sends no event. Otherwise the event carries
                // the String in third and the member count.
                if (state.channel.memberCount > 0) {
                    val memberCount = state.channel.memberCount
                    val event = PinMessagesSectionViewedEvent(third as String, memberCount)

                    val onScreenViewed = OnPinMessageScreenViewed(event)

                    (second as (OnPinMessageScreenViewed) -> Unit).invoke(onScreenViewed)
                }
            }

            26 -> {
                val id = (second as Channel).id
                // Passes the channel id together with the current value of the state in third.
                val value = (third as MutableState<*>).value
                (first as (String, Any?) -> Unit).invoke(id, value)
            }

            27 -> {
                (first as (Member) -> Unit).invoke(second as Member)
                (third as MutableState<Boolean>).value = false
            }

            28 -> {
                // The Success takes third before second, so the slot order is reversed relative to
                // its arguments.
                val result = Success(third as String, second as String)
                (first as (Success) -> Unit).invoke(result)
            }

            else -> {
                // Handles every mode not matched above. A hidden flag of true sends
                // ChannelInfoState to the view model; false or null sets the flag in third to
                // true.
                val channel = (second as MutableState<ObleVelState>).value.channel

                if (channel.hidden == true) {
                    (first as ChannelInfoViewModel).onEvent(ChannelInfoState)
                } else {
                    (third as MutableState<Boolean>).value = true
                }
            }

        }
        // Branches without their own return end here with Unit; modes 5, 12, 18 and 22 return
        // early with their own result.
        return Unit
    }
}
