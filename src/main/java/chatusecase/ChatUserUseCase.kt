/*
 * One of the chat user's use cases over the chat-user repository; [kind] picks which (R8 merged
 * them: AppComponent builds kinds 0, 2, 4, 5, 7, 9, 10 and 14).
 */
package chatusecase

import chatuser.ChatUserRepository

class ChatUserUseCase(
    @JvmField val repository: ChatUserRepository,
    @JvmField val kind: Int,
)
