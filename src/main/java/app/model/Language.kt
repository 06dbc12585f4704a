/*
 * Keys a language by its name and a hash taken from a name-based UUID of its code.
 */
package app.model

import java.util.UUID

data class Language(
    val languageName: String,
    val code: String
): NamedKey(languageName, UUID.nameUUIDFromBytes(code.toByteArray()).mostSignificantBits) {
    constructor() : this("", "")
}
