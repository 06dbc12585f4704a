package app.chat.composer

/**
 * The reaction menu was closed. It carries nothing, so there is one instance; it is reported
 * under the event's display name, as the other message-list events are.
 */
object CloseReactionMenuEvent : MessageClickEvent {
    override fun toString(): String = "OnCloseReactionMenu"
}
