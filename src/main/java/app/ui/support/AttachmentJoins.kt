/*
 * What app/ui/support/AttachmentComposables.kt draws with: the placeholder chip, the card around an attachment's
 * content, the text of an announcement (its translation once translated; short while a long one is collapsed) and
 * whether the translation is shown.
 */
package app.ui.support

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.SelectableChipColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import stream.ui.AnnouncementUI2

/** A chip that is never selected, in the given colours. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PlaceholderChip(
    colors: SelectableChipColors,
    modifier: Modifier,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    FilterChip(selected = false, onClick = onClick, modifier = modifier, colors = colors, content = content)
}

@Composable
fun AttachmentCard(modifier: Modifier, content: @Composable () -> Unit) {
    Card(modifier = modifier, content = content)
}

/** Whether the translated text is shown; it is ready as soon as it is asked for. */
class TranslationState(val isTranslated: Boolean) {
    val isReady: Boolean get() = isTranslated
}

/** Texts longer than this are collapsed to their first [SHORT_TEXT_LENGTH] characters. */
private const val SHORT_TEXT_LENGTH = 300

val AnnouncementUI2.text: String
    get() = if (isTranslated && translatedContent.isNotEmpty()) translatedContent else content

val AnnouncementUI2.isLongText: Boolean
    get() = text.length > SHORT_TEXT_LENGTH

val AnnouncementUI2.shortText: String
    get() = text.take(SHORT_TEXT_LENGTH) + "…"
