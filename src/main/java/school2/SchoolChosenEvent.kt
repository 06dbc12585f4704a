package school2

import school.model.School

/** The user picked [school] as the current school. */
data class SchoolChosenEvent(val school: School) : Action
