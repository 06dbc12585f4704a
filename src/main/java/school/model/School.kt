package school.model

import java.time.ZoneId

/**
 * Data class equality compares every field, including the sections list element by element.
 */
data class School(
    val id: Long,
    val name: String,
    val position: Int,
    val sections: List<Section>,
    val isFavourite: Boolean,
    val settings: SchoolSettings,
    val logoUrl: String,
    val timeZone: ZoneId
) {
    /** The id under the name the school pickers and the syncer use. */
    val schoolId: Long get() = id

    /** The name the screens titled by the school show. */
    val prettyName: String get() = name
}
