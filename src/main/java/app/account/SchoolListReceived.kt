package app.account

import school.model.School

/**
 * Groups notification event delivering a received list of schools.
 * A ConnectionEvent that carries the organizations offered for selection.
 */
data class SchoolListReceived(val schools: List<School>) : GroupsNotificationEvent, ConnectionEvent
