/*
 * When a message was made: the server's creation time, or the time it was made on this device
 * while it waits to be sent.
 */
package app.chat.util7

import io.getstream.chat.android.models.Message
import java.util.Date

/** The server's creation time, else the local one, else null for a message with neither. */
fun Message.getCreatedOrLocalDate(): Date? = createdAt ?: createdLocallyAt

/** The creation time as [getCreatedOrLocalDate] gives it, or [default] when there is none. */
fun Message.getCreatedAtOrDefault(default: Date): Date = getCreatedOrLocalDate() ?: default
