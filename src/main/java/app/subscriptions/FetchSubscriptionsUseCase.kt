package app.subscriptions

import model.SubscriptionsSummary
import repository.UserRepositoryImpl
import result.Failure
import result.Result
import result.Success

/**
 * Loads which products the client (the school district the app is built for) subscribes to. The
 * main screen loads nothing else until this succeeds.
 */
class FetchSubscriptionsUseCase internal constructor(
    private val userRepository: UserRepositoryImpl,
    private val clientId: Int,
) {
    suspend operator fun invoke(): Result<SubscriptionsSummary> =
        when (val response = userRepository.getUserSubscriptions(clientId)) {
            is app.core.result.Success<SubscriptionsSummary> -> Success(response.data)
            else -> Failure()
        }
}
