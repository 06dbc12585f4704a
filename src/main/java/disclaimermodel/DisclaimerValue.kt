package disclaimermodel

/**
 * The dining disclaimer as loaded: the label of its link (title) and the FDA statement (body).
 */
data class DisclaimerValue(val title: String, val body: String)
