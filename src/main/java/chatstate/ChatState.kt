// A chat screen's state as its permission effect keeps it (permissions.PermissionEffects): the channel shown since
// the screen last resumed (none: null).
package chatstate

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import chat.ChannelItem

class ChatState {
    var resumedChannel: ChannelItem? by mutableStateOf(null)
}
