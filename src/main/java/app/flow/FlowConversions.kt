// A use case's outcome flow as the flow of its successes, under the name the older notification view model
// (app.account.NotificationsPreferencesViewModel2) reads the signed-in user by.
package app.flow

import app.flowutils.handleChatModule
import kotlinx.coroutines.flow.Flow
import result.Result

object FlowConversions {
    fun <T> toFlow(results: Flow<Result<T>>): Flow<T> = results.handleChatModule()
}
