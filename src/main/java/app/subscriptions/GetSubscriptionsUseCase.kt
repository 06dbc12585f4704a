/*
 * The products the client subscribes to, as a flow the settings hub's view model collects: the summary the
 * subscriptions request gives; a failed request emits nothing.
 */
package app.subscriptions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import model.SubscriptionsSummary
import result.Success

class GetSubscriptionsUseCase(private val fetchSubscriptions: FetchSubscriptionsUseCase) {
    operator fun invoke(): Flow<SubscriptionsSummary> = flow {
        val result = fetchSubscriptions()
        if (result is Success) emit(result.result)
    }
}
