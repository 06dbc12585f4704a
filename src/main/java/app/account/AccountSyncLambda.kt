// The account refresh that FormActionTask kind 1 launches: [syncing] is true while the repository fetches the
// account, whose answer goes to the holder. Gap written from that caller (its last argument is the completion
// kotlinc's lambda classes take, unused here).
package app.account

import android.content.Context
import androidx.compose.runtime.MutableState
import app.account.ui.AccountRepositoryUi
import app.ui.state.StateHolder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class AccountSyncLambda(
    private val repository: AccountRepositoryUi,
    private val holder: StateHolder,
    private val context: Context,
    private val syncing: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        syncing.value = true
        try {
            holder.update(repository.syncAccount(context))
        } finally {
            syncing.value = false
        }
    }
}
