package uimodel

/**
 * The disclaimer under the dining menus; empty texts until it has loaded.
 */
data class DisclaimerState(val title: String, val body: String)
