/*
 * Fetches the subscriptions summary for schoolsCount and saves it locally, but only if
 * subscriptionsMutex is free. If the lock is held, it returns null at once. observeAuthInfoFirst
 * waits on the same lock instead.
 */
package app.auth3

import app.core.result.ApiResponse
import model.SubscriptionsSummary
import app.core.result.Failure
import app.core.result.Success

/**
 * A failed fetch is returned as it is, and nothing is saved.
 */
suspend fun UserRepository.refreshSubscriptions(
    schoolsCount: Int
): ApiResponse<SubscriptionsSummary>? =
    if (subscriptionsMutex.tryLock()) {
        try {
            when (val result = (remote as repository.UserRepositoryImpl).getUserSubscriptions(schoolsCount)) {
                is Failure -> result
                is Success -> {
                    local.saveSubscriptions(result.data)
                    Success(result.data)
                }
            }
        } finally {
            // Unlocking in finally keeps an exception from leaving the mutex held.
            subscriptionsMutex.unlock()
        }
    } else null
