/*
 * Pushes each upstream value into delegate according to a case number fixed when the collector is
 * built, so one class can serve many flow pipelines. Most cases drop any value that is not of one
 * event type. One case passes only a completed initialization state, and two transform the value
 * before passing it on. Because caseIndex is a val, an instance keeps the same behaviour for its
 * whole life.
 */
package app.chat.composer

import app.messages.selected.HandleMessageAction
import app.messages.selected.Initialize
import app.messages.selected.OnDismissConsumedEvent
import app.messages.selected.OnDismissEvent
import app.messages.selected.OnSelectedMessageAction
import kotlinx.coroutines.flow.Flow
import db.entity.ApiMessage
import io.getstream.chat.android.models.InitializationState
import io.getstream.chat.android.models.User
import kotlinx.coroutines.flow.FlowCollector
import app.chat.mapper.ApiMessageMapper

/**
 * Collector that forwards to [delegate] according to [caseIndex]:
 * most cases pass on only values of one event type, the rest transform the value first.
 */
class CaseDispatchCollector(val delegate: FlowCollector<Any?>, val caseIndex: Int) : FlowCollector<Any?> {

    // The source only selects the message-list mapping case; it is not used otherwise.
    @Suppress("UNUSED_PARAMETER")
    constructor(delegate: FlowCollector<Any?>, source: Flow<List<ApiMessage>>) : this(delegate, 24)

    /**
     * Runs once per upstream value and suspends while delegate.emit runs, so a slow downstream
     * collector also slows the source. A value that fails its case's check is dropped, with
     * nothing emitted in its place.
     */
    override suspend fun emit(value: Any?) {
        // An index outside 0 to 28, negative ones included, does not fail. It falls to the else
        // branch and becomes the OnSelectedMessageAction filter.
        when (caseIndex) {
            // An is check against a non-nullable type is false for null, so null values are
            // dropped in every type-filter case.
            0 -> {
                if ((value) is OnMessageAttachmentMediaDownload) {
                    delegate.emit(value)
                }
            }
            1 -> {
                if ((value) is OnMessageAttachmentFileDownload) {
                    delegate.emit(value)
                }
            }
            2 -> {
                if ((value) is OnMessageSentWithMentions) {
                    delegate.emit(value)
                }
            }
            3 -> {
                if ((value) is OnMessageMediaAttachmentClick) {
                    delegate.emit(value)
                }
            }
            4 -> {
                if ((value) is OnMessageFileAttachmentClick) {
                    delegate.emit(value)
                }
            }
            5 -> {
                if ((value) is OnMessageThreadOpened) {
                    delegate.emit(value)
                }
            }
            6 -> {
                if ((value) is OnTrackMessageThreadViewed) {
                    delegate.emit(value)
                }
            }
            7 -> {
                if ((value) is OnGetNotificationSchedules) {
                    delegate.emit(value)
                }
            }
            8 -> {
                if ((value) is OnChannelReceived) {
                    delegate.emit(value)
                }
            }
            9 -> {
                if ((value) is OnReportMessageClick) {
                    delegate.emit(value)
                }
            }
            10 -> {
                if ((value) is OnReactionAdded) {
                    delegate.emit(value)
                }
            }
            11 -> {
                if ((value) is ChannelItemsKt) {
                    delegate.emit(value)
                }
            }
            12 -> {
                if ((value) is OnMessageEdited) {
                    delegate.emit(value)
                }
            }
            13 -> {
                if ((value) is OnErrorMessageReceived) {
                    delegate.emit(value)
                }
            }
            14 -> {
                if ((value) is ItemReadEvent) {
                    delegate.emit(value)
                }
            }
            15 -> {
                if ((value) is OnClickDeleteMessageOption) {
                    delegate.emit(value)
                }
            }
            16 -> {
                if ((value) is OnClickDeleteMessage) {
                    delegate.emit(value)
                }
            }
            17 -> {
                if ((value) is OnTrackMessageSent) {
                    delegate.emit(value)
                }
            }
            18 -> {
                if ((value) is OnMessagePinned) {
                    delegate.emit(value)
                }
            }
            19 -> {
                if ((value) is OnMessageRead) {
                    delegate.emit(value)
                }
            }
            20 -> {
                if ((value) is OnExistingReactionClick) {
                    delegate.emit(value)
                }
            }
            21 -> {
                if ((value) is OnMessageFlagged) {
                    delegate.emit(value)
                }
            }
            // Unlike the filters, this case emits for every value. A null user gives null, and a
            // User whose id is "u1" gives "u1". A value of any other type throws
            // ClassCastException from the cast.
            22 -> delegate.emit((value as User?)?.id)
            23 -> {
                // This is an equality test against one enum constant, so other states and null are
                // dropped. A flow that moves through several states and ends at COMPLETE passes
                // only that last value.
                if ((value) == InitializationState.COMPLETE) {
                    delegate.emit(value)
                }
            }
            24 -> {
                // A null list becomes an empty list, so the delegate receives an empty list rather
                // than null. The elements are mapped in order, so three messages yield a list of
                // three mapped items. A value that is not a List throws ClassCastException here.
                @Suppress("UNCHECKED_CAST")
                delegate.emit(((value as List<ApiMessage>?) ?: emptyList()).map(ApiMessageMapper::map))
            }
            25 -> {
                // Cases 25 to 28 filter the selected-message events imported from
                // app.messages.selected.
                if ((value) is Initialize) {
                    delegate.emit(value)
                }
            }
            26 -> {
                if ((value) is HandleMessageAction) {
                    delegate.emit(value)
                }
            }
            27 -> {
                if ((value) is OnDismissEvent) {
                    delegate.emit(value)
                }
            }
            28 -> {
                if ((value) is OnDismissConsumedEvent) {
                    delegate.emit(value)
                }
            }
            else -> {
                // Reached by case 29 and by every index this when does not list.
                if ((value) is OnSelectedMessageAction) {
                    delegate.emit(value)
                }
            }
        }
    }
}
