// One row of a message list (messages.MessageListComposables.MessageList): its title and the line under it.
package lists

data class ListItem(val title: String, val subtitle: String = "")
