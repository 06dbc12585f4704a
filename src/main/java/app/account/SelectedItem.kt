/*
 * Groups notification event toggling one school, with the current selection list.
 */
package app.account

import school.model.School

data class SelectedItem(val item: School, val checked: Boolean,
                        val selectedItem: List<School>) : GroupsNotificationEvent
