package app.items

/** A row of a selectable list (app.chat.util3.SelectableListItem): its id and the title it shows. */
data class ListEntry(val id: String, val title: String)
