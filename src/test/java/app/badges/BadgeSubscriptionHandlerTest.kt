package app.badges

import android.content.Context
import app.auth.GetAuthUserUseCase
import badge.Badge
import badge.ContactsTabType
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.BadgeSockets
import server.SchoolPlatformServer
import server.SignedIn
import server.awaitMainLooper

// Live badge counts: connecting fetches the signed-in user's badges and keeps the socket subscription open; an
// update the server sends replaces that badge; a second holder shares the socket; a disconnect ends the subscription and
// clears the counts.
@RunWith(RobolectricTestRunner::class)
class BadgeSubscriptionHandlerTest {
    private val server = SchoolPlatformServer.fromSettings().start()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun tearDown() {
        scope.cancel()
        server.stop()
    }

    @Test
    fun countsStayLiveUntilDisconnect() {
        val badges = SignedIn(server).badgeRepository(RuntimeEnvironment.getApplication() as Context, GetAuthUserUseCase())
        val handler = BadgeSubscriptionHandler(badges, Dispatchers.IO)
        fun classwork(classId: String) = handler.badgesState.value.single { it.classId == classId && it.badgeType == ContactsTabType.CLASSWORK }.count

        handler.connect(scope)
        awaitMainLooper({ server.requestLog }) { server.data.badgeSubscriptions.size == 1 }
        // Client 101's classes only: the seed's class of client 102 (c-48) is not among them.
        assertEquals(listOf("c-21", "c-22", "totals"), handler.badgesState.value.map { it.classId }.distinct())
        assertEquals(2, classwork("c-21"))

        runBlocking { badges.sendBadgeMutation("c-21", "classwork") }
        // The class's count and the totals come in two pushes.
        awaitMainLooper({ handler.badgesState.value }) { classwork("c-21") == 0 && classwork("totals") == 0 }

        // A second main screen shares the open socket; one of them closing ends the subscription and clears the counts.
        handler.connect(scope)
        assertEquals(2, badges.socket?.connectionCount)
        handler.disconnect()
        awaitMainLooper({ server.data.badgeSubscriptions.size }) { server.data.badgeSubscriptions.isEmpty() }
        assertEquals(emptyList<Badge>(), handler.badgesState.value)
    }

    // A class's count pushed after the totals leaves the totals state (the home screen's badge dot) on the totals.
    @Test
    fun classPushAfterTotalsKeepsTotals() {
        val badges = SignedIn(server).badgeRepository(RuntimeEnvironment.getApplication() as Context, GetAuthUserUseCase())
        val handler = BadgeSubscriptionHandler(badges, Dispatchers.IO)
        fun count(classId: String, type: ContactsTabType) = handler.badgesState.value.single { it.classId == classId && it.badgeType == type }.count

        handler.connect(scope)
        awaitMainLooper({ server.requestLog }) { server.data.badgeSubscriptions.size == 1 }
        // c-22's stream seen: the server pushes c-22's stream (0), then the totals' (c-21's 1).
        runBlocking { badges.sendBadgeMutation("c-22", "stream") }
        awaitMainLooper({ handler.badgesState.value }) { count("totals", ContactsTabType.STREAM) == 1 }
        // Then it pushes c-21's classwork count (0).
        synchronized(server.data) {
            BadgeSockets.publish(server.data, server.data.userForAccessToken("seed-token-ann")!!, 101, "c-21", "classwork",
                JsonObject().apply { addProperty("classwork", 0) })
        }
        awaitMainLooper({ handler.badgesState.value }) { count("c-21", ContactsTabType.CLASSWORK) == 0 }
        assertEquals(Badge(1, "totals", ContactsTabType.STREAM), handler.totalBadgesState.value)
        handler.disconnect()
    }

    // A class screen's subscription that ends with its screen leaves none behind, so the next class screen opens its own.
    @Test
    fun classScreenSubscribesAgainAfterItsScreenEnds() {
        val badges = SignedIn(server).badgeRepository(RuntimeEnvironment.getApplication() as Context, GetAuthUserUseCase())
        val handler = BadgeSubscriptionHandler(badges, Dispatchers.IO)

        val screen = scope.launch { handler.subScribeBadges("c-21") }
        awaitMainLooper({ server.requestLog }) { server.data.badgeSubscriptions.size == 1 }
        runBlocking { screen.cancelAndJoin() }
        awaitMainLooper({ server.data.badgeSubscriptions.size }) { server.data.badgeSubscriptions.isEmpty() }

        scope.launch { handler.subScribeBadges("c-21") }
        awaitMainLooper({ server.requestLog }) { server.data.badgeSubscriptions.size == 1 }
    }
}
