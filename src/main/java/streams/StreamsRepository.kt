/*
 * The streams of the school: over the streams API's remote source, or over the organizations.
 */
package streams

import app.forms.repository.SchoolsRepository
import chat.LogoutChatUserUseCase

class StreamsRepository private constructor(
    /** Which of the shapes below built this object. */
    @JvmField val kind: Int,
    @JvmField val first: Any?,
) {
    /** Over the streams API's remote source. */
    constructor(remote: LogoutChatUserUseCase) : this(0, remote)

    /** Over the organizations. */
    constructor(repository: SchoolsRepository) : this(1, repository)

    /**
     * What the streams use cases read: over the streams API, its remote service (the API that the
     * remote source holds); otherwise the repository itself.
     */
    val dataSource: Any?
        get() = if (kind == 0) {
            app.network.StreamsRemoteService((first as LogoutChatUserUseCase).first as app.streams2.StreamsApi)
        } else {
            first
        }
}
