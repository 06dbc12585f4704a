/*
 * Builds the bold-styled label for a message search hit. In a two-member channel it shows only the
 * other user's name. Otherwise it shows the sender's name, followed by the localized "in" text and
 * the channel name when one can be found.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import chatstyle.ChatStyleLocals
import io.getstream.chat.android.models.User
import io.getstream.chat.android.compose.state.channels.list.ItemState
import shared.SearchResultRenderer
import shared.getOtherUsers

class SearchResultItemRenderer : SearchResultRenderer {

  @Composable
  override fun renderSearchResult(searchResultItem: ItemState.SearchMessageItemState, currentUser: User?): AnnotatedString {
    val message = searchResultItem.message
    val channel = searchResultItem.channel
    return buildAnnotatedString {
      // A channel with exactly two members is shown by the other participant's name alone, with no
      // sender or channel text.
      if (channel != null && channel.memberCount == 2) {
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
          append(channel.getOtherUsers(currentUser).firstOrNull()?.name)
        }
        // The early return keeps the sender name and channel suffix from being appended after the
        // other user's name.
        return@buildAnnotatedString
      }
      withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) { append(message.user.name) }
      // The channel title comes from the formatter supplied through the composition local. When
      // the channel is null, the name carried in the message's channel info is used instead.
      val channelName = channel?.let {
        ChatStyleLocals.LocalChannelNameFormatter.current.getDisplayName(channel, currentUser)
      } ?: message.channelInfo?.name

      // If neither source gives a name, the label is only the sender's name.
      if (channelName != null) {
        append(stringResource(R.string.stream_compose_search_result_in))
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) { append(channelName) }
      }
    }
  }
}
