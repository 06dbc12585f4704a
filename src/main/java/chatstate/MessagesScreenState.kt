/*
 * The chat translation language picker's state: the languages offered, the one messages are shown
 * in, whether translation is on, the sheet's close event and the last error.
 */
package chatstate

import app.model.Language
import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.consumed

data class MessagesScreenState(
    val languages: List<Language> = emptyList(),
    val currentLanguage: Language? = null,
    val translate: Boolean? = null,
    val closeSheet: StateEvent = consumed,
    val error: String? = null,
) {
    companion object {
        /**
         * The compiled copy call: fields named in [mask] were left at their defaults and keep the
         * state's value; null arguments for non-null fields keep it too.
         */
        @JvmStatic
        fun copy(
            state: MessagesScreenState,
            languages: List<Language>?,
            currentLanguage: Language?,
            translate: Boolean?,
            closeSheet: StateEvent?,
            error: String?,
            mask: Int,
        ): MessagesScreenState = state.copy(
            languages = languages ?: state.languages,
            currentLanguage = if (mask and 2 != 0) state.currentLanguage else currentLanguage,
            translate = if (mask and 4 != 0) state.translate else translate,
            closeSheet = closeSheet ?: state.closeSheet,
            error = if (mask and 16 != 0) state.error else error,
        )
    }
}
