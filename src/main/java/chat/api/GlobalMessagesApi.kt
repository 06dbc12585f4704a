// The chat channel calls under the name the global-messages sources give them.
package chat.api

typealias GlobalMessagesApi = ChatChannelApi
