package db.entity

/**
 * Flag state of a message, held in its flag_details_ columns; reporter is null when none of the
 * reporter columns is set.
 */
data class MessageFlagDetails(
    val flagStatus: String?,
    val messageFlagId: String?,
    val resolvedAt: String?,
    val resolutionType: String?,
    val reporter: ReporterEntity?,
)
