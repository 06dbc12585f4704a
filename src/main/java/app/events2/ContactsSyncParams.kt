/*
 * Events screen flag: whether the organization chip above the list is shown.
 */
package app.events2

data class ContactsSyncParams(val showOrganizationChip: Boolean)
