/*
 * Suspend lambda that calls sync on the given ChatUser when launched.
 */
package school2

import app.chat.navigation.ChatUser
import kotlinx.coroutines.CoroutineScope

class SyncSchoolsLambda(val repository: ChatUser) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        repository.sync()
    }
}
