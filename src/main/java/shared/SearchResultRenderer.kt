/*
 * The text a message search result is listed with (app.theme.SearchResultItemRenderer renders it),
 * and the channel members a result names.
 */
package shared

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import app.chat.organization.ChatSheetHelper
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User
import io.getstream.chat.android.compose.state.channels.list.ItemState

interface SearchResultRenderer {
    @Composable
    fun renderSearchResult(searchResultItem: ItemState.SearchMessageItemState, currentUser: User?): AnnotatedString
}

/** The users of the channel's members other than [currentUser] (the first commit's ChatSheetHelper.getOtherUsers). */
fun Channel.getOtherUsers(currentUser: User?): List<User> = ChatSheetHelper.getOtherUsers(this, currentUser)
