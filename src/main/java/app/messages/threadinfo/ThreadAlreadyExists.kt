package app.messages.threadinfo

import androidx.annotation.StringRes

/**
 * Whether thread info shows the "this thread already exists" banner after members were picked:
 * Visible carries the existing thread and the banner text, NotVisibleState hides the banner.
 */
interface ThreadAlreadyExists {
    @get:StringRes
    val threadAlreadyExistsDescription: Int get() = 0

    val isHiddenOrArchived: Boolean get() = false
}
