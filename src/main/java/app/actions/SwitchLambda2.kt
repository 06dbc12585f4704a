/*
 * Runs one of thirty behaviours chosen by switchId, using up to three values captured when the
 * object is built and one input passed to invoke. The behaviours are UI callbacks (slider, tabs,
 * notification toggles, text links, attachment menu, search fields), LazyList and LazyGrid content
 * builders, a lifecycle observer registration, a reorder drop check, a two-adapter database insert
 * and a poll message builder. A caller must pass the captures in the order the chosen case
 * expects. Each case casts its captures and its input to fixed types, so a mismatch throws at call
 * time. Most cases return Unit, but cases 2, 10 and 28 return a value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.actions

import Nv.a
import Nv.b
import Nv.c
import Nv.h
import Nv.l
import Nv.q
import app.actions.switch2.a
import app.actions.switch2.b
import app.actions.switch2.c
import app.actions.switch2.e
import app.actions.switch2.d
import app.actions.switch2.j0
import app.actions.switch2.r
import app.actions.switch2.p
import app.actions.switch2.C
import app.actions.switch2.D

import android.content.Context
import android.widget.Toast
import chat.ContactContentTypes
import chat.ContactsState
import chat.DeleteMessageEvent
import chat.EditMessageEvent
import chat.ReplyMessageEvent
import chat.WardContactContent
import chat.WardHeader
import app.coroutines2.ChannelState
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.chat.ui.MessagesThreadFragment
import com.branelor.chat.ui.models.MessageUI
import com.google.android.gms.internal.measurement.D1_2
import components.DragBounds
import components.FullLineSpan
import contactmodels.Contact
import contactmodels.RelatedContact
import contacts.ContactComposables
import database.ChatDaoImpl
import androidx.compose.runtime.State
import effects.EventObserver
import effects.ObserverDisposable
import extensions.isTrue
import files.AttachmentFilter
import filters.FilterSearchConfig
import gallery.GalleryActions
import gallery.GalleryComposables
import grid.GridItemTypes
import helpers.causeOf
import helpers.searchFiltered
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Poll
import io.getstream.chat.android.models.User
import forms.C0_2
import lists.ListComposables
import modes.ScopedSearch
import notifications.ChannelToggle
import notifications.NotificationContentTypes
import notifications.NotificationGroup
import notifications.NotificationListState
import app.account.NotificationSettingsViewModel
import notifications.OptionToggled
import notifications.QuietHoursUi
import pager.PagedGridItem
import pager.ScrollToPage
import paging.PagedContactItem
import popup.AnchorState
import preferences.NotificationPreference
import reactiondata.ExistingReaction
import reactiondetails.ReactionDetailsArgs
import reactions.ShowReactionDetails
import results.ResultContentTypes
import results.ResultsComposables
import results.ResultsState
import search.PagedRowItem
import search.QuerySubmitted
import search.ScrollToTop
import searching.FilteredSearchTask
import searching.SearchConfig
import searching.SearchTask
import app.messages.SelectAllValues
import settings.NotificationOption
import status.Idle
import tabs.Tab
import tabs.TabSelected
import tabs.TabState
import ui.showSnackbar
import viewmodels.SearchViewModel
import kotlinx.coroutines.launch
import app.actions.navigator.*
import io.getstream.log.Priority
import io.getstream.chat.android.ui.common.state.messages.list.GiphyAction

/**
 * The captures are set once by a constructor and never reassigned. Which captures a case reads,
 * and as which type, depends only on switchId.
 */
class SwitchLambda2 : Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke. Any value other than 0 to 28 falls to the results-list builder
     * in the else branch.
     */
    val switchId: Int
    val firstCapture: Any?
    val secondCapture: Any?
    val thirdCapture: Any?

    constructor(firstCapture: Any?, thirdCapture: androidx.compose.runtime.MutableState<*>, secondCapture: Any?, switchId: Int) {
        // This overload takes the third capture before the second in its parameter list but stores
        // each in the field of the same name, so only the argument names decide which field gets
        // which value.
        this.switchId = switchId
        this.firstCapture = firstCapture
        this.thirdCapture = thirdCapture
        this.secondCapture = secondCapture
    }

    /**
     * Stores the captures by position with no checks. A null is accepted here and fails only
     * later, when a case casts it to a non-null type.
     */
    constructor(firstCapture: Any?, secondCapture: Any?, thirdCapture: Any?, switchId: Int) {
        this.switchId = switchId
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
    }

    /**
     * Exactly one branch runs per call. The expected input type is fixed per case: for example a
     * Float for case 0, a LazyListScope for the list builders and a String for the search cases.
     */
    override fun invoke(value: Any?): Any? {
        when (switchId) {
            0 -> {
                val value2 = value as Float
                val value3 = secondCapture as androidx.compose.runtime.MutableFloatState
                // The float state is written before the listener runs, so the listener is called
                // after the state already holds the new value.
                value3.floatValue = value2
                val value4 = thirdCapture as androidx.compose.runtime.MutableState<Any?>
                // The attachment is read from the state at call time rather than at construction,
                // so a later change to that state is picked up.
                val value5 = value4.value as Attachment
                (firstCapture as Function2<Any?, Any?, Any?>).invoke(value5, value2)
                return Unit
            }

            1 -> {
                val value2 = value as androidx.compose.foundation.lazy.LazyListScope
                val value3 = firstCapture as List<*>
                val size = value3.size
                // Content types for the rows come from A.y_2 with the captured list.
                val value4 = A.y_2(6, RowContentTypes.DEFAULT, value3)
                val function1 = secondCapture as Function1<Any?, Any?>
                val function3 = thirdCapture as Function3<Any?, Any?, Any?, Any?>
                // ListItemContent with discriminator 0 receives the list and both captured
                // callbacks. The composable lambda wraps it so that each of the size rows is drawn
                // from it.
                val value5 = ListItemContent(value3, function1, function3, 0)
                app.compose.LazyListBridges.items(value2, size, null, value4, androidx.compose.runtime.internal.composableLambdaInstance(-632812321, true, value5))
                return Unit
            }

            2 -> {
                val value3 = secondCapture as androidx.lifecycle.Lifecycle.Event
                val function0 = thirdCapture as Function0<Any?>
                // The observer is built first and added to the owner's lifecycle before returning.
                // The returned ObserverDisposable holds the same owner and observer instance that
                // were registered.
                val value4 = EventObserver(0, value3, function0)
                val value2 = firstCapture as androidx.lifecycle.LifecycleOwner
                value2.lifecycle.a(value4)
                return ObserverDisposable(0, value2, value4)
            }

            3 -> {
                val value2 = value as Int
                val value3 = firstCapture as Function0<Any?>
                // The captured callback runs synchronously before the scroll is launched. The
                // scroll runs in a coroutine, so this call returns before the page change
                // finishes.
                value3.invoke()
                val value4 = thirdCapture as androidx.compose.foundation.pager.PagerState
                val value5 = ScrollToPage(value2, value4, null)
                (secondCapture as kotlinx.coroutines.CoroutineScope).launch(block = value5 as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                return Unit
            }

            4 -> {
                val value2 = value as io.getstream.result.Error
                // h() on the captured object supplies the logger whose validator, tag and delegate
                // are used below.
                val value3 = (firstCapture as Dr.X).h()
                val validator = value3.validator
                val level = Priority.ERROR
                val tag = value3.tag
                // The message and its cause are built only when validator.isLoggable accepts ERROR for this
                // tag.
                if (validator.isLoggable(level, tag)) {
                    // The action's runtime class name fills the verb slot. For example, an action
                    // class named Send gives "Could not Send giphy for message id: …".
                    val simpleName = (secondCapture as GiphyAction).javaClass.simpleName
                    val id = (thirdCapture as Message).id
                    val errorMessage = value2.message
                    val cause = causeOf(value2)
                    // No throwable is passed to the delegate, so the cause appears only as text
                    // inside the message.
                    value3.delegate.log(
                        level,
                        tag,
                        "Could not $simpleName giphy for message id: $id. Error: $errorMessage. Cause: $cause",
                        null
                    )
                }
                return Unit
            }

            5 -> {
                val value2 = value as androidx.compose.foundation.lazy.grid.LazyGridScope
                val value3 = firstCapture as List<*>
                val size = value3.size

                // GridItemTypes with tag 0 over the same list supplies the content type of each
                // grid cell.
                val value4 = GridItemTypes(0, value3)
                val user = secondCapture as User
                val function1 = thirdCapture as Function1<Any?, Any?>
                val value5 = ListItemContent(value3, user, function1, 1)

                val value6 = androidx.compose.runtime.internal.composableLambdaInstance(1229287273, true, value5)
                (value2 as J.j_2).p(size, value4, value6)
                return Unit
            }

            6 -> {
                val value2 = value as Boolean
                val value3 = thirdCapture as NotificationGroup
                val options = value3.options
                val option = secondCapture as NotificationOption
                // The event carries the toggled option, its new Boolean value and the group's
                // whole option list, so the listener gets the group's options along with the
                // change.
                val value4 = OptionToggled(option, value2, options)
                val listener = firstCapture as Function1<Any?, Any?>
                listener.invoke(value4)
                return Unit
            }

            7 -> {
                val value2 = value as NotificationPreference
                val viewModel = secondCapture as NotificationSettingsViewModel
                // The new UI state is a copy of the view model's current state, so every field
                // other than quiet hours, editing and status keeps its value.
                val value3 = viewModel.currentState
                val pref = value2.quietHours
                // A preference without quiet hours sets them to null in the new state; it does not
                // keep the previous value.
                var quietHours: QuietHoursUi? = null
                if (pref != null) {
                    val startTime = pref.start
                    val endTime = pref.end
                    val days = pref.days
                    quietHours = QuietHoursUi(days, startTime, endTime)
                }
                // Every received preference switches editing off and sets status to Idle.
                val value4 = value3.copy(
                    quietHours = quietHours,
                    isEditing = false,
                    status = Idle
                )
                val function1 = firstCapture as Function1<Any?, Any?>
                function1.invoke(value4)
                // The analytics event name follows the captured toggle's enabled flag, not
                // anything in the received preference.
                val enabled = (thirdCapture as ChannelToggle).isEnabled
                val analytics = viewModel.analytics
                val eventName =
                    if (enabled) "notification_preference_turned_on" else "notification_preference_turned_off"
                // The SMS toggle of the rooms messages preference
                val params = linkedMapOf(
                    "content_type" to "rooms_messages",
                    "notification_type" to "sms"
                )
                // The event is logged only after the state callback has returned.
                analytics.logger.logEvent(eventName, params)
                return Unit
            }

            8 -> {
                val value2 = value as androidx.compose.foundation.lazy.LazyListScope
                val value3 = firstCapture as ArrayList<*>
                val size = value3.size

                // The captured list must be an ArrayList, not just any List, or the cast above
                // fails.
                val function1 = A.y_2(15, NotificationContentTypes.DEFAULT, value3)
                val function12 = secondCapture as NotificationListState
                val value4 = thirdCapture as Function1<Any?, Any?>
                // ListItemContent with discriminator 2 draws each row from the list, the
                // notification list state and the listener.
                val value5 = ListItemContent(value3, function12, value4, 2)

                val value6 = androidx.compose.runtime.internal.composableLambdaInstance(-632812321, true, value5)
                app.compose.LazyListBridges.items(value2, size, null, function1, value6)
                return Unit
            }

            9 -> {
                val value2 = value as Tab
                val value3 = firstCapture as TabState
                val selectedTab = value3.selectedTab
                // This is an identity comparison. Tapping the tab that is already selected passes
                // the tab to the second callback; any other tab sends a TabSelected event to the
                // third callback. Only one of the two callbacks runs per tap.
                if (selectedTab === value2) {
                    val value32 = secondCapture as Function1<Any?, Any?>
                    value32.invoke(value2)
                } else {
                    val value4 = TabSelected(value2)
                    val function1 = thirdCapture as Function1<Any?, Any?>
                    function1.invoke(value4)
                }
                return Unit
            }

            10 -> {
                val item = value as Nv.A_2
                // The long packs two 32-bit ints, the high half first and the low half second. For
                // example, 0x0000000A00000014 gives 10 and 20.
                val offset = item.b()
                val bounds = kotlin.reflect.jvm.internal.impl.resolve.scopes.r_2.b(
                    kotlin.reflect.jvm.internal.impl.resolve.scopes.q_2.b(
                        (offset shr 32).toInt(),
                        (offset and 0xffffffffL).toInt()
                    ),
                    ku.a_2.j(item.c())
                )
                val reorderState = firstCapture as Nv.B_2
                // All three checks must pass and are short-circuited in order: the h test against
                // the captured rectangle, membership of the item's l in q, then the caller's
                // predicate. The predicate runs only when the first two checks pass.
                return (reorderState.h.invoke(secondCapture as androidx.compose.ui.geometry.Rect, bounds) as Boolean) &&
                    reorderState.q.contains((item.a as androidx.compose.foundation.lazy.LazyListItemInfo).l) &&
                    ((thirdCapture as Function1<Any?, Any?>).invoke(item) as Boolean)
            }

            11 -> {
                val lifecycleOwner = value as androidx.lifecycle.LifecycleOwner?
                val value2 = firstCapture as androidx.navigation.fragment.FragmentNavigator
                // Each entry of g is treated as a Pair whose first element is compared with the
                // fragment's b0.
                val entries = value2.g
                val fragment = secondCapture as androidx.fragment.app.Fragment
                // A fragment with a pending transaction is on its way out
                val isPending = entries.any { (it as Pair<*, *>).first == fragment.b0 }
                // A null lifecycle owner, or a fragment with a matching entry, skips observer
                // registration entirely.
                if (lifecycleOwner != null && !isPending) {
                    val viewLifecycleOwner = fragment.t()
                    viewLifecycleOwner.c()
                    val lifecycleRegistry = viewLifecycleOwner.F
                    // The observer that i produces for the back-stack entry is added only when the
                    // registry's state check against CREATED passes.
                    if (lifecycleRegistry.d.a(androidx.lifecycle.Lifecycle.State.CREATED)) {
                        val backStackEntry = thirdCapture as androidx.navigation.NavBackStackEntry
                        lifecycleRegistry.a(value2.i.invoke(backStackEntry) as androidx.lifecycle.LifecycleEventObserver)
                    }
                }
                return Unit
            }

            12 -> {
                val value2 = value as androidx.compose.ui.text.TextLayoutResult
                val active = value2.d()
                val value3 = thirdCapture as androidx.compose.runtime.MutableState<Any?>
                // Each call with d() true steps the float down by the converted step until it
                // reaches the converted min. Reaching or passing min clamps the float to min and
                // sets the flag, which stops further steps. For example, 20 with step 2 and min 15
                // goes to 18, then 16, then 14, which clamps to 15.
                if (active && !(value3.value as Boolean)) {
                    val value4 = secondCapture as androidx.compose.runtime.MutableFloatState
                    val floatValue = value4.floatValue
                    val value5 = firstCapture as DragBounds
                    val result = floatValue - androidx.compose.ui.unit.TextUnit.c(value5.step)
                    val minVerticalAnchor = value5.min
                    if (result <= androidx.compose.ui.unit.TextUnit.c(minVerticalAnchor)) {
                        value4.floatValue = androidx.compose.ui.unit.TextUnit.c(minVerticalAnchor)
                        value3.value = true
                    } else {
                        value4.floatValue = result
                    }
                } else {
                    // When d() is false or the flag is already set, the flag is set to true, so
                    // stepping stops after the first call with d() false.
                    value3.value = true
                }
                return Unit
            }

            13 -> {
                val value2 = value as SelectAllValues
                val value3 = thirdCapture as androidx.compose.runtime.MutableState<Any?>
                // The state is written first and then read back, so the callback receives the
                // stored value. The second state is set to false only after the callback returns.
                value3.value = value2
                val value5 = value3.value as SelectAllValues
                val value4 = firstCapture as Function1<Any?, Any?>
                value4.invoke(value5)
                val value6 = secondCapture as androidx.compose.runtime.MutableState<Any?>
                value6.value = false
                return Unit
            }

            14 -> {
                val string = value as String
                val value2 = thirdCapture as androidx.compose.foundation.ScrollState
                // The scroll to top is launched in a coroutine and the query event is sent without
                // waiting for it, so the event can be handled before the scroll ends.
                val job = ScrollToTop(value2, null)
                (firstCapture as kotlinx.coroutines.CoroutineScope).launch(block = job as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                val value22 = QuerySubmitted(string)
                val function1 = secondCapture as Function1<Any?, Any?>
                function1.invoke(value22)
                return Unit
            }

            15 -> {
                val value2 = value as androidx.compose.foundation.lazy.grid.LazyGridScope
                val value3 = firstCapture as androidx.paging.compose.LazyPagingItems<*>
                // The load state read from e().a picks one of three layouts: 8 loading cells, one
                // full-line error cell, or, once not loading, either a full-line empty cell when
                // c() is 0 or one cell per item.
                val value4 = value3.e().a
                when (value4) {
                    is androidx.paging.LoadState.Loading -> value2.items(8, itemContent = GalleryComposables.loading as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.grid.LazyGridItemScope.(Int) -> Unit)
                    is androidx.paging.LoadState.Error -> value2.item(span = FullLineSpan(13), content = GalleryComposables.error as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.grid.LazyGridItemScope.() -> Unit)
                    is androidx.paging.LoadState.NotLoading -> if (value3.c() == 0) {
                        value2.item(span = FullLineSpan(14), content = GalleryComposables.empty as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.grid.LazyGridItemScope.() -> Unit)
                    } else {
                        val count = value3.c()
                        val actions = secondCapture as GalleryActions
                        val function1 = thirdCapture as Function1<Any?, Any?>
                        // PagedGridItem with discriminator 3 draws each cell from the paging
                        // items, the gallery actions and the captured callback.
                        val content = PagedGridItem(value3, actions, function1, 3)
                        value2.items(count, itemContent = androidx.compose.runtime.internal.composableLambdaInstance(1673684233, true, content) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.grid.LazyGridItemScope.(Int) -> Unit)
                    }
                }
                return Unit
            }

            16 -> {
                val uris = value as List<*>
                val value2 = firstCapture as AttachmentFilter
                val value3 = value2.filterSupported(uris)
                // A size difference means filterSupported dropped at least one URI. The toast is
                // shown once however many were dropped, and the callback still receives the
                // filtered list even when it is empty.
                if (uris.size != value3.size) {
                    Toast.makeText(
                        secondCapture as Context,
                        2132018318,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                val value4 = thirdCapture as Function1<Any?, Any?>
                value4.invoke(value3)
                return Unit
            }

            17 -> {
                val value2 = value as Int
                val value3 = firstCapture as androidx.compose.ui.text.AnnotatedString
                // Only annotations covering exactly the tapped offset are considered, and only the
                // first of them is used. When there is none, the tap does nothing.
                val range = value3.getStringAnnotations(value2, value2).firstOrNull() as androidx.compose.ui.text.AnnotatedString.Range<*>?
                if (range != null) {
                    val tag = range.d
                    // The thread-info tag runs the navigation callback. Any other tag string is
                    // passed to the third callback instead.
                    if (tag == "threadInfoNavigationId") {
                        (secondCapture as Function0<Any?>).invoke()
                    } else {
                        (thirdCapture as Function1<Any?, Any?>).invoke(tag)
                    }
                }
                return Unit
            }

            18 -> {
                val value2 = value as ExistingReaction
                // The listener is read from the state at call time, so the callback stored most
                // recently receives the event.
                val listener = (thirdCapture as androidx.compose.runtime.MutableState<Any?>).value as Function1<Any?, Any?>
                val value3 = secondCapture as ChannelState
                // The member count is read from the channel at the moment of the tap, not when the
                // object was built.
                val memberCount = value3.channel().memberCount
                val message = value2.message
                val name = firstCapture as String
                val value5 = ReactionDetailsArgs(name, memberCount, message)
                listener.invoke(ShowReactionDetails(value5, value2))
                return Unit
            }

            19 -> {
                val state = value as androidx.compose.foundation.lazy.LazyListScope
                val value3 = secondCapture as State<*>
                val isLoading = value3.value as Boolean
                // While loading, 5 placeholder rows replace the list. Otherwise a single empty
                // item is shown for zero paging items, or else one PagedRowItem row per item.
                if (isLoading) {
                    app.compose.LazyListBridges.items(state, 5, ListComposables.loading)
                } else {
                    val value5 = firstCapture as androidx.paging.compose.LazyPagingItems<*>
                    if (value5.c() == 0) {
                        app.compose.LazyListBridges.item(state, ListComposables.empty)
                    } else {
                        val count = value5.c()
                        val function1 = thirdCapture as Function1<Any?, Any?>
                        val content = PagedRowItem(1, value5, function1)
                        app.compose.LazyListBridges.items(state, count, androidx.compose.runtime.internal.composableLambdaInstance(673024914, true, content))
                    }
                }
                return Unit
            }

            20 -> {
                val size = value as androidx.compose.ui.unit.IntSize
                val padding = firstCapture as G.y0_2
                val bottom = padding.d
                val density = secondCapture as androidx.compose.ui.unit.Density
                // Both padding edges, b and d, are converted to pixels through the density, and
                // their sum is added to the second half of the packed size. For example, a 300 by
                // 100 size with 8 and 16 px of padding gives 300 by 124.
                val bottomPx = density.j0(bottom)
                val extraHeight = density.j0(padding.b) + bottomPx
                val packed = size.a
                val adjusted = ku.a_2.b((packed shr 32).toInt(), (packed and 0xffffffffL).toInt() + extraHeight)
                val anchor = thirdCapture as AnchorState
                val sizeState = anchor.anchorSize
                // The anchor size is written and the anchor repositioned only when the adjusted
                // size differs from the stored one, so an unchanged size causes no reposition.
                if (!androidx.compose.ui.unit.IntSize.a(adjusted, sizeState.value.a)) {
                    sizeState.value = androidx.compose.ui.unit.IntSize(adjusted)
                    anchor.reposition(adjusted, anchor.containerSize.value.a)
                }
                return Unit
            }

            21 -> {
                val connection = value as androidx.sqlite.SQLiteConnection
                val value2 = firstCapture as ChatDaoImpl
                // Both inserts use the same connection, the primary list first and then the
                // secondary ArrayList. An exception from the first insert means the second never
                // runs.
                value2.primaryInsertAdapter.e(connection, secondCapture as List<*>)
                val otherModels = thirdCapture as ArrayList<*>
                value2.secondaryInsertAdapter.e(connection, otherModels)
                return Unit
            }

            22 -> {
                val query = value as String
                val viewModel = firstCapture as SearchViewModel
                // The search mode is read on every query. The SearchTask flag is 1 in scoped mode
                // and 0 otherwise, and the text state is updated after the task is submitted.
                val isScoped = viewModel.mode.value is ScopedSearch
                val config = secondCapture as SearchConfig
                if (isScoped) {
                    config.debouncer.submit(SearchTask(query, viewModel, config.limit, 1))
                } else {
                    config.debouncer.submit(SearchTask(query, viewModel, config.limit, 0))
                }
                (thirdCapture as androidx.compose.runtime.MutableState<Any?>).value = query
                return Unit
            }

            23 -> {
                val query = value as String
                val viewModel = firstCapture as SearchViewModel
                val isScoped = viewModel.mode.value is ScopedSearch
                val config = secondCapture as FilterSearchConfig
                if (isScoped) {
                    // Scoped mode goes through searchFiltered with the config's debouncer, limit
                    // and filter. Any other mode submits a FilteredSearchTask with flag 1 directly
                    // to the debouncer.
                    searchFiltered(viewModel, config.debouncer, query, config.limit, config.filter)
                } else {
                    val debouncer = config.debouncer
                    val filter = config.filter
                    debouncer.submit(FilteredSearchTask(query, viewModel, config.limit, filter, 1))
                }
                (thirdCapture as androidx.compose.runtime.MutableState<Any?>).value = query
                return Unit
            }

            24 -> {
                val value2 = value as Int
                val fragment = firstCapture as MessagesThreadFragment
                val attachment = secondCapture as AttachmentUI
                val message = thirdCapture as MessageUI
                // Codes 1 to 7 open the attachment, save it, reply, edit, show one of two
                // snackbars or delete the message. Any other code is ignored.
                when (value2) {
                    1 -> fragment.openAttachment(attachment)
                    2 -> {
                        // The URL is stored on the fragment before the save launcher is started
                        // with the file name and MIME type.
                        fragment.pendingDownloadUrl = attachment.url
                        D1_2.t0(fragment.saveFileLauncher, attachment.fileName, attachment.mimeType)
                    }
                    3 -> fragment.viewModel.onEvent(ReplyMessageEvent(message))
                    4 -> fragment.viewModel.onEvent(EditMessageEvent(message))
                    5 -> {
                        // The snackbar is skipped when the fragment's binding is null.
                        val root = fragment.binding?.root
                        if (root != null) {
                            showSnackbar(root, 2132018501)
                        }
                    }
                    6 -> {
                        val root = fragment.binding?.root
                        if (root != null) {
                            showSnackbar(root, 2132018502)
                        }
                    }
                    7 -> fragment.viewModel.onEvent(DeleteMessageEvent(message))
                    else -> {}
                }
                return Unit
            }

            25 -> {
                val lazyListScope = value as androidx.compose.foundation.lazy.LazyListScope
                val contactsState = firstCapture as ContactsState
                // Each ward produces a sticky header followed by its matching contacts. A ward
                // with no matches gets neither header nor rows.
                for (entry in contactsState.contactsByWard.entries) {
                    val ward = entry.key
                    val queryState = thirdCapture as androidx.compose.runtime.MutableState<Any?>
                    // The query is read from the TextFieldValue state for each ward, so every ward
                    // is filtered against the same text.
                    val query = (queryState.value as androidx.compose.ui.text.input.TextFieldValue).a.C
                    val contacts = contactsState.contactsByWard[ward] ?: emptyList()
                    // Keep contacts whose name, or a related contact's name, matches the query
                    val filtered = ArrayList<Any?>()
                    for (item in contacts) {
                        val contact = item as Contact
                        // An empty query keeps every contact. Otherwise a contact stays if its
                        // name contains the query, ignoring case, or if any related contact's
                        // display name does. For example, query "ann" keeps "Joanna", but keeps
                        // "Bob" only if a related contact's display name contains "ann".
                        if (query.length != 0 && !contact.name.contains(query, ignoreCase = true)) {
                            val related = contact.relatedContacts
                            if (related.isEmpty()) {
                                continue
                            }
                            if (!related.any { (it as RelatedContact).displayName().contains(query, ignoreCase = true) }) {
                                continue
                            }
                        }
                        filtered.add(item)
                    }
                    if (!filtered.isEmpty()) {
                        val header = WardHeader(ward, 0)
                        app.compose.LazyListBridges.stickyHeader(lazyListScope, androidx.compose.runtime.internal.composableLambdaInstance(-1781779256, true, header))
                        val value4 = filtered.size
                        // Content types for the grouped rows are built from the filtered list, not
                        // from the ward's full list.
                        val value5 = app.chat.navigation.L_2(24, ContactContentTypes.GROUPED, filtered)
                        val function3 = secondCapture as Function3<Any?, Any?, Any?, Any?>
                        // WardContactContent draws each row and also receives the query state and
                        // the ward.
                        val function13 = WardContactContent(filtered, contactsState, ward, function3, queryState)
                        val value6 = androidx.compose.runtime.internal.composableLambdaInstance(-632812321, true, function13)
                        lazyListScope.r(value4, null, value5, value6)
                    }
                }
                return Unit
            }

            26 -> {
                val value2 = value as androidx.compose.foundation.lazy.LazyListScope
                val value3 = firstCapture as ArrayList<*>
                val size = value3.size

                // Content types for the flat rows are built from the captured ArrayList.
                val function1 = app.chat.navigation.L_2(25, ContactContentTypes.FLAT, value3)
                val function12 = secondCapture as ContactsState
                val value4 = thirdCapture as Function1<Any?, Any?>
                // ListItemContent with discriminator 5 draws each row from the list, the contacts
                // state and the captured callback.
                val value5 = ListItemContent(value3, function12, value4, 5)

                val value6 = androidx.compose.runtime.internal.composableLambdaInstance(-632812321, true, value5)
                app.compose.LazyListBridges.items(value2, size, null, function1, value6)
                return Unit
            }

            27 -> {
                val state = value as androidx.compose.foundation.lazy.LazyListScope
                val value3 = secondCapture as State<*>
                val isLoading = value3.value as Boolean

                if (isLoading) {
                    app.compose.LazyListBridges.items(state, 5, ContactComposables.loading)
                } else {
                    (thirdCapture as androidx.compose.runtime.MutableState<Any?>).value = false
                    val value5 = firstCapture as androidx.paging.compose.LazyPagingItems<*>
                    if (value5.c() == 0) {
                        app.compose.LazyListBridges.item(state, ContactComposables.empty)
                    } else {
                        val count = value5.c()
                        // The row key and the content type both come from S3.a_2 over the same
                        // paging items, with flags 1 and 0.
                        val key = S3.a_2(1, value5, null)
                        val contentType = S3.a_2(0, value5, null)
                        val content = PagedContactItem(value5, 1)
                        state.r(count, key, contentType, androidx.compose.runtime.internal.composableLambdaInstance(-1696906914, true, content))
                    }
                }
                return Unit
            }

            28 -> {
                val poll = value as Poll
                val id = poll.id
                val extraData = mapOf("poll_id" to id)
                // The poll reaches the message only through extraData under "poll_id". Every other
                // Message field keeps its default.
                val message = Message(extraData = extraData)
                // The two captured strings, the message and false are passed to D, and its result
                // is returned as is.
                return (firstCapture as C0_2).D(secondCapture as String, thirdCapture as String, message, false)
            }

            else -> {
                // Handles every switchId outside 0 to 28.
                val state = value as androidx.compose.foundation.lazy.LazyListScope
                val resultsState = firstCapture as ResultsState
                // Loading takes precedence over error, so when both flags are true, 5 loading rows
                // are shown.
                if (resultsState.isLoading) {
                    app.compose.LazyListBridges.items(state, 5, ResultsComposables.loading)
                } else if (resultsState.isError) {
                    app.compose.LazyListBridges.item(state, ResultsComposables.error)
                } else {
                    val results = resultsState.results
                    if (isTrue(results?.isEmpty())) {
                        app.compose.LazyListBridges.item(state, ResultsComposables.empty)
                    } else {
                        // A null results list that reaches this point is replaced by an empty
                        // list.
                        val value7 = results ?: emptyList()
                        val value8 = value7.size
                        val contentType = app.chat.navigation.L_2(26, ResultContentTypes.DEFAULT, value7)
                        val onItemClick = secondCapture as Function1<Any?, Any?>
                        val onItemAction = thirdCapture as Function1<Any?, Any?>
                        // ResultItemContent with discriminator 3 draws each row from the results,
                        // the results state and both captured callbacks.
                        val content = ResultItemContent(value7, resultsState, onItemClick, onItemAction, 3)
                        state.r(value8, null, contentType, androidx.compose.runtime.internal.composableLambdaInstance(-632812321, true, content))
                    }
                }

                return Unit
            }
        }
    }

}
