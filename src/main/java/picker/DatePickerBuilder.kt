package picker

import app.repository.AppRepository

/**
 * The push token's handler (the FCM service's fcmTokenStore): a new token goes to the app
 * repository, which keeps it and records the device for the signed-in user.
 */
class DatePickerBuilder(private val appRepository: AppRepository) {
    suspend fun handleNewToken(token: String) {
        appRepository.registerDevice(token)
    }
}
