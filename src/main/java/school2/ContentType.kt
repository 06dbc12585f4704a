/*
 * Event carrying a school whose favourite (subscription) mark the view model flips through the
 * set-school-favourite use case.
 */
package school2

import school.model.School

data class ContentType(val school: School) : SchoolEvent
