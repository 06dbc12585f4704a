/*
 * Loads a user's badges over GraphQL, then keeps them current from a websocket and publishes them
 * as state flows. subscribeToBadges first fills the list from fetchBadges. It then opens a socket
 * from the factory, sends an init frame and a subscription frame carrying a fresh id, and applies
 * each incoming message to the list until the updates channel ends. The socket, subscriptionId and
 * mutable flows are public so the subscription handler can share, count, close and clear them.
 * sendBadgeMutation posts a message for one class under the same user and client identifiers.
 */
package app.badges

import badge.Badge
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.branelor.badges.remote.models.SubscriptionInit
import com.google.gson.Gson
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.intents.CompositeHelper
import socket.SocketConnection
import timber.log.Timber
import util.dataOrNull

class BadgeRepository(
    private val connector: BadgesConnector,
    clientId: Int,
    private val getAuthUserUseCase: BadgeUserSource,
    private val webSocketFactory: BadgeSocketFactory,
    private val mapper: CompositeHelper,
) {

    val _badgesState = MutableStateFlow<List<Badge>>(emptyList())
    val badgesState: StateFlow<List<Badge>> = _badgesState.asStateFlow()

    val _totalBadgesState = MutableStateFlow<Badge?>(null)
    val totalBadgesState: StateFlow<Badge?> = _totalBadgesState.asStateFlow()

    val badgeStateHolder = SingleChoiceViewHolder(_badgesState, 0)

    /**
     * Built once from clientId and used by the query, the subscription frame and the mutation
     * alike.
     */
    private val clientUrn = "urn:branelor:global:sso:client:$clientId"
    var socket: SocketConnection? = null
    var subscriptionId: UUID? = null

    suspend fun fetchBadges(): ApolloResponse<UserBadgesData> {
        val apolloClient = connector.getApolloClient()
        val currentUserData = getAuthUserUseCase().dataOrNull()
        val ssoUrn = currentUserData?.ssoUrn ?: ""

        return apolloClient.query(
            GetBadgesQuery(
                ssoUrn,
                clientUrn
            )
        ).execute()
    }

    suspend fun subscribeToBadges(scope: CoroutineScope) {
        var initialBadges: List<Badge> = emptyList()
        try {
            // A failed query or one without data leaves the list empty, and the socket is still
            // opened afterwards.
            initialBadges = fetchBadges().data?.let { data ->
                mapper.buildBadgesList(data.getUserBadges?.badges)
            } ?: emptyList()
        } catch (e: ApolloException) {
            // Keep the empty list when the query fails
        }
        // Published before the socket opens, so observers get the fetched badges even if the
        // socket never connects.
        _badgesState.value = initialBadges

        var opened: SocketConnection? = null
        try {
            opened = webSocketFactory.buildSocket(
                scope
            )
            // Stored before anything is sent so that the handler's connect, seeing a non-null
            // socket, counts another holder instead of launching a second subscription.
            socket = opened

            val currentUser = getAuthUserUseCase().dataOrNull()
            val ssoUrn = currentUser?.ssoUrn ?: ""
            val displayId = currentUser?.displayId ?: ""

            // Drop escaped line breaks and restore escaped '=' signs
            socket?.send(
                Gson().toJson(SubscriptionInit())
                    .replace("\\\\n", "")
                    .replace("\\\\u003d", "=")
            )

            // A new id for each subscription; the handler's disconnect sends this id back in its
            // disconnect command.
            subscriptionId = UUID.randomUUID()
            socket?.send(
                mapper.buildSubscriptionJson(
                    clientUrn, ssoUrn, displayId, URL(webSocketFactory.baseUrl ?: "").host ?: "", subscriptionId!!
                )
            )
            // Returning here still runs the finally block, which clears the socket reference.
            val updates = socket?.updates ?: return
            // consumeEach suspends until the channel closes or the scope is cancelled, so this
            // call lasts as long as the subscription does.
            updates.consumeEach { update ->
                val exception = update.exception
                if (exception != null) {
                    Timber.e(exception, "Error Occurred")
                } else {
                    update.message?.body?.let { bodyJsonStr ->
                        try {
                            mapper.parseBadgeMessage(bodyJsonStr)?.let { parsedBadge ->
                                if (parsedBadge.classId == "totals") {
                                    // A badge of class "totals" also goes to the totals flow,
                                    // besides replacing its match in the list below.
                                    _totalBadgesState.value = parsedBadge
                                }

                                // Only an entry with both the same type and the same id is
                                // replaced, so an update for type "stream" and id 7 swaps just
                                // that entry, and a badge with no match is not added.
                                _badgesState.value = _badgesState.value.map { b ->
                                    when {
                                        (parsedBadge.type == b.type && parsedBadge.id == b.id) -> parsedBadge
                                        else -> b
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // A message that fails to parse is dropped on its own, and the loop
                            // keeps consuming.
                            Timber.d(e.message.toString())
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Error Occurred")
        } finally {
            // The socket ends with its scope (BadgeSocketFactory closes it), so its reference goes too and a later
            // subscribe opens a new one; one that a later subscribe opened meanwhile stays.
            if (socket === opened) socket = null
        }
    }

    suspend fun sendBadgeMutation(classId: String, message: String): ApolloResponse<*> {
        val apolloClient = connector.getApolloClient()
        val currentUser = getAuthUserUseCase().dataOrNull()
        val ssoUrn = currentUser?.ssoUrn ?: ""

        return apolloClient.mutation(
            BadgesSendMutation(
                ssoUrn,
                clientUrn,
                classId,
                message
            )
        ).execute()
    }
}
