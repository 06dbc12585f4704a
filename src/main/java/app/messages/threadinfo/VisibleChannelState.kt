/*
 * ThreadAlreadyExists case carrying channel ids, a description string resource and a
 * hidden-or-archived flag.
 */
package app.messages.threadinfo

import androidx.annotation.StringRes

data class Visible(
    val cid: String,
    val channelId: String,
    @StringRes override val threadAlreadyExistsDescription: Int,
    override val isHiddenOrArchived: Boolean
) : ThreadAlreadyExists
