/*
 * Adapts many receiver methods to one one-argument function type. Each instance holds a bound
 * receiver and a case number in toJson, and invoke casts its argument and receiver for that case.
 * Case 0 turns a key event into either a committed character, with dead-key accents, or a cursor
 * or selection action run through a SelectionEditor, and reports whether the event was consumed.
 * The other cases forward to focus movement, callback registration, view-model event sinks,
 * attachment download helpers and poll lookup. invoke never reads the owner, name or signature
 * given to the superclass; only toJson picks the body.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.editor

import android.app.DownloadManager
import android.graphics.Rect
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import androidx.compose.ui.platform.AndroidComposeView
import app.attachments.AttachmentDownloadUriProvider
import app.documents.ui.DocumentEvent
import app.documents.ui.DocumentsViewModel
import app.chat.ui2.DownloadRequestInterceptor
import app.focus.FocusMove
import app.focus.FocusMoves
import app.graphics.Rect2Utils
import app.input.CommitText
import app.chat.util2.Failure
import app.keys.KeyCodes
import app.keys.KeyEventInfo
import app.messages.contacts.Event
import app.messages.contacts.MessageThreadViewModel
import app.polls.PollRepository
import app.state.BaseViewModel
import app.text.TextRanges
import app.textfield.SelectionEditor
import app.util.TypeMatch
import com.google.crypto.tink.shaded.protobuf.n0_2
import io.getstream.chat.android.models.Attachment
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref

/**
 * Callable reference whose [invoke] body is selected by [toJson].
 */
class DelegatingFunctionRef : FunctionReferenceImpl, Function1<Any?, Any?> {
    /**
     * Read by invoke on every call. Any value other than 0 to 13 falls to the else branch, which
     * casts the receiver to BaseViewModel and dispatches p1 to it untyped.
     */
    val toJson: Int

    /**
     * All reflective metadata comes from the caller. KeyInputModifier uses this constructor for
     * the key-handling case, with arity 1 and toJson 0.
     */
    constructor(
        arity: Int,
        bound: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        toJson: Int,
    ) : super(arity, bound, owner, name, signature, flags) {
        this.toJson = toJson
    }

    /**
     * The metadata is fixed to PollRepository.getPoll. invoke casts the receiver to PollRepository
     * only in cases 7 to 12, so any other toJson casts this receiver to a different type.
     */
    constructor(bound: PollRepository, toJson: Int) :
        super(
            1,
            bound,
            PollRepository::class.java,
            "getPoll",
            "getPoll(Ljava/lang/String;)Lio/getstream/chat/android/models/Poll;",
            0,
        ) {
        this.toJson = toJson
    }

    /**
     * Owner, name and signature are derived from toJson by the companion helpers. Values 5 and 6
     * describe the attachment download helpers, and every other value describes
     * DocumentsViewModel.add.
     */
    constructor(bound: Any?, toJson: Int) :
        super(
            1,
            bound,
            ownerFor(toJson),
            nameFor(toJson),
            signatureFor(toJson),
            0,
        ) {
        this.toJson = toJson
    }

    /**
     * Returns a Boolean for cases 0 and 2, the callee's result for 5 and 7 to 12, and Unit
     * otherwise. A ClassCastException results if p1 or the receiver does not match the case.
     */
    override fun invoke(p1: Any?): Any? {
        when (toJson) {
            0 -> { // key handling of TextKeyHandler.process
                val keyEvent = (p1 as Failure).event
                val handler = receiver as TextKeyHandler
                val command: CommitText?
                if (keyEvent.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(keyEvent.unicodeChar)) {
                    val buffer = handler.deadKeyBuffer
                    val unicodeChar = keyEvent.unicodeChar
                    val codePoint: Int?
                    if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                        // A dead key is remembered and combined with the next character.
                        buffer.pendingAccent = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                        // The dead key itself commits nothing, so command stays null and the event
                        // reaches the action lookup.
                        codePoint = null
                    } else {
                        val accent = buffer.pendingAccent
                        if (accent != null) {
                            // The accent is cleared before combining, so it applies to exactly one
                            // following character.
                            buffer.pendingAccent = null
                            val deadChar = KeyCharacterMap.getDeadChar(accent, unicodeChar)
                            // getDeadChar returns 0 when the pair has no composed form. In that
                            // case the plain character is committed and the accent is dropped.
                            codePoint = if (deadChar == 0) unicodeChar else deadChar
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    command = if (codePoint != null) {
                        // appendCodePoint writes one or two chars, so a supplementary code point
                        // is committed as a whole surrogate pair.
                        CommitText(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                    } else {
                        null
                    }
                } else {
                    command = null
                }
                val selectionCache = handler.selectionCache
                val editable = handler.editable
                var handled = false
                if (command != null) {
                    // In a read-only field a typed character is not applied, and handled stays
                    // false.
                    if (editable) {
                        handler.applyCommands(listOf(command))
                        // After a committed character the cached anchor in selectionCache is reset
                        // to null.
                        selectionCache.anchor = null
                        handled = true
                    }
                } else if (TypeMatch.matches(KeyEventInfo.typeOf(keyEvent), 2)) {
                    var action: KeyAction? = null
                    // Shift plus Alt with the line-left, line-right, home or end key picks the
                    // selecting variant, and Alt alone picks the moving one. Testing Shift+Alt
                    // first keeps it from being taken as plain Alt.
                    if (keyEvent.isShiftPressed && keyEvent.isAltPressed) {
                        val key = n0_2.d(keyEvent.keyCode)
                        if (KeyCodes.same(key, KeyCodeTable.lineLeftKey)) {
                            action = KeyAction.SELECT_LINE_LEFT
                        } else if (KeyCodes.same(key, KeyCodeTable.lineRightKey)) {
                            action = KeyAction.SELECT_LINE_RIGHT
                        } else if (KeyCodes.same(key, KeyCodeTable.homeKey)) {
                            action = KeyAction.SELECT_HOME
                        } else if (KeyCodes.same(key, KeyCodeTable.endKey)) {
                            action = KeyAction.SELECT_END
                        }
                    } else if (keyEvent.isAltPressed) {
                        val key = n0_2.d(keyEvent.keyCode)
                        if (KeyCodes.same(key, KeyCodeTable.lineLeftKey)) {
                            action = KeyAction.LINE_LEFT
                        } else if (KeyCodes.same(key, KeyCodeTable.lineRightKey)) {
                            action = KeyAction.LINE_RIGHT
                        } else if (KeyCodes.same(key, KeyCodeTable.homeKey)) {
                            action = KeyAction.HOME
                        } else if (KeyCodes.same(key, KeyCodeTable.endKey)) {
                            action = KeyAction.END
                        }
                    }
                    if (action == null) {
                        // Keys not matched above, including every combination without Alt, fall
                        // back to the default bindings, which may also yield null.
                        action = KeyBindings.DEFAULT.actionFor(keyEvent)
                    }
                    // Actions that modify text are skipped in a read-only field, while actions
                    // that do not modify text still run.
                    if (action != null && (!action.modifiesText || editable)) {
                        // Starts as true; the runner receives this ref, and its final value
                        // becomes the result.
                        val handledRef = Ref.BooleanRef()
                        handledRef.element = true
                        val runner = KeyActionRunner(action, handler, handledRef)
                        val layoutProxy = handler.state.layoutProxy()
                        val value = handler.value
                        val offsetMap = handler.offsetMap
                        val editor = SelectionEditor(value, offsetMap, layoutProxy, selectionCache)
                        val text = editor.text
                        runner.invoke(editor)
                        // onValueChange fires only when the selection range or the text differs
                        // from the current value.
                        if (!TextRanges.equal(editor.selection, value.selection) || text != value.text) {
                            val newValue = value.copy(text = text, selection = editor.selection)
                            handler.onValueChange.invoke(newValue)
                        }
                        val undoHistory = handler.undoHistory
                        if (undoHistory != null) {
                            // Any executed action flags a pending undo snapshot, whether or not
                            // the value changed.
                            undoHistory.snapshotPending = true
                        }
                        handled = handledRef.element
                    }
                }
                return handled
            }
            1 -> { // registers a callback once
                // The callback is added only if indexOf does not find it, so registering an equal
                // function object twice leaves one entry.
                val cb = p1 as Function0<*>
                val view = this.receiver as AndroidComposeView
                val dispatcher = view.V0
                if (dispatcher.indexOf(cb) < 0) dispatcher.add(cb)
                return Unit
            }
            2 -> { // moves focus through the Android view hierarchy
                val dir = (p1 as FocusMove).value
                val view = this.receiver as AndroidComposeView
                var moved = false
                // Directions 7 and 8 are never converted or searched, and the result is false for
                // them.
                if (!FocusMove.same(dir, 7) && !FocusMove.same(dir, 8)) {
                    val androidDir = FocusMoves.toAndroidDirection(dir)
                        ?: throw IllegalStateException("Invalid focus direction")
                    val fdInt = androidDir.toInt()
                    val focusBounds = view.z()
                    // When view.z() yields bounds, the search starts from their rectangle.
                    // Otherwise it starts from the view's focused Android child.
                    val rect: Rect? = if (focusBounds != null) Rect2Utils.toRect(focusBounds) else null
                    val focusFinder = FocusFinder.getInstance()
                    val nextFocus: View?
                    if (rect == null) {
                        nextFocus = focusFinder.findNextFocus(view, view.findFocus(), fdInt)
                    } else {
                        nextFocus = focusFinder.findNextFocusFromRect(view, rect, fdInt)
                    }
                    if (nextFocus != null) {
                        // With no candidate view, moved stays false. Otherwise the result of the
                        // focus request is returned.
                        moved = FocusMoves.requestFocusOn(nextFocus, fdInt, rect)
                    }
                }
                return moved
            }
            3 -> {
                // Cases 3 and 4 both hand the event to DocumentsViewModel.add.
                val event = p1 as DocumentEvent
                (this.receiver as DocumentsViewModel).add(event)
                return Unit
            }
            4 -> {
                val event = p1 as DocumentEvent
                (this.receiver as DocumentsViewModel).add(event)
                return Unit
            }
            5 -> {
                val attachment = p1 as Attachment
                // Returns the Uri the provider builds for the attachment.
                return (this.receiver as AttachmentDownloadUriProvider).generateDownloadUri(attachment)
            }
            6 -> {
                val request = p1 as DownloadManager.Request
                (this.receiver as DownloadRequestInterceptor).intercept(request)
                return Unit
            }
            7 -> {
                val id = p1 as String
                // Cases 7 to 12 each return getPoll's result for the given id.
                return (this.receiver as PollRepository).getPoll(id)
            }
            8 -> {
                val id = p1 as String
                return (this.receiver as PollRepository).getPoll(id)
            }
            9 -> {
                val id = p1 as String
                return (this.receiver as PollRepository).getPoll(id)
            }
            10 -> {
                val id = p1 as String
                return (this.receiver as PollRepository).getPoll(id)
            }
            11 -> {
                val id = p1 as String
                return (this.receiver as PollRepository).getPoll(id)
            }
            12 -> {
                val id = p1 as String
                return (this.receiver as PollRepository).getPoll(id)
            }
            13 -> {
                // Passes the contacts Event to the thread view model and returns Unit.
                val e = p1 as Event
                (this.receiver as MessageThreadViewModel).onEvent(e)
                return Unit
            }
            else -> {
                (this.receiver as BaseViewModel).dispatch(p1)
                return Unit
            }
        }
    }

    /**
     * These helpers are used only by the (bound, toJson) constructor. For each case, the owner
     * they give should match the cast invoke applies.
     */
    private companion object {
        fun ownerFor(toJson: Int): Class<*> = when (toJson) {
            5 -> AttachmentDownloadUriProvider::class.java
            6 -> DownloadRequestInterceptor::class.java
            else -> DocumentsViewModel::class.java
        }

        fun nameFor(toJson: Int): String = when (toJson) {
            5 -> "generateDownloadUri"
            6 -> "intercept"
            else -> "add"
        }

        fun signatureFor(toJson: Int): String = when (toJson) {
            5 -> "generateDownloadUri(Lio/getstream/chat/android/models/Attachment;)Landroid/net/Uri;"
            // The escaped dollar sign writes the nested class DownloadManager$Request in JVM
            // descriptor form.
            6 -> "intercept(Landroid/app/DownloadManager\$Request;)V"
            else -> "add(Ljava/lang/Object;)V"
        }
    }
}
