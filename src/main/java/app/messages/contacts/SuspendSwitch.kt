/*
 * Filters the values reaching a flow collector by their runtime type before passing them to a
 * downstream collector. Each instance is built with a delegate and a fixed integer that picks one
 * target type, ranging from search and contact types to global-message and composer types. emit
 * tests each incoming value against that one type and calls the delegate only on a match. Values
 * that do not match, and nulls, are dropped without any error, so the downstream collector sees a
 * stream narrowed to a single type.
 */
package app.messages.contacts

import app.chat.composer.MessagePinModifiedEvent
import app.chat.composer.ModifiedReactionClickEvent
import app.chat.composer.OnInitialize
import app.chat.composer.OnMessageCopied
import app.chat.composer.OnMessageResend
import app.globalmessages.ui.AttachmentEvent
import app.globalmessages.ui.AttachmentPreview
import app.globalmessages.ui.DismissAction
import app.globalmessages.ui.GlobalMessagesAction
import app.globalmessages.ui.GlobalMessagesChange
import app.globalmessages.ui.GlobalMessagesCommand
import app.globalmessages.ui.GlobalMessagesEffect
import app.globalmessages.ui.GlobalMessagesEvent
import app.globalmessages.ui.GlobalMessagesIntent
import app.globalmessages.ui.GlobalMessagesNotice
import app.globalmessages.ui.GlobalMessagesRequest
import app.globalmessages.ui.GlobalMessagesSignal
import app.globalmessages.ui.GlobalMessagesUpdate
import kotlinx.coroutines.flow.FlowCollector

/** Forwards to [delegate] only the values whose type is selected by [stateIndex]. */
class SuspendSwitch(
    private val delegate: FlowCollector<Any?>,
    private val stateIndex: Int,
) : FlowCollector<Any?> {
    /**
     * This suspends only while the delegate's emit runs, and any exception the delegate throws
     * propagates out of this call. A dropped value returns at once without suspending.
     */
    override suspend fun emit(value: Any?) {
        // The index is matched again on every call. For example, with index 12 a
        // GlobalMessagesEvent is forwarded, while a SearchEvent is discarded.
        when (stateIndex) {
            // The is check also accepts subclasses and implementations of the selected type. Null
            // fails every is check, so null is never forwarded, whatever the index.
            0 -> if (value != null && value is SearchEvent) {
                delegate.emit(value)
            }

            1 -> if (value != null && value is ContactsEvent) {
                delegate.emit(value)
            }

            2 -> if (value != null && value is MemberAddedEvent) {
                delegate.emit(value)
            }

            3 -> if (value != null && value is ExpandContactChips) {
                delegate.emit(value)
            }

            4 -> if (value != null && value is ContentState) {
                delegate.emit(value)
            }

            5 -> if (value != null && value is AddingMembersThreadInfo) {
                delegate.emit(value)
            }

            6 -> if (value != null && value is SearchBar2) {
                delegate.emit(value)
            }

            7 -> if (value != null && value is UserInfoClick) {
                delegate.emit(value)
            }

            8 -> if (value != null && value is ContactsScreenEvent) {
                delegate.emit(value)
            }

            9 -> if (value != null && value is SelectQuickContactsFilter) {
                delegate.emit(value)
            }

            10 -> if (value != null && value is SelectContact) {
                delegate.emit(value)
            }

            11 -> if (value != null && value is MainViewModel) {
                delegate.emit(value)
            }

            // Indices 12 to 24 select global-message UI types, and 25 to 28 select composer types.
            // A new case needs an unused index, because renumbering an existing case changes what
            // every caller passing that number receives.
            12 -> if (value != null && value is GlobalMessagesEvent) {
                delegate.emit(value)
            }

            13 -> if (value != null && value is AttachmentEvent) {
                delegate.emit(value)
            }

            14 -> if (value != null && value is GlobalMessagesAction) {
                delegate.emit(value)
            }

            15 -> if (value != null && value is GlobalMessagesEffect) {
                delegate.emit(value)
            }

            16 -> if (value != null && value is GlobalMessagesCommand) {
                delegate.emit(value)
            }

            17 -> if (value != null && value is GlobalMessagesIntent) {
                delegate.emit(value)
            }

            18 -> if (value != null && value is AttachmentPreview) {
                delegate.emit(value)
            }

            19 -> if (value != null && value is GlobalMessagesSignal) {
                delegate.emit(value)
            }

            20 -> if (value != null && value is GlobalMessagesUpdate) {
                delegate.emit(value)
            }

            21 -> if (value != null && value is DismissAction) {
                delegate.emit(value)
            }

            22 -> if (value != null && value is GlobalMessagesRequest) {
                delegate.emit(value)
            }

            23 -> if (value != null && value is GlobalMessagesNotice) {
                delegate.emit(value)
            }

            24 -> if (value != null && value is GlobalMessagesChange) {
                delegate.emit(value)
            }

            25 -> if (value != null && value is OnInitialize) {
                delegate.emit(value)
            }

            26 -> if (value != null && value is ModifiedReactionClickEvent) {
                delegate.emit(value)
            }

            27 -> if (value != null && value is MessagePinModifiedEvent) {
                delegate.emit(value)
            }

            28 -> if (value != null && value is OnMessageCopied) {
                delegate.emit(value)
            }

            else -> if (value != null && value is OnMessageResend) {
                // Any index outside 0 to 28, such as -1 or 29, lands here and forwards only
                // OnMessageResend values. An out-of-range selector therefore narrows the stream to
                // that type silently instead of failing.
                delegate.emit(value)
            }
        }
    }
}
