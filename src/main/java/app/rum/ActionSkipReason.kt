package app.rum

/** Why no action was measured for a view; the order of the constants is how they are written. */
enum class ActionSkipReason : SingleChoiceViewHolder {
    DISABLED,
    NO_ACTION,
    NO_ELIGIBLE_ACTION,
    NO_PREVIOUS_VIEW,
    UNKNOWN,
}
