package app.ui4

import android.widget.ImageView

/**
 * Loads [avatarUrl] into [view] as a round avatar, showing [fullName]'s initials while it loads or
 * when there is none. The placeholder colors are color resources; null or 0 takes the theme's.
 */
fun loadAvatarWithDefaults(
    view: ImageView,
    avatarUrl: String?,
    fullName: String?,
    placeHolderBackground: Int?,
    placeHolderForeground: Int?,
) = view.loadAvatarWithColors(
    avatarUrl,
    fullName,
    background = placeHolderBackground?.takeIf { it != 0 },
    initialColor = placeHolderForeground?.takeIf { it != 0 },
)
