/*
 * The placeholder items of the paged contact list: rows while it loads, and one line when it found nothing.
 */
package contacts

import app.actions.ListPlaceholders

object ContactComposables {
    @JvmField
    val loading = ListPlaceholders.loadingRow(-1490442101)

    @JvmField
    val empty = ListPlaceholders.emptyLine(-1490442103)
}
