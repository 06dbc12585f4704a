/*
 * Runs fetchTimeZoneInfos under authInfoMutex, suspending until the lock is free.
 */
package app.auth3

import kotlinx.coroutines.sync.withLock

suspend fun UserRepository.initTimeZoneInfos() = authInfoMutex.withLock {
    fetchTimeZoneInfos()
}
