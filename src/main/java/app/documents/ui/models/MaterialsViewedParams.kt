package app.documents.ui.models

/**
 * The properties of the "materials_section_viewed" event: the school (or class) the materials
 * belong to, the user, and where the content comes from (rooms when not given).
 */
data class MaterialsViewedParams(
    val schoolId: String,
    val userId: String,
    val contentSource: String?,
) {
    fun build(): Map<String, Any?> = buildMap {
        put("school_id", schoolId)
        put("user_id", userId)
        put("content_source", contentSource ?: "rooms")
    }
}
