package app.startup

import kotlinx.coroutines.CoroutineScope

/**
 * Starts the app's background start-up (the subscriptions summary, then the chat-ready check and
 * the chat client) in [appScope], so it outlives the screen that asked for it. It runs again on
 * every load, since a failed summary load ends the start-up silently.
 */
class InitAppDataUseCase(
    private val launcher: StartupLauncher,
    private val appScope: CoroutineScope,
) {
    operator fun invoke() {
        launcher.run(appScope)
    }
}
