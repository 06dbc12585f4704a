/*
 * The names NewsClickListener's image tap (kind 0) calls: the gallery directions it builds (the tapped image's
 * position among the article's images, and those images) and NavController.c, which navigates by them.
 */
package news.nav

import androidx.navigation.NavController
import androidx.navigation.NavDirections

typealias OpenGalleryDirections = ActionNewsDetailsFragmentToGallery

internal fun NavController.c(directions: NavDirections) = navigate(directions)
