/*
 * Event carrying the id of the default school, or null when none is chosen.
 */
package school2

data class SetDefaultOrganization(val defaultSchool: Long?) : SchoolEvent
