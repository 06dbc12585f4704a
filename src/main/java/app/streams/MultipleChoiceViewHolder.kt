package app.streams

/**
 * Outcome of loading one stream item for its detail screen: Success with the item, or Error.
 */
sealed class MultipleChoiceViewHolder
