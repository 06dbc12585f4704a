/*
 * Flow helpers under the package the events calendar imports them from.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import app.chat.organization.wrapHandler as logFailures

/** The flow with a failure logged and the flow ended, instead of the failure reaching the collector. */
fun <T> Flow<T>.wrapHandler(): Flow<T> = logFailures()
