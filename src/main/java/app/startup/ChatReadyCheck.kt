/*
 * Runs the dependencies' ready check only when the user's chat-ready feature is enabled.
 */
package app.startup

import app.deps.MapConverter
import app.model.SubscriptionsSummary

class ChatReadyCheck(
    private val user: SubscriptionsSummary,
    private val deps: MapConverter
) {
    suspend fun run() {
        if (user.chatReadyFeature.enabled) {
            deps.readyChecker.check()
        }
    }
}
