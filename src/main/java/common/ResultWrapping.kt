package common

import results.ChannelResultFailure
import results.ChannelResultSuccess
import results.ChatUserError
import results.ChatUserLoaded
import results.ChatUserResult
import results.Loaded

/** A member page's outcome as the paging source reads it: the loaded page, or the failure. */
fun wrapResult(result: ChatUserResult<*>): Any = when (result) {
    is ChatUserLoaded -> ChannelResultSuccess(Loaded(result.data))
    is ChatUserError -> ChannelResultFailure(result.error)
}
