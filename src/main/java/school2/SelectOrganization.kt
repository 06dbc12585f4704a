/*
 * Action that selects an organization, which may be null.
 */
package school2

import school.model.School

data class SelectOrganization(
    val organization: School?,
) : OrganizationAction
