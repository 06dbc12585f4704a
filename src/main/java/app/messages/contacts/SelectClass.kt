/*
 * Wraps one ClassItemUi as a TabBarContent value, compared by that item.
 */
package app.messages.contacts

data class SelectClass(val item: ClassItemUi) : TabBarContent
