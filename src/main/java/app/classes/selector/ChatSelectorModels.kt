/*
 * State and intents of the class selector's chat list (ChatStateHolder): the classes of the
 * signed-in user and of their wards, the badges, and the selected class.
 */
package app.classes.selector

import app.badges.BadgeSubscriptionHandler
import app.chat3.Ward
import app.eventbus.EventViewModel
import app.model.ClassInfo
import app.support.Cache
import badge.Badge
import kotlinx.coroutines.flow.Flow

/**
 * [classesByWard] holds the class lists by ward (by null: the user's own) as ChatStateReducer.reduceStore
 * sets them; [badges] the unread badges of the classes.
 */
data class ChatUiSnapshot(
    val selectedClassId: String,
    val badges: List<Badge> = emptyList(),
    val unreadCounts: Map<String, Int> = emptyMap(),
    val selectedTag: Any? = null,
    /** The name the selection tags the user's own classes by, whether all wards' classes are shown, and the classes by ward. */
    val className: String = "",
    val isRoot: Boolean = false,
    val classesByWard: Map<Ward?, List<Any?>> = emptyMap(),
)

/** What the class selector's chat list is told. */
sealed interface ChatIntent

/** Load the classes of [user] and of [wards]. */
data class LoadRequest(val user: ClassInfo, val wards: List<Ward>) : ChatIntent

/** A load for [user] and the wards among [wards] (a ward list read from an untyped outcome). */
fun LoadRequest(user: ClassInfo, wards: List<*>): LoadRequest = LoadRequest(user, wards.filterIsInstance<Ward>())

/** The user and the wards arrived: their classes are loaded. */
typealias ChatClassesLoadedEvent = LoadRequest

data class BadgesUpdate(val badges: List<Badge>) : ChatIntent

data class SelectionChangedEvent(val selectedClassId: String) : ChatIntent

/** Hands [intent] to the handler subscribed to its class. */
fun EventViewModel<*, *>.emitIntent(intent: ChatIntent) = sendEvent(intent)

/** The badges of the user's classes as they change. */
val BadgeSubscriptionHandler.badgeNotificationsState: Flow<List<Badge>> get() = badgesState
