/*
 * The chat repository of the app graph: the remote side (chat and channel APIs) and the local
 * source (preferences and local store). AppComponent.chatRepository() builds a new one per call.
 */
package chatdata

import chat.ChatDataSource
import composite.CompositeUseCase

class ChatRepository(
    @JvmField val remote: CompositeUseCase,
    @JvmField val local: ChatDataSource,
)
