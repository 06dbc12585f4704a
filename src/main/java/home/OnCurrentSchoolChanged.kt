/*
 * Event carrying the current school that the feed view model observes.
 */
package home

import school.model.School

data class OnCurrentSchoolChanged(
        val school: School
)
