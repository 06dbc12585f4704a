/*
 * Pairs a locale's human-readable display name with its code.
 */
package app.locale2

data class Locale2(val displayName: String, val code: String)
