package pinnedmessages

/**
 * An event the pinned-messages view model takes through onEvent, such as a pinned message click
 * or the screen-viewed analytics event.
 */
interface OnPinnedMessagesEvent
