/*
 * Packs many unrelated two-argument callbacks into one Function2 class. The kind chosen at
 * construction picks a branch in invoke, and receiver supplies the object that branch acts on.
 * Arguments arrive untyped and each branch casts them, so a caller must pair a kind with a
 * receiver and arguments of the matching types. The branches render Compose content, forward
 * upload progress, check flow emission contexts, copy HTTP headers, drive drag-to-reorder
 * scrolling, show snackbars and navigate between screens. Kind 17 calls another instance of this
 * class for each header it passes on, so header copying chains two instances.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR", "OPT_IN_USAGE_ERROR")
package app.actions

import app.actions.dispatch.a
import app.actions.dispatch.b
import app.actions.dispatch.d
import app.actions.dispatch.e
import app.actions.dispatch.f
import app.actions.dispatch.g
import app.actions.dispatch.h
import app.actions.dispatch.i
import app.actions.dispatch.I
import app.actions.dispatch.setValue
import Nv.a
import Nv.b
import Nv.c
import Nv.d
import Nv.e
import Nv.f
import Nv.g
import Nv.h
import Nv.i
import Nv.k
import Nv.l
import Nv.m
import Nv.o
import Nv.p
import Nv.C

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import cardmodels.CardState
import cards.CardViews
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.chat.ui.MessagesListFragment
import com.branelor.chat.ui.MessagesThreadFragment
import com.branelor.classwork.ui.ClassworkListFragment
import com.branelor.global.messages.ui.contacts.QuickContactsFragment
import com.branelor.global.messages.ui.usermetadata.SharedRoomsFragment
import com.branelor.global.messages.ui.usermetadata.UserMetadataFragment
import com.branelor.media.formsv2.details.FormV2DetailsFragment
import com.branelor.media.settings.ui.SettingsFragmentV2
import com.google.android.gms.internal.measurement.D1_2
import androidx.navigation.fragment.NavHostFragment
import contacts.OpenChannelDirections
import contacts.OpenUserDirections
import formbinding.FormsBinding
import forms.StoreOtpEmail
import ids.IdChecks
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.ReactionSortingByFirstReactionAt
import lists.ListModel
import panels.PanelState
import requests.RequestEvent
import requests.RequestHandler
import sectionmodels.SectionModel
import sections.SectionViews
import sh.calvin.reorderable.ReorderableCollectionItemScope
import sheetmodels.SheetModel
import sheets.SheetViews
import snackbars.Snackbars
import tabs.TabItem
import uploads.UploadProgressListener
import web.WebPageArgs
import web.WebPageModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * Two-argument callback whose behaviour is chosen by [kind]; [receiver] is the captured object.
 */
class DispatchLambda(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    // The first argument is not used.
    constructor(arity: Int, kind: Int, receiver: Any?) : this(receiver, kind)

    /**
     * Each branch casts its receiver and arguments to the types it expects, so a mismatched kind,
     * receiver or argument fails with ClassCastException, or NullPointerException when a null is
     * cast to a non-null type. Kinds 3, 7, 8, 16 and 23 return a value, and every other branch
     * returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        val target = receiver
        return when (kind) {
            // Kinds 0, 2, 5, 13, 14, 15 and 22 render a composable with the Composer passed as the
            // first argument and ignore the second. The number given to updateChangedFlags becomes
            // the changed-flags value handed to that composable.
            0 -> {
                val composer = first as androidx.compose.runtime.Composer
                PanelViews.Panel(target as PanelState, composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            // The Float is passed on unchanged, with no range check here.
            1 -> {
                val attachment = first as Attachment
                val progress = second as Float
                (target as UploadProgressListener).onProgress(attachment, progress)
                Unit
            }
            2 -> {
                val composer = first as androidx.compose.runtime.Composer
                (target as MediaGalleryPreviewActivity).F(composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            3 -> {
                // Checks that a flow emission happens from the collecting coroutine.
                var count = first as Int
                // Takes the running count and one context element and returns the updated count,
                // so it can be folded over the emission's context one element at a time.
                val element = second as CoroutineContext.Element
                val key = element.key
                // Looks up the element with the same key in the collector's own context, which may
                // be null when the collector lacks that key.
                val collectElement = (target as kotlinx.coroutines.flow.internal.SafeCollector<*>).collectContext[key]
                // For the Job element, the emission job must be the collector's job or reach it
                // only through ScopeCoroutine parents. A ScopeCoroutine whose parentHandle leads
                // to the collecting job passes. A plain job from another coroutine stops the walk
                // at itself, differs from collectJob and throws.
                if (key === kotlinx.coroutines.Job.Key) {
                    val collectJob = collectElement as kotlinx.coroutines.Job?
                    var emissionParent: kotlinx.coroutines.Job? = element as kotlinx.coroutines.Job
                    while (true) {
                        if (emissionParent == null) {
                            break
                        }
                        if (emissionParent === collectJob || emissionParent !is kotlinx.coroutines.internal.ScopeCoroutine<*>) {
                            break
                        }
                        val parentHandle = (emissionParent as kotlinx.coroutines.JobSupport).parentHandle
                        emissionParent = parentHandle?.parent
                    }
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParent + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A Job adds to the count only when the collector has a job. With no collector
                    // job, passing requires the walk to end on null, and then nothing is added.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // A non-Job element that differs from the collector's drops the count to
                    // Int.MIN_VALUE. Later increments keep it far below any real count, for
                    // example MIN_VALUE + 3, so one mismatch marks the whole result.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                count
            }
            4 -> {
                // The RequestEvent takes the index first and the array second, the reverse of the
                // argument order.
                val array = first as Array<String>
                val index = second as Int
                (target as RequestHandler).events.post(RequestEvent(index, array))
                Unit
            }
            5 -> {
                val composer = first as androidx.compose.runtime.Composer
                CardViews.Card(target as CardState, composer, androidx.compose.runtime.updateChangedFlags(9))
                Unit
            }
            6 -> {
                val url = first as String
                val currentCode = second as String
                // Replaces every "%en" in the url, case-sensitive, with the current code, so
                // "help/%en/faq" with "de" becomes "help/de/faq". The url and a title read from a
                // string resource go into the bundle for a fixed destination. requireContext
                // throws if the fragment is not attached.
                val fragment: androidx.fragment.app.Fragment = target as SettingsFragmentV2
                val navController = NavHostFragment.findNavController(fragment)
                val localizedUrl = url.replace("%en", currentCode, false)
                val title = fragment.requireContext().getString(2132017775)
                navController.navigate(
                    2131363363,
                    androidx.core.os.bundleOf(Pair("url", localizedUrl), Pair("title", title)),
                    null,
                )
                Unit
            }
            7 -> {
                // Returns the launch intent for the app's own package. The !! throws
                // NullPointerException when the package manager reports none.
                val context = target as Context
                val packageManager = context.packageManager!!
                packageManager.getLaunchIntentForPackage(context.packageName)!!
            }
            8 -> {
                // The first argument is ignored, and the message text is returned as is.
                val message = second as Message
                message.text
            }
            9 -> {
                // Adds the drag to the dragged item, scrolls near the list edges and looks for an item to move to.
                val change = first as androidx.compose.ui.input.pointer.PointerInputChange
                val dragAmount = second as androidx.compose.ui.geometry.Offset
                change.a()
                val state = (target as ReorderableCollectionItemScope).a
                val dragAmountValue = dragAmount.a
                // The new offset is computed from the value stored in state.l and this event's
                // drag amount, then written back. Because it reads and writes the same state,
                // state.l carries the result across events.
                val draggedDelta = androidx.compose.ui.geometry.Offset.h((state.l.value as androidx.compose.ui.geometry.Offset).a, dragAmountValue)
                state.l.value = androidx.compose.ui.geometry.Offset(draggedDelta)
                val draggingItem = state.d()
                // When state.d() returns null, nothing else runs, so the event only updates
                // state.l.
                if (draggingItem != null) {
                    val itemDelta = state.h(state.e())
                    state.i(itemDelta)
                    // itemOffset is a packed Long: the high 32 bits hold x and the low 32 bits
                    // hold y. They are split here and rebuilt by q_2.b. For example,
                    // 0x0000000A00000014 gives x 10 and y 20.
                    val itemOffset = draggingItem.b()
                    val dragStart = androidx.compose.ui.geometry.Offset.h(
                        kotlin.reflect.jvm.internal.impl.resolve.scopes.q_2.b(
                            (itemOffset shr 32).toInt(),
                            (itemOffset and 0xffffffffL).toInt(),
                        ),
                        itemDelta,
                    )
                    // dragStart and dragEnd are opposite corners of the dragged item. The end adds
                    // one size component to each start coordinate, so a start of (10, 20) with
                    // components 100 and 40 gives (110, 60).
                    val itemSize = ku.a_2.j(draggingItem.c())
                    val startX = androidx.compose.ui.geometry.Offset.e(dragStart)
                    val endX = androidx.compose.ui.geometry.Size.d(itemSize) + startX
                    val startY = androidx.compose.ui.geometry.Offset.f(dragStart)
                    val dragEnd = kotlin.reflect.jvm.internal.impl.resolve.scopes.q_2.b(endX, androidx.compose.ui.geometry.Size.b(itemSize) + startY)
                    val listState = state.a
                    val layoutInfo = listState.a()
                    val padding = state.e
                    val orientation = layoutInfo.i()
                    val reverseLayout = (layoutInfo.C as androidx.compose.foundation.lazy.LazyListLayoutInfo).o
                    // Takes the padding along the scroll axis: ordinal 0 uses padding.c and d, and
                    // ordinal 1 uses padding.a and b. A reversed layout swaps the two values
                    // before the bounds are computed.
                    var mainAxisPadding = when (orientation.ordinal) {
                        0 -> Nv.b_2(padding.c, padding.d)
                        1 -> Nv.b_2(padding.a, padding.b)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (reverseLayout) {
                        mainAxisPadding = Nv.b_2(mainAxisPadding.b, mainAxisPadding.a)
                    }
                    val bounds = layoutInfo.k(mainAxisPadding)
                    // fromEnd is true for a reversed layout, or for a horizontal list in
                    // right-to-left direction. It decides whether the edge check starts from
                    // dragEnd or dragStart, each combined with state.p.
                    val fromEnd = if ((listState.a().C as androidx.compose.foundation.lazy.LazyListLayoutInfo).o) {
                        true
                    } else {
                        state.g == androidx.compose.ui.unit.LayoutDirection.Rtl && state.f() == androidx.compose.foundation.gestures.Orientation.Horizontal
                    }
                    val edge = if (fromEnd) {
                        androidx.compose.ui.geometry.Offset.g(dragEnd, state.p)
                    } else {
                        androidx.compose.ui.geometry.Offset.h(dragStart, state.p)
                    }
                    // The checked point is shifted by the negated list l value along state.f().
                    // spaceBefore and spaceAfter are then its main-axis distances to the two ends
                    // of bounds, each passed through D1_2.i0 with 0.0f.
                    val paddingShift = android.support.v4.media.session.b_2.w(state.f(), -(listState.a().C as androidx.compose.foundation.lazy.LazyListLayoutInfo).l)
                    val checkedPoint = androidx.compose.ui.geometry.Offset.h(
                        edge,
                        kotlin.reflect.jvm.internal.impl.resolve.scopes.q_2.b(
                            (paddingShift shr 32).toInt(),
                            (paddingShift and 0xffffffffL).toInt(),
                        ),
                    )
                    val spaceBefore = D1_2.i0(
                        android.support.v4.media.session.b_2.C(checkedPoint, state.f()) - bounds.a,
                        0.0f,
                    )
                    val mainAxisPosition = android.support.v4.media.session.b_2.C(checkedPoint, state.f())
                    val spaceAfter = D1_2.i0(bounds.b - mainAxisPosition, 0.0f)
                    val threshold = state.d
                    val scroller = state.f
                    // Auto-scroll starts when a gap falls below state.d. Its speed is (1 -
                    // clamp((gap + threshold) / (2 * threshold), 0, 1)) * 10. With threshold 100,
                    // a gap of 50 gives 150 / 200 = 0.75 and a speed of 2.5, and a gap of 0 gives
                    // 5. The backward check wins when both gaps are small.
                    val scrolling = if (spaceBefore < threshold) {
                        scroller.b(
                            Nv.D_2.BACKWARD,
                            (1 - ((spaceBefore + threshold) / (threshold * 2)).coerceIn(0.0f, 1.0f)) * 10,
                            Nv.n_2(state, 2),
                            Nv.u_2(state, null),
                        )
                    } else if (spaceAfter < threshold) {
                        scroller.b(
                            Nv.D_2.FORWARD,
                            (1 - ((spaceAfter + threshold) / (threshold * 2)).coerceIn(0.0f, 1.0f)) * 10,
                            Nv.n_2(state, 3),
                            Nv.v_2(state, null),
                        )
                    } else {
                        // When neither edge is near, a coroutine is launched on scroller.b and
                        // scrolling is false, which allows the move search below.
                        scroller.b.launch(block = Nv.J_2(scroller, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                        false
                    }
                    val mutex = state.i
                    // tryLock lets only one event at a time search for a move target. An event
                    // that finds the lock held skips the search rather than waiting.
                    if (mutex.tryLock()) {
                        val scrollJob = scroller.d
                        // The search also needs scroller.d to be null or its a() to be false, and
                        // this event must not have started scrolling. mutex.g(null) is reached on
                        // every path that took the lock.
                        if ((scrollJob == null || !scrollJob.a()) && !scrolling) {
                            val targetItem = Nv.B_2.c(
                                state,
                                kotlin.reflect.jvm.internal.impl.resolve.scopes.r_2.a(dragStart, dragEnd),
                                listState.a().m(),
                                null,
                                GroupedLambda(draggingItem, 11),
                                4,
                            )
                            // A found target is moved in a coroutine launched on state.b, which
                            // receives the dragged item, the target and the state.
                            if (targetItem != null) {
                                state.b.launch(block = Nv.t_2(draggingItem, targetItem, state, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                            }
                        }
                        mutex.g(null)
                    }
                }
                Unit
            }
            10 -> {
                // Stores the tab's isSelected flag into the receiver state. The first argument is
                // ignored.
                val tab = second as TabItem
                (target as androidx.compose.runtime.MutableState<Any?>).setValue(tab.isSelected)
                Unit
            }
            11 -> {
                val contactId = first as Int
                val cidRolePair = second as Pair<*, *>
                val fragment = target as QuickContactsFragment
                // IdChecks.isValid chooses the screen. A valid contact id opens the user screen.
                // Otherwise the pair gives the channel id (first) and member role (second), both
                // cast to String.
                if (IdChecks.isValid(contactId)) {
                    NavHostFragment.findNavController(fragment).navigate(OpenUserDirections(contactId))
                } else {
                    val navController = NavHostFragment.findNavController(fragment)
                    val channelId = cidRolePair.first as String
                    val memberRole = cidRolePair.second as String
                    navController.navigate(OpenChannelDirections(channelId, memberRole))
                }
                Unit
            }
            12 -> {
                val bundle = second as Bundle
                // Acts only when "otp_validated" is true, which getBoolean reports as false when
                // the key is missing. A missing email becomes "". refreshForm runs as soon as
                // launch returns, without waiting for the email to be stored.
                val otpValidated = bundle.getBoolean("otp_validated")
                val email = bundle.getString("otp_email") ?: ""
                if (otpValidated) {
                    val fragment = target as FormV2DetailsFragment
                    val viewModel = fragment.viewModel
                    (viewModel.viewModelScope).launch(block = StoreOtpEmail(viewModel, email, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                    fragment.viewModel.refreshForm()
                }
                Unit
            }
            13 -> {
                val composer = first as androidx.compose.runtime.Composer
                SheetViews.Sheet(target as SheetModel, composer, androidx.compose.runtime.updateChangedFlags(7))
                Unit
            }
            14 -> {
                val composer = first as androidx.compose.runtime.Composer
                ListViews.ListPanel(target as ListModel, composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            15 -> {
                val composer = first as androidx.compose.runtime.Composer
                SectionViews.Section(target as SectionModel, composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            16 -> {
                val firstPair = first as Pair<*, *>
                val secondPair = second as Pair<*, *>
                (target as ReactionSortingByFirstReactionAt).compare(firstPair.second as io.getstream.chat.android.models.ReactionGroup, secondPair.second as io.getstream.chat.android.models.ReactionGroup)
            }
            17 -> {
                val key = first as String
                val values = second as List<String>
                // Content-Length and Content-Type are dropped. Keys in fs.j_2.a are forwarded once
                // per value. Other keys are forwarded once with the values joined: ["a", "b"]
                // becomes "a,b", and Cookie ["x=1", "y=2"] becomes "x=1; y=2".
                if ("Content-Length" != key && "Content-Type" != key) {
                    val headerBlock = target as DispatchLambda
                    if (fs.j_2.a.contains(key)) {
                        for (value in values) {
                            headerBlock.invoke(key, value)
                        }
                    } else {
                        headerBlock.invoke(key, values.joinToString(if ("Cookie" == key) "; " else ","))
                    }
                }
                Unit
            }
            18 -> {
                val key = first as String
                val value = second as String
                // Only Content-Length is skipped. addHeader keeps any earlier values under the
                // same name instead of replacing them.
                if (key != "Content-Length") {
                    (target as okhttp3.Request.Builder).addHeader(key, value)
                }
                Unit
            }
            19 -> {
                val bundle = second as Bundle
                // A missing flag reads as false. It is stored on the fragment every time, and the
                // adapter is refreshed only when it is true.
                val newChatCreated = bundle.getBoolean("new_chat_created", false)
                val fragment = target as MessagesListFragment
                fragment.newChatCreated = newChatCreated
                if (newChatCreated) {
                    fragment.adapter.refresh()
                }
                Unit
            }
            20 -> {
                val message = first as String
                val isError = second as Boolean
                // The snackbar is skipped silently when the binding or its root is null.
                val binding = (target as MessagesThreadFragment).binding
                if (binding != null) {
                    val root = binding.root
                    if (root != null) {
                        Snackbars.show(root, message, isError)
                    }
                }
                Unit
            }
            21 -> {
                val requestKey = first as String
                val bundle = second as Bundle
                // Other request keys are ignored. A missing "formMessage" shows an empty snackbar.
                if (requestKey == "formResult") {
                    val formMessage = bundle.getString("formMessage") ?: ""
                    val root = (target as FormsBinding).root
                    Snackbars.show(root, formMessage, false)
                }
                Unit
            }
            22 -> {
                val composer = first as androidx.compose.runtime.Composer
                kotlin.reflect.jvm.internal.impl.resolve.scopes.w_2.d(target as WebPageModel, composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            23 -> {
                val sequence = first as CharSequence
                val startIndex = second as Int
                // Finds the first character from the receiver array at or after startIndex,
                // case-sensitive, and reports it as a one-character match. "a,b;c" with [',', ';']
                // from index 2 gives (3, 1). It returns null when no character is found.
                val index = sequence.indexOfAny(target as CharArray, startIndex, false)
                if (index < 0) {
                    null
                } else {
                    Pair(index, 1)
                }
            }
            24 -> {
                val key = first as String
                val values = second as List<String>
                (target as io.ktor.client.request.HttpRequestBuilder).i.I(key, values)
                Unit
            }
            25 -> {
                val roomId = first as String
                val wardId = second as String?
                val navController = NavHostFragment.findNavController(target as SharedRoomsFragment)
                // Builds a deep link under the custom scheme with authority
                // global_messages_thread_list and roomId as its path. wardId is added as a query
                // parameter only when non-null, so room "42" with ward "7" ends in /42?wardId=7.
                // NavOptions sets no pop-up destination (-1) and four animation resources.
                val builder = Uri.Builder().scheme("thrillshare")
                    .authority("global_messages_thread_list").appendPath(roomId)
                if (wardId != null) {
                    builder.appendQueryParameter("wardId", wardId)
                }
                val uri = builder.build()
                navController.navigate(
                    androidx.navigation.NavDeepLinkRequest(uri, null, null),
                    androidx.navigation.NavOptions(false, false, -1, false, false, 2130771997, 2130771999, 2130771999, 2130771998),
                )
                Unit
            }
            26 -> {
                val roomId = first as String
                val wardId = second as String?
                val navController = NavHostFragment.findNavController(target as UserMetadataFragment)
                // Builds the same deep link and options as kind 25, starting from
                // UserMetadataFragment's nav controller.
                val builder = Uri.Builder().scheme("thrillshare")
                    .authority("global_messages_thread_list").appendPath(roomId)
                if (wardId != null) {
                    builder.appendQueryParameter("wardId", wardId)
                }
                val uri = builder.build()
                navController.navigate(
                    androidx.navigation.NavDeepLinkRequest(uri, null, null),
                    androidx.navigation.NavOptions(false, false, -1, false, false, 2130771997, 2130771999, 2130771999, 2130771998),
                )
                Unit
            }
            27 -> {
                val name = first as String
                val values = second as List<String>
                (target as io.ktor.util.StringValuesBuilder).appendAll(name, values)
                Unit
            }
            28 -> {
                // Finds the nav controller from the ComposeView itself, then navigates to a fixed
                // destination with the title and url in a bundle.
                val url = first as String
                val title = second as String
                val view = target as ComposeView
                val navController = androidx.navigation.Navigation.findNavController(view)
                WebPageArgs(url, title)
                val bundle = Bundle()
                bundle.putString("title", title)
                bundle.putString("url", url)
                navController.navigate(2131363362, bundle, null)
                Unit
            }
            else -> {
                // Every kind not matched above, including negative values and values of 29 or
                // more, lands here. The attachments go into the bundle as an array together with
                // the position, and the download button is always enabled.
                val attachments = first as List<AttachmentUI>
                val position = second as Int
                val navController = NavHostFragment.findNavController(target as ClassworkListFragment)
                val bundle = Bundle()
                bundle.putParcelableArray("attachments", attachments.toTypedArray())
                bundle.putInt("position", position)
                bundle.putBoolean("download_button_enabled", true)
                navController.navigate(2131361976, bundle, null)
                Unit
            }
        }
    }
}
