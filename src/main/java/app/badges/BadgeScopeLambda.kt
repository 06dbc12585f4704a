/*
 * Adapts a handler into a suspend scope function that runs its repository's badge subscription.
 */
package app.badges

import kotlinx.coroutines.CoroutineScope

internal class BadgeScopeLambda(
    private val receiver: BadgeSubscriptionHandler,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) =
        receiver.badgeRepository.subscribeToBadges(scope)
}
