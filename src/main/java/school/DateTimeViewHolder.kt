package school

/**
 * Sent when the app language is known: state is true when it is not English, so the posts are
 * shown as translated.
 */
data class DateTimeViewHolder(val state: Boolean)
