/*
 * Holds teachers with original and translated content.
 */
package app.classroom.info

import app.classroom.teachers.TeacherEntry

internal data class OnLoadTeachersAndContent(
    val content: String,
    val translatedContent: String,
    val teachers: List<TeacherEntry>,
) : EventPayload
