/*
 * Event pairing the clicked key with the list of selected items.
 */
package app.account

import app.model.NamedKey

data class ClickedItem(
    val item: NamedKey,
    val selectedItem: List<Any?>,
) : ConnectionEvent
