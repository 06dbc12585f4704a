package app.messages.threadinfo

/**
 * An event the thread-info view model takes through onEvent: a channel update, a member removal,
 * a system message, a user-info click or a continue-to-thread request.
 */
interface ChannelUpdateEvent
