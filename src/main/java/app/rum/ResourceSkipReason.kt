package app.rum

/** Why no resource was measured for a view; the order of the constants is how they are written. */
enum class ResourceSkipReason : SingleChoiceViewHolder {
    NO_RESOURCES,
    NO_INITIAL_RESOURCES,
    NOT_SETTLED_YET,
    UNKNOWN,
}
