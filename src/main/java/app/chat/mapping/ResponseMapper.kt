/*
 * Packs many two-argument conversions into one Function2 whose caseId picks the branch. Cases 0 to
 * 14 take a ro.a_2 first and turn a stream API response into a model, mostly through its methods;
 * 15 and 16 read one character; 17 to 21 pass through, compare or only type-check; 22 saves
 * WebView state; the rest step a UserState forward on a user event. Arguments of the wrong type
 * fail at the casts when invoke runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.mapping

import io.getstream.chat.android.client.api2.model.response.MessageResponse
import io.getstream.chat.android.client.api2.model.response.MessagesResponse
import io.getstream.chat.android.client.api2.model.response.PollResponse
import io.getstream.chat.android.client.api2.model.response.PollVoteResponse
import io.getstream.chat.android.client.api2.model.response.QueryDraftMessagesResponse
import io.getstream.chat.android.client.api2.model.response.ReactionResponse
import io.getstream.chat.android.client.api2.model.response.SearchMessagesResponse
import io.getstream.chat.android.client.api2.model.response.SuggestPollOptionResponse
import io.getstream.chat.android.client.api2.model.dto.AttachmentDto
import io.getstream.chat.android.client.clientstate.UserState
import io.getstream.chat.android.models.Option
import io.getstream.chat.android.models.QueryDraftsResult
import io.getstream.chat.android.models.SearchMessagesResult
import io.getstream.chat.android.models.SearchWarning
import android.os.Bundle
import android.webkit.WebView
import kotlin.NoWhenBranchMatchedException
import io.getstream.chat.android.ui.common.state.messages.MessageMode

/**
 * The caseId is fixed per instance; any value other than 0 to 27, negatives included, takes the
 * last branch.
 */
class ResponseMapper(private val caseId: Int) : Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any = when (caseId) {
        0 -> {
            p1 as ro.a_2
            val response = p2 as PollVoteResponse
            p1.n(response.vote)
        }
        1 -> {
            p1 as ro.a_2
            val response = p2 as SuggestPollOptionResponse
            val option = response.poll_option
            // Builds the Option straight from the suggested option's id and text; p1 is only cast.
            Option(option.id, option.text)
        }
        2 -> {
            p1 as ro.a_2
            val response = p2 as MessagesResponse
            response.messages.map { p1.i(it) }
        }
        3 -> {
            p1 as ro.a_2
            val response = p2 as MessageResponse
            p1.i(response.message)
        }
        4 -> {
            p1 as ro.a_2
            val response = p2 as SearchMessagesResponse
            val results = response.results.map { r ->
                var msg = p1.i(r.message)
                // Fall back to the channel info's cid when the message's own cid is blank
                val resolvedCid = msg.cid.takeUnless { it.isBlank() }
                    ?: msg.channelInfo?.cid
                // Passes the message and that cid to jh.c_2.j and keeps the result only when
                // non-null; with no cid from either source the mapped message stays as is.
                // Example: cid "" and channel info cid "m:1" send "m:1".
                if (resolvedCid != null) jh.c_2.j(msg, resolvedCid)?.let { msg = it }
                msg
            }
            SearchMessagesResult(
                results,
                response.next,
                response.previous,
                response.resultsWarning?.let {
                    SearchWarning(
                        it.channel_search_cids,
                        it.channel_search_count,
                        it.warning_code,
                        it.warning_description,
                    )
                },
            )
        }
        5 -> {
            p1 as ro.a_2
            val response = p2 as PollVoteResponse
            p1.n(response.vote)
        }
        6 -> {
            p1 as ro.a_2
            val response = p2 as ReactionResponse
            p1.k(response.reaction)
        }
        7 -> {
            p1 as ro.a_2
            val response = p2 as PollResponse
            p1.j(response.poll)
        }
        8 -> {
            p1 as ro.a_2
            val response = p2 as MessageResponse
            p1.i(response.message)
        }
        9 -> {
            p1 as ro.a_2
            // Uses the static ro.a_2.d, so the p1 instance is cast but unused.
            ro.a_2.d(p2 as AttachmentDto)
        }
        10 -> {
            p1 as ro.a_2
            val response = p2 as MessagesResponse
            response.messages.map { p1.i(it) }
        }
        11 -> {
            p1 as ro.a_2
            val response = p2 as PollResponse
            p1.j(response.poll)
        }
        12 -> {
            p1 as ro.a_2
            val response = p2 as QueryDraftMessagesResponse
            val drafts = response.drafts.map { p1.g(it) }
            // Maps each draft through p1.g and passes response.next through unchanged.
            QueryDraftsResult(drafts, response.next)
        }
        13 -> {
            p1 as ro.a_2
            val response = p2 as MessageResponse
            p1.i(response.message)
        }
        14 -> {
            p1 as ro.a_2
            val response = p2 as MessageResponse
            p1.i(response.message)
        }
        15 -> {
            val sequence = p1 as CharSequence
            // An index outside the sequence throws IndexOutOfBoundsException; index 1 of "abc"
            // gives 'b'.
            sequence[p2 as Int]
        }
        16 -> {
            val c = p1 as io.ktor.http.HttpMethod
            // Indexes the method's name string, so GET with index 1 gives 'E'.
            c.value[p2 as Int]
        }
        17 -> {
            // Returns the first argument untouched and ignores the second.
            p1
        }
        18 -> {
            val oldItem = p1 as MessageMode
            val newItem = p2 as MessageMode
            // Normal matches only Normal; a thread matches only a thread with the same parent
            // message id, so a thread against Normal is false. Any other mode throws
            // NoWhenBranchMatchedException.
            when (oldItem) {
                is MessageMode.Normal -> newItem is MessageMode.Normal
                is MessageMode.MessageThread -> oldItem.parentMessage.id == (newItem as? MessageMode.MessageThread)?.parentMessage?.id
                else -> throw NoWhenBranchMatchedException()
            }
        }
        19 -> {
            // Cases 19 to 21 only check argument types and return Unit; a mismatched type throws
            // ClassCastException.
            p1 as String
            p2 as String
            Unit
        }
        20 -> {
            p1 as List<*>
            p2 as List<*>
            Unit
        }
        21 -> {
            p1 as List<*>
            p2 as List<*>
            Unit
        }
        22 -> {
            p1 as androidx.compose.runtime.saveable.SaverScope
            val webviewState = p2 as com.google.accompanist.web.WebViewState
            // A null webView leaves the bundle empty; the map stores it under "bundle" next to the
            // page title and last loaded URL.
            val bundle = Bundle()
            webviewState.webView?.saveState(bundle)
            mapOf(
                "pagetitle" to webviewState.pageTitle,
                "lastloaded" to webviewState.lastLoadedUrl,
                "bundle" to bundle,
            )
        }
        // Cases 23 to the end form a transition table: NotSet moves to UserSet or AnonymousUserSet
        // on a set event, either set state keeps its kind on an update carrying the event's a, and
        // both fall back to NotSet on unset.
        23 -> {
            p1 as UserState.NotSet
            val event = p2 as userevents.SetUserEvent
            UserState.UserSet(event.a)
        }
        24 -> {
            p1 as UserState.NotSet
            val event = p2 as userevents.SetAnonymousUserEvent
            UserState.AnonymousUserSet(event.a)
        }
        25 -> {
            p1 as UserState.UserSet
            val event = p2 as userevents.UserUpdatedEvent
            // Builds a fresh UserSet rather than changing p1, which is only cast.
            UserState.UserSet(event.a)
        }
        26 -> {
            p1 as UserState.UserSet
            p2 as userevents.UnsetUserEvent
            UserState.NotSet
        }
        27 -> {
            p1 as UserState.AnonymousUserSet
            val event = p2 as userevents.UserUpdatedEvent
            UserState.AnonymousUserSet(event.a)
        }
        else -> {
            p1 as UserState.AnonymousUserSet
            p2 as userevents.UnsetUserEvent
            UserState.NotSet
        }
    }
}
