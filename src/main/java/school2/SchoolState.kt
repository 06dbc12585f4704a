/*
 * The school picker's state: the current school's id, the schools to pick from, and whether the
 * user's subscription lets them change schools at all.
 */
package school2

import school.model.School

data class SchoolState(
    val currentSchoolId: Long,
    val schools: List<School>,
    val schoolsEnabled: Boolean,
)
