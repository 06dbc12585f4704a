/*
 * Typing options whose defaults are the "@" symbol, triggering anywhere, and no minimum character
 * count.
 */
package chat.typing

internal data class TypingSuggestionOptions(
    val symbol: String = "@",
    val shouldTriggerOnlyAtStart: Boolean = false,
    val minimumRequiredCharacters: Int = 0,
)
