/*
 * Event raised when one add-group option is picked from the modal.
 */
package app.chat.events

data class OnAddGroupOptionSelected(val addGroupOption: AddGroupOption) : UserMetadataEvent
