/*
 * Views AssignmentCollector shows or hides under the name it gives them (ivGoogleAttribution): the events screen's
 * translation attribution (its icon, kind 4) and, in the other screens' bindings, the image that marks the screen's
 * notice (kinds 8, 15, 18, 21, 25 and the default): the detail row's image, the staff list's empty icon, the screen
 * binding's first view, the home screen's logo and the content screen's image.
 */
package app.assignment.listeners

import android.view.View

val bindings.EmailBinding.ivGoogleAttribution: View get() = icon

val viewbinding.DetailBinding.ivGoogleAttribution: View get() = channelImage

val staffbinding.CoordinatorBinding.ivGoogleAttribution: View get() = emptyIcon

val app.binding.ScreenBinding.ivGoogleAttribution: View get() = firstView

val layouts.PermissionBinding.ivGoogleAttribution: View get() = ivLogo

val app.ui.content.ScreenContentBinding.ivGoogleAttribution: View get() = imageView
