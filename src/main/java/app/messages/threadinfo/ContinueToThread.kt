package app.messages.threadinfo

/**
 * Holds a channel's identifiers and whether it is hidden or archived.
 */
internal data class ContinueToThread(
    val cid: String,
    val channelId: String,
    val isHiddenOrArchived: Boolean,
    /** The channel whose hidden-and-archived thread list opens when isHiddenOrArchived is set. */
    val hiddenAndArchivedChannelId: String,
)
