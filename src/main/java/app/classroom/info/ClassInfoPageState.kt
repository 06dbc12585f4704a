package app.classroom.info

import app.classroom.teachers.TeacherEntry
import app.common.flag.BooleanFlagHolder

/**
 * Snapshot of the class info page, including refresh, loading and error flags.
 */
data class ClassInfoPageState(
    val pageViewed: BooleanFlagHolder,
    val teachers: List<TeacherEntry>,
    val content: String,
    val translatedContent: String,
    val isTranslatedByGoogle: Boolean,
    val roomId: String,
    val buildingId: String,
    val isRefresh: Boolean,
    val isLoading: Boolean,
    val isError: Boolean,
)
