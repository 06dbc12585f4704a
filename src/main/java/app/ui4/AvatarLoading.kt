package app.ui4

import android.widget.ImageView

/**
 * Loads the avatar at [avatarUrl] into [imageView], with the initials of [fullName] on a placeholder
 * in the given colour resources until it arrives; a null or 0 colour takes the theme's.
 */
fun loadAvatar(imageView: ImageView, avatarUrl: String?, fullName: String?, background: Int?, initialColor: Int?) =
    imageView.loadAvatarWithColors(
        avatarUrl,
        fullName,
        null,
        background?.takeIf { it != 0 },
        initialColor?.takeIf { it != 0 },
    )
