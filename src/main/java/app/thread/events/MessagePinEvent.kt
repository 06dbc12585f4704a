package app.thread.events

/** The message_pin_modified event under the name MessageActionHandler builds it by. */
typealias MessagePinEvent = MessagePinModifiedEvent
