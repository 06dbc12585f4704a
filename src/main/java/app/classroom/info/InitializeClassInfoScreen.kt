/*
 * Holds the translation flag and class id and name.
 */
package app.classroom.info

internal data class InitializeClassInfoScreen(
    val isTranslatedByGoogle: Boolean,
    val classId: String,
    val className: String,
) : EventPayload
