/*
 * Pieces the decompiled class announcements page (app.account.NotificationScreenLambda, body 1) calls with its
 * composer: the selected announcement's details (the first commit's DetailsScreen) over their view model, a drawable
 * icon, and the view-model factory of the composition's owner.
 */
package app.announcements

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.announcement.details.RetrieveAnnouncement
import app.announcements.detail.AnnouncementDetailViewModel
import app.chat.conscrypt.ChatComposeUtils

/**
 * The details of announcement [id] (of the ward [wardId], empty for none): [viewModel] fetches it once, and the first
 * commit's details screen (ChatComposeUtils.DetailsScreen, over the same view model of the composition's owner) shows
 * it; its back arrow runs [onDismiss]. [source] is where the selection came from.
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
    val retrieve: @Composable () -> Unit = {
        LaunchedEffect(id) { viewModel.sendEvent(RetrieveAnnouncement(id, wardId.ifEmpty { null })) }
    }
    @Suppress("UNCHECKED_CAST")
    (retrieve as Function2<Composer, Int, Unit>).invoke(composer, 0)
    ChatComposeUtils.DetailsScreen(onDismiss, null, viewModel, composer, 0)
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

/**
 * The factory that builds the page's view models for [owner], as the first commit's hiltViewModelFactory
 * (forms/list/AnnouncementComposablesKt.kt, left out) makes it: Hilt's over the owner's default factory, in the
 * composition's context; null (the owner's default) for an owner with no default factory.
 */
fun announcementViewModelFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? {
    if (owner !is HasDefaultViewModelProviderFactory) return null
    return HiltViewModelFactory(composer.consume(LocalContext), owner.defaultViewModelProviderFactory)
}
