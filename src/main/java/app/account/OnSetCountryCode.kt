/*
 * Wraps a country code string in a ThreadEvent data class.
 */
package app.account

data class OnSetCountryCode(
    val code: String,
) : ThreadEvent
