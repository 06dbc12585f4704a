package app.auth3

import app.core.result.ApiResponse
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import model.SubscriptionsSummary

/**
 * The subscriptions summary of the client [userId] names: the stored one, or, while none is stored,
 * the one loadSubscriptions fetches and stores (a failed fetch is passed on), as the schools
 * repository's observeSchools does for the schools. The store keeps one summary, the one callers
 * pass the id of.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun UserRepository.observeAuthInfo(userId: Int): Flow<ApiResponse<SubscriptionsSummary>?> =
    local.store.subscriptions.mapLatest { cached -> loadSubscriptions(userId, cached) }
