package app.preview

/**
 * Sent once the preview's options sheet has been shown.
 */
data object StarredDateStrategy : MultipleChoiceViewHolder
