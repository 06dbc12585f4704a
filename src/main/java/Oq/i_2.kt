/*
 * A stored thread under its shrunk name (Oq.i_2): parent message id (a), cid (b), creator id (c),
 * active participant count (d), participant count (e), participant user ids (f), last message,
 * created, updated and deleted dates (g to j), title (k), reads (l) and latest reply ids (m).
 * Only ids are stored; CoreUtils.mapThread resolves them again.
 */
package Oq

import io.getstream.chat.android.offline.repository.domain.channel.userread.internal.ChannelUserReadEntity
import java.util.Date

data class i_2(
    @JvmField val a: String,
    @JvmField val b: String,
    @JvmField val c: String,
    @JvmField val d: Int,
    @JvmField val e: Int,
    @JvmField val f: List<String>,
    @JvmField val g: Date,
    @JvmField val h: Date,
    @JvmField val i: Date?,
    @JvmField val j: Date?,
    @JvmField val k: String,
    @JvmField val l: List<ChannelUserReadEntity>,
    @JvmField val m: List<String>
)
