/*
 * Action that carries the organization to make current, which may be null.
 */
package school2

import school.model.School

data class ChangeCurrentOrganization(
    val organization: School?,
) : OrganizationAction
