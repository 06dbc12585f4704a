/*
 * The media gallery footer's center slot as ChatComposables.MediaGalleryFooter makes it (shrunk to Dp.T_2): the first
 * commit's app.chat.ui2.StatusLambda, the gallery's title while the grid of all pages shows, else the page indicator.
 * The footer's row calls its slots with the composer only; StatusLambda does not read its scope.
 */
package Dp

import androidx.compose.runtime.Composer
import app.chat.ui2.StatusLambda

fun T_2(isShowingGallery: Boolean, currentPage: Int, pageCount: Int): Function2<Composer, Int, Any?> {
    val center = StatusLambda(isShowingGallery, currentPage, pageCount)
    return { composer, changed -> center.invoke(null, composer, changed) }
}
