/*
 * A shared slot for the object a repository hands its work to (the forms cache of the forms
 * repository, or the default-school store); set after construction.
 */
package app.sync3

import app.account.DefaultSchoolStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

class SharedDelegate {
    @JvmField var delegate: Any? = null

    /**
     * The stored default school id, for a delegate that is the DefaultSchoolStore; emits only once
     * a default is chosen, and again only when it changes.
     */
    fun getDefaultSchoolId(): Flow<Long> =
        (delegate as DefaultSchoolStore).defaultSchoolId.filterNotNull().distinctUntilChanged()

    /** Hands the messages to a delegate that is a thread's message state. */
    fun updateMessages(messages: List<io.getstream.chat.android.models.Message>) {
        (delegate as chat.state.MessageStateHolder).updateMessages(messages)
    }
}
