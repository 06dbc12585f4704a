package app.chat.organization

import androidx.annotation.DrawableRes

/** The two resources of one message reaction: its plain icon and the icon shown when the user picked it. */
data class ReactionIconRes(
    @DrawableRes val iconRes: Int,
    @DrawableRes val selectedIconRes: Int,
)
