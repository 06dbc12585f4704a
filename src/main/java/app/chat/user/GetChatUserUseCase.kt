// The signed-in chat user's use case under the name the chat repository imports it by.
package app.chat.user

typealias GetChatUserUseCase = chat.usecase.GetChatUserUseCase
