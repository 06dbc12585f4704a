package app.chat.ui7

/**
 * Being a data class, equality and hashing follow filter alone.
 */
internal data class SaveThreadTypeFilterEvent(
    val filter: ThreadTypeFilter
) : FeedSettings {
    // Reported under the event's display name
    override fun toString(): String = "OnSaveThreadTypeFilter(filter=$filter)"
}
