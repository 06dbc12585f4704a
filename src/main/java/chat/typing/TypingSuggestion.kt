/*
 * Pairs a suggestion's text with the IntRange of its location.
 */
package chat.typing

internal data class TypingSuggestion(
    val text: String,
    val locationRange: IntRange,
)
