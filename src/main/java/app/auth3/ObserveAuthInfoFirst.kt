/*
 * Holds subscriptionsMutex while waiting for observeAuthInfo's first value, so callers suspend
 * until the lock frees.
 */
package app.auth3

import app.core.result.ApiResponse
import model.SubscriptionsSummary
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

suspend fun UserRepository.observeAuthInfoFirst(
    schoolsCount: Int
): ApiResponse<SubscriptionsSummary>? = subscriptionsMutex.withLock {
    observeAuthInfo(schoolsCount).first()
}
