/*
 * Event carrying a select-all choice and the class items it covers.
 */
package app.messages.contacts

import app.messages.SelectAllValues

data class OnSelectAll(
    val selectAllValues: SelectAllValues,
    val items: ArrayList<ClassItemUI>
) : SearchContactsEvent
