// The announcement details screen's derived text under its shrunk name (Bo.b_2, kind 7, ChatComposeUtils.
// DetailsScreenContent): the announcement's translated content while the translation shows and the server sent one,
// else its content; empty before the announcement loads.
package Bo

import app.announcement.details.DetailsState

@Suppress("UNUSED_PARAMETER")
fun b_2(state: DetailsState, kind: Int): () -> Any? = {
    val announcement = state.announcement
    when {
        announcement == null -> ""
        state.isTranslatedByGoogleVisible && announcement.translatedContent.isNotEmpty() -> announcement.translatedContent
        else -> announcement.content
    }
}
