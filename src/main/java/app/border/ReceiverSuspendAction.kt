/*
 * Settles the composer lifecycle for this holder without an extra argument.
 */
package app.border

import lifecycle.ComposerLifecycle

/** Suspending action launched when a [ScreenStateHolder] gains focus. */
suspend fun ScreenStateHolder.runReceiverSuspendAction() {
    ComposerLifecycle.settle(this, null)
}
