/*
 * Routes one three-argument callback to one of several unrelated behaviours, chosen by the integer
 * kind given at construction, with captured as the object that branch casts and works on. Two
 * branches act as inflate factories: they build a view binding for the main activity or for an
 * events screen, connect view models, streams and listeners to the new views, and return the
 * binding. One branch builds read and reply notification actions for a chat message and returns
 * both in a list. The rest forward their arguments to a consumer, a helper, a navigation call or a
 * captured function, and most of them return Unit. What p1, p2 and p3 mean depends on kind, and
 * arguments of the wrong type fail at their cast with a ClassCastException.
 */
package app.dispatch

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.compose.ComposableNavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bindings.EmailBinding
import app.ui.ClickDispatcher
import com.branelor.app.main.activity.MainActivity
import com.branelor.app.navigation.globalMessagesOpenChannelMessage
import com.branelor.calendar.ui.CalendarView
import com.branelor.global.messages.ui.messagethreadlist.MessageThreadListFragment
import com.branelor.media.events.ui.EventsFragment
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.D1_2
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.textview.MaterialTextView
import androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed as ViewTreeDisposeStrategy
import decorations.ItemSpacingDecoration
import androidx.navigation.NavDeepLinkRequest as DeepLinkRequest
import directions.CapabilityHintSetter
import app.chat.thread.MessageThreadNavAction
import events.EventsAdapter
import app.events2.EventsCollector
import app.events2.EventsComposableCache
import events.EventsDataCollector
import events.EventsDataObserver
import app.events2.EventsRefresher
import app.events2.assessmentProgressFlow
import app.events2.contentSource
import app.events2.eventSender
import app.events2.eventsData
import app.events2.loadingData
import app.events2.sectionFlow
import events.ListenerCollector
import events.LoadingCollector
import events.SectionCollector
import events.ShareTextCollector
import events.UiStateCollector
import androidx.fragment.app.Fragment as AppFragment
import functions.FunctionConsumer
import io.getstream.chat.android.client.receivers.NotificationMessageReceiver
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import layoutbinding.MainBinding
import listeners.SheetRefreshListener
import locks.Dismissible
import app.auth2.CheckAppUpdateContinuation
import app.auth2.NavigationSourceCoroutine
import app.auth2.ShowSchoolsMenuContinuation
import app.classes.selector.ClassesPickerDialog
import app.media.DataEvent
import app.auth2.UpdateClickListener
import androidx.navigation.Navigation as ViewNavigation
import androidx.navigation.NavOptions as NavigationOptions
import androidx.core.app.NotificationCompat.Action.Builder as NotificationActionBuilder
import androidx.core.app.RemoteInput as ReplyInput
import observers.ObserverAdapter
import views.ViewLookup
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope

/**
 * Three-argument callback whose behaviour is selected by [kind]; [captured] holds the
 * object the selected branch works on.
 */
class SwitchLambda(
    val captured: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any kind outside 0 to 7, including a negative one, is not rejected: it falls through to
        // the last branch and is handled as the capability-hint case.
        return when (kind) {
            // Kind 0: p1 must be a Throwable. It is handed to the captured FunctionConsumer, and
            // Unit is returned whatever the consumer returns.
            0 -> {
                (captured as FunctionConsumer).invoke(p1 as Throwable)
                Unit
            }
            // Kind 1 acts as an inflate(inflater, parent, attachToParent) factory for the main
            // layout. The view is always inflated unattached and is added to parent afterwards
            // only when the flag is true.
            1 -> {
                val inflater = p1 as LayoutInflater
                val parent = p2 as ViewGroup
                val attachToParent = p3 as Boolean
                val root = inflater.inflate(2131558551, parent, false)
                if (attachToParent) { parent.addView(root) }
                val rootView = root as ConstraintLayout
                // The container is looked up here only to prove it exists, since the fragment
                // lookup below uses the same ID. A missing child throws with its resource name, so
                // a layout without one of these views fails now, not later.
                ViewLookup.findChildViewById(2131362572, root) as FragmentContainerView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362572)))
                val overrideSettings = ViewLookup.findChildViewById(2131362754, root) as MaterialButton? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362754)))
                val progress = ViewLookup.findChildViewById(2131362803, root) as ProgressBar? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362803)))
                val viewBinding = MainBinding(rootView, overrideSettings, progress, 0)
                val activity = captured as MainActivity
                // The binding is stored on the activity before any line below reads
                // activity.binding, so the later overrideSettings accesses depend on this order.
                activity.binding = viewBinding
                // The cast fails if the container hosts any fragment type other than
                // ComposableNavHostFragment.
                val navFragment = activity.getSupportFragmentManager().findFragmentById(2131362572) as ComposableNavHostFragment
                val controller = navFragment.navController
                activity.navController = controller
                // getExtras may be null. In that case the graph below is set with no
                // start-destination arguments.
                val args = activity.getIntent().getExtras()
                val navGraph = controller.navInflater.inflate(2131820559)
                controller.setGraph(navGraph, args)
                // Passing the activity as the lifecycle owner ties the back callback to the
                // activity's lifecycle, so it is removed when the activity is destroyed.
                activity.onBackPressedDispatcher.addCallback(activity, activity.backPressedCallback)
                activity.getWindow().setBackgroundDrawable(null)
                val overrideSettingsButton = activity.binding.overrideSettings as MaterialButton
                activity.mainViewModel
                // The value 8 is View.GONE, so the override settings button is hidden and takes no
                // layout space.
                overrideSettingsButton.setVisibility(8)
                val messagesViewModelLazy = activity.messagesViewModelLazy
                // The lazy view model is created on its first value access here, and the same
                // instance serves the next two lines.
                D1_2.f1(messagesViewModelLazy.value.sourceEvents, activity, NavigationSourceCoroutine(activity, null), 6)
                D1_2.f1(messagesViewModelLazy.value.schoolsMenuEvents, activity, ShowSchoolsMenuContinuation(activity, null), 6)
                // The class picker, which the classwork list's class chip asks for.
                D1_2.f1(messagesViewModelLazy.value.classesPickerEvents, activity, { event: DataEvent<Unit> -> ClassesPickerDialog.show(activity, event) }, 6)
                D1_2.f1(activity.mainViewModel.state, activity, CheckAppUpdateContinuation(activity, null), 6)
                (activity.binding.overrideSettings as MaterialButton).setOnClickListener(UpdateClickListener(activity, 0))
                // The result is the same binding object that was just stored in activity.binding.
                viewBinding
            }
            // Kind 2 ignores all three arguments. It only calls getAssignmentViewModel on the
            // captured object and discards that result.
            2 -> {
                (captured as Dismissible).getAssignmentViewModel()
                Unit
            }
            // Kind 3 passes the three arguments as nullable strings, along with the captured
            // fragment, and returns whatever the helper returns rather than Unit.
            3 -> { globalMessagesOpenChannelMessage(captured as AppFragment, p1 as String?, p2 as String?, p3 as String?) }
            // Kind 4 is the same inflate-style factory for the events screen. Its children are
            // gathered into an EmailBinding.
            4 -> {
                val inflater = p1 as LayoutInflater
                val parent = p2 as ViewGroup
                val attachToParent = p3 as Boolean
                val root = inflater.inflate(2131558480, parent, false)
                if (attachToParent) { parent.addView(root) }
                val calendarView = ViewLookup.findChildViewById(2131362098, root) as CalendarView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362098)))
                // The LinearLayout here and the ConstraintLayout two lines down are only checked
                // for presence. Neither goes into the binding.
                ViewLookup.findChildViewById(2131362135, root) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362135)))
                val chip = ViewLookup.findChildViewById(2131362133, root) as Chip? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362133)))
                ViewLookup.findChildViewById(2131362153, root) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362153)))
                val icon = ViewLookup.findChildViewById(2131362493, root) as ImageView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362493)))
                val composeView = ViewLookup.findChildViewById(2131362742, root) as ComposeView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362742)))
                val eventsList = ViewLookup.findChildViewById(2131362870, root) as RecyclerView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362870)))
                val swipe = ViewLookup.findChildViewById(2131362964, root) as SwipeRefreshLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362964)))
                val titleView = ViewLookup.findChildViewById(2131363190, root) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131363190)))
                val rootView = root as LinearLayout
                val viewBinding = EmailBinding(rootView, calendarView, chip, icon, composeView, eventsList, swipe, titleView)
                val fragment = captured as EventsFragment
                fragment.binding = viewBinding
                val viewModel = fragment.calendarViewModel()
                // This refresh runs in the view model's scope, so it follows the view model's
                // lifetime rather than the fragment view's.
                CoroutineLaunchers.launch(viewModel.viewModelScope, null, null, EventsRefresher(viewModel, null), 3)
                val eventsBinding = fragment.binding
                // All of the setup inside this block runs only if fragment.binding reads back as
                // non-null after the assignment above.
                if (eventsBinding != null) {
                    fragment.getActivity()?.setTitle(fragment.getString(2132018520))
                    // With this strategy, the Compose content is disposed when the view tree's
                    // lifecycle owner is destroyed, so it does not outlive the fragment's view.
                    val strategy = ViewTreeDisposeStrategy
                    val content = eventsBinding.composeView as ComposeView
                    content.setViewCompositionStrategy(strategy)
                    content.setContent { EventsComposableCache.eventsScreenCache.invoke(androidx.compose.runtime.currentComposer, 0) }
                    // The streams in this block are tied to getViewLifecycleOwner, not to the
                    // fragment itself, so their handling follows the view's lifetime.
                    D1_2.f1(fragment.calendarViewModel().contentSource, fragment.getViewLifecycleOwner(), UiStateCollector(eventsBinding, null), 6)
                    D1_2.f1(fragment.calendarViewModel().sectionFlow, fragment.getViewLifecycleOwner(), SectionCollector(eventsBinding, null, fragment), 6)
                    (eventsBinding.calendarView as CalendarView).setViewModel(fragment.calendarViewModel())
                    val adapterViewModel = fragment.calendarViewModel()
                    val recyclerView = eventsBinding.rvEventsList as RecyclerView
                    // fragment.adapter is assigned before it is set on the list and before the
                    // collectors below are launched.
                    fragment.adapter = EventsAdapter(adapterViewModel, recyclerView)
                    recyclerView.addItemDecoration(ItemSpacingDecoration())
                    recyclerView.setAdapter(fragment.adapter)
                    CoroutineLaunchers.launch(fragment.getViewLifecycleOwner().lifecycleScope, null, null, EventsDataCollector(fragment, null), 3)
                    CoroutineLaunchers.launch(fragment.getViewLifecycleOwner().lifecycleScope, null, null, LoadingCollector(eventsBinding, null, fragment), 3)
                    val eventsData = fragment.calendarViewModel().eventsData
                    val eventsOwner = fragment.getViewLifecycleOwner()
                    val onEventsData = FunctionConsumer(13, fragment, eventsBinding)
                    eventsData.observe(eventsOwner, ObserverAdapter(2, onEventsData))
                    D1_2.f1(fragment.calendarViewModel().assessmentProgressFlow, fragment.getViewLifecycleOwner(), ShareTextCollector(eventsBinding, null), 6)
                    val loadingData = fragment.calendarViewModel().loadingData
                    val loadingOwner = fragment.getViewLifecycleOwner()
                    val onLoadingData = EventsDataObserver(fragment, 0)
                    loadingData.observe(loadingOwner, ObserverAdapter(2, onLoadingData))
                    val swipeRefresh = eventsBinding.swipeRefresh as SwipeRefreshLayout
                    swipeRefresh.setOnRefreshListener(SheetRefreshListener(7, swipeRefresh, fragment))
                    CoroutineLaunchers.launch(fragment.getViewLifecycleOwner().lifecycleScope, null, null, ListenerCollector(eventsBinding, null, fragment), 3)
                }
                // This registration sits outside the null check, so it happens even when
                // fragment.binding reads back as null.
                d_2.K(fragment.calendarViewModel().eventSender, fragment.getViewLifecycleOwner(), EventsCollector(fragment, null))
                // The chip listener is set under a second, separate null check on
                // fragment.binding.
                val chipBinding = fragment.binding
                if (chipBinding != null) {
                    (chipBinding.chip as Chip).setOnClickListener(ClickDispatcher(fragment, 9))
                }
                viewBinding
            }
            // Kind 5: p1 is the PendingIntent request code, p2 the channel and p3 the message. The
            // result is a read action and a reply action.
            5 -> {
                val requestCode = p1 as Int
                val channel = p2 as Channel
                val message = p3 as Message
                val context = captured as Context
                val readActionLabel = context.getString(2132018248)
                // The read intent carries the channel id, channel type and message id. The reply
                // intent built below carries only the channel id and type.
                val readIntent = Intent(context, NotificationMessageReceiver::class.java)
                readIntent.putExtra("id", channel.id)
                readIntent.putExtra("type", channel.type)
                readIntent.setAction("io.getstream.chat.android.READ")
                readIntent.putExtra("message_id", message.id)
                // Both PendingIntents use the same request code, but their actions differ (READ
                // and REPLY). So they never match each other, and FLAG_UPDATE_CURRENT cannot
                // overwrite one with the other. It only refreshes extras on an earlier intent with
                // the same action and code. Read can be immutable because nothing is filled in
                // when it fires.
                val readPendingIntent = PendingIntent.getBroadcast(context, requestCode, readIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                val readAction = NotificationActionBuilder(android.R.drawable.ic_menu_view, readActionLabel, readPendingIntent).build()
                val extras = Bundle()
                // The bundle is empty when it is added, so addExtras contributes no entries to the
                // RemoteInput.
                val replyInputLabel = context.getString(2132018251)
                val remoteInput = ReplyInput.Builder("text_reply").setLabel(replyInputLabel).addExtras(extras).build()
                val replyActionLabel = context.getString(2132018249)
                val replyIntent = Intent(context, NotificationMessageReceiver::class.java)
                replyIntent.putExtra("id", channel.id)
                replyIntent.putExtra("type", channel.type)
                replyIntent.setAction("io.getstream.chat.android.REPLY")
                // FLAG_MUTABLE is needed here because the system must write the typed reply into
                // this intent when the user sends it.
                val replyPendingIntent = PendingIntent.getBroadcast(context, requestCode, replyIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
                val builder = NotificationActionBuilder(android.R.drawable.ic_menu_send, replyActionLabel, replyPendingIntent)
                // The builder is new, so the reply action carries exactly one input: the key
                // "text_reply" that the receiver reads the reply from.
                builder.addRemoteInput(remoteInput)
                // This lets the system offer its own suggested replies alongside free text for
                // this action.
                builder.setAllowGeneratedReplies(true)
                val replyAction = builder.build()
                // The read action comes first in the returned list, followed by the reply action.
                listOf(readAction, replyAction)
            }
            // Kind 6: p1 is the channel id, p2 the message id and p3 an optional parent message
            // id. They are turned into a deep link that is navigated to.
            6 -> {
                val channelId = p1 as String
                val messageId = p2 as String
                val parentMessageId = p3 as String?
                val navController = NavHostFragment.findNavController(captured as MessageThreadListFragment)
                val uri = Uri.parse("global-messages://messageThreadFragment/messaging:" + channelId + "?message_id=" + messageId + ",parent_message_id=" + parentMessageId)
                // The exit and pop-enter transitions share one animation resource. Enter and
                // pop-exit each use their own.
                navController.navigate(
                    DeepLinkRequest(uri, null, null),
                    NavigationOptions.Builder().setEnterAnim(2130771997).setExitAnim(2130771999).setPopEnterAnim(2130771999).setPopExitAnim(2130771998).build(),
                )
                Unit
            }
            // Kind 7: p1 is the participant ids, p2 the ward id and p3 the classroom id.
            7 -> {
                val participants = p1 as Collection<String>
                val wardId = p2 as String
                val classRoomId = p3 as String
                val view = captured as ComposeView
                // Navigation.findNavController searches the captured view and its ancestors. It
                // throws IllegalStateException if none of them has a controller set, so the view
                // must sit inside a navigation host.
                val navController = ViewNavigation.findNavController(view)
                // The ids are copied into an array in the collection's iteration order. A
                // collection with duplicates keeps them.
                val participantIds = participants.toTypedArray()
                // The action takes the classroom id before the ward id, which is the reverse of
                // the p2/p3 order.
                navController.navigate(MessageThreadNavAction(classRoomId, wardId, participantIds))
                Unit
            }
            else -> {
                // Default branch: p1 is the classroom, p2 an optional topic title and p3 the user
                // id. They are packed into a CapabilityHintSetter and passed to the captured
                // one-argument function.
                val classRoom = p1 as String
                val topicTitle = p2 as String?
                val userId = p3 as String
                val hint = CapabilityHintSetter(classRoom, topicTitle, userId)
                (captured as Function1<CapabilityHintSetter, Any?>).invoke(hint)
                // Whatever the captured function returns is dropped, and Unit is returned.
                Unit
            }
        }
    }
}
