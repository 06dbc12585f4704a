/*
 * Returns the cached subscriptions when one is passed in. Otherwise it refreshes them under
 * subscriptionsMutex, using a context key to tell whether this coroutine has already entered the
 * lock. If the refresh yields null, it falls back to the first value from observeAuthInfo.
 */
package app.auth3

import app.concurrency.ReentrantMutexElement
import app.concurrency.ReentrantMutexKey
import app.core.result.ApiResponse
import model.SubscriptionsSummary
import app.core.result.Failure
import app.core.result.Success
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

suspend fun UserRepository.loadSubscriptions(
    schoolsCount: Int,
    cachedSubscriptions: SubscriptionsSummary?
): ApiResponse<SubscriptionsSummary>? {
    if(cachedSubscriptions != null) {
        return Success(cachedSubscriptions)
    }

    val lockKey = ReentrantMutexKey(subscriptionsMutex)
    // A missing key means this coroutine has not entered the lock yet, so the refresh runs with
    // the key's element added to the context.
    val refreshed = if(coroutineContext[lockKey] == null) {
        withContext(ReentrantMutexElement(lockKey)) {
            refreshSubscriptions(schoolsCount)
        }
    } else {
        when (val result = (remote as repository.UserRepositoryImpl).getUserSubscriptions(schoolsCount)) {
            is Failure -> result
            is Success -> {
                local.saveSubscriptions(result.data)
                Success(result.data)
            }
        }
    }
    if (refreshed != null) {
        return refreshed
    }

    // Another caller holds the lock and is refreshing: wait for the observed value instead
    if(coroutineContext[lockKey] != null) {
        return observeAuthInfo(schoolsCount).first()
    }

    // Reached when refreshSubscriptions returned null. observeAuthInfoFirst takes
    // subscriptionsMutex itself.
    return withContext(ReentrantMutexElement(lockKey)) {
        observeAuthInfoFirst(schoolsCount)
    }
}
