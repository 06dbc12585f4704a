/*
 * Event carrying a school to append to the state's favorites list.
 */
package school2

import school.model.School

data class MarkAsFavorite(val organization: School) : SchoolEvent
