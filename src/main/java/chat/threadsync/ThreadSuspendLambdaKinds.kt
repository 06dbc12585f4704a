/*
 * The merged suspend lambda of ThreadSuspendLambda.kt as the first commit's view models register it:
 * ThreadSuspendLambda(receiver, null, kind) is the event handler of that kind, called with the event,
 * the state setter and the continuation. Kind 5 is the announcement details' RetrieveAnnouncement.
 */
package chat.threadsync

import app.announcement.details.AnnouncementRepository
import kotlin.coroutines.Continuation

class ThreadSuspendLambda(
    private val receiver: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : (Any?, Any?, Continuation<Unit>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: Any?, setState: Any?, continuation: Continuation<Unit>): Any? {
        val handler: Any = when (kind) {
            5 -> retrieveAnnouncement(receiver as AnnouncementRepository)
            else -> throw IllegalArgumentException("ThreadSuspendLambda kind $kind")
        }
        return (handler as (Any?, Any?, Continuation<Unit>) -> Any?).invoke(event, setState, continuation)
    }
}
