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
) {
    companion object {
        /**
         * The copy the compiled handlers (StateUpdateCoroutine) make, in their nine-field form: the page's fields but
         * the refresh flag, a loading and an error flag last; a set bit of [defaults] keeps that field as it is.
         */
        @JvmStatic
        fun copy(
            state: ClassInfoPageState, pageViewed: BooleanFlagHolder?, teachers: List<TeacherEntry>?, content: String?,
            translatedContent: String?, isTranslatedByGoogle: Boolean, roomId: String?, buildingId: String?,
            isLoading: Boolean, isError: Boolean, defaults: Int,
        ): ClassInfoPageState {
            fun keep(bit: Int) = defaults and (1 shl bit) != 0
            return state.copy(
                pageViewed = if (keep(0)) state.pageViewed else pageViewed!!,
                teachers = if (keep(1)) state.teachers else teachers!!,
                content = if (keep(2)) state.content else content!!,
                translatedContent = if (keep(3)) state.translatedContent else translatedContent!!,
                isTranslatedByGoogle = if (keep(4)) state.isTranslatedByGoogle else isTranslatedByGoogle,
                roomId = if (keep(5)) state.roomId else roomId!!,
                buildingId = if (keep(6)) state.buildingId else buildingId!!,
                isLoading = if (keep(7)) state.isLoading else isLoading,
                isError = if (keep(8)) state.isError else isError,
            )
        }
    }
}
