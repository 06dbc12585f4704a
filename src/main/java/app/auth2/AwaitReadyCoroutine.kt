/*
 * Awaiting readiness here means only suspending until updateUnreadCount finishes.
 */
package app.auth2

suspend fun MainViewModel.awaitReady() {
        updateUnreadCount()
    }
