/*
 * Coroutine body that makes one call to the view model's f and ignores the scope it is given.
 */
package app.account

import app.chat.navigation.Z2_2
import kotlinx.coroutines.CoroutineScope

class ObserveSuspendLambda(private val vm: Z2_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.show()
    }
}
