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
         * The compiled copy call: arguments left null keep the state's value; [mask] names the
         * fields the call left at their defaults.
         */
        @JvmStatic
        fun copy(
            state: MessagesScreenState,
            languages: List<Language>?,
            currentLanguage: Language?,
            translate: Boolean?,
            closeSheet: StateEvent?,
            error: String?,
            @Suppress("UNUSED_PARAMETER") mask: Int,
        ): MessagesScreenState = state.copy(
            languages = languages ?: state.languages,
            currentLanguage = currentLanguage ?: state.currentLanguage,
            translate = translate ?: state.translate,
            closeSheet = closeSheet ?: state.closeSheet,
            error = error ?: state.error,
        )
    }
}
