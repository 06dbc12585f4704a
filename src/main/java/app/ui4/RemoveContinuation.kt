/*
 * Emits target into the shared flow, suspending while emit waits.
 */
package app.ui4

import app.shared.utils.Target
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun RemoveContinuation(remover: MutableSharedFlow<Target>, target: Target) = remover.emit(target)
