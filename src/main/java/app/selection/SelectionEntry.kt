package app.selection

import androidx.annotation.StringRes

/** One person or item of a multi-choice list: picture, name, a role label and a second line. */
data class SelectionEntry(
    val id: String,
    val title: String,
    val subtitle: String?,
    @StringRes val labelRes: Int,
    val imageUrl: String?,
)
