/*
 * Sets the request count to three once notifications are granted.
 */
package app.auth2

suspend fun MainViewModel.requestNotifications(event: SurveyViewModel) {
    val action = event as OnNotificationsPermissionResult
    if (action.areEnabled) {
        repository.saveRequestCount(3)
    }
}
