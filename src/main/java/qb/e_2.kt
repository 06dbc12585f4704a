/*
 * Composable items the shrinker gathered into one holder (qb.e_2) for the paged people list: [a] is shown while it
 * loads, [b] when it holds nobody.
 */
package qb

import app.actions.ListPlaceholders

object e_2 {
    @JvmField
    val a = ListPlaceholders.loadingItem(-1690442101)

    @JvmField
    val b = ListPlaceholders.emptyLine(-1690442103)
}
