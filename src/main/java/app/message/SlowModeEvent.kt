package app.message

import io.getstream.chat.android.models.Message

/** A message action that app.flow2.FilteredFlow (kind 1) picks, the last one of a set, out of the others. */
data class SlowModeEvent(override val message: Message) : MessageAction
