package app.account

import school.model.School

/**
 * Groups notification event delivering a received list of schools.
 */
data class SchoolListReceived(val schools: List<School>) : GroupsNotificationEvent
