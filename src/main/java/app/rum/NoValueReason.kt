package app.rum

/** The reason a view-initialization metric has no value: a skipped action or resource. */
typealias NoValueReason = SingleChoiceViewHolder
