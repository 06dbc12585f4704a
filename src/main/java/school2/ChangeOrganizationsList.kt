/*
 * Action that carries a replacement list of favourite organizations.
 */
package school2

import school.model.School

data class ChangeOrganizationsList(
    val favoriteOrganizations: List<School>,
) : OrganizationAction
