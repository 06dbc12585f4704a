// An action button of a message (messages.MessageListComposables.BindingPopulate): its label and what a tap does, and
// its look (filled, or a text button).
package buttons

data class ActionButtonModel(val label: String, val onClick: () -> Unit)

data class ActionButtonStyle(val filled: Boolean = true)
