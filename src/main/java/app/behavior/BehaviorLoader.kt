/*
 * Calls hide on its source; load must run inside a CoroutineScope.
 */
package app.behavior

import kotlinx.coroutines.CoroutineScope
import app.chat.navigation.Z2_2

class BehaviorLoader(
    private val source: Z2_2
) {
    suspend fun CoroutineScope.load() {
        source.hide()
    }

}
