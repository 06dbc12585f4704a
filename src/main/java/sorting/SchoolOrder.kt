// The order the school sync (id/LoadStreamsContinuation.kt) stores the schools in: the platform's position of each.
package sorting

import school.model.School

val SchoolOrder: Comparator<School> = compareBy { it.position }
