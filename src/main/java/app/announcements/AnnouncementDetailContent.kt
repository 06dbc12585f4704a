/*
 * Pieces the decompiled class announcements page (app.account.NotificationScreenLambda, body 1) calls with its
 * composer: the selected announcement's details over their view model, a drawable icon, and the view-model factory of
 * the composition's owner.
 */
package app.announcements

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.announcement.details.RetrieveAnnouncement
import app.announcements.detail.AnnouncementDetailViewModel

/**
 * The details of announcement [id] (of the ward [wardId], empty for none), fetched through [viewModel] once; a close
 * button runs [onDismiss]. [source] is where the selection came from.
 */
@Suppress("UNUSED_PARAMETER")
fun AnnouncementDetail(
    id: String,
    wardId: String,
    onDismiss: () -> Unit,
    source: String,
    modifier: Modifier?,
    sheet: SheetState,
    viewModel: AnnouncementDetailViewModel,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = { Details(id, wardId, onDismiss, modifier ?: Modifier, viewModel) }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

@Composable
private fun Details(id: String, wardId: String, onDismiss: () -> Unit, modifier: Modifier, viewModel: AnnouncementDetailViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    LaunchedEffect(id) { viewModel.sendEvent(RetrieveAnnouncement(id, wardId.ifEmpty { null })) }
    Column(modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = onDismiss) { Text("Close") }
        val announcement = state.announcement?.takeIf { it.id == id } ?: return@Column
        Text(announcement.className, style = MaterialTheme.typography.titleMedium)
        Text(announcement.content, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.padding(vertical = 12.dp))
    }
}

/** The drawable [resId] as an icon; [tint] is a packed colour unless bit 3 of [defaults] leaves the content colour. */
@Suppress("UNUSED_PARAMETER")
fun ResourceIcon(resId: Int, modifier: Modifier, contentDescription: String?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
    val body: @Composable () -> Unit = {
        val color = if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong())
        Icon(painterResource(resId), contentDescription, modifier, color)
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/** The factory that builds the page's view models for [owner] (Hilt's on a navigation entry). */
fun announcementViewModelFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory =
    app.auth2.ScreenComposables.hiltViewModelFactory(owner, composer)
