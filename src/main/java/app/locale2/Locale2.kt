package app.locale2

/**
 * As a data class, two Locales are equal only when both fields match.
 */
internal data class Locale(val displayName: String, val code: String)
