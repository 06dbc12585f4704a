package app.badges

import app.intents.CompositeHelper
import badge.Badge
import java.util.UUID

// The badge calls reach the badge mappers through the mapper instance they are given; the mappers
// themselves are CompositeHelper's static functions.

fun CompositeHelper.buildBadgesList(badges: Any?): List<Badge> = CompositeHelper.parseSubscriptionBadges(badges)

internal fun CompositeHelper.parseBadgeMessage(message: String): Badge? = CompositeHelper.parseBadgeMessage(message)

internal fun CompositeHelper.buildSubscriptionJson(clientId: String, userId: String, token: String, host: String, id: UUID): String =
    CompositeHelper.buildSubscriptionJson(clientId, userId, token, host, id)

/** A badge update's type as the socket names it ("classwork", "stream", ...). */
internal val Badge.type: String get() = badgeType.name.lowercase()

/** The class a badge counts for. */
internal val Badge.id: String get() = classId
