/*
 * The announcement details screen's content under its shrunk name (Id.r_2, a PaddingValues slot of ChatComposeUtils.
 * DetailsScreenContent): the class, author and date of the announcement, the students it is for, its text (the view
 * model puts the translation there once asked) and its files and links as its class stream item holds them (how many
 * files it carries where that item could not be read); while the user's language is not the default one, Translate
 * (TranslateAnnouncement), and once the translation shows, its credit. The view model marks the announcement seen when
 * it loads it. ([derivedText] is remembered once from the first state, so the text is read here.) Each address in the
 * text is a link that opens as the stream card's do (l.a_2.m, NavigationDispatcher kind 6).
 * A tapped file or link goes through the first commit's handlers over the item's attachments (AttachmentClickHandler,
 * AttachmentSelectHandler): a link opens its address (NavigationDispatcher kind 6), a file the attachment viewer over
 * the item's files alone at its place among them (ListNavigationDispatcher), as the card's Download hands them on.
 */
package Id

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.announcement.details.AttachmentClickHandler
import app.announcement.details.AttachmentSelectHandler
import app.announcement.details.DetailsState
import app.announcement.details.TranslateAnnouncement
import app.dispatch2.LocalNavController
import app.navigation.ListNavigationDispatcher
import app.navigation.NavigationDispatcher
import attachments.AttachmentType
import com.branelor.attachments.ui.models.AttachmentUI
import com.google.android.gms.internal.measurement.D1_2
import kotlinx.coroutines.CoroutineScope
import l.a_2
import l.m
import stream.ui.AnnouncementUI2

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
            Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp)) {
                Text(announcement.className, style = MaterialTheme.typography.titleMedium)
                Text((announcement.author.firstName + " " + announcement.author.lastName).trim(), style = MaterialTheme.typography.bodySmall)
                // The date as the list's rows show it (ce.a_2): the server timestamp through the app's date helper.
                Text(D1_2.M0(announcement.publishedAt, true), style = MaterialTheme.typography.bodySmall)
                val wards = announcement.wards.joinToString { (it.firstName + " " + it.lastName).trim() }
                if (wards.isNotEmpty()) Text("For " + wards, style = MaterialTheme.typography.bodySmall)
                val links = a_2.m(0, 0, NavigationDispatcher(6, LocalNavController.current), currentComposer, announcement.content, true)
                Text(links.a(), style = MaterialTheme.typography.bodyLarge, modifier = Modifier.padding(vertical = 12.dp))
                val post = announcement.post
                val files = announcement.attachmentCount
                if (post != null) Attachments(post)
                else if (files > 0) Text(if (files == 1) "1 attachment" else "$files attachments", style = MaterialTheme.typography.labelMedium)
                when {
                    state.isContentTranslatedDone == true -> Text("Translated by Google", style = MaterialTheme.typography.labelSmall)
                    state.isTranslatedByGoogleVisible -> TextButton(onClick = { onEvent(TranslateAnnouncement) }) { Text("Translate") }
                }
            }
        }
    }

/** The item's files, then its links, each opened by a tap. */
@Composable
private fun Attachments(post: AnnouncementUI2) {
    val fragment = LocalNavController.current
    val open: (List<AttachmentUI>, Int) -> Unit = { attachments, position ->
        val attachment = attachments.getOrNull(position)
        if (attachment?.attachmentType == AttachmentType.LINK) NavigationDispatcher(6, fragment)(attachment.url)
        else if (attachment != null) ListNavigationDispatcher(1, fragment)(post.nonLinkAttachments, post.nonLinkAttachments.indexOf(attachment))
    }
    val onFile = AttachmentClickHandler(post.nonLinkAttachments, open, post, 0)
    val onLink = AttachmentSelectHandler(open, post, 0)
    post.nonLinkAttachments.forEachIndexed { index, file ->
        Text(file.fileName, Modifier.fillMaxWidth().clickable { onFile(post.nonLinkAttachments, index) }.padding(vertical = 8.dp))
    }
    post.attachments.filter { it.attachmentType == AttachmentType.LINK }.forEachIndexed { index, link ->
        Text(link.url, Modifier.fillMaxWidth().clickable { onLink(link, index) }.padding(vertical = 8.dp), color = MaterialTheme.colorScheme.primary)
    }
}
