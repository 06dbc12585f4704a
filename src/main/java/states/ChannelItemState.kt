package states

/** A channel row of the chat list under the name the merged item renderers use (app.actions.ItemStateRenderer). */
typealias ChannelItemState = io.getstream.chat.android.compose.state.channels.list.ItemState.ChannelItemState
