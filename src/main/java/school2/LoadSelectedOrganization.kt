package school2

import school.model.School

// Event carrying the currently selected school
data class LoadSelectedOrganization(val currentSchool: School) : SchoolEvent
