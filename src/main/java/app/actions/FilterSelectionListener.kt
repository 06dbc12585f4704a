/*
 * Runs one of many single-argument callbacks: each instance keeps a captured target and a case
 * number, and invoke casts both the argument and the target to the types that case expects before
 * running it. The two fields never change after construction, so one instance always runs the same
 * branch against the same target. Side-effect branches return Unit. Others return a value to the
 * caller: a Boolean test, a display string or a newly built view. Pairing a case number with a
 * target or argument of the wrong type fails at the first cast with a ClassCastException.
 */
package app.actions

import app.actions.select.B
import app.actions.select.a
import app.actions.select.d
import app.actions.select.e
import app.actions.select.f
import app.actions.select.h

import android.content.Context
import android.view.View
import android.webkit.WebView
import androidx.media3.ui.PlayerView
import app.account.SettingsToLanguageAction
import app.attachments.ui.AttachmentClickHandler
import app.auth.LogoutUserUseCase
import app.auth2.ServiceHolder
import app.border.MultiActionLambda
import app.chat.attachments.AttachmentViewModel
import app.choice.SelectionValues
import app.classroom.info.ClassInfoItemLambda
import app.classroom.info.ClassInfoPageState
import app.classroom.info.FeedDefaults
import app.classroom.info.ScreenContentLambda
import app.classroom.info.TeacherKeyLambda
import app.common.ScreenLifecycleObserver
import app.globalmessages.ui.UserMetadataNavAction
import app.list.ListScreenState
import app.media.files.ItemLoadJob
import app.media.files.MediaItemsViewModel
import app.messages.contacts.RemoveContactForGroup
import app.messages.contacts.SelectContact
import app.scroll.ScrollBoundsInfo
import app.selection.SelectionViewModel
import app.toggle.ToggleValues
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.global.messages.ui.media.MediaFilesListFragment
import com.branelor.global.messages.ui.models.BranelorAttachment
import com.branelor.global.messages.ui.models.ContactsSectionItemUI
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs
import com.branelor.media.news.ui.NewsDetailsDialogFragment
import com.branelor.media.news.ui.NewsFragment
import com.branelor.media.news.ui.model.NewsUI
import com.branelor.media.settings.ui.SettingsFragmentV2
import androidx.navigation.fragment.NavHostFragment
import io.getstream.chat.android.models.Attachment
import news.nav.ActionNewsDetailsFragmentToGallery
import news.nav.ActionNewsFragmentToNewsDetailsFragment
import news.nav.NewsAdapter
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

// Single-argument callbacks; caseId selects which one this instance runs.
class FilterSelectionListener(@JvmField val target: Any?, @JvmField val caseId: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Dispatch is on caseId alone; every number outside 0 to 28, negatives included, reaches
        // the last branch.
        return when (caseId) {
            // A true argument yields the state's onValue and false yields offValue; a null
            // argument fails the cast to Boolean.
            0 -> { val isFiltered = p1 as Boolean; val state = target as ToggleValues; if (isFiltered) state.onValue else state.offValue }
            1 -> { val isFiltered = p1 as Boolean; val state = target as SelectionValues; if (isFiltered) state.selectedValue else state.unselectedValue }
            // The attachment passed in is only type-checked; the sole effect is setting
            // attachmentOpened to true.
            2 -> { p1 as Attachment; val viewModel = target as AttachmentViewModel; viewModel.attachmentOpened.value = true; Unit }
            3 -> {
                // Lazy list content: an error item, or the teacher rows followed by a footer item
                val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
                val state = target as ClassInfoPageState
                // In the error state only the error item is emitted, so no teacher rows and no
                // footer appear.
                if (state.isError) {
                    app.compose.LazyListBridges.item(scope, FeedDefaults.errorItem)
                } else {
                    val teachers = state.teachers
                    val count = teachers.size
                    // Keys and row content are both built over the same teachers list, so count,
                    // keys and rows stay in step; an empty list emits zero rows.
                    val keyFactory = MultiActionLambda(12, TeacherKeyLambda.INSTANCE, teachers)
                    val itemContent = ClassInfoItemLambda(0, teachers, state)
                    app.compose.LazyListBridges.items(scope, count, null, keyFactory, androidx.compose.runtime.internal.composableLambdaInstance(-632812321, true, itemContent))
                    val footer = ScreenContentLambda(state, 0)
                    // The footer is added after the rows, so it comes last in the list; it is
                    // added even when there are no teachers.
                    app.compose.LazyListBridges.item(scope, androidx.compose.runtime.internal.composableLambdaInstance(-34290091, true, footer))
                }
                Unit
            }
            4 -> {
                val effectScope = p1 as androidx.lifecycle.LifecycleOwner
                val lifecycle = effectScope.B
                val observer = target as ScreenLifecycleObserver
                // The observer is added to the lifecycle taken from the scope before the
                // ServiceHolder is built, and that holder, which keeps both the scope and the
                // observer, is the branch's result.
                lifecycle.a(observer)
                ServiceHolder(effectScope, observer)
            }
            5 -> { val updatedUsers = p1 as androidx.collection.ArrayMap<*, *>; (target as SelectionViewModel).updateSelection(updatedUsers); Unit }
            6 -> { val isEnabled = p1 as Boolean; NavHostFragment.findNavController(target as SettingsFragmentV2).navigate(SettingsToLanguageAction(isEnabled)); Unit }
            7 -> { val enabled = p1 as androidx.collection.ArrayMap<*, *>; (target as LogoutUserUseCase).execute(enabled); Unit }
            // Returns true only when the permission is granted (checkSelfPermission gives 0); any other
            // result is false.
            8 -> { val permission = p1 as String; androidx.core.content.ContextCompat.checkSelfPermission(target as Context, permission) == 0 }
            // The identity check stops a collection that contains itself from recursing when
            // turned into text; that element prints as the placeholder instead.
            9 -> { if (p1 === (target as kotlin.collections.AbstractCollection<*>)) "(this Collection)" else p1.toString() }
            10 -> {
                val entry = p1 as Map.Entry<*, *>
                val selfMap = target as kotlin.collections.AbstractMap<*, *>
                val sb = StringBuilder()
                // Key and value are checked separately, so an entry with key "a" whose value is
                // the map itself renders as a=(this Map).
                if (entry.key === selfMap) sb.append("(this Map)") else sb.append(entry.key.toString())
                sb.append('=')
                if (entry.value === selfMap) sb.append("(this Map)") else sb.append(entry.value.toString())
                sb.toString()
            }
            // True when the two keys differ; equal keys give false.
            11 -> { val otherSavedState = p1 as ScrollBoundsInfo; val state = target as ScrollBoundsInfo; otherSavedState.key() != state.key() }
            12 -> { val navEntry = p1 as androidx.navigation.NavBackStackEntry; C9.b_2(2, target as androidx.navigation.fragment.FragmentNavigator, navEntry) }
            // The clicked article travels inside the navigation action that the adapter's event
            // dispatcher sends.
            13 -> { val newsUi = p1 as NewsUI; val adapter = target as NewsAdapter; val navController = adapter.navigationEvents; navController.dispatch(ActionNewsFragmentToNewsDetailsFragment(newsUi)); Unit }
            14 -> {
                // NewsDetailsDialogFragment gallery click: opens the gallery at the cover image
                p1 as View
                val fragment = target as NewsDetailsDialogFragment
                val newsUi = fragment.newsArticle
                // An article with no gallery images ignores the click. Otherwise the position is
                // looked up from the cover image within imagesToGallery, and that same list is
                // passed with it.
                if (newsUi.galleryImages.isNotEmpty()) {
                    val position = fragment.imagesToGallery.indexOf(fragment.newsArticle.coverImage)
                    val navController = NavHostFragment.findNavController(fragment)
                    navController.navigate(ActionNewsDetailsFragmentToGallery(position, fragment.imagesToGallery))
                }
                Unit
            }
            // The Long argument goes straight to selectNews on the fragment's view model.
            15 -> { val galleryId = p1 as Long; val adapter = target as NewsFragment; adapter.newsViewModel.selectNews(galleryId); Unit }
            // Clicks are forwarded to onClick only while clickable is true; otherwise they are
            // dropped.
            16 -> { val attachment = p1 as AttachmentUI; val viewModel = target as AttachmentClickHandler; if (viewModel.clickable) viewModel.onClick.invoke(attachment); Unit }
            17 -> {
                // Starts one load job per index of the current range
                val files = p1 as List<*>?
                val viewModel = target as MediaItemsViewModel
                // If either range bound is null the branch returns at once and starts no jobs.
                val startIndex = viewModel.rangeStart.d() as Int? ?: return Unit
                val endIndex = viewModel.rangeEnd.d() as Int? ?: return Unit
                // The range is inclusive: start 2 and end 4 start jobs for 2, 3 and 4, while a
                // start above the end starts none.
                for (i in startIndex..endIndex) {
                    val coroutineScope = viewModel.viewModelScope
                    // The list is asserted non-null here, so it must be present whenever both
                    // bounds are set and the range is not empty.
                    coroutineScope.launch(kotlinx.coroutines.Dispatchers.IO, block = ItemLoadJob(viewModel, files!!, i, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                }
                Unit
            }
            18 -> {
                val index = p1 as Int
                val list = target as Su.f_2
                // Builds "name: value" from the entries at the same index of e and f; an index
                // outside either throws.
                list.e[index] + ": " + list.f[index].a()
            }
            19 -> {
                val context = p1 as Context
                // A new PlayerView is made on every call and given the target as its player, which
                // may be null.
                val playerView = PlayerView(context)
                playerView.setPlayer(target as androidx.media3.common.Player?)
                playerView
            }
            20 -> {
                p1 as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
                target as Uu.K_2
                Unit
            }
            21 -> {
                val valueIndex = p1 as Int
                val s = target as Uu.N_2
                s.e[valueIndex] + ": " + s.h(valueIndex).a()
            }
            22 -> {
                val eventData = p1 as ContactsSectionItemUI
                val event = target as RemoveContactForGroup
                val eventId = event.item.contact?.userId
                // A row with no contact compares null against the removed contact's userId.
                eventId == (eventData.contact?.userId)
            }
            23 -> {
                val eventData = p1 as ContactsSectionItemUI
                val eventId = eventData.contact?.userId
                val event = target as SelectContact
                // Same userId match as above, used for a selected contact instead of a removed
                // one.
                eventId == event.item?.contact?.userId
            }
            24 -> { val attachments = p1 as List<*>; val viewModel = target as ListScreenState; viewModel.itemsState.setValue(attachments); Unit }
            25 -> {
                val webView = p1 as WebView
                val branelorAttachmentInstance = target as BranelorAttachment?
                val documentUrl = branelorAttachmentInstance?.attachment?.assetUrl
                // A missing attachment or asset address becomes the empty string, so encoding
                // always has input.
                val safeUrl = documentUrl ?: ""
                val encodedUrl_ = try {
                    // Form-encodes the address as UTF-8 so it fits in a query parameter, for
                    // example "a b/c" becomes "a+b%2Fc".
                    URLEncoder.encode(safeUrl, StandardCharsets.UTF_8.name())
                } catch (e2: UnsupportedEncodingException) {
                    e2.printStackTrace()
                    // If encoding fails, the raw address is used as is.
                    safeUrl
                }
                // The document opens in an embedded viewer page, and the encoded address goes in
                // as its url parameter.
                webView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + encodedUrl_)
                Unit
            }
            // The string argument becomes the userId of the navigation arguments.
            26 -> { val targetString = p1 as String; val adapter = NavHostFragment.findNavController(target as MediaFilesListFragment); adapter.navigate(UserMetadataNavAction(UserMetadataNavArgs(userId = targetString))); Unit }
            // The callback runs only when the argument is true and the target is non-null.
            27 -> { val permissionGranted = p1 as Boolean; if (permissionGranted) { val adapter = target as androidx.activity.result.ActivityResultLauncher<Unit>?; adapter?.launch(Unit) }; Unit }
            // Appends without checking, so duplicate names are kept.
            28 -> { val className_ = p1 as String; (target as ArrayList<String>).add(className_); Unit }
            else -> { with(p1 as androidx.compose.ui.layout.Placeable.PlacementScope) { (target as androidx.compose.ui.layout.Placeable).place(0, 0) }; Unit }
        }
    }
}
