package app.entity

/**
 * A subscribed school (table `schools`), ticked when it is a favourite.
 */
data class SchoolEntity(
    val id: Long,
    val name: String,
    val organizationAlias: String,
    val token: String,
    val isChecked: Boolean,
    val isHomeFeedEnabled: Boolean,
    val isCombinedFeedEnabled: Boolean,
    val position: Int,
    val appButtonText: String,
    val appButtonToggleName: String,
    val logoImageUrl: String,
) {
    /** The favourite mark (`is_checked`) under the name the school syncer reads. */
    val checked: Boolean get() = isChecked
}
