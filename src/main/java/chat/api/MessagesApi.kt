// The chat audience calls (contacts and enrolled classes) under the name the chat sources give them.
package chat.api

typealias MessagesApi = ChatAudienceApi
