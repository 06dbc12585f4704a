package schools

import school.model.School

/** A school offered in a school picker; two options are the same school when their schoolIds match. */
data class SchoolOption(val school: School, val selected: Boolean = false)
