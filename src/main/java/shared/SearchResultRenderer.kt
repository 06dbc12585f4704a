/*
 * The text a message search result is listed with (app.theme.SearchResultItemRenderer renders it),
 * and the channel members a result names.
 */
package shared

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User
import search.ChannelUiState

interface SearchResultRenderer {
    @Composable
    fun renderSearchResult(searchResultItem: ChannelUiState, currentUser: User?): AnnotatedString
}

/** The users of the channel's members other than [currentUser]. */
fun Channel.getOtherUsers(currentUser: User?): List<User> =
    members.map { it.user }.filter { it.id != currentUser?.id }
