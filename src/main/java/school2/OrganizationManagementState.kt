/*
 * Immutable state for choosing and favoriting organizations: every change produces a copy, and
 * each copy computes its filtered list once, from its own query and organizations.
 */
package school2

import school.model.School
import java.util.Locale

data class OrganizationManagementState(
    val selectedOrg: School?,
    val organizations: List<School>,
    val defaultOrganization: Long?,
    val favorites: List<School>,
    val source: String,
    val query: String,
    val isSchool: Boolean,
    val seeAll: Boolean
) {
    // Organizations matching the query, compared in lower case; all of them when the query is empty.
    val filteredOrganizations: List<School> = if (query.isNotEmpty()) {
        // Both the school name and the query are lowercased with Locale.ROOT, so the result does
        // not depend on the device locale; for example, the query "Elm" is passed on as "elm".
        organizations.filter { school ->
            (school.name.lowercase(Locale.ROOT)).contains(query.lowercase(Locale.ROOT), false)
        }
    } else
        organizations
}
