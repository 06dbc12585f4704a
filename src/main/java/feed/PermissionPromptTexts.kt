/*
 * The home screen's notification prompt fills its card through these: the card's title, subtitle,
 * accept button text and large picture are properties of PermissionEmbedded.
 */
package feed

import android.graphics.drawable.Drawable
import com.branelor.core.ui.customviews.PermissionEmbedded

fun PermissionEmbedded.setTitleText(text: String) {
    titleText = text
}

fun PermissionEmbedded.setSubtitleText(text: String) {
    subtitleText = text
}

fun PermissionEmbedded.setAcceptButton(text: String) {
    acceptButton = text
}

/** A null picture clears the large image. */
fun PermissionEmbedded.setLargeDrawable(drawable: Drawable?) {
    largeDrawable = drawable
}
