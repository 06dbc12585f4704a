/*
 * Adapts values from an upstream flow before handing them to a downstream collector, with the
 * integer fixed at construction choosing one of thirty branches. Some branches map values: API
 * responses become display models, channel data becomes its capabilities, badges become a count,
 * and an initialization state becomes a Boolean. Other branches only filter, forwarding non-null
 * values, true Booleans, or instances of one error or event type. Most branches cast the value to
 * the type they expect, so pairing an index with a flow of another type throws ClassCastException
 * inside emit. No state is kept apart from the two constructor fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.flow

import Kb.s_2
import Ks.C
import Ks.i_2
import R3.Z_2
import androidx.paging.multicastedPagingData
import app.chat.organization.getOrNull
import app.core.result.ApiResponse
import app.core.result.Success
import app.messages.contacts.DraftStep
import app.messages.contacts.EditStep
import app.messages.contacts.EmptyState
import app.messages.contacts.OnSelectAll
import app.messages.contacts.OnSendMessage
import app.messages.contacts.ReactionEventFilter
import app.messages.contacts.RemoveContactForGroup
import app.messages.contacts.ReplyEventStep
import app.messages.contacts.SelectClass
import app.messages.contacts.ThreadEventFilter
import badge.Badge
import classes.ClassInfo
import com.branelor.chat.provider.domain.models.Message
import errors.ErrorResult
import extensions.orTrue
import io.getstream.chat.android.models.ChannelData
import io.getstream.chat.android.models.InitializationState
import io.getstream.chat.android.models.TypingEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mapping.isSuccess
import mapping.toDisplayModel
import messages.EmptyMessageBuilder
import result.AssignmentError
import result.Content
import result.DisplayModel
import school.model.School

/**
 * Collector that maps or filters each value according to [index] and passes the result on to [delegate].
 */
class ChatFlowTransforms(
    @JvmField val delegate: FlowCollector<Any?>,
    @JvmField val index: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                val response = value as ApiResponse<*>
                // A failed response and a successful empty list both become AssignmentError, so
                // downstream cannot tell them apart; Success([a, b]) becomes Content([a, b]).
                val displayModel: DisplayModel<*> = if (!response.isSuccess()) {
                    AssignmentError()
                } else {
                    // The data of a successful response must be a List, or this cast throws.
                    val data = (response as Success<*>).data as List<*>
                    if (data.isEmpty()) AssignmentError() else Content(data)
                }
                delegate.emit(displayModel)
            }
            1 -> delegate.emit(Success(value as List<*>))
            2 -> delegate.emit((value as ChannelData).ownCapabilities)
            3 -> delegate.emit((value as TypingEvent).users)
            // Null values are dropped, so this index never forwards null.
            4 -> if (value != null) delegate.emit(value)
            // Example: badges ("totals", 2), ("totals", 3) and ("x", 5) emit 5; with no "totals"
            // badge the sum over nothing is 0.
            5 -> delegate.emit((value as List<Badge>).filter { it.classId == "totals" }.sumOf { it.count })
            // Only true is forwarded; false is dropped rather than emitted.
            6 -> if (value as Boolean) delegate.emit(value)
            // Emits true when either roster flag is set; when getOrNull returns no ClassInfo, the
            // null goes to orTrue.
            7 -> delegate.emit((getOrNull(value as DisplayModel<*>) as ClassInfo?)?.let {
                it.showSchoolRoster || it.showClassRoster
            }.orTrue())
            8 -> {
                // The cast only checks the type; the message is not read, and every value yields a
                // new EmptyMessageBuilder.
                value as Message
                delegate.emit(EmptyMessageBuilder())
            }
            9 -> delegate.emit((value as ApiResponse<*>).toDisplayModel())
            // An empty list or a first School with a null name both emit an empty string.
            10 -> delegate.emit(((value as List<*>).firstOrNull() as School?)?.name ?: "")
            11 -> {
                delegate.emit(multicastedPagingData(value))
            }
            12 -> {
                // Values whose C is null are skipped.
                val item = (value as i_2<*, *>).C
                if (item != null) delegate.emit(item)
            }
            13 -> {
                // Differs from indexes 9 and 14 only in the empty-list check below; Content data
                // that is not a List throws on the cast.
                var displayModel: DisplayModel<*> = (value as ApiResponse<*>).toDisplayModel()
                // A content result without any items is shown as the empty state
                displayModel = when (displayModel) {
                    is AssignmentError -> displayModel
                    is Content -> if ((displayModel.data as List<*>).isEmpty()) AssignmentError() else displayModel
                }
                delegate.emit(displayModel)
            }
            14 -> delegate.emit((value as ApiResponse<*>).toDisplayModel())
            // Checked with is rather than cast, so values of other types are dropped without
            // throwing.
            15 -> if (value is ErrorResult) delegate.emit(value)
            16 -> delegate.emit(
                when (value as InitializationState) {
                    // Only COMPLETE maps to true. Because this when has no else, every enum
                    // constant must be listed.
                    InitializationState.COMPLETE -> true
                    InitializationState.INITIALIZING -> false
                    InitializationState.NOT_INITIALIZED -> false
                }
            )
            17 -> if (value as Boolean) delegate.emit(value)
            18 -> if (value as Boolean) delegate.emit(value)
            19 -> if (value is ErrorResult) delegate.emit(value)
            // Indexes 20 to 28 and the else branch each forward one event type. The else branch
            // also handles any index outside 0 to 28, including negative ones.
            20 -> if (value is ReplyEventStep) delegate.emit(value)
            21 -> if (value is app.messages.contacts.EmptyState) delegate.emit(value)
            22 -> if (value is OnSelectAll) delegate.emit(value)
            23 -> if (value is app.messages.contacts.ThreadEventFilter) delegate.emit(value)
            24 -> if (value is RemoveContactForGroup) delegate.emit(value)
            25 -> if (value is app.messages.contacts.ReactionEventFilter) delegate.emit(value)
            26 -> if (value is DraftStep) delegate.emit(value)
            27 -> if (value is SelectClass) delegate.emit(value)
            28 -> if (value is app.messages.contacts.EditStep) delegate.emit(value)
            else -> if (value is OnSendMessage) delegate.emit(value)
        }
    }
}
