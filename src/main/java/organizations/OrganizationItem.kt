package organizations

/** An organization as listed: its id and display name. */
data class OrganizationInfo(
    val id: String,
    val name: String,
)

/** A row of the organization list. */
data class OrganizationItem(
    val organization: OrganizationInfo,
    val selected: Boolean = false,
)
