/*
 * R8 merged four two-part repositories into this class: the chat user over the chat client, the
 * current school over the organizations, the chat user's local and remote sources, and the content
 * repository with its dispatchers.
 */
package chatuser

import app.chat.filter.ChatClientProvider
import app.forms.repository.SchoolsRepository
import chat.ChatDataSource
import chatremote.ChatRemoteSource
import chatusecase.ChatUserUseCase
import contentdata.ContentRepository
import core.CompositeSource

class ChatUserRepository private constructor(
    /** Which of the shapes below built this object. */
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) {
    /** The chat user over the chat client. */
    constructor(chatUser: ChatUserUseCase, chatClientProvider: ChatClientProvider) : this(0, chatUser, chatClientProvider)

    /** The current school over the organizations. */
    constructor(currentSchool: CompositeSource, repository: SchoolsRepository) : this(1, currentSchool, repository)

    /** The chat user's local and remote sources. */
    constructor(local: ChatDataSource, remote: ChatRemoteSource) : this(2, local, remote)

    /**
     * The content repository with its dispatchers: the app component's DispatchersProvider(0), an
     * app.misc.AppHelper. Held as Any like the other parts, so the chat and school classes that
     * build on this one don't wait for that grab-bag class.
     */
    constructor(repository: ContentRepository, dispatchers: Any) : this(3, repository, dispatchers)
}
