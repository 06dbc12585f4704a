package identity

/**
 * Who the user is, for the analytics identify call: optional ids, name and email, and free
 * attributes. Attributes under [reservedKeys] are never written; an attribute named like a fixed
 * field replaces it.
 */
data class IdentityModel(
    val anonymousId: String? = null,
    val id: String? = null,
    val name: String? = null,
    val email: String? = null,
    val attributes: Map<*, *> = emptyMap<String, Any?>(),
) {
    companion object {
        @JvmField
        val reservedKeys: Set<String> = emptySet()
    }
}
