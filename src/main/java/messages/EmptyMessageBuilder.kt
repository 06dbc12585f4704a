package messages

/**
 * What a thread's message flow hands on for each message (app.chat.flow.ChatFlowTransforms kind 8): it carries
 * nothing, and each one is a new instance.
 */
class EmptyMessageBuilder
