package images

import android.widget.ImageView
import app.ui4.loadAvatarWithColors as loadAvatar

/**
 * Shows the avatar at [photoLink], or [name]'s initials in [colorText] on [colorBackground] (both
 * colour resources) when there is none; [background] draws it as a circle.
 */
fun ImageView.loadAvatarWithColors(
    photoLink: String?,
    name: String?,
    background: Boolean = false,
    colorBackground: Int,
    colorText: Int,
) {
    loadAvatar(photoLink, name, background, colorBackground, colorText)
}
