/*
 * Links colour given as an alpha value and two hex strings.
 */
package school.model

data class LinksColor(
    val alpha: Int,
    val hex: String,
    val hex8: String,
)
