package com.branelor.chat.provider.domain.models

/**
 * The moderation state of a flagged class chat message. status and resolutionType hold the names
 * of the UI's FlagStatus and ResolutionType constants; messageFlagId is what removing the flag
 * takes.
 */
data class FlagDetails(
    val status: String = "",
    val reportedBy: Reporter = Reporter(),
    val resolutionType: String = "",
    val resolvedAt: String = "",
    val messageFlagId: String = "",
)
