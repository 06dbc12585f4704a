package app.chat.composer

/**
 * The events the message thread screen hands to its view model; they all carry the
 * MessageClickEvent marker.
 */
typealias MessageListEvents = MessageClickEvent

/** The same event marker, under the name some of the thread's events implement. */
typealias ChatViewModel = MessageClickEvent

/*
 * Events that the message-list collector (CaseDispatchCollector, kinds 10, 11, 12, 18, 19 and 21) passes on by type;
 * no screen of the tree sends them, so those kinds pass nothing on.
 */
class OnReactionAdded : MessageClickEvent
class ChannelItemsKt : MessageClickEvent
class OnMessageEdited : MessageClickEvent
class OnMessagePinned : MessageClickEvent
class OnMessageRead : MessageClickEvent
class OnMessageFlagged : MessageClickEvent

/*
 * Message-list events that the report, cancel-delete and consume-error collectors cast to before handing them on;
 * no screen of the tree sends them.
 */
class OnConsumeReportMessageEvent : MessageClickEvent
class OnRemoveMessageReportClick : MessageClickEvent
class OnConsumeRemoveMessageReportEvent : MessageClickEvent
class OnClickCancelDeleteMessage : MessageClickEvent
class OnConsumeErrorMessage : MessageClickEvent
