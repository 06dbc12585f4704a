package app.actions2

import io.getstream.chat.android.models.PollConfig

/** The poll the composer's poll editor built (ActionTask kind 8), sent before the editor closes. */
data class PollCreatedEvent(val pollConfig: PollConfig)
