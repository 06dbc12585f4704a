/*
 * The chat SDK's events that a channel-list handler tells apart (app.chat.filter.CurrentUserEventHandler), under their
 * shrunk names, (the shrunk fields it reads are members of the stand-in's events): o_2 an event about one channel (CidEvent); M_2 a new message (its cid
 * as f); l_2 a channel made visible again (its cid as e); K_2 a read (the reader as e); h0_2/i0_2 typing start/stop.
 */
package Eo

import io.getstream.chat.android.client.events.ChannelVisibleEvent
import io.getstream.chat.android.client.events.CidEvent
import io.getstream.chat.android.client.events.MessageReadEvent
import io.getstream.chat.android.client.events.NewMessageEvent
import io.getstream.chat.android.client.events.TypingStartEvent
import io.getstream.chat.android.client.events.TypingStopEvent

typealias o_2 = CidEvent

typealias M_2 = NewMessageEvent

typealias l_2 = ChannelVisibleEvent

typealias K_2 = MessageReadEvent

typealias h0_2 = TypingStartEvent

typealias i0_2 = TypingStopEvent

