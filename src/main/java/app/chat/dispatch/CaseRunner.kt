/*
 * Acts as a no-argument function whose behaviour is chosen by caseIndex. Each branch casts the
 * stored target to the one type it expects, then either computes a value from it or performs side
 * effects and returns Unit. The branches cover chat read-marking, attachment geometry, date
 * patterns, paging sources, settings screens, background work scheduling, navigation state, drag
 * handling and iterators, and they share no state beyond the target they are handed. A target that
 * does not match its index fails with a ClassCastException at the cast. Any unmatched index,
 * including negative values or values above 28, falls into the branch that builds a navigation
 * controller for a NavHostFragment.
 */
package app.chat.dispatch

import android.app.job.JobScheduler
import android.os.Build
import android.text.format.DateFormat
import androidx.navigation.fragment.NavHostFragment
import app.chat.call.CallOps
import app.chat.client.ChannelArgsCheck
import app.chat.client.MarkReadPluginHook
import app.chat.client.MarkReadResultHook
import app.chat.client.MarkReadStartHook
import app.chat.format.DatePatternSource
import app.chat.list.MessageListEntry
import app.chat.results.ClientStateHolder
import app.chat.state.ChannelSession
import app.chat.state.MarkReadCallback
import app.chat.thread.ThreadSnapshot
import app.chat.util.ChannelIdParser
import app.core.LocalSource
import app.core.RemoteSource
import app.core.SessionSource
import app.coroutines.CoroutineLaunch
import app.events.EventSource
import app.feed.FeedSource
import app.feed.data.FeedSourceProvider
import app.feed.mapping.MappingSource
import app.feed.paging.FilteredPageSource
import app.feed.ui.PagedListViewModel
import androidx.lifecycle.Lifecycle.State as LifecycleStage
import app.lifecycle.provider.ModelProviders
import app.logging.LogLevel
import androidx.navigation.NavBackStackEntry as BackStackEntry
import app.nav.core
import app.nav.deepLinkHandled
import app.nav.graphInflater
import app.state.registerProvider
import app.state.consumeRestoredState
import androidx.navigation.NavHostController as HostNavController
import app.nav.SavedEntryState
import app.nav.core.SavedHandleModel
import app.nav.saved.StateSnapshotProvider
import app.nav.store.NavStoreModels
import app.paging.FeedPageSource
import app.prefs.SettingsSource
import app.reorder.DragItemScope
import app.reorder.DropSettleTask
import app.reorder.ScrollStopTask
import app.savedstate.BundleReads
import app.savedstate.errors.MissingKeys
import app.session.SourceBundle
import app.settings.ui.AnnouncementsSettingsState
import app.settings.ui.GroupsScreenEvent
import app.settings.ui.GroupsSettingsModel
import app.settings.ui.LanguageScreenEvent
import app.settings.ui.LanguageSettingsModel
import app.settings.ui.MessagesSettingsState
import app.settings.ui.OrganizationScreenEvent
import app.settings.ui.OrganizationSettingsModel
import app.settings.ui.SubscriptionsScreenEvent
import app.settings.ui.SubscriptionsSettingsModel
import app.settings.ui.TimeZoneScreenEvent
import app.settings.ui.TimeZoneSettingsModel
import app.settings.ui.WorkRecordWriter
import androidx.savedstate.SavedStateRegistry as StateRegistry
import app.ui.draggable.DragConfig
import app.ui.geometry.DragDelta
import app.ui.unit.ItemOffset
import app.util.checks.Inputs
import app.util.iteration.ElementIterator
import app.util.iteration.ElementSource
import app.values.ValueProvider
import app.values.format.ValueFormatter
import app.work.enqueue.EnqueueHelper
import app.work.jobs.JobCleanup
import app.work.jobs.JobSchedulers
import app.work.model.ValueSlots
import app.work.runtime.SchedulerDispatch
import androidx.work.impl.WorkContinuationImpl as WorkChain
import androidx.work.impl.WorkManagerImpl as WorkRuntime
import app.work.runtime.runtime
import app.work.runtime.database
import app.work.runtime.settings
import app.work.runtime.context
import app.work.jobs.database
import app.work.jobs.resetScheduledStatement
import com.branelor.media.settings.ui.AnnouncementsNotificationsFragment
import com.branelor.media.settings.ui.DefaultOrganizationFragment
import com.branelor.media.settings.ui.GroupsNotificationFragment
import com.branelor.media.settings.ui.LanguagePreferenceFragment
import com.branelor.media.settings.ui.MessagesNotificationsFragment
import com.branelor.media.settings.ui.MySubscriptionsFragment
import com.branelor.media.settings.ui.TimeZoneFragment
import io.getstream.chat.android.models.Attachment

/**
 * The target is held untyped and only interpreted inside invoke, so construction never checks that
 * it matches caseIndex; a mismatch surfaces on the first call.
 */
class CaseRunner(@JvmField val target: Any?, @JvmField val caseIndex: Int) : Function0<Any?> {

    /**
     * Binds the drag scope to case 28, the branch that ends a drag on the scope's list state.
     */
    constructor(itemScope: DragItemScope, config: DragConfig) : this(itemScope, 28)

    /**
     * Binds the collection to case 26, so every invoke returns a fresh iterator over it.
     */
    constructor(collection: Collection<*>) : this(collection, 26)

    /**
     * Nothing is cached between calls, so branches with side effects, such as network requests,
     * transactions or navigation, repeat them each time this runs.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            // Reads the state at call time rather than at construction, so later changes to the
            // holder are seen.
            0 -> (target as ClientStateHolder).state

            1 -> {
                // Returns width divided by height as a Float, for example 1920 and 1080 give about
                // 1.78; a missing dimension gives null, and a zero height gives Infinity or NaN by
                // float division rather than an exception.
                val attachment = target as Attachment
                val width = attachment.originalWidth?.toFloat()
                val height = attachment.originalHeight?.toFloat()
                if (width != null && height != null) width / height else null
            }

            2 -> {
                val session = target as ChannelSession
                val items = session.messageListState().items
                // Searches from the end for the newest message row and skips rows of other kinds;
                // with no such row both the id and the text below stay null.
                val lastEntry = items.lastOrNull { it is MessageListEntry } as? MessageListEntry
                val lastMessageId = lastEntry?.message()?.id
                val messageText = lastEntry?.message()?.text

                val logger = session.logger()
                // The message string is only built when DEBUG passes the logger's filter, so the
                // interpolation costs nothing otherwise.
                if (logger.filter.isLoggable(LogLevel.DEBUG, logger.tag)) {
                    logger.sink.log(
                        LogLevel.DEBUG,
                        logger.tag,
                        "[markLastMessageRead] cid: ${session.cid}, msgId(${session.isThread()}): $lastMessageId, msgText: \"$messageText\"",
                        null
                    )
                }

                // Skip when this message was already marked as read
                if ((if (session.isThread()) session.lastReadThreadMessageId else session.lastReadMessageId) == lastMessageId) {
                    // Equal ids include both being null, so an empty list with nothing recorded as
                    // read sends no request.
                    val verboseLogger = session.logger()
                    if (verboseLogger.filter.isLoggable(LogLevel.VERBOSE, verboseLogger.tag)) {
                        verboseLogger.sink.log(
                            LogLevel.VERBOSE,
                            verboseLogger.tag,
                            "[markLastMessageRead] cid: ${session.cid}; rejected[${session.isThread()}] (already seen msgId): $lastMessageId",
                            null
                        )
                    }
                } else {
                    // The marker is stored before any request is queued, so a repeat invocation
                    // that sees the same last message takes the rejection branch above.
                    if (session.isThread()) session.lastReadThreadMessageId = lastMessageId else session.lastReadMessageId = lastMessageId
                    if (session.isThread()) {
                        // The cid is split into channel type and channel id, the two path
                        // arguments both read endpoints need.
                        val (channelType, channelId) = ChannelIdParser.parseCid(session.cid)
                        // Without a loaded parent message there is no thread id and nothing is
                        // sent, although the thread read marker was already updated above.
                        val threadId = (session.threadState.value as? ThreadSnapshot)?.parentMessage?.id
                        if (threadId != null) {
                            val client = session.client
                            CallOps.enqueue(
                                client.api.markThreadRead(channelType, channelId, threadId),
                                MarkReadCallback(session, threadId, 0)
                            )
                        }
                    } else {
                        val (channelType, channelId) = ChannelIdParser.parseCid(session.cid)
                        val client = session.client
                        // The plain read call is first wrapped with the client's plugin list and
                        // hook, then decorated from the inside out: a start hook, then a result
                        // hook, then an argument precondition as the outermost layer.
                        val call = client.withPlugins(
                            client.api.markRead(channelType, channelId, ""),
                            client.plugins as List<*>,
                            MarkReadPluginHook(channelType, channelId, null)
                        )
                        val startHook = MarkReadStartHook(client, channelType, channelId, null)
                        val scope = client.scope
                        CallOps.enqueue(
                            CallOps.withPrecondition(
                                CallOps.onResult(
                                    CallOps.onStart(call, scope, startHook),
                                    scope,
                                    MarkReadResultHook(client, channelType, channelId, null)
                                ),
                                scope,
                                ChannelArgsCheck(1, channelType, channelId)
                            ),
                            MarkReadCallback(session, channelId, 1)
                        )
                    }
                }
                // Both the rejected and the sent paths end here, so the branch always yields Unit.
                Unit
            }

            // Passes a skeleton with two-digit year, month and day and lets the locale decide
            // their order and separators.
            3 -> DateFormat.getBestDateTimePattern((target as DatePatternSource).locale, "yy MM dd")

            4 -> {
                // The slots act as a small positional holder: first holds the registry, second the
                // remote source, fourth the optional start key, and third receives the result.
                val slots = (target as FeedSourceProvider).slots
                val remoteSource = slots.second as RemoteSource
                val startKey = slots.fourth as Long?
                val registry = slots.first as StateRegistry
                val source = FeedPageSource(registry, remoteSource, startKey)
                // The new source is written back into the third slot before it is returned, so the
                // holder keeps a reference to the same instance the caller gets.
                slots.third = source
                source
            }

            // Formats whatever the provider reports as current at the moment of the call.
            5 -> ValueFormatter.format((target as ValueProvider).current())

            6 -> {
                val slots = target as ValueSlots
                // The slot order fixes the argument order: session, events, remote, then settings
                // sources.
                SourceBundle(
                    slots.first as SessionSource,
                    slots.second as EventSource,
                    slots.third as RemoteSource,
                    slots.fourth as SettingsSource
                )
            }

            7 -> {
                val state = target as AnnouncementsSettingsState
                val permissionGranted = state.permissionGranted
                // Uses the non-short-circuiting and, giving true only when notifications are
                // enabled and permission is granted.
                state.notificationsEnabled and permissionGranted
            }

            8 -> {
                // The Boolean result of navigateUp is discarded; every navigation branch below
                // does the same.
                NavHostFragment.findNavController(target as AnnouncementsNotificationsFragment).navigateUp()
                Unit
            }

            9 -> {
                NavHostFragment.findNavController(target as DefaultOrganizationFragment).navigateUp()
                Unit
            }

            10 -> {
                (target as OrganizationSettingsModel).onEvent(OrganizationScreenEvent)
                Unit
            }

            11 -> {
                NavHostFragment.findNavController(target as GroupsNotificationFragment).navigateUp()
                Unit
            }

            12 -> {
                (target as GroupsSettingsModel).onEvent(GroupsScreenEvent)
                Unit
            }

            13 -> {
                NavHostFragment.findNavController(target as LanguagePreferenceFragment).navigateUp()
                Unit
            }

            14 -> {
                (target as LanguageSettingsModel).onEvent(LanguageScreenEvent)
                Unit
            }

            15 -> {
                val state = target as MessagesSettingsState
                // All four conditions must hold: permission, notifications enabled, and both
                // selections filled according to Inputs.isFilled.
                val ready = state.permissionGranted and state.notificationsEnabled and Inputs.isFilled(state.firstSelection)
                Inputs.isFilled(state.secondSelection) and ready
            }

            16 -> {
                NavHostFragment.findNavController(target as MessagesNotificationsFragment).navigateUp()
                Unit
            }

            17 -> {
                NavHostFragment.findNavController(target as MySubscriptionsFragment).navigateUp()
                Unit
            }

            18 -> {
                (target as SubscriptionsSettingsModel).onEvent(SubscriptionsScreenEvent)
                Unit
            }

            19 -> {
                NavHostFragment.findNavController(target as TimeZoneFragment).navigateUp()
                Unit
            }

            20 -> {
                (target as TimeZoneSettingsModel).onEvent(TimeZoneScreenEvent)
                Unit
            }

            21 -> {
                // Mirrors case 4 with different slots: first, second and third feed the sources,
                // fifth is the start key, sixth an optional filter, and fourth receives the
                // result.
                val slots = (target as PagedListViewModel).sourceSlots
                val filter = slots.sixth as String?
                val startKey = slots.fifth as Long?
                val feedSource = slots.first as FeedSource
                val localSource = slots.second as LocalSource
                val mappingSource = slots.third as MappingSource
                val source = FilteredPageSource(feedSource, localSource, mappingSource, filter, startKey)
                // Storing the source in the fourth slot keeps the holder and the caller on the
                // same instance.
                slots.fourth = source
                source
            }

            22 -> {
                val chain = target as WorkChain
                // A chain has cycles when one of its ids is also among its prerequisites
                val ids = HashSet<String>()
                ids.addAll(chain.ids)
                // Prerequisites are gathered across the chain so the cycle test can match them
                // against this chain's own ids.
                val prerequisites = WorkChain.prerequisitesFor(chain)
                var hasCycles = false
                for (id in ids) {
                    if (prerequisites.contains(id)) {
                        hasCycles = true
                        break
                    }
                }
                if (!hasCycles) {
                    ids.removeAll(chain.ids)
                }
                if (hasCycles) {
                    throw IllegalStateException("WorkContinuation has cycles ($chain)")
                }

                // The runtime supplies both the database and the configuration used for writing
                // and for scheduling.
                val runtime = chain.runtime
                val workDatabase = runtime.database
                val settings = runtime.settings
                // Writing the chain records and processing them share one transaction; if either
                // throws, setTransactionSuccessful is skipped and endTransaction in the finally
                // block ends it without committing.
                workDatabase.beginTransaction()
                val needsScheduling = try {
                    WorkRecordWriter.addChain(workDatabase, settings, chain)
                    val processed = EnqueueHelper.process(chain)
                    workDatabase.setTransactionSuccessful()
                    processed
                } finally {
                    workDatabase.endTransaction()
                }
                // Schedulers run only after the transaction has ended, and only when processing
                // reported that new work needs scheduling.
                if (needsScheduling) {
                    SchedulerDispatch.schedule(settings, runtime.database, runtime.schedulers)
                }
                Unit
            }

            23 -> {
                val runtime = target as WorkRuntime
                val context = runtime.context
                // On API level 34 and above, jobs kept by the helper's own schedulers are
                // cancelled first as well.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulers.forContext(context).cancelAll()
                }
                // This is the platform JobScheduler service; pending jobs found through it are
                // cancelled one by one, and a null or empty list skips the loop.
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
                val pendingJobs = JobCleanup.pendingJobs(context, jobScheduler)
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    for (info in pendingJobs) {
                        JobCleanup.cancel(jobScheduler, info.id)
                    }
                }

                // Clear the scheduled state of all unfinished work
                val workDatabase = runtime.database
                val dao = workDatabase.workSpecDao()
                val database = dao.database
                // The call requires a background thread, so this branch must not run on the main
                // thread.
                database.assertNotMainThread()
                val statementHolder = dao.resetScheduledStatement
                // The prepared statement is borrowed from its holder and returned in the outer
                // finally, even when the update or the transaction throws.
                val statement = statementHolder.acquire()
                try {
                    database.beginTransaction()
                    try {
                        statement.executeUpdateDelete()
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    statementHolder.release(statement)
                }
                // Rescheduling follows the reset, so schedulers see every unfinished item as
                // unscheduled and can pick all of them up again.
                SchedulerDispatch.schedule(runtime.settings, workDatabase, runtime.schedulers)
                Unit
            }

            // Wraps the element source in a new iterator object on each call.
            24 -> ElementIterator(target as ElementSource, 0)

            // Each call yields an independent iterator over the array as it is at that moment.
            25 -> (target as Array<Any?>).iterator()

            26 -> (target as Collection<*>).iterator()

            27 -> {
                // The two checks below enforce the entry's lifetime: the handle is available only
                // once saved state is attached and before the lifecycle reaches DESTROYED.
                val entryCore = (target as BackStackEntry).core
                if (!entryCore.savedStateAttached) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                }
                if (entryCore.lifecycleRegistry.currentState == LifecycleStage.DESTROYED) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                }
                // Reading value resolves the entry's lazily created default factory.
                val factory = entryCore.defaultFactory.value
                // The handle lives in a view model scoped to this entry, so repeated calls for the
                // same entry return the same handle.
                ModelProviders.create(entryCore.entry, factory, 4).get(SavedHandleModel::class).handle
            }

            28 -> {
                val listState = (target as DragItemScope).listState
                // The offset is captured before any field is reset, since the drag fields are
                // cleared further down.
                val draggedItem = listState.draggedItem()
                val startOffset = if (draggedItem != null) ItemOffset(draggedItem.offset()) else null
                val draggedIndex = listState.draggedItem()?.index()
                val draggingKey = listState.draggingKey
                // Only when an item is actually being dragged is its key kept as the previous key
                // and a settle task launched with the current drag offset.
                if (draggedIndex != null) {
                    // The key is copied before it is nulled below; reversing the order would leave
                    // the previous key null.
                    listState.previousDraggingKey.value = draggingKey.value
                    val draggedOffset = listState.draggedOffset()
                    CoroutineLaunch.launch(listState.scope, null, null, DropSettleTask(listState, draggedOffset, null), 3)
                }
                // Clearing the delta and the key marks the drag as finished even when no item was
                // being dragged.
                listState.dragDelta.value = DragDelta(0L)
                draggingKey.value = null
                // The initial offset falls back to a packed value of 0 when there was no dragged
                // item.
                listState.initialOffset.value = ItemOffset(startOffset?.packedValue ?: 0L)
                val autoScroller = listState.autoScroller
                // Auto-scrolling is stopped in its own coroutine on the scroller's scope,
                // separately from the settle task.
                CoroutineLaunch.launch(autoScroller.scope, null, null, ScrollStopTask(autoScroller, null), 3)
                // The target and anchor are cleared last, so no drop target remains for the next
                // drag.
                listState.dragTarget.value = null
                listState.dragAnchor.value = null
                Unit
            }

            else -> {
                val fragment = target as NavHostFragment
                // A fragment that is not attached has no context, and building a controller then
                // fails with this message.
                val context = fragment.context
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val hostController = HostNavController(context)
                val controllerCore = hostController.core
                if (fragment != controllerCore.lifecycleOwner) {
                    // The shared observer is removed from any previous lifecycle owner before it
                    // is added for the fragment, so it never follows two lifecycles at once.
                    val previousOwner = controllerCore.lifecycleOwner
                    val observer = controllerCore.lifecycleObserver
                    previousOwner?.lifecycle?.removeObserver(observer)
                    controllerCore.lifecycleOwner = fragment
                    fragment.r0.addObserver(observer)
                }
                val viewModelStore = fragment.viewModelStore
                // Replacing the store model is allowed only while the back queue is empty;
                // swapping it after a graph has built entries throws.
                if (controllerCore.storeModel != NavStoreModels.forStore(viewModelStore)) {
                    if (!controllerCore.backQueue.isEmpty()) {
                        throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    }
                    controllerCore.storeModel = NavStoreModels.forStore(viewModelStore)
                }
                fragment.c0(hostController)

                // Restore the controller state saved by the fragment
                val navState = (fragment.v0.registry as StateRegistry)
                    .consumeRestoredState("android-support-nav:fragment:navControllerState")
                // Restoration runs only when the registry held a bundle under this key;
                // consumeRestoredState hands it out once, so a later read of the same key finds
                // nothing.
                if (navState != null) {
                    // Setting the class loader before any reads lets nested parcelables be
                    // unpacked with the app's classes.
                    navState.classLoader = context.classLoader
                    controllerCore.navigatorStateToRestore =
                        if (navState.containsKey("android-support-nav:controller:navigatorState"))
                            BundleReads.requireBundle("android-support-nav:controller:navigatorState", navState)
                        else null
                    controllerCore.backStackToRestore =
                        if (navState.containsKey("android-support-nav:controller:backStack"))
                            BundleReads.requireBundleList("android-support-nav:controller:backStack", navState).toTypedArray()
                        else null
                    val backStackStates = controllerCore.backStackStates
                    // Earlier saved back stack states are cleared before the restored ones are
                    // added, so none survive from a previous controller state.
                    backStackStates.clear()
                    if (navState.containsKey("android-support-nav:controller:backStackDestIds")) {
                        if (navState.containsKey("android-support-nav:controller:backStackIds")) {
                            val destIds = navState.getIntArray("android-support-nav:controller:backStackDestIds")
                                ?: MissingKeys.fail("android-support-nav:controller:backStackDestIds")
                            val backStackIds = navState.getStringArrayList("android-support-nav:controller:backStackIds")
                                ?: MissingKeys.fail("android-support-nav:controller:backStackIds")
                            // Both arrays must be present before the pairs are rebuilt; each
                            // destination id is paired with the id at the same position, and an
                            // empty id is stored as null.
                            var index = 0
                            for (destId in destIds) {
                                controllerCore.backStackMap.put(
                                    destId,
                                    if (backStackIds[index] != "") backStackIds[index] else null
                                )
                                index++
                            }
                        }
                    }
                    // Each listed state id is restored only if its own bundle-list key exists; ids
                    // without data are skipped.
                    if (navState.containsKey("android-support-nav:controller:backStackStates")) {
                        val stateIds = navState.getStringArrayList("android-support-nav:controller:backStackStates")
                            ?: MissingKeys.fail("android-support-nav:controller:backStackStates")
                        for (stateId in stateIds) {
                            if (BundleReads.contains("android-support-nav:controller:backStackStates:$stateId", navState)) {
                                val entryBundles = BundleReads.requireBundleList(
                                    "android-support-nav:controller:backStackStates:$stateId", navState
                                )
                                // Entries are added with addLast, keeping the order in which they
                                // were saved.
                                val entries = ArrayDeque<SavedEntryState>(entryBundles.size)
                                for (entryBundle in entryBundles) {
                                    entries.addLast(SavedEntryState(entryBundle))
                                }
                                backStackStates.put(stateId, entries)
                            }
                        }
                    }
                    // Traced: an absent key reads false here and true with the default below, so
                    // the value becomes null and then false; a stored false reads false twice and
                    // stays false; a stored true stays true.
                    val deepLinkHandled = navState.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                    val restoredDeepLinkHandled =
                        if (!deepLinkHandled && navState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) null
                        else deepLinkHandled
                    hostController.deepLinkHandled = restoredDeepLinkHandled ?: false
                }
                (fragment.v0.registry as StateRegistry).registerProvider(
                    "android-support-nav:fragment:navControllerState",
                    StateSnapshotProvider(hostController, 1)
                )
                // This runs after the controller's provider is registered, so both keys are saved
                // on the next save pass; a graph id restored from saved state takes precedence
                // over the one in the arguments.
                val graphState = (fragment.v0.registry as StateRegistry)
                    .consumeRestoredState("android-support-nav:fragment:graphId")
                if (graphState != null) {
                    fragment.graphId = graphState.getInt("android-support-nav:fragment:graphId")
                }
                (fragment.v0.registry as StateRegistry).registerProvider(
                    "android-support-nav:fragment:graphId",
                    StateSnapshotProvider(fragment, 2)
                )
                // A graph id of 0 means none was restored, so the arguments are checked next.
                val graphId = fragment.graphId
                val graphInflater = hostController.graphInflater
                if (graphId != 0) {
                    controllerCore.setGraph(graphInflater.value.inflate(graphId), null)
                } else {
                    val arguments = fragment.arguments
                    // With no arguments or no graph id in them, this is 0 and no graph is set,
                    // leaving the controller without one.
                    val argumentGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startDestinationArgs =
                        arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (argumentGraphId != 0) {
                        controllerCore.setGraph(graphInflater.value.inflate(argumentGraphId), startDestinationArgs)
                    }
                }
                // The controller is returned whether or not a graph was set on it.
                hostController
            }
        }
    }
}
