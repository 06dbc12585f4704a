// The chat SDK's ChatEvent member under its shrunk name as SwitchLambda's kind 11 reads it (g): when the event happened,
// the key events are ordered by.
package app.messages.ui

import io.getstream.chat.android.client.events.ChatEvent
import java.util.Date

internal fun ChatEvent.g(): Date = createdAt
