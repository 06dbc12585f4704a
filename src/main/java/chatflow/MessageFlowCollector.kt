package chatflow

import flows.DataCollector

/**
 * A collector of a chat's message flow: each message it is sent goes on to [action], a suspend step; its resumption
 * frame is chat/worker/MessageContinuation.
 */
class MessageFlowCollector(action: suspend (Any?) -> Unit) : DataCollector(action)
