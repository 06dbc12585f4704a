// The state of a screen that shows one message text (the school's help message), as its setting callback rebuilds it.
package chatstate

data class ChatMessageItem(val message: String)
