/*
 * Runs many small one-argument callbacks through a single Function1 whose invoke branches on the
 * integer tag set at construction. Each branch casts the captured value and the argument to the
 * types it expects. Callers build an instance from a tag and a captured object and pass it
 * wherever a one-argument lambda is wanted, so each call runs only the branch for that tag. The
 * branches cover matching and mapping data, view layout and visibility, WebView setup and loading,
 * navigation, search filters for paged form lists, and view-model events. The extension members
 * after the class supply the properties and functions that several branches read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.actions

import kotlin.jvm.internal.Ref

import app.dispatch.CoroutineLauncher

import app.ui.bindings.BlurComposeBinding


import kotlin.collections.collectionSizeOrDefault

import androidx.navigation.NavController

import androidx.compose.ui.layout.ContentScale as DefaultAction

import gestures.OffsetState

import androidx.compose.ui.text.AnnotatedString.Builder as AnnotatedStringBuilder

import android.text.SpannableStringBuilder
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.binding.ScreenBinding
import activitybinding.ActivityImageEditorBinding


import com.branelor.chat.ui.MessagesThreadFragment
import com.branelor.chat.ui.senderbox.SenderCenterBox
import com.branelor.core.ui.customviews.PermissionEmbedded
import com.branelor.core.ui.customviews.TimeAgo
import com.branelor.forms.ui.RoomsCompleteFormsFragment
import com.branelor.forms.ui.RoomsPendingFormsFragment
import com.branelor.global.messages.ui.pinnedmessages.PinnedMessagesFragment
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs
import com.branelor.selectionbottomdialog.SelectionBottomSheetDialog
import com.bumptech.glide.RequestBuilder
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText

import scheduling.ScheduleUpdateRequest

import kotlin.reflect.KTypeProjection as TypeProjection

import io.getstream.chat.android.client.api2.model.response.ChannelResponse
import io.getstream.chat.android.client.api2.model.response.QueryChannelsResponse
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

import java.util.ArrayList

import app.chat.thread.SendMessageAction

import app.message.formatting.MessageTextFormatter

import threaditems.ScaleViewHolder
import itembinding.ItemBinding

import pinnedmessages.ActionPinnedMessagesFragmentToUserMetadataFragment

import schools.SchoolOption
import school.model.School

import channelmapping.OptionClickListener

import app.oblevel.ChannelInfoViewModel
import oblevel.ToggleEvent

import app.forms2.PendingFormsViewModel

import feed.FeedAdapter
import feed.FeedItemTask
import feed.LiveFeedViewModel

import androidx.compose.ui.layout.ContentScale as AuthResultEvent

import androidx.lifecycle.MutableLiveData as ObservableValue

import androidx.compose.animation.core.Animatable as GetClassesListUseCase

import com.google.accompanist.web.WebContent.NavigatorOnly as AnswerTextWatcher
import com.google.accompanist.web.WebContent.Data as HtmlContent
import com.google.accompanist.web.WebViewState as MemberAddedState
import com.google.accompanist.web.WebContent.Url as UrlContent

import app.classwork.ui.AssignmentViewHolder
import app.classwork.ui.ClassworkListViewModel

import androidx.constraintlayout.widget.ConstraintSet as ConstraintBuilder
import androidx.constraintlayout.widget.ConstraintSet as ConstraintSide

import cache.CacheKey
import callbacks.ValueCallback
import lists.IndexedItems
import encoding.UrlEncoding
import io.getstream.result.Error as AttachmentState
import imageeditor.ImageItem
import permissions.PermissionsBinding
import geometry.PackedCoordinates
import com.bumptech.glide.request.BaseRequestOptions as RequestOptionsBase
import transforms.TransformValue
import dragging.DragHandler
import app.webview.DownloadListenerAdapter
import app.model.NamedKey
import unread.ClassworkUnread
import badge.ContactsTabType
import channels.ChannelDetails
import state.LoadedState
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import androidx.lifecycle.viewModelScope

// One Function1 for several lambdas; B picks the body, C is the captured value.
// R8 had placed it in kotlin.jvm.internal; it lives here beside the app's other merged lambdas, as the test host loads kotlin.* classes
// outside its sandbox (where its casts to app and Android classes fail).
class a_2(@JvmField val C: Any?, @JvmField val B: Int) : Function1<Any?, Any?> {

    /**
     * Always yields tag 1, and of its three arguments only the formatter is captured.
     */
    constructor(formatter: MessageTextFormatter, message: Message, user: User) : this(formatter, 1)

    override fun invoke(arg: Any?): Any? {
        // A tag with no matching number, whether above 28 or negative, falls to the else branch. A
        // captured value or argument of the wrong type for its tag throws ClassCastException at
        // the cast.
        return when (B) {
            // Returns the projection's string form, so this branch yields a String rather than
            // Unit.
            0 -> (arg as TypeProjection).toString()
            1 -> {
                arg as AnnotatedStringBuilder
                C as MessageTextFormatter
                Unit
            }
            // pins the views of the item to the end of the container
            2 -> {
                val constraintSet = arg as ConstraintBuilder
                val itemBinding = (C as ScaleViewHolder).binding

                // Cloning from the live container keeps the constraints of every other child. Only
                // the three views below are rebuilt, and applyTo writes the whole set back to the
                // container.
                constraintSet.clone(itemBinding.container as ConstraintLayout)

                val side = ConstraintSide.START
                // clear drops every constraint the view had, so after the next connect the end
                // link is the view's only constraint.
                constraintSet.clear((itemBinding.image as ImageView).id)
                constraintSet.connect((itemBinding.image as ImageView).id, 7, 0, 7)
                val secondImage: View = itemBinding.secondImage as ImageView
                constraintSet.clear(secondImage.id)
                constraintSet.connect(secondImage.id, 7, 0, 7)
                val timeAgo: View = itemBinding.timeAgo as TimeAgo
                constraintSet.clear(timeAgo.id)
                constraintSet.connect(timeAgo.id, 7, 0, 7)

                constraintSet.applyTo(itemBinding.container as ConstraintLayout)
                Unit
            }
            // opens the user metadata screen for the given user id
            3 -> {
                // The argument is the user id. Navigation goes through the fragment's
                // NavController, so this must run while the fragment is hosted in a NavHost.
                val it = arg as String
                NavHostFragment.findNavController(C as PinnedMessagesFragment).navigate(ActionPinnedMessagesFragmentToUserMetadataFragment(UserMetadataNavArgs(userId = it)))
                Unit
            }
            4 -> {
                val it = arg as CacheKey
                // The shared counter is read and then incremented on each call, so two items with
                // cache key "a" give "0:a" and then "1:a". The IntRef is the same object for every
                // call on this instance.
                val ref = C as Ref.IntRef
                "${ref.element++}:${it.cacheKey}"
            }
            // Calls the callback only for its side effect and returns the argument unchanged.
            5 -> {
                (C as ValueCallback).invoke(arg)
                arg
            }
            6 -> {
                val it = arg as School

                // Acts as a predicate: it is true when the school's id equals the id of the
                // option's school.
                it.schoolId == (C as SchoolOption).school.schoolId
            }
            7 -> {
                val it = arg as School

                // Runs the same id test against a School captured directly.
                it.schoolId == (C as School).schoolId
            }
            8 -> {
                val response = arg as QueryChannelsResponse
                val channels = response.channels
                // Allocates room for the channel count, and collectionSizeOrDefault gives 10 for
                // an iterable that is not a collection. Each response is mapped by the listener in
                // order, so the result keeps the response's order and size.
                val list = ArrayList<Any?>(channels.collectionSizeOrDefault(10))
                for (channelResponse: ChannelResponse in channels) {
                    list.add((C as OptionClickListener).mapChannel(channelResponse))
                }
                list
            }
            9 -> { val pos = arg as Int; (C as IndexedItems).itemAt(pos) }
            10 -> {
                val it = arg as Boolean
                // Wraps the new toggle value in a ToggleEvent for the view model's single event
                // entry.
                val event = ToggleEvent(it)
                (C as ChannelInfoViewModel).onEvent(event)
                Unit
            }
            // percent-encodes one byte, spaces become %20
            11 -> {
                val byte = arg as Byte
                // After the space test, allowed and reserved bytes are copied as characters, and
                // every other byte goes through percentEncode. Every call appends to the same
                // captured builder, so a caller feeds the bytes one by one and reads the builder
                // afterwards.
                if (byte == 32.toByte()) {
                    (C as StringBuilder).append("%20")
                }
                else if (byte in UrlEncoding.allowedBytes || byte in UrlEncoding.reservedBytes) {
                    (C as StringBuilder).append(byte.toChar())
                }
                else {
                    (C as StringBuilder).append(UrlEncoding.percentEncode(byte))
                }
                Unit
            }
            12 -> {
                val it = arg as String
                val listener = (C as SenderCenterBox).senderListener
                // Nothing is sent when the box has no listener. Otherwise the listener is cast to
                // the thread fragment, and the text goes to its view model as a SendMessageAction.
                if (listener != null) {
                    val fragment = listener as MessagesThreadFragment
                    fragment.viewModel.onAction(SendMessageAction(it))
                }
                Unit
            }
            // an empty query clears the filter; the source reloads only when the query changed
            13 -> {
                val it = arg as String
                val viewModel = (C as RoomsCompleteFormsFragment).viewModelLazy.value as PendingFormsViewModel
                // ifEmpty turns "" into null, so clearing the field when no query is set counts as
                // no change and does not reload.
                val query = it.ifEmpty { null }
                val factory = viewModel.sourceFactory
                // Typing "ab" twice sets the query and invalidates only once. Invalidating the
                // current source, when one exists, is what starts the reload with the new query.
                if (factory.query != query) {
                    factory.query = query
                    factory.source?.invalidate()
                }
                Unit
            }
            14 -> {
                val it = arg as String
                // Does the same as tag 13 but for the pending forms fragment. Both tags resolve a
                // PendingFormsViewModel.
                val viewModel = (C as RoomsPendingFormsFragment).viewModelLazy.value as PendingFormsViewModel
                val query = it.ifEmpty { null }
                val factory = viewModel.sourceFactory
                if (factory.query != query) {
                    factory.query = query
                    factory.source?.invalidate()
                }
                Unit
            }
            15 -> {
                // Returns a copy of the attachment whose upload state is Failed and carries this
                // error. The captured attachment keeps its old state.
                val updateState = arg as AttachmentState
                (C as Attachment).copy(uploadState = Attachment.UploadState.Failed(updateState))
            }
            16 -> {
                // A null image leaves the field untouched. Otherwise the field's text is replaced
                // with the image's alt text.
                val it = arg as ImageItem?
                if (it != null) {
                    (C as ActivityImageEditorBinding).tieAltText.text = SpannableStringBuilder(it.altText)
                }
                Unit
            }
            17 -> {
                val it = arg as Long
                // Runs FeedItemTask for the given item id in the view model's scope, so clearing
                // the view model cancels the work.
                val viewModel: LiveFeedViewModel = (C as FeedAdapter).viewModel
                // mask 3 keeps the default context and start
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, FeedItemTask(viewModel, it, null), 3)
                Unit
            }
            18 -> {
                // With a count of 2 the settings button is shown and the first resource id is used
                // as the subtitle. With 1 or 0 the button is hidden and the fallback id is used.
                val permissionCount = arg as Int
                val permissionEmbedded = (C as PermissionsBinding).permissionEmbedded as PermissionEmbedded
                permissionEmbedded.setSettingsButtonVisibility(permissionCount > 1)
                val subtitle: Int? = if (permissionCount > 1) 2132018067 else null
                permissionEmbedded.setSubtitle(subtitle ?: 2132018134)
                Unit
            }
            19 -> {
                // With 6 items the see-more view is shown. With 5 or fewer it is set to GONE, so
                // it takes no layout space.
                val count = arg as Int
                ((C as ScreenBinding).tvSeeMore as TextView).visibility = if (count > 5) View.VISIBLE else View.GONE
                Unit
            }
            20 -> {
                // A packed value of 0x0000000300000004 passes 3 to the update, and the low half is
                // ignored.
                val packed = arg as PackedCoordinates
                // high 32 bits of the packed value
                val high = (packed.packedValue shr 32).toInt()
                (C as ScheduleUpdateRequest).update(high)
                Unit
            }
            21 -> {
                var builder: RequestOptionsBase<*> = arg as RequestBuilder<*>
                val defaultAction: DefaultAction = ContentScale.Crop
                // The downsample option is set only when the captured scale equals
                // ContentScale.Crop. Any other scale returns the builder unchanged. The result of
                // set is cast back to RequestBuilder so that it stays chainable.
                if ((C as AuthResultEvent) == defaultAction) {
                    val updated = builder.set(DownsampleStrategy.OPTION, TransformValue())
                    builder = updated!! as RequestBuilder<*>
                }
                builder
            }
            // Adds the drag delta to the current offset, so an offset of 10f and a delta of -3f
            // give 7f.
            22 -> { val p = arg as Float; val state = (C as DragHandler).offsetState as OffsetState; state.updateOffset(state.offsetValue.floatValue() + p); Unit }
            // Copies the animation's current value into the offset state, so the offset matches
            // the animation each time this runs.
            23 -> { val d = arg as GetClassesListUseCase<Float, androidx.compose.animation.core.AnimationVector1D>; val value = (d.valueState.value as Number).toFloat(); (C as OffsetState).updateOffset(value); Unit }
            // setValue must be called on the main thread, so this callback may only be invoked
            // there.
            24 -> { (C as ObservableValue<Any?>).setValue(arg); Unit }
            25 -> {
                val it = arg as WebView
                // Turns on JavaScript, DOM storage and pinch zoom, and hides the on-screen zoom
                // buttons.
                it.settings.apply {
                    javaScriptEnabled = true
                    builtInZoomControls = true
                    displayZoomControls = false
                    domStorageEnabled = true
                }
                // Downloads are passed to the captured two-argument function through the adapter.
                val function2 = DownloadListenerAdapter(C as Function2<*, *, *>, 2)
                it.isVerticalScrollBarEnabled = false
                it.setDownloadListener(function2)
                it.onResume()
                // resumeTimers applies to every WebView in the process, not only this one.
                it.resumeTimers()
                Unit
            }
            // reports the selection, then closes the dialog or disables its done button
            26 -> {
                // A null list throws here. An empty list calls onClearSelection if it is set.
                // Otherwise only the first item goes to onSingleSelection.
                val it = (arg as List<*>?)!!
                @Suppress("UNCHECKED_CAST")
                val dialog = C as SelectionBottomSheetDialog
                if (it.isEmpty()) {
                    dialog.onClearSelection?.invoke()
                }
                else {
                    dialog.onSingleSelection.invoke(it.first() as NamedKey)
                }
                // Converts the selection to NamedKey for onMultiSelection. onSelectionChanged then
                // receives the initial items first and the new selection second.
                val selected = ArrayList<NamedKey>(it.collectionSizeOrDefault(10))
                for (item in it) {
                    selected.add(item as NamedKey)
                }
                dialog.onMultiSelection.invoke(selected)
                val initialItems = dialog.initSelectedItems.asIterable()
                val initial = ArrayList<NamedKey>(initialItems.collectionSizeOrDefault(10))
                for (item in initialItems) {
                    initial.add(item as NamedKey)
                }
                dialog.onSelectionChanged.invoke(initial, selected)
                // When keepOpenOnDone is false the dialog is dismissed. When it is true the dialog
                // stays open, and its done button is disabled and relabelled from a string
                // resource.
                if (!dialog.selectionArgs().keepOpenOnDone) {
                    dialog.dismiss()
                }
                else  {
                    (dialog.doneBinding.contentView as MaterialButton).let { button ->
                        button.isClickable = false
                        button.isEnabled = false
                        button.text = dialog.requireContext().getString(2132018162)
                    }
                }
                Unit
            }
            27 -> {
                val it = arg as WebView
                // Loads the content according to its kind: a URL with extra headers, inline data
                // with a base URL, or a POST body. NavigatorOnly loads nothing.
                val value = (C as MemberAddedState).content
                when (value) {
                    is UrlContent -> it.loadUrl(value.url, value.additionalHttpHeaders)
                    is HtmlContent -> it.loadDataWithBaseURL(value.baseUrl, value.data, value.mimeType, value.encoding, value.historyUrl)
                    is AnswerTextWatcher -> Unit
                    is com.google.accompanist.web.WebContent.Post -> it.postUrl(value.url, value.postData)
                }
                Unit
            }
            // A length of 3 shows see more, and a length of 2 or less hides it.
            28 -> { val length = arg as Int; (C as AssignmentViewHolder).binding.tvSeeMore.visibility = if (length > 2) View.VISIBLE else View.GONE; Unit }
            // forwards classwork unread updates of the selected channel
            else -> {
                val it = arg as ClassworkUnread?
                if (it != null) {
                    val viewModel = C as ClassworkListViewModel
                    // The cast assumes the selected channel is in a loaded state. An unread change
                    // passes only if it names that channel and the classwork tab.
                    val channelId = ((viewModel.repository.selectedChannel.value as LoadedState).data as ChannelDetails).channelId
                    if (it.channelId == channelId && it.type == ContactsTabType.CLASSWORK) {
                        viewModel.unreadUpdates.update(it)
                    }
                }
                Unit
            }
        }
    }
}

/** The animated value as a State (case 23 reads its current value). */
internal val androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>.valueState: androidx.compose.runtime.State<Float>
    get() = asState()

/** The sender box's listener (case 12: the thread fragment that sends the typed text). */
internal val SenderCenterBox.senderListener: attachments.OptionClickListener? get() = listener

/** Case 12 hands the send action to the thread's view model. */
internal fun app.chat.thread.ChatThreadViewModel.onAction(action: app.ui.action.UiAction) = handleAction(action)

/** The assignment row's "see more" toggle (case 28: shown when the instructions run past two lines). */
internal val app.classwork.databinding.ItemAssignmentBinding.tvSeeMore: TextView get() = tvShowMore

/** The forms lists' view model (cases 13 and 14), the instance the fragment's viewModels() holds. */
internal val RoomsCompleteFormsFragment.viewModelLazy: Lazy<PendingFormsViewModel>
    get() = lazy { androidx.lifecycle.ViewModelProvider(this)[PendingFormsViewModel::class.java] }

/**
 * Resolves the view model the same way as for the complete forms fragment. ViewModelProvider
 * returns the instance kept in this fragment's store, so repeated reads give the same view model.
 */
internal val RoomsPendingFormsFragment.viewModelLazy: Lazy<PendingFormsViewModel>
    get() = lazy { androidx.lifecycle.ViewModelProvider(this)[PendingFormsViewModel::class.java] }

/** The forms search text (cases 13 and 14): the loader sends it as formId. */
internal var app.forms3.FormsStateBuilder.query: String?
    get() = formId
    set(value) { formId = value }

/** The "see more" button under the list (case 19): variant 5's first view. */
internal val ScreenBinding.tvSeeMore: View get() = firstView

/** The class the classwork list shows (the else branch), as a loaded state. */
internal class SelectedClass(@JvmField val selectedChannel: kotlinx.coroutines.flow.StateFlow<Any?>)

/**
 * Wraps the current class details in a LoadedState, using an empty ChannelDetails when none are
 * loaded. A new flow is built on each read.
 */
internal val ClassworkListViewModel.repository: SelectedClass
    get() = SelectedClass(kotlinx.coroutines.flow.MutableStateFlow(LoadedState(classDetails.value ?: ChannelDetails())))

/** An unread change of the selected class's classwork tab refreshes the classwork badge. */
internal class ClassworkUnreadUpdates(private val viewModel: ClassworkListViewModel) {
    // Refreshes the badge whatever the unread change holds. The channel and tab checks happen in
    // the else branch before this call.
    fun update(@Suppress("UNUSED_PARAMETER") unread: ClassworkUnread) = viewModel.refreshClassworkBadge()
}

/**
 * Each read returns a new wrapper that holds nothing but the view model.
 */
internal val ClassworkListViewModel.unreadUpdates: ClassworkUnreadUpdates get() = ClassworkUnreadUpdates(this)
