/*
 * Carries the source and target organizations of an organization change.
 */
package organization.params

data class ChangeOrganizationParams(
    val organizationFrom: String,
    val organizationTo: String,
    val source: String
)
