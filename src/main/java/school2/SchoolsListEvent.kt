package school2

import school.model.School

/** A new list of the client's schools arrived. */
data class SchoolsListEvent(val schools: List<School>) : Action
