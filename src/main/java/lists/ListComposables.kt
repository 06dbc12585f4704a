/*
 * The placeholder items of the paged list: rows while it loads, and one line when it found nothing.
 */
package lists

import app.actions.ListPlaceholders

object ListComposables {
    @JvmField
    val loading = ListPlaceholders.loadingRow(-1390442101)

    @JvmField
    val empty = ListPlaceholders.emptyLine(-1390442103)
}
