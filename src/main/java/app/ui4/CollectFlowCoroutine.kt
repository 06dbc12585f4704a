/*
 * Collects this flow with consecutive equal values dropped, using an OptionClickListener built
 * from the callback as its collector.
 */
package app.ui4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun Flow<Any?>.collectFlow(callback: suspend (value: Any?) -> Unit) {
    this.distinctUntilChanged().collect(OptionClickListener(callback))
}
