/*
 * Global messages screen state: the organization logo string and the badge indicator flag.
 */
package app.school

data class GlobalMessagesScreenState(
    val organizationLogo: String,
    val hasBadges: Boolean
)
