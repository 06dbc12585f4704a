package app.startup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts the app's background start-up (the subscriptions summary, then the chat-ready check and
 * the chat client) in [appScope], so it outlives the screen that asked for it. It runs again on
 * every load, since a failed summary load ends the start-up silently. Beside it, [initRooms]
 * loads the signed-in user's Rooms record (rooms.InitRoomsUseCase), [selectSchool] gives a user
 * without a current school its default one (SelectDefaultSchoolUseCase), and [syncSettings] pulls
 * the client's feature flags (Rooms, messaging, login, global messages) into the local cache the
 * screens read them from.
 */
class InitAppDataUseCase(
    private val launcher: StartupLauncher,
    private val appScope: CoroutineScope,
    private val initRooms: suspend () -> Unit = {},
    private val selectSchool: suspend () -> Unit = {},
    private val syncSettings: suspend () -> Unit = {},
) {
    operator fun invoke() {
        launcher.run(appScope)
        appScope.launch { initRooms() }
        appScope.launch { selectSchool() }
        appScope.launch { syncSettings() }
    }
}
