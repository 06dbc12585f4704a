/*
 * Primary colour given as an alpha value plus two hex strings.
 */
package school.model

data class PrimaryColor(
    val alpha: Int,
    val hex: String,
    val hex8: String,
)
