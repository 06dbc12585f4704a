/*
 * Reads the cached RoomsUser from the CacheStore and sends it to the view model as LoadRoomsUser.
 * An AssignmentError result sends nothing and leaves the view model unchanged.
 */
package app.account

import app.chat3.RoomsUser
import app.eventbus.CacheStore
import result.AssignmentError
import result.Success

suspend fun notificationsSubscribeCoroutine(cacheStore: CacheStore, roomsUser: AccountSettingsViewModel) {
    val outcome = cacheStore.getCached()
    val value = when (outcome) {
        is AssignmentError -> outcome
        is Success -> outcome.result
    }

    if (outcome is AssignmentError) {
        return
    }

    roomsUser.sendEvent(LoadRoomsUser(value as RoomsUser))
}
