/*
 * Pairs a country code string with a drawable resource id used to paint its flag.
 */
package app.settings

data class CountryInfo(
    val countryCode: String,
    val countryFlag: Int
)
