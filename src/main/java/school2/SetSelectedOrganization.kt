/*
 * Event carrying a school that the view model hands to the set-current-school use case.
 */
package school2

import school.model.School

data class SetSelectedOrganization(val organization: School) : SchoolEvent
