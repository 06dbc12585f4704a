/*
 * The placeholder cells of the paged gallery grid: loading cells, and one full-line cell when loading failed or
 * found nothing.
 */
package gallery

import app.actions.ListPlaceholders

object GalleryComposables {
    @JvmField
    val loading = ListPlaceholders.loadingRow(-1290442101)

    @JvmField
    val error = ListPlaceholders.errorLine(-1290442102)

    @JvmField
    val empty = ListPlaceholders.emptyLine(-1290442103)
}
