/*
 * Fetches devices remotely and stores them locally on success. It returns null at once, without
 * waiting, if another fetch holds deviceMutex.
 */
package app.auth3

import model.TimeZoneInfo as Device
import app.core.result.ApiResponse
import app.core.result.Failure
import app.core.result.Success

suspend fun UserRepository.fetchDevices(): ApiResponse<List<Device>>? {
    return if (deviceMutex.tryLock()) {
        try {
            when (val result = (remote as repository.UserRepositoryImpl).getDevicePushSounds()) {
                is Failure -> result
                is Success -> {
                    local.storeDevices(result.data)
                    Success(result.data)
                }
            }
        } finally {
            // Runs even when the remote call or storeDevices throws, so the lock is released on
            // every path.
            deviceMutex.unlock()
        }
    } else null
}
