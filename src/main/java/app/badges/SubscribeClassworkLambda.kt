/*
 * Sends a "classwork" badge mutation for one class when invoked with a scope, logging a failure
 * rather than passing it to the caller.
 */
package app.badges

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class SubscribeClassworkLambda(
    private val receiver: BadgeSubscriptionHandler,
    private val classId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            receiver.badgeRepository.sendBadgeMutation(
                classId = classId,
                message = "classwork"
            )
        } catch (e: Exception) {
            Timber.e(e, "Error Occurred")
        }
    }
}
