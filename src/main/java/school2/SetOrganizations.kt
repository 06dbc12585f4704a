/*
 * Event carrying a full list of schools that replaces the state's organizations.
 */
package school2

import school.model.School

data class SetOrganizations(val organizations: List<School>) : SchoolEvent
