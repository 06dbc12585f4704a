/*
 * CoroutineScope.launch with only its block, as the merged action app.actions2.ActionDispatcher (kinds 19, 22) calls it.
 */
package app.dispatch

import kotlinx.coroutines.Job

fun CoroutineScope.launch(block: suspend CoroutineScope.() -> Unit): Job = CoroutineLauncher.launch(this, null, null, block, 0)
