/*
 * Implements many small three-argument suspend bodies in one class, with caseIndex choosing which
 * one runs. invoke builds a new instance bound to the caller's continuation and loads the captured
 * owner and the call's arguments into arg0 and arg1. It then runs invokeSuspend at once, which
 * reads those two fields back under the same caseIndex. Some bodies compute a value: a pair, a
 * filtered list, an id, a search request or a joined result. The others change view model state,
 * update viewed-item tracking or log analytics events. The field layout differs from case to case,
 * so invoke and invokeSuspend must agree on it for each index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.composer

import com.branelor.chat.ui.models.RecipientUI
import com.branelor.notification.center.ui.ClassAnnouncementsState
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.InitializationState
import io.getstream.chat.android.models.querysort.QuerySorter
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import school.ClassFilterViewModel
import school.SchoolPostsState
import school.ClassFilterEvent
import app.analytics.AnalyticsTracker
import tracking.AllTrackers
import base.BaseViewModel
import app.chat.util.ChatUtils
import search.ChatSearchRequest
import wards.Ward
import recipients.ChatRecipientState
import app.forms2.OnSearch
import app.forms2.ParentSelectionEvent
import app.forms2.ParentSelectionViewModel
import app.forms2.FormsPageState
import app.forms3.FormsStateBuilder
import app.classdetail.ReportEvent
import app.classdetail.ClassroomsState
import app.classdetail.ChatState
import app.oblevel.ChannelInfoViewModel
import app.oblevel.MessageListEvent
import app.oblevel.MessageEvent
import app.oblevel.ObleVelState
import app.attachments.ui.FeedEvent
import app.attachments.ui.FeedItemEvent
import app.attachments.ui.FeedFilterEvent
import app.attachments.ui.FeedState
import app.attachments.ui.FeedViewModel
import app.attachments.ui.MarkPostsViewedTask
import app.attachments.ui.MarkItemsViewedTask
import app.announcements.AnnouncementEvent
import app.announcements.ClassAnnouncementsViewModel
import filters.StudentFilterUI
import selection.EmptySelection
import immutable.snapshotOf
import mapping.joinWith
import overview.SettingsEvent
import overview.OverviewState
import overview.RewardsViewModel
import pinnedmessages.OnPinMessageScreenViewed
import pinnedmessages.PinnedMessagesViewModel

// Several suspend lambdas share this class; caseIndex selects the body that runs.
class MultiCaseSuspendLambda(
    arity: Int,
    val caseIndex: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(arity, completion),
    Function3<Any?, Any?, Any?, Any?> {

    // Captured owner, or the lambda's second argument
    var arg0: Any? = null
    // Lambda's first argument, the state-update block, or a captured tracker
    var arg1: Any? = null

    // Captures the owner in arg0
    constructor(arg0: Any?, completion: Continuation<Any?>?, caseIndex: Int) : this(3, caseIndex, completion) {
        this.arg0 = arg0
    }

    // Captures a tracker in arg1 and a view model in arg0
    constructor(tracker: Any?, viewModel: BaseViewModel, completion: Continuation<Any?>?, type: Int) : this(3, type, completion) {
        this.arg1 = tracker
        this.arg0 = viewModel
    }

    /**
     * Every branch casts p3 to the continuation and runs the new instance immediately. Cases 1, 4,
     * 5, 8 and 14 return the body's value. The other branches return Unit whatever the body
     * produced.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (caseIndex) {
            // Only the channel state is handed on. The block argument is read but not stored.
            0 -> {
                val state = p1 as ChatChannelState
                val block = p2 as Function1<ChatChannelState, Unit>
                val continuation = p3 as Continuation<Any?>

                // Create a new instance with the continuation
                val next = MultiCaseSuspendLambda(arg0 as ChatMessagesViewModel, continuation, 0)
                next.arg1 = state
                next.invokeSuspend(Result.success(Unit))
                Unit
            }
            // Nothing captured is needed here. Both arguments are copied into the new instance:
            // the state into arg1 and the string into arg0.
            1 -> {
                val p1Typed = p1 as InitializationState
                val expanded = p2 as String
                val continuation = p3 as Continuation<Any?>

                val next = MultiCaseSuspendLambda(3, 1, continuation)
                next.arg1 = p1Typed // The InitializationState
                next.arg0 = expanded
                return next.invokeSuspend(Result.success(Unit))
            }
            // The event is not stored. The body only needs the owner and the update block.
            2 -> {
                val event = p1 as AnnouncementEvent
                val block = p2 as Function1<ClassAnnouncementsState, Unit>
                val continuation = p3 as Continuation<Any?>

                val next = MultiCaseSuspendLambda(arg0 as ClassAnnouncementsViewModel, continuation, 2)
                next.arg1 = block
                next.invokeSuspend(Result.success(Unit))
                Unit
            }
            // Uses the two-value constructor to carry the tracker and view model on. Neither the
            // event nor the block is kept.
            3 -> {
                val event = p1 as ClassFilterEvent
                val block = p2 as Function1<SchoolPostsState, Unit>
                val continuation = p3 as Continuation<Any?>

                val next = MultiCaseSuspendLambda(arg1 as AnalyticsTracker, arg0 as ClassFilterViewModel, continuation, 3)
                next.invokeSuspend(Result.success(Unit))
                Unit
            }
            // The list goes into arg1 and the query into arg0, matching the order invokeSuspend
            // reads them in.
            4 -> {
                val list = p1 as List<RecipientUI>
                val query = p2 as String
                val continuation = p3 as Continuation<Any?>

                val next = MultiCaseSuspendLambda(3, 4, continuation)
                next.arg1 = list
                next.arg0 = query
                return next.invokeSuspend(Result.success(Unit))
            }
            5 -> {
                val p1Typed = p1 as ChatRecipientState
                val p2Typed = p2 as Ward
                val continuation = p3 as Continuation<Any?>

                val next = MultiCaseSuspendLambda(3, 5, continuation)
                next.arg1 = p1Typed // The ChatRecipientState
                next.arg0 = p2Typed // The Ward object
                return next.invokeSuspend(Result.success(Unit))
            }
            6 -> {
                val event = p1 as SettingsEvent
                val block = p2 as Function1<OverviewState, Unit>
                val continuation = p3 as Continuation<Any?>

                val next = MultiCaseSuspendLambda(arg0 as RewardsViewModel, continuation, 6)
                next.arg1 = block
                next.invokeSuspend(Result.success(Unit))
                Unit
            }
            // The event is kept because the body needs its screen name.
            7 -> {
                val event = p1 as OnPinMessageScreenViewed
                val block = p2 as Function1<*, *>
                val continuation = p3 as Continuation<Any?>
                val next = MultiCaseSuspendLambda(arg0 as PinnedMessagesViewModel, continuation, 7)
                next.arg1 = event
                next.invokeSuspend(Result.success(Unit))
                Unit
            }
            8 -> {
                val p1Typed = p1 as FilterObject
                val p2Typed = p2 as QuerySorter<io.getstream.chat.android.models.Channel>
                val continuation = p3 as Continuation<Any?>

                val next = MultiCaseSuspendLambda(3, 8, continuation)
                next.arg1 = p1Typed
                next.arg0 = p2Typed
                return next.invokeSuspend(Result.success(Unit))
            }
            // Each feed case keeps the event in arg1 and the feed view model in arg0. The block
            // goes unused.
            9 -> {
                val event = p1 as FeedEvent
                val block = p2 as Function1<FeedState, Unit>
                val continuation = p3 as Continuation<Any?>

                val next = MultiCaseSuspendLambda(arg0 as FeedViewModel, continuation, 9)
                next.arg1 = event
                next.invokeSuspend(Result.success(Unit))
                Unit
            }
            10 -> {
                val event = p1 as FeedItemEvent
                val block = p2 as Function1<FeedState, Unit>
                val continuation = p3 as Continuation<Any?>

                val next = MultiCaseSuspendLambda(arg0 as FeedViewModel, continuation, 10)
                next.arg1 = event
                next.invokeSuspend(Result.success(Unit))
                Unit
            }
            11 -> {
                val event = p1 as FeedFilterEvent
                val block = p2 as Function1<FeedState, Unit>
                val continuation = p3 as Continuation<Any?>

                val next = MultiCaseSuspendLambda(arg0 as FeedViewModel, continuation, 11)
                next.arg1 = event
                next.invokeSuspend(Result.success(Unit))
                Unit
            }
            12 -> {
                val event = p1 as MessageEvent
                val block = p2 as Function1<ObleVelState, Unit>
                val continuation = p3 as Continuation<Any?>
                // Keeps the event, whose message becomes the selected message.
                val next = MultiCaseSuspendLambda(arg0 as ChannelInfoViewModel, continuation, 12)
                next.arg1 = event
                next.invokeSuspend(Result.success(Unit))
                Unit
            }
            13 -> {
                val event = p1 as MessageListEvent
                val block = p2 as Function1<ObleVelState, Unit>
                val continuation = p3 as Continuation<Any?>

                // Keeps the block rather than the event, since the body only clears the member
                // selection.
                val next = MultiCaseSuspendLambda(arg0 as ChannelInfoViewModel, continuation, 13)
                next.arg1 = block
                next.invokeSuspend(Result.success(Unit))
                Unit
            }
            // Either map may be null. The body handles a null first map by returning null.
            14 -> {
                val p1Typed = p1 as Map<String?, RecipientUI?>?
                val p2Typed = p2 as Map<*, *>?
                val continuation = p3 as Continuation<Any?>

                val next = MultiCaseSuspendLambda(3, 14, continuation)
                next.arg1 = p1Typed
                next.arg0 = p2Typed
                return next.invokeSuspend(Result.success(Unit))
            }
            15 -> {
                val event = p1 as ParentSelectionEvent
                val block = p2 as Function1<FormsPageState, Unit>
                val continuation = p3 as Continuation<Any?>
                // Like case 3, carries the tracker and view model through the two-value
                // constructor.
                val next = MultiCaseSuspendLambda(arg1 as AnalyticsTracker, arg0 as ParentSelectionViewModel, continuation, 15)
                next.invokeSuspend(Result.success(Unit))
                Unit
            }
            16 -> {
                val event = p1 as OnSearch
                val block = p2 as Function1<*, *>
                val continuation = p3 as Continuation<Any?>
                // The captured value here is a FormsStateBuilder, cast from arg0.
                val next = MultiCaseSuspendLambda(arg0 as FormsStateBuilder, continuation, 16)
                next.arg1 = event
                next.invokeSuspend(Result.success(Unit))
                Unit
            }
            else -> {
                // Any caseIndex outside 0 to 16 lands here. The new instance uses index 17, which
                // invokeSuspend's else branch handles.
                val event = p1 as ReportEvent
                val block = p2 as Function1<ClassroomsState, Unit>
                val continuation = p3 as Continuation<Any?>
                val next = MultiCaseSuspendLambda(arg0 as ChatState, continuation, 17)
                next.arg1 = block
                next.invokeSuspend(Result.success(Unit))
                Unit
            }
        }
    }

    /**
     * Each branch rethrows a failed start before doing anything. No branch suspends, so the value
     * is returned directly and there is no resume path.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (caseIndex) {

            0 -> {
                result.throwOnFailure()
                val state = arg1 as ChatChannelState
                val viewModel = arg0 as ChatMessagesViewModel
                // Passes the channel state's value to the owner's downloadHandler.track.
                viewModel.downloadHandler.track(state.value)

                Unit
            }

            1 -> {
                result.throwOnFailure()
                val p1 = arg1 as InitializationState
                val p2 = arg0 as String
                // Only COMPLETE counts as initialized. For example, COMPLETE with "abc" gives
                // first = "abc", second = true, and any other state gives second = false.
                val isInitialized = p1 == InitializationState.COMPLETE
                Pair(second = isInitialized, first = p2)
            }
            2 -> {
                result.throwOnFailure()

                val viewModel = arg0 as ClassAnnouncementsViewModel
                val updateState = arg1 as Function1<ClassAnnouncementsState, Unit>
                // The body builds the next state with the student filter reset to DEFAULT.
                // Applying it is left to the block supplied by the caller.
                val currentState = ClassAnnouncementsViewModel.currentState(viewModel)
                val nextState = currentState.copy(studentFilter = StudentFilterUI.DEFAULT)
                updateState(nextState)
                Unit
            }

            3 -> {
                result.throwOnFailure()

                val viewModel = arg0 as ClassFilterViewModel
                val analyticsTracker = arg1 as AnalyticsTracker
                // The cast fails if uiState currently holds anything other than a
                // SchoolPostsState.
                val schoolId = (viewModel.uiState.value as SchoolPostsState).organizationId
                val attrs = mapOf(
                    Pair("organization_id", schoolId),
                    Pair("content_filter", "all_media"),
                )
                // Logs the view with the school's organization id and a fixed content filter
                // value.
                analyticsTracker.analytics.logEvent("notification_center_viewed", attrs, AllTrackers)
                Unit
            }

            4 -> {
                result.throwOnFailure()
                val participants = arg1 as List<RecipientUI>
                val query = arg0 as String
                // The query is lowercased and trimmed before its length is checked. For example, "
                // Ab " becomes "ab", which is shorter than 3, so the whole list comes back. "Ann"
                // keeps only names containing "ann", ignoring case. An empty participant list
                // gives an empty result either way.
                val normalizedQuery = query.lowercase().trim().toString()

                val results = if (normalizedQuery.length >= 3) {
                    participants.filter { it.fullName.lowercase().contains(normalizedQuery, ignoreCase = true) }
                } else {
                    participants
                }
                results
            }

            5 -> {
                result.throwOnFailure()
                val pair = arg1 as ChatRecipientState
                val wardState = arg0 as Ward
                val isSelfSelected = pair.isSelfSelected()

                // Gives the ward's internalId only when the recipient state reports
                // self-selection, and an empty string otherwise.
                if (isSelfSelected) wardState.internalId else ""
            }

            6 -> {
                result.throwOnFailure()

                val viewModel = arg0 as RewardsViewModel
                val updateState = arg1 as Function1<OverviewState, Unit>
                val currentState = RewardsViewModel.currentState(viewModel)
                // Unlike case 2 and the last case, which use DEFAULT, this resets the student
                // filter to NONE.
                val nextState = currentState.copy(studentFilter = StudentFilterUI.NONE)
                updateState(nextState)
                Unit
            }

            7 -> {
                result.throwOnFailure()
                val event = arg1 as OnPinMessageScreenViewed
                val viewModel = arg0 as PinnedMessagesViewModel
                // Tracks the screen name carried by the event.
                viewModel.globalMessagesAnalytics.track(event.screenName)
                Unit
            }

            8 -> {
                result.throwOnFailure()
                val filter = arg1 as FilterObject
                val sort = arg0 as QuerySorter<Channel>
                // Wraps the filter and sort into one search request, without querying anything
                // here.
                ChatSearchRequest(filter, sort)
            }

            9 -> {
                result.throwOnFailure()
                val event = arg1 as FeedEvent
                val viewModel = arg0 as FeedViewModel
                val currentState = viewModel.viewedIds
                // Only an id not yet in viewedIds does any work, so a repeat event for the same
                // item is a no-op. For example, with ids {a}, an event for b cancels the running
                // job, stores {a, b}, marks the item viewed and launches a task with a snapshot of
                // {a, b}. A second event for a does nothing.
                if (!currentState.contains(event.item.id)) {
                    viewModel.markViewedJob?.cancel(null)
                    val nextState = viewModel.viewedIds.add(event.item.id)
                    viewModel.viewedIds = nextState
                    val viewedSnapshot = snapshotOf(nextState)
                    event.item.isViewed = true
                    // The job is kept so the next new id can cancel it, which leaves only the
                    // latest snapshot task running.
                    viewModel.markViewedJob = viewModel.viewModelScope.launch(
                        block = MarkPostsViewedTask(viewModel, viewedSnapshot, null)
                    )
                }
                Unit
            }

            10 -> {
                result.throwOnFailure()
                val event = arg1 as FeedItemEvent
                val viewModel = arg0 as FeedViewModel
                val currentState = viewModel.viewedIds
                // Same flow as case 9 for item events, launching MarkItemsViewedTask instead.
                if (!currentState.contains(event.item.id)) {
                    viewModel.markViewedJob?.cancel(null)
                    val nextState = viewModel.viewedIds.add(event.item.id)
                    viewModel.viewedIds = nextState
                    val viewedSnapshot = snapshotOf(nextState)
                    event.item.isViewed = true
                    viewModel.markViewedJob = viewModel.viewModelScope.launch(
                        block = MarkItemsViewedTask(viewModel, viewedSnapshot, null)
                    )
                }
                Unit
            }

            11 -> {
                result.throwOnFailure()
                val event = arg1 as FeedFilterEvent
                val roomFilterIds = event.roomId
                val selectedSchoolId = event.schoolId
                val viewModel = arg0 as FeedViewModel
                val tracker = viewModel.tracker
                val state = viewModel.uiState.value as FeedState
                val showUnreadOnly = state.showUnreadOnly

                // With both roomId and schoolId null or empty, the filter is all_students. When at
                // least one is set, it is class_view only if ChatUtils.hasText accepts both. For
                // example, roomId "r1" with a null schoolId gives all_rooms.
                val contentFilter = when {
                    !roomFilterIds.isNullOrEmpty() || !selectedSchoolId.isNullOrEmpty() -> {
                        if (ChatUtils.hasText(roomFilterIds) && ChatUtils.hasText(selectedSchoolId)) {
                            "class_view"
                        } else {
                            "all_rooms"
                        }
                    }
                    else -> "all_students"
                }

                val params = buildMap {
                    put("content_source", "rooms")
                    put("content_filter", contentFilter)
                    // The unread filter comes from the view model's current FeedState rather than
                    // from the event.
                    put("unread_filter", if (showUnreadOnly) "unread_only" else "all_posts")
                }
                tracker.analytics.logEvent("feed_section_viewed", params, AllTrackers)
                Unit
            }

            12 -> {
                result.throwOnFailure()
                val event = arg1 as MessageEvent
                val viewModel = arg0 as ChannelInfoViewModel
                // Writes the new state through setState directly, not through the block.
                viewModel.setState(ChannelInfoViewModel.currentState(viewModel).copy(selectedMessage = event.message))
                Unit
            }

            13 -> {
                result.throwOnFailure()
                val viewModel = arg0 as ChannelInfoViewModel
                val updateState = arg1 as Function1<ObleVelState, Unit>
                val currentState = ChannelInfoViewModel.currentState(viewModel)
                // Empties the member selection through the supplied block.
                updateState(currentState.copy(selectedMembers = EmptySelection))
                Unit
            }

            14 -> {
                result.throwOnFailure()
                val map1 = arg1 as Map<String?, RecipientUI?>?
                val map2 = arg0 as Map<*, *>?
                if (map1 != null) {
                    joinWith(map1.values, map2)
                } else {
                    null
                }
            }

            15 -> {
                result.throwOnFailure()
                val viewModel = arg0 as ParentSelectionViewModel
                val tracker = arg1 as AnalyticsTracker
                val currentState = viewModel.uiState.value as FormsPageState
                // Tracks the screen using the form name from the current FormsPageState.
                tracker.trackScreen(currentState.formName)
                Unit
            }

            16 -> {
                result.throwOnFailure()
                val event = arg1 as OnSearch
                val stateBuilder = arg0 as FormsStateBuilder
                val query = event.query
                // A query equal to the current one changes nothing. A new query is stored and the
                // active source, if there is one, is invalidated.
                if (stateBuilder.query != query) {
                    stateBuilder.query = query
                    stateBuilder.activeSource?.invalidate()
                }
                Unit
            }
            else -> {
                result.throwOnFailure()

                val viewModel = arg0 as ChatState
                val updateState = arg1 as Function1<ClassroomsState, Unit>
                // Resets the student filter to DEFAULT on ChatState's current state and hands the
                // result to the block.
                val currentState = ChatState.currentState(viewModel)
                updateState(currentState.copy(studentFilter = StudentFilterUI.DEFAULT))
                Unit
            }
        }
    }
}
