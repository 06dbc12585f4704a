/*
 * The chat SDK's events that carry a message, under their shrunk names, as util.withResolvedMessage rebuilds each
 * with its message resolved: J_2 deleted, L_2 updated, e0_2/f0_2/g0_2 reaction deleted/new/updated, i_2 channel updated,
 * g_2 channel truncated, h_2 channel updated by a user, X a new message in an unwatched channel.
 */
package Eo

import io.getstream.chat.android.client.events.ChannelTruncatedEvent
import io.getstream.chat.android.client.events.ChannelUpdatedByUserEvent
import io.getstream.chat.android.client.events.ChannelUpdatedEvent
import io.getstream.chat.android.client.events.MessageDeletedEvent
import io.getstream.chat.android.client.events.MessageUpdatedEvent
import io.getstream.chat.android.client.events.NotificationMessageNewEvent
import io.getstream.chat.android.client.events.ReactionDeletedEvent
import io.getstream.chat.android.client.events.ReactionNewEvent
import io.getstream.chat.android.client.events.ReactionUpdateEvent

typealias J_2 = MessageDeletedEvent
typealias L_2 = MessageUpdatedEvent
typealias e0_2 = ReactionDeletedEvent
typealias f0_2 = ReactionNewEvent
typealias g0_2 = ReactionUpdateEvent
typealias i_2 = ChannelUpdatedEvent
typealias g_2 = ChannelTruncatedEvent
typealias h_2 = ChannelUpdatedByUserEvent
typealias X = NotificationMessageNewEvent
