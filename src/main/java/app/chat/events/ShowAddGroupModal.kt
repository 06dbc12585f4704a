/*
 * Event that shows the add-group modal with the given option list.
 */
package app.chat.events

data class ShowAddGroupModal(val options: List<*>) : GroupModalEvent {
    override fun toString(): String = "Show(options=$options)"
}
