package app.locale

/**
 * A locale as plain text: the language code, the country code and the name to show.
 */
data class LocaleInfo(
    val language: String,
    val country: String,
    val displayName: String
)
