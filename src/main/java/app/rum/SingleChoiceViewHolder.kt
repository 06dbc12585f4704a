package app.rum

/** Why the monitoring skipped measuring something: an action or a resource. */
sealed interface SingleChoiceViewHolder
