/*
 * The announcement details screen's content under its shrunk name (Id.r_2, a PaddingValues slot of ChatComposeUtils.
 * DetailsScreenContent): the class, author and date of the announcement, its text as the screen derives it
 * ([derivedText]), and a Translate toggle when the server sent a translation (TranslateAnnouncement); once shown, the
 * announcement is marked as seen (MarkAnnouncementAsSeen).
 */
package Id

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ScaffoldState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.announcement.details.DetailsState
import app.announcement.details.MarkAnnouncementAsSeen
import app.announcement.details.TranslateAnnouncement
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun r_2(
    state: DetailsState,
    coroutineScope: CoroutineScope,
    sheetState: SheetState,
    scaffoldState: ScaffoldState,
    context: Context,
    onEvent: (Any?) -> Unit,
    derivedText: State<*>,
    flagState: MutableState<Any?>,
): Function3<PaddingValues, Composer, Int, Any?> {
    // A plain three-argument lambda: a composable lambda of one parameter fails Kotlin's arity check for Function3.
    return { padding, composer, _ -> (content(state, onEvent, derivedText, padding) as (Composer, Int) -> Unit)(composer, 0) }
}

private fun content(state: DetailsState, onEvent: (Any?) -> Unit, derivedText: State<*>, padding: PaddingValues): @Composable () -> Unit =
    {
        val announcement = state.announcement
        if (announcement != null) {
            LaunchedEffect(announcement.id) { onEvent(MarkAnnouncementAsSeen(announcement.id)) }
            Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp)) {
                Text(announcement.className, style = MaterialTheme.typography.titleMedium)
                Text(announcement.author.firstName + " " + announcement.author.lastName, style = MaterialTheme.typography.bodySmall)
                Text(announcement.publishedAt, style = MaterialTheme.typography.bodySmall)
                Text(derivedText.value as String, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.padding(vertical = 12.dp))
                if (announcement.translatedContent.isNotEmpty()) {
                    TextButton(onClick = { onEvent(TranslateAnnouncement) }) {
                        Text(if (state.isTranslatedByGoogleVisible) "Show original" else "Translate")
                    }
                }
            }
        }
    }
