package app.badges

import badge.Badge
import com.branelor.badges.remote.models.BadgeSubscriptionDisconnectCommand
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.branelor.badges.remote.models.BadgeSubscriptionModel

class BadgeSubscriptionHandler(
    val badgeRepository: BadgeRepository,
    val dispatcher: CoroutineDispatcher,
) {

    val badgesState: StateFlow<List<Badge>> = badgeRepository.badgesState

    val totalBadgesState: StateFlow<Badge?> = badgeRepository.totalBadgesState

    val badgeStateHolder = badgeRepository.badgeStateHolder

    /**
     * The badge counts with their types as the badge socket names them ("classwork", "stream", ...),
     * for screens that look for one type by name.
     */
    fun badges(): Flow<List<BadgeSubscriptionModel>> = badgesState.map { badges ->
        badges.map { BadgeSubscriptionModel(it.classId, it.type, it.count.toString()) }
    }

    /**
     * Opens the badge subscription for one more holder (each main screen's view model, with its
     * [scope]). An open socket is shared: the holder is counted, and only the last holder's
     * [disconnect] closes it, while any holder's [disconnect] ends the subscription and clears the
     * counts.
     */
    fun connect(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope) {
        val open = badgeRepository.socket
        if (open != null) {
            open.connectionCount++
            return
        }
        CoroutineScope(SupervisorJob()).launch(dispatcher) { BadgeScopeLambda(this@BadgeSubscriptionHandler)(this) }
    }

    /**
     * Keeps the badges of a class's screen current. The badge socket carries the badges of all the
     * user's classes, [classId]'s among them: when no subscription is open, the badges are fetched
     * and one is opened on the caller's coroutine until that coroutine is cancelled; an open one
     * is left as it is.
     */
    suspend fun subScribeBadges(@Suppress("UNUSED_PARAMETER") classId: String) {
        if (badgeRepository.socket != null) return
        kotlinx.coroutines.coroutineScope { badgeRepository.subscribeToBadges(this) }
    }

    /**
     * The disconnect command goes out first, while the socket is still open.
     */
    fun disconnect() {
        val subscriptionId = badgeRepository.subscriptionId
        if (subscriptionId != null) {
            badgeRepository.socket?.send(
                Gson().toJson(
                    BadgeSubscriptionDisconnectCommand(
                        id = subscriptionId.toString()
                    )
                )
            )
        }
        val socket = badgeRepository.socket
        // The socket may be shared. Only the holder that drops connectionCount to zero closes it,
        // with 1000, the WebSocket normal-closure code.
        if (socket != null && --socket.connectionCount == 0) {
            try {
                val client = socket.client
                if (client != null) {
                    client.webSocket?.close(1000, null)
                    client.webSocket = null
                    client.updates.close(null)
                }
                socket.client = null
            } catch (e: Exception) {
                // Errors while closing the socket are ignored
            }
        }
        // The reference and badge state are cleared even when other holders keep the socket open.
        badgeRepository.socket = null
        badgeRepository._badgesState.value = emptyList()
        badgeRepository._totalBadgesState.value = null
    }
}
