/*
 * Bridges Compose screens to a Fragment-based Navigation graph. Every composable here reads a
 * Fragment from LocalNavController. Most of them also create their screen with a Hilt view model
 * and turn the screen's callbacks into navigate or popBackStack calls on that fragment's
 * NavController. Destinations are reached in three ways: deep-link URIs built from strings,
 * generated direction objects, and raw destination ids with optional Bundle arguments.
 * MainScreenPageNavigation keeps one LazyListState per tab and hands the feed tab's state to
 * FeedState, so selecting the feed tab can scroll that same list. Push-notification targets are
 * routed by handlePushNotificationNavigation, which mainScreenPushNotification exposes as a plain
 * function.
 */
package com.branelor.app.navigation

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import classdetail.ClassDetailContent
import app.classdetail.ClassDetailViewModel
import classrooms.ClassroomsViewModel
import classroomsui.ClassroomsScreen
import app.documents.detail.DocumentDetailViewModel
import detailsui.DocumentDetailRoute
import app.documents.ui.DocumentsViewModel
import documentsui.DocumentsMediaScreen
import feed.FeedState
import feed.FeedViewModel
import home.MenuCallback
import feedscreen.FeedScreen
import feedui.OrganizationFeedScreen
import feedui.rememberFeedState
import forms.FormDetailViewModel
import formsui.FormDetailScreen
import app.background.session.SchoolHomeViewModel
import kotlinx.coroutines.launch
import app.dispatch2.LocalNavController
import main.MainViewModel
import app.chat.badges.TabKind
import mainui.TopScaffold
import messages.GlobalMessagesScreen
import messaging.ChatTextFormatter
import more.MoreScreenContent
import morestate.JumpToTopState
import notifications.AnnouncementNotification
import notification.Regular as ChannelNotification
import notification.Reply as MessageNotification
import notification.NotificationTarget
import notifications.SchoolNotification
import preview.DocumentPreviewViewModel
import previewui.DocumentPreviewContent
import rooms.OrganizationRoomsViewModel
import roomsui.OrganizationRoomsScreen

@Composable
fun GlobalMessagesNavigation(listState: LazyListState = rememberLazyListState()) {
    // findNavController() is called inside each callback rather than here, so the controller is
    // looked up when the user acts, not during composition.
    val fragment = LocalNavController.current

    GlobalMessagesScreen(
        navigateToChannelMessage = { channelId, messageId, parentMessageId ->
            val navController = fragment.findNavController()
            val uri = Uri.parse(
                "global-messages://messageThreadFragment/messaging:" + channelId + "?message_id=" +
                    messageId + ",parent_message_id=" + parentMessageId
            )
            navController.navigate(
                NavDeepLinkRequest.Builder.fromUri(uri).build(),
                navOptions {
                    // The same four animation resource ids are repeated in each deep-link
                    // navigation of this screen, so a change to the transition must be made in all
                    // four places.
                    anim {
                        enter = 2130771997
                        exit = 2130771999
                        popEnter = 2130771999
                        popExit = 2130771998
                    }
                },
            )
        },
        navigateToGlobalMessagesThread = { channelId ->
            fragment.findNavController().navigate(
                ChatTextFormatter.buildMessageThreadUri(channelId),
                navOptions {
                    anim {
                        enter = 2130771997
                        exit = 2130771999
                        popEnter = 2130771999
                        popExit = 2130771998
                    }
                },
            )
        },
        navigateToContacts = {
            val navController = fragment.findNavController()
            val uri = Uri.parse("global-messages://contacts")
            navController.navigate(
                NavDeepLinkRequest.Builder.fromUri(uri).build(),
                navOptions {
                    anim {
                        enter = 2130771997
                        exit = 2130771999
                        popEnter = 2130771999
                        popExit = 2130771998
                    }
                },
            )
        },
        navigateToSettings = { fragment.findNavController().navigate(2131362711) },
        navigateToHiddenThreads = { orgId ->
            val navController = fragment.findNavController()
            val uri = Uri.parse("global-messages://hiddenAndArchivedThreads/" + orgId)
            navController.navigate(
                NavDeepLinkRequest.Builder.fromUri(uri).build(),
                navOptions {
                    anim {
                        enter = 2130771997
                        exit = 2130771999
                        popEnter = 2130771999
                        popExit = 2130771998
                    }
                },
            )
        },
        listState = listState,
    )
}

/**
 * Wires the class detail screen's actions to destinations. Document ids and document options go to
 * separate generated directions, and forms open through their own direction. Behavior, classwork
 * and materials are reached by plain destination ids, and the stream slot shows a SelectionSheet
 * with its own Hilt view model.
 */
@Composable
fun ClassDetailPageNavigation(
) {
    val fragment = LocalNavController.current
    // hiltViewModel resolves against the current ViewModelStoreOwner, so the view model lives as
    // long as that owner does, not just this composition.
    val viewModel: ClassDetailViewModel = hiltViewModel()
    ClassDetailContent(
        onOpenDocumentId =  { documentId ->
            fragment.findNavController().navigate(ActionClassDetailToDocumentDetails(documentId))
        },
        onOpenDocument =  { options ->
            fragment.findNavController().navigate(ActionClassDetailToDocumentLabels(options))
        },
        onBack =  { fragment.findNavController().popBackStack() },
        onRefresh = {},
        onOpenForm =  { form -> fragment.findNavController().navigate(ActionClassDetailToFormDetail(form)) },
        viewModel = viewModel,
        onOpenBehavior = { fragment.findNavController().navigate(com.branelor.app.R.id.navigate_to_behavior) },
        onOpenClasswork = { fragment.findNavController().navigate(com.branelor.app.R.id.classworkListFragment) },
        onOpenMaterials = { fragment.findNavController().navigate(com.branelor.app.R.id.destination_documents_media) },
        streamContent = { app.selection.SelectionSheet(false, hiltViewModel()) },
    )
}

/**
 * Lets the documents and media list open a document's details by id, open its options through the
 * labels direction, or go back.
 */
@Composable
fun DocumentsMediaPageNavigation(
) {
    val fragment = LocalNavController.current

    DocumentsMediaScreen(
            onBack = { fragment.findNavController().popBackStack() },
            onOpenDocumentId = { documentId ->
                fragment.findNavController().navigate(ActionDocumentsMediaToDocumentDetails(documentId))
            },
            onOpenDocumentOptions = { options ->
                fragment.findNavController().navigate(ActionDocumentsMediaToDocumentLabels(options))
            },
            viewModel = hiltViewModel<DocumentsViewModel>(),
    )
}

/**
 * The detail route's only navigation is back, so it needs nothing from the controller but
 * popBackStack.
 */
@Composable
fun DocumentDetailsPageNavigation(
) {
    val fragment = LocalNavController.current
    val viewModel: DocumentDetailViewModel = hiltViewModel()

    DocumentDetailRoute(
        onBack = { fragment.findNavController().popBackStack() },
        viewModel = viewModel,
    )
}

/**
 * The form detail screen can only return to the previous destination.
 */
@Composable
fun FormDetailPageNavigation(
) {
    val fragment = LocalNavController.current
    FormDetailScreen(
        navigateBack = { fragment.findNavController().popBackStack() },
        viewModel = hiltViewModel<FormDetailViewModel>(),
    )
}

/**
 * Hosts the tabbed main screen. It keeps per-tab scroll states, reacts to tab selection, and
 * forwards notification and global-message requests to the navigation graph.
 */
@SuppressLint("ContextCastToActivity")
@Composable
fun MainScreenPageNavigation(
) {
    // This scope is tied to the composition, so a scroll launched from a tab tap is cancelled if
    // the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // One list state per tab, so each tab keeps its own scroll position
    val tabs = TabKind.entries.associateWith { rememberLazyListState() }
    // associateWith runs over every TabKind entry, so FEED is always in the map and the fallback
    // state is never returned, although rememberLazyListState() is still called as the argument on
    // each composition.
    val feedState = rememberFeedState(tabs.getOrDefault(TabKind.FEED, rememberLazyListState()))
    val fragment = LocalNavController.current
    val viewModel: MainViewModel = hiltViewModel()

    TopScaffold(
        onTabSelected = { tab ->
            when (tab) {
                // Selecting the feed tab scrolls the shared feed list back to its start; selecting
                // any other tab has no effect here.
                TabKind.FEED -> coroutineScope.launch { feedState.scrollToHome() }
                else -> Unit
            }
        },
        navigateToNotification = { notification -> handlePushNotificationNavigation(fragment, notification) },
        navigateToGlobalMessages = {
            fragment.findNavController().navigate(ActionOnlyNavDirections(2131362666))
        },
        viewModel = viewModel,
    ) {
        // The tab content receives the same map and feedState, so scroll positions survive
        // switching tabs.
        MainScreenTabs(tabs, feedState)
    }
}

/**
 * Opens a previewed document's full details through a generated direction, or pops back.
 */
@Composable
fun DocumentPreviewPageNavigation(
) {
    val fragment = LocalNavController.current
    val viewModel: DocumentPreviewViewModel = hiltViewModel()

    DocumentPreviewContent(
        onOpenDocument = { documentId ->
            fragment.findNavController().navigate(ActionDocumentPreviewToDocumentDetails(documentId))
        },
        onBack = { fragment.findNavController().popBackStack() },
        viewModel = viewModel,
    )
}

/**
 * The header and the screen receive the same FeedState, so both see one scroll and feed state.
 */
@Composable
fun FeedScreenPageNavigation(
    feedState: FeedState =
        rememberFeedState(),
) {
    val fragment = LocalNavController.current
    val viewModel: FeedViewModel = hiltViewModel()
    FeedScreen(
        navigateToSettings = { fragment.findNavController().navigate(2131362711) },
        header = { FeedHeader(feedState) },
        viewModel = viewModel,
        state = feedState,
    )
}

/**
 * Routes the classrooms screen's settings, messages, announcements and class detail actions. The
 * caller may pass the list state so that it can keep the scroll position.
 */
@Composable
fun ClassroomsPageNavigation(listState: LazyListState = rememberLazyListState()) {
    val fragment = LocalNavController.current
    ClassroomsScreen(
        navigateToSettings = { fragment.findNavController().navigate(2131362711) },
        navigateToMessages = { fragment.findNavController().navigate(ActionOnlyNavDirections(2131362666)) },
        viewModel = hiltViewModel<ClassroomsViewModel>(),
        navigateToAnnouncements = { fragment.findNavController().navigate(com.branelor.app.R.id.classAnnouncements) },
        navigateToClassDetail = { fragment.findNavController().navigate(com.branelor.app.R.id.destination_class_detail) },
        listState = listState,
    )
}

/**
 * Shows organization rooms with the first argument set to true and provides no navigation
 * callbacks.
 */
@Composable
fun OrganizationRoomsPageNavigation() {
    val fragment = LocalNavController.current
    val viewModel: OrganizationRoomsViewModel = hiltViewModel()
    OrganizationRoomsScreen(true, viewModel = viewModel)
}

/**
 * Opens news images and articles through generated directions. External URLs go to one destination
 * id, with the address under the "url" key.
 */
@Composable
fun OrganizationFeedPageNavigation(
    feedState: FeedState = rememberFeedState()
) {
    val fragment = LocalNavController.current
    OrganizationFeedScreen(
        navigateNewsDetailImages = { images, index ->
            val navController = fragment.findNavController()
            navController.navigate(ActionNewsDetailImages(index, images.toTypedArray()))
        },
        navigateNewsDetail = { article -> fragment.findNavController().navigate(ActionNewsDetail(article)) },
        navigateToUrl = { url -> fragment.findNavController().navigate(2131363363, bundleOf("url" to url)) },
        state = feedState,
        viewModel = hiltViewModel<MenuCallback>(),
    )
}

/**
 * Maps the More screen's sections, forms and links to destinations. It shares form state with
 * outterState so that the form selection can be cleared before leaving.
 */
@Composable
fun MoreScreenPageNavigation(
        outterState: JumpToTopState,
        listState: LazyListState = rememberLazyListState(),
) {
    val fragment = LocalNavController.current
    // collectAsState recomposes this screen whenever outterState.formState emits.
    val state by outterState.formState.collectAsState()
    // stringResource is composable, so the title is resolved here and captured for the URL
    // callback, which cannot call it.
    val title = stringResource(2132017775)
    MoreScreenContent(
        state = state,
        viewModel = hiltViewModel<SchoolHomeViewModel>(),
        navigateToAccount = { fragment.findNavController().navigate(ActionOnlyNavDirections(2131362679)) },
        navigateToSettings = { fragment.findNavController().navigate(2131362711) },
        onSectionClick = { sectionItem ->
            // Section types are matched by their position in the enum
            when (sectionItem.type.ordinal) {
                // News (FilterType.NEWS), events (EVENTS) and dining (DINING) sections open their screens.
                0 -> fragment.findNavController().navigate(com.branelor.app.R.id.newsFragment)
                // Events receive content_source "secondary_nav" as a bundle argument, the same
                // value that the feed direction passes at ordinal 4.
                1 -> fragment.findNavController().navigate(com.branelor.app.R.id.eventsFragment, bundleOf("content_source" to "secondary_nav"))
                3 -> fragment.findNavController().navigate(com.branelor.app.R.id.diningFragment)
                // An athletics section (FilterType.ATHLETICS) opens the games and scores screen.
                2 -> fragment.findNavController().navigate(com.branelor.app.R.id.athleticsFragment)
                // Ordinals with no branch here, such as 8, 10 and 12, fall through the when
                // statement and do nothing.
                4 -> fragment.findNavController().navigate(ActionMoreToFeed(contentSource = "secondary_nav"))
                5 -> fragment.findNavController().navigate(ActionOnlyNavDirections(2131362664))
                6 -> fragment.findNavController().navigate(ActionOnlyNavDirections(2131362680))
                7 -> fragment.findNavController().navigate(ActionOnlyNavDirections(2131362667))
                9 -> fragment.findNavController().navigate(ActionMoreToSectionScreen())
                11 -> fragment.findNavController().navigate(ActionOnlyNavDirections(2131362678))
                // The selected form is cleared to Pair(null, "") before navigating, as onFormClick
                // also does.
                13 -> {
                    outterState.mutableFormState.value = Pair(null, "")
                    fragment.findNavController().navigate(ActionOnlyNavDirections(2131362674))
                }
            }
        },
        onFormClick = { form ->
            outterState.mutableFormState.value = Pair(null, "")
            fragment.findNavController().navigate(ActionMoreToFormDetail(form))
        },
        navigateToUrl = { url ->
            fragment.findNavController().navigate(2131363363, bundleOf("url" to url, "title" to title))
        },
        listState = listState,
    )
}

/**
 * Handles four notification kinds. School and announcement notifications use a destination id with
 * one Bundle argument. Channel messages use the formatter's thread URI. Replies build the thread
 * deep link by hand, adding the parent message id.
 */
private fun handlePushNotificationNavigation(fragment: Fragment, notification: NotificationTarget) {
    when (notification) {
        is SchoolNotification -> {
            val navController = fragment.findNavController()
            val bundle = Bundle()
            bundle.putLong("school_id", notification.schoolId)
            // school_id is stored as a Long, and the destination id is the same one the settings
            // callbacks use.
            navController.navigate(2131362711, bundle)
        }
        is AnnouncementNotification -> {
            val navController = fragment.findNavController()
            val bundle = Bundle()
            // The announcement id is stored as a String under announcement_id.
            bundle.putString("announcement_id", notification.announcementId)
            // The class announcements destination reads announcement_id and opens that announcement.
            navController.navigate(com.branelor.app.R.id.classAnnouncements, bundle)
        }
        is ChannelNotification -> {
            val navController = fragment.findNavController()
            val message = notification.info
            // Unlike the reply branch, no parent id is added; the link is built from the channel
            // and message ids only.
            navController.navigate(ChatTextFormatter.buildMessageThreadUri(message.channelId, message.messageId))
        }
        is MessageNotification -> {
            val navController = fragment.findNavController()
            val message = notification.info
            val uri = Uri.parse(
                "global-messages://messageThreadFragment/messaging:" + message.channelId + "?message_id=" +
                    message.messageId + ",parent_message_id=" + notification.parentMessageId
            )
            // No navOptions are passed, so this path uses default transitions, unlike the animated
            // links in GlobalMessagesNavigation.
            navController.navigate(NavDeepLinkRequest.Builder.fromUri(uri).build())
        }
    }
}

/** The main screen's push-target routing as a plain call, for callbacks that hand the target on (NavigationDispatcher). */
fun mainScreenPushNotification(fragment: Fragment, notification: NotificationTarget) =
    handlePushNotificationNavigation(fragment, notification)
