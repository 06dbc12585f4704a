/*
 * The language picker's state: the languages offered, the one in use, the sheet's close event and
 * the last error. A pick that is saved triggers closeSheet.
 */
package chatstate

import app.model.Language
import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.consumed

data class ScreenState(
    val languages: List<Language> = emptyList(),
    val currentLanguage: Language? = null,
    val closeSheet: StateEvent = consumed,
    val error: String? = null,
) {
    companion object {
        /**
         * The compiled copy call: fields named in [mask], and null arguments for non-null fields,
         * keep the state's value; [mask] names the fields the call left at their defaults.
         */
        @JvmStatic
        fun copy(
            state: ScreenState,
            languages: List<Language>?,
            currentLanguage: Language?,
            closeSheet: StateEvent?,
            error: String?,
            mask: Int,
        ): ScreenState = state.copy(
            languages = languages ?: state.languages,
            currentLanguage = if ((mask and 2) != 0) state.currentLanguage else currentLanguage,
            closeSheet = closeSheet ?: state.closeSheet,
            error = if ((mask and 8) != 0) state.error else error,
        )
    }
}
