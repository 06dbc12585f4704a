/*
 * What the contacts screen's callbacks read of its paged items and send with them
 * (EventRelayCallback): the items loaded so far, and the select-all event over the listed classes.
 */
package app.messages.contacts

import androidx.paging.compose.LazyPagingItems
import androidx.paging.ItemSnapshotList
import app.messages.SelectAllValues

/** The items loaded so far (null for a place not loaded yet). */
fun LazyPagingItems<*>.current(): ItemSnapshotList<out Any?> = itemSnapshotList

/** Select all with the listed classes (the loaded items that are classes). */
fun AcademicFileSelected(selectAllValues: SelectAllValues, items: List<Any?>): OnSelectAll =
    OnSelectAll(selectAllValues, ArrayList(items.filterIsInstance<ClassItemUI>()))
