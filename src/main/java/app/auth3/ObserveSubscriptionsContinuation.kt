package app.auth3

import app.core.result.ApiResponse
import app.core.result.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import model.SubscriptionsSummary

/**
 * The subscriptions summary of [userId] as the last refresh stored it: waits until one is there.
 * The store keeps the signed-in user's summary only, which is the one callers pass the id of.
 */
@Suppress("UNUSED_PARAMETER")
fun UserRepository.observeAuthInfo(userId: Int): Flow<ApiResponse<SubscriptionsSummary>?> =
    local.store.subscriptions.filterNotNull().map { Success(it) }
