// The channel search row's title (oa.c_2): the found message's sender name as the row shows it; empty when the sender
// has no name, and the row then falls back to the sender's id.
package oa

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import io.getstream.chat.android.compose.state.channels.list.ItemState
import io.getstream.chat.android.models.User

class c_2 {
    fun a(item: ItemState.SearchMessageItemState, currentUser: User?, composer: Composer): AnnotatedString =
        AnnotatedString(item.message.user.name)
}
