/*
 * Snapshot of favourite editing state: the selected id, the favourites list and an isSchool flag.
 */
package school2

import school.model.School

data class ChangeOrganizationFavState(
    val selectedOrgId: Long,
    val favoriteOrganizations: List<School>,
    val isSchool: Boolean,
)
