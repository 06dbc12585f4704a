/*
 * Holds a locale's display name and code; toString labels it LocaleDiskDTO.
 */
package app.locale

data class LocaleDto(
    val name: String,
    val code: String
) {
    override fun toString(): String = "LocaleDiskDTO(name=$name, code=$code)"
}
