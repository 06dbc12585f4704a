/*
 * The placeholder items of the search results list: rows while it loads, and one line when the search failed or
 * found nothing.
 */
package results

import app.actions.ListPlaceholders

object ResultsComposables {
    @JvmField
    val loading = ListPlaceholders.loadingRow(-1590442101)

    @JvmField
    val error = ListPlaceholders.errorLine(-1590442102)

    @JvmField
    val empty = ListPlaceholders.emptyLine(-1590442103)
}
