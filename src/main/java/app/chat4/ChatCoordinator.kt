/*
 * Bundles many unrelated jobs behind two untyped slots, primary and secondary, which the chosen
 * constructor fills. Each method casts the slots to the types it expects, so an instance only
 * supports the methods that match how it was built, and any other call fails with a
 * ClassCastException. The jobs include suspend wrappers that turn remote responses into NetResult,
 * domain or schedule results, and socket handlers that log and then feed events to a lazily built
 * state machine. Others handle action-mode callbacks, pooled per-view-holder flag records, a
 * counted lock map, identify property operations, an LRU image store with an overflow cache, and a
 * locked SQLite opener. Two more do MPEG program-stream seeking and WebVTT parsing over reusable
 * byte buffers. Only setUserProperty, releaseLock and snapshotProperties lock this object; the
 * remaining methods do not.
 */
package app.chat4

import actionbar.ActionBarHost
import actionbar.FadeEndListener
import app.actions.DeferredAction
import analytics.AnalyticsReceiver
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import androidx.media3.common.ParserException
import androidx.work.impl.WorkDatabase_Impl
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo as DataOrder
import breadcrumbs.GroupsNotificationEvent
import bridges.CueEmitter
import bridges.ResponseResults
import calls.SessionCall
import chatapi.ChatClientGateway
import chatimpl.DefaultChatClient
import chatrepo.ChatRepository
import checks.Checks
import clients.ChildClient
import clients.ChildClientSet
import collections.CountTracker
import tasks.MapConverter
import collections.TrackerList
import collections.TrackerSentinel
import com.branelor.global.messages.provider.domain.models.NotificationSchedule
import com.branelor.global.messages.provider.domain.models.OfficeHour
import com.branelor.global.messages.provider.repository.remote.api.models.NotificationSchedulesResponseDTO
import com.branelor.rooms.streams.provider.repository.remote.api.models.StreamDetailsDTO
import com.branelor.rooms.streams.provider.repository.remote.api.models.StreamIdsRequestBody
import com.branelor.rooms.streams.provider.repository.remote.api.models.StreamListDTO
import com.google.android.gms.tasks.Task
import com.squareup.moshi.JsonAdapter
import common.LruStore
import common.SectionRemoteSource
import crash.ThreadLoadingEvent
import cuelists.CueList
import androidx.media3.extractor.text.SubtitleParser.OutputOptions as CueOptions
import cues.CueParser
import dbconfig.SqlConnectionConfig
import androidx.sqlite.SQLiteConnection as DbConnection
import dbdriver.DbDriver
import domainresult.DomainFailure
import domainresult.DomainSuccess
import fallback.LockErrorHandler
import fallback.StreamDomainCache
import filelock.SqlLock
import holders.ChannelSet
import identify.IdentifyLog
import coil3.memory.MemoryCache.Value as CacheHit
import app.cache.CacheKey
import app.cache.CacheValue
import imagecache.MemoryStore
import coil3.Image as ImageEntry
import indexes.IndexSource
import indexes.IndexSupport
import io.getstream.chat.android.offline.repository.domain.channel.userread.internal.ChannelUserReadEntity
import java.io.UnsupportedEncodingException
import java.lang.ref.ReferenceQueue
import java.net.IDN
import java.net.MalformedURLException
import java.net.URI
import java.net.URISyntaxException
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import jsonadapters.JsonAdapters
import jsonsetup.JsonSetup
import keys.KeySelector
import kotlin.reflect.typeOf
import locks.CountedLock
import locks.CountedLockPool
import io.getstream.log.Priority as LogLevel
import io.getstream.log.TaggedLogger as TagLogger
import androidx.media3.common.util.TimestampAdjuster as ClockAdjuster
import mediautil.CssColors
import androidx.media3.common.util.ParsableByteArray as DataSink
import mediautil.MediaSupport
import mediautil.MediaUtil
import androidx.media3.common.util.Consumer as ResultConsumer
import androidx.core.internal.view.SupportMenu as MenuModel
import androidx.appcompat.view.menu.MenuWrapperICS as MenuWrapper
import androidx.appcompat.view.ActionMode as SupportMode
import mpeg.PackHeaders
import mpeg.ScrReader
import netresult.NetError
import netresult.NetFailure
import netresult.NetResult
import netresult.NetSuccess
import recycler.BaseViewHolder
import recycler.ViewHolderFlags
import resultchecks.ResultChecks
import roomdb.BoundQuery
import androidx.room.DatabaseConfiguration as ContextHolder
import com.google.android.gms.cloudmessaging.Rpc as RpcClient
import rpc.RpcDispatch
import rpc.RpcResponseMapper
import androidx.compose.foundation.gestures.TransformScope
import saving.Transformer
import scheduleapi.ScheduleApi
import scheduleresult.ScheduleError
import scheduleresult.ScheduleFailure
import scheduleresult.ScheduleNotFound
import scheduleresult.ScheduleSuccess
import sectionrepo.SectionRepository
import seeking.PositionSeeker
import androidx.media3.extractor.ExtractorInput as SeekInput
import seeking.SeekResult
import session.ChatSession
import session.SessionTask
import sessionsupport.StateMachineInit
import slots.Slot
import socket.NetworkUnavailable
import socket.ReconnectEvent
import socket.ReconnectReason
import socket.SocketStateCallback
import socketstate.ActiveCallback
import socketstate.ActiveFlagHolder
import socketstate.ConnectedInfo
import socketstate.StateCollector
import statemachine.SocketStateMachine
import classroom.StreamDetails
import classroom.StreamWard
import streams.StreamApi
import streams.StreamMapper
import strings.BuilderPool
import support.ChatUiHelpers
import app.chat4.SyncRepository
import tags.TagPolicy
import taskflow.TaskContinuation
import textchecks.TextChecks
import unitresult.UnitResult
import app.sections.GetCurrentSectionUseCase
import viewsupport.ViewAnimations
import viewsupport.ViewTreeHelper
import webvtt.CueCssParser
import webvtt.CueDecoder
import androidx.media3.extractor.text.webvtt.WebvttCueInfo as CueInfo
import webvtt.CueStyle
import androidx.media3.extractor.text.webvtt.WebvttParserUtil

open class ChatCoordinator : CueParser, PositionSeeker, TagPolicy, ActiveCallback, DbDriver, TaskContinuation,
    MemoryStore, Transformer {
    /**
     * First collaborator slot. Every method casts it without checking, so its runtime type must
     * match the constructor that the calling method belongs with.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second collaborator slot, cast the same way. getNormalizedUrl treats a null here as a URL
     * without a query.
     */
    @JvmField
    var secondary: Any? = null

    // The view-model component builds it empty and sets primary and secondary afterwards.
    constructor()

    /**
     * Stores the two values as given. readPsFrame, for example, needs a timestamp adjuster in
     * primary and a packet buffer in secondary, a pair that none of the other constructors builds.
     */
    constructor(first: Any?, second: Any?) {
        primary = first
        secondary = second
    }

    /**
     * Pair for loadCurrentUser. Primary must be a DefaultChatClient at runtime, not just any
     * ChatClientGateway, because that method casts it further.
     */
    constructor(chatClient: ChatClientGateway, repository: ChatRepository) {
        primary = chatClient
        secondary = repository
    }

    /**
     * Pair for updateReadState and searchStaffMembers; both resolve the current section from
     * secondary before calling the source in primary.
     */
    constructor(repository: SectionRepository, getCurrentSectionUseCase: GetCurrentSectionUseCase) {
        primary = repository
        secondary = getCurrentSectionUseCase
    }

    /**
     * Keeps the URL for getNormalizedUrl. When it has a query, the raw query is copied into a
     * pooled builder in secondary, later encoded with '+' for spaces; with no query, secondary
     * stays null and no '?' is written.
     */
    constructor(url: URL) {
        primary = url
        if (url.query != null) {
            secondary = BuilderPool.borrow().append((primary as URL).query)
        }
    }

    /**
     * The order is swapped here: the config goes to secondary, where openDatabase reads it, and
     * the wrapped driver goes to primary.
     */
    constructor(config: SqlConnectionConfig, actual: DbDriver) {
        secondary = config
        primary = actual
    }

    /**
     * Stores the prepared form of the index source rather than the source itself, alongside the
     * values array.
     */
    constructor(source: IndexSource, values: IntArray) {
        primary = IndexSupport.prepare(source)
        secondary = values
    }

    /**
     * Builds a fresh pair of collaborators chosen by kind; any kind not listed below gets two
     * Slot(0) values.
     */
    constructor(kind: Int) {
        when (kind) {
            3 -> {
                // Both adapters come from the same shared factory; parseList decodes with the
                // string-list adapter in primary.
                val factory = JsonSetup.factory
                primary = JsonAdapters.forType(factory, typeOf<List<String>>())
                secondary = JsonAdapters.forType(factory, typeOf<List<ChannelUserReadEntity>>())
            }
            4 -> {
                // Reusable byte buffer and CSS parser for parse: primary holds the whole subtitle,
                // and the CSS parser reads STYLE blocks out of the same bytes.
                primary = DataSink()
                secondary = CueCssParser()
            }
            8 -> {
                // Property names already used, plus the operation map that setUserProperty fills
                // and snapshotProperties copies; both keep insertion order.
                primary = LinkedHashSet<String>()
                secondary = LinkedHashMap<String, Any>()
            }
            11 -> {
                // Two channel sets, each constructed with 24, read by trackChannel and
                // hasPendingOperations.
                primary = ChannelSet(24)
                secondary = ChannelSet(24)
            }
            15 -> {
                // Live locks by key, plus a pool of released ones; releaseLock moves a lock from
                // the map to the pool when its last interested thread leaves.
                primary = HashMap<String, CountedLock>()
                secondary = CountedLockPool(0)
            }
            17 -> {
                // Holder-to-record map and tracked-holder list used by the view-holder flag
                // methods.
                primary = MapConverter(0)
                secondary = TrackerList(null)
            }
            22 -> {
                // taggedLogger reads primary as a Lazy, and eventSink resolves the state machine
                // from the Lazy in secondary only on first access.
                primary = com.google.crypto.tink.shaded.protobuf.n0_2.G(this, "Chat:SocketState")
                secondary = lazy(StateMachineInit(this, 6))
            }
            29 -> {
                primary = ConcurrentHashMap<Any, Any>()
                secondary = ReferenceQueue<Any>()
            }
            else -> {
                primary = Slot(0)
                secondary = Slot(0)
            }
        }
    }

    /**
     * Returns the distinct tags recorded for one work spec id. An id with no tags yields an empty
     * list, not null.
     */
    fun parseReadAll(uuid: String): ArrayList<String> {
        // Binds the work spec id as the single argument; the query object comes from a pool and
        // goes back to it in the finally block below.
        val query = BoundQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        query.bindString(1, uuid)
        val database = primary as WorkDatabase_Impl
        // Room's guard against running this blocking query inside a suspending transaction; it
        // throws before any cursor is opened.
        database.assertNotSuspending()
        val cursor = SqlConnection.query(database, query, false)
        val tags: ArrayList<String>
        try {
            // The cursor's row count sizes the list, so the list never grows while rows are
            // copied.
            tags = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                tags.add(cursor.getString(0))
            }
        } finally {
            // Closing the cursor and releasing the pooled query both happen even when reading a
            // row throws, so neither is left open.
            cursor.close()
            query.release()
        }
        return tags
    }

    /**
     * Awaits the session task on the session's own scope before resetting the repository's store,
     * so the reset runs only after that task completes.
     */
    suspend fun loadCurrentUser(): UnitResult {
        val session = (primary as DefaultChatClient).sessionProvider.get() as ChatSession
        SessionCall(session.scope, SessionTask(session, null)).await()
        ((secondary as ChatRepository).store as ChatStore).reset()
        return UnitResult(Unit)
    }

    /**
     * Resolves the current section first and sends its id with the update. Any failed NetResult
     * collapses into a bare DomainFailure, and a success passes its value through unchanged.
     */
    suspend fun updateReadState(id: String, marker: Long?, page: Int): Any {
        val section = (secondary as GetCurrentSectionUseCase).execute()
        val remote = (primary as SectionRepository).remote as SectionRemoteSource
        val result = remote.update(id, marker, section.id) as NetResult
        if (ResultChecks.isFailure(result)) {
            return DomainFailure()
        }
        return DomainSuccess((result as NetSuccess).value)
    }

    /**
     * The staff of the current section matching [query], a page of [loadSize] after [cursorKey]. Built
     * as the staff search use case: primary is the staff source, secondary the current-section use case.
     */
    suspend fun searchStaffMembers(query: String, cursorKey: Long?, loadSize: Int): Any {
        val section = (secondary as GetCurrentSectionUseCase).execute()
        return (primary as StaffSearchSource).searchStaff(section.id, query, cursorKey, loadSize)
    }

    /**
     * With direct set, messages are fetched by owner and channel id without any section lookup.
     * Otherwise the current section's id scopes the fetch, so secondary is only touched in that
     * branch.
     */
    suspend fun fetchChannelMessages(ownerId: String, channelId: String, direct: Boolean): Any {
        val result: NetResult
        if (direct) {
            result = ((primary as ChannelSet).items as SyncRepository).fetchDirect(ownerId, channelId) as NetResult
        } else {
            val section = (secondary as GetCurrentSectionUseCase).execute()
            result = ((primary as ChannelSet).items as SyncRepository)
                .fetchInSection(section.id, channelId) as NetResult
        }
        // As in updateReadState, failure details are dropped and only the success value survives.
        if (ResultChecks.isFailure(result)) {
            return DomainFailure()
        }
        return DomainSuccess((result as NetSuccess).value)
    }

    /**
     * True while either channel set still holds a client; the negated AND equals "secondary is not
     * empty OR primary is not empty".
     */
    fun hasPendingOperations(): Boolean =
        !(((secondary as ChannelSet).items as ChildClientSet).isEmpty() &&
            ((primary as ChannelSet).items as ChildClientSet).isEmpty())

    /**
     * A thrown exception, a non-success HTTP status and a missing body all end in the same
     * NetFailure(NetError), so callers cannot tell them apart.
     */
    suspend fun fetchStreams(): NetResult {
        val response = try {
            (primary as StreamApi).streams()
        } catch (e: Exception) {
            return NetFailure(NetError)
        }
        if (!response.raw.isSuccess()) {
            return NetFailure(NetError)
        }
        val body = response.body ?: return NetFailure(NetError)
        return NetSuccess(body)
    }

    /**
     * Same three failure paths as fetchStreams. The ids are wrapped in the request body exactly as
     * given, duplicates included.
     */
    suspend fun fetchStreamsByIds(list: List<String>): NetResult {
        val response = try {
            (primary as StreamApi).streamsByIds(StreamIdsRequestBody(list))
        } catch (e: Exception) {
            return NetFailure(NetError)
        }
        if (!response.raw.isSuccess()) {
            return NetFailure(NetError)
        }
        val body = response.body ?: return NetFailure(NetError)
        return NetSuccess(body)
    }

    /**
     * Collects the state machine's state flow for as long as the caller's coroutine runs, handing
     * each state to callback through StateCollector. The Nothing return type means it ends only by
     * cancellation or an exception.
     */
    suspend fun observeState(callback: SocketStateCallback): Nothing {
        eventSink.states.collect(StateCollector(callback))
    }

    /**
     * Tells the app callback first, using the wrapped form of the support mode, then tears down
     * the bar's action-mode UI.
     */
    fun onActionModeDestroyed(actionMode: SupportMode) {
        val host = primary as ActionModeHost
        val wrappedMode = host.wrapMode(actionMode)
        (host.callback as ActionMode.Callback).onDestroyActionMode(wrappedMode)
        val bar = secondary as ActionBarHost
        // A popup still waiting to be shown must not appear after its mode is gone, so its pending
        // show is removed from the decor view.
        if (bar.popup != null) {
            bar.window.decorView.removeCallbacks(bar.showPopup)
        }
        if (bar.modeView != null) {
            // Any fade already running is cancelled before a new fade-out to alpha 0 starts. The
            // new animator is stored so that a later call can cancel it in turn.
            val running = bar.fadeAnimator
            running?.cancel()
            val animator = ViewAnimations.animate(bar.modeView)
            animator.alpha(0.0f)
            bar.fadeAnimator = animator
            animator.setListener(FadeEndListener(this, 2))
        }
        // The mode is cleared before insets are requested and the back callback is refreshed, so
        // both see that no action mode is active.
        bar.currentMode = null
        ViewTreeHelper.requestInsets(bar.subDecor)
        bar.refreshBackCallback()
    }

    /**
     * Routes an analytics message to one of two receivers, chosen by the origin in its params.
     */
    fun onAnalyticsEvent(eventType: Int, bundle: Bundle) {
        val message = "Analytics listener received message. ID: $eventType, Extras: $bundle"
        // Priority 2 is Log.VERBOSE. The message string is always built, but it is logged only
        // when verbose logging is on for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
        val name = bundle.getString("name")
        // Events without a name are dropped and reach neither receiver.
        if (name != null) {
            var params = bundle.getBundle("params")
            // A missing params bundle becomes an empty one, so the origin check below finds no _o
            // value and picks secondary.
            if (params == null) {
                params = Bundle()
            }
            // An _o value of "clx" selects primary; anything else, including no value, selects
            // secondary. A null receiver in the chosen slot drops the event.
            val receiver: AnalyticsReceiver? = if ("clx" == params.getString("_o")) {
                primary as GroupsNotificationEvent?
            } else {
                secondary as ThreadLoadingEvent?
            }
            receiver?.onEvent(name, params)
        }
    }

    /**
     * Logs at WARN only when the logger's gate allows it for this tag, but always passes
     * NetworkUnavailable to the state machine, so the state change never depends on logging.
     */
    suspend fun onNetworkUnavailable() {
        val logger = taggedLogger()
        val gate = logger.gate
        val level = LogLevel.WARN
        val tag = logger.tag
        if (gate.isEnabled(level, tag)) {
            logger.output.log(level, tag, "[onNetworkNotAvailable] no args", null)
        }
        eventSink.handle(NetworkUnavailable)
    }

    /**
     * Requests insets before the callback runs, then hands the callback a wrapped mode and a
     * wrapped menu.
     */
    fun onPrepareActionMode2(mode: SupportMode, menu: MenuModel): Boolean {
        ViewTreeHelper.requestInsets((secondary as ActionBarHost).subDecor)
        val host = primary as ActionModeHost
        val wrappedMode = host.wrapMode(mode)
        val menus = host.menus as MapConverter
        // Wrappers are cached per support menu in host.menus, so repeated prepare calls for the
        // same menu reuse one MenuWrapper instead of building a new one each time.
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(host.context as Context, menu)
            menus.put(menu, wrappedMenu)
        }
        return (host.callback as ActionMode.Callback).onPrepareActionMode(wrappedMode, wrappedMenu)
    }

    /**
     * The user id and reconnection flag are read only for the log line. The forwarded event always
     * carries AUTOMATIC_RECONNECTION, whatever isReconnection says.
     */
    suspend fun onReconnect(connection: ConnectedInfo) {
        val logger = taggedLogger()
        val gate = logger.gate
        val level = LogLevel.VERBOSE
        val tag = logger.tag
        if (gate.isEnabled(level, tag)) {
            val message = "[onReconnect] user.id: '" + connection.user().id + "', isReconnection: " +
                connection.isReconnection
            logger.output.log(level, tag, message, null)
        }
        eventSink.handle(ReconnectEvent(connection, ReconnectReason.AUTOMATIC_RECONNECTION))
    }

    /**
     * Clears one phase bit from the holder's record and returns the info stored for that phase.
     * Flag 4 reads preInfo and flag 8 reads postInfo, matching the PRE or POST message below.
     */
    fun clearPendingFlags(holder: BaseViewHolder, flag: Int): DataOrder? {
        val holderMap = primary as MapConverter
        val index = holderMap.indexOfKey(holder)
        // A holder with no record yields null.
        if (index < 0) {
            return null
        }
        val record = holderMap.valueAt(index) as ViewHolderFlags?
        if (record != null) {
            val flags = record.flags
            // If the bit is not set, nothing changes and null is returned. A flag other than 4 or
            // 8 reaches the throw only when it shares a bit with the record's flags.
            if ((flags and flag) != 0) {
                // Example: flags 12 with flag 4 leave 8 and return preInfo, keeping the record. A
                // later call with flag 8 leaves 0, returns postInfo, and the record is recycled
                // below.
                record.flags = flags and flag.inv()
                val remaining = record.flags
                val info: DataOrder?
                if (flag == 4) {
                    info = record.preInfo
                } else {
                    if (flag != 8) {
                        throw IllegalArgumentException("Must provide flag PRE or POST")
                    }
                    info = record.postInfo
                }
                // Neither PRE nor POST left: recycle the record.
                if ((remaining and 12) == 0) {
                    // Removal uses the index found above. The record's fields are reset before it
                    // goes back to the shared pool, so a later obtain starts from zero flags and
                    // no info.
                    holderMap.removeAt(index)
                    record.flags = 0
                    record.preInfo = null
                    record.postInfo = null
                    ViewHolderFlags.pool.release(record)
                }
                return info
            }
        }
        return null
    }

    /**
     * Drops one thread's interest in the lock for safeKey, then unlocks that lock.
     */
    fun releaseLock(safeKey: String) {
        val lock: CountedLock
        synchronized(this) {
            // A key with no lock entry fails here, before any count changes.
            val found = (primary as HashMap<*, *>).get(safeKey) as CountedLock?
            Checks.notNull(found, "Argument must not be null")
            lock = found!!
            val count = lock.interestedThreads
            // Example: interestedThreads 2 becomes 1 and the lock stays mapped; 1 becomes 0 and
            // the lock leaves the map; 0 throws without changing anything.
            if (count < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: " + safeKey +
                        ", interestedThreads: " + lock.interestedThreads
                )
            }
            lock.interestedThreads = count - 1
            if (lock.interestedThreads == 0) {
                val removed = (primary as HashMap<*, *>).remove(safeKey) as CountedLock
                if (removed != lock) {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: " + lock +
                            ", but actually removed: " + removed + ", safeKey: " + safeKey
                    )
                }
                // At most 10 released locks are kept for reuse, and any further ones are not
                // pooled. The pool queue is guarded by its own monitor, taken while this object's
                // monitor is held.
                val pool = secondary as CountedLockPool
                synchronized(pool.queue) {
                    if (pool.queue.size < 10) {
                        pool.queue.offer(removed)
                    }
                }
            }
        }
        // The underlying lock is unlocked after the bookkeeping and outside the synchronized
        // block, so unlocking never happens while this object's monitor is held.
        lock.lock.unlock()
    }

    /**
     * Clears only bit 1 of the holder's record; the PRE and POST bits and any stored info stay. A
     * record left at 0 flags is not recycled here, and a holder without a record is ignored.
     */
    fun unmarkPending(holder: BaseViewHolder) {
        val record = (primary as MapConverter).get(holder) as ViewHolderFlags? ?: return
        record.flags = record.flags and 1.inv()
    }

    /**
     * Forgets a holder entirely: both its slot in the tracker list and its flag record.
     */
    fun removeFromTracker(holder: BaseViewHolder) {
        val tracked = secondary as TrackerList
        // Scans from the last entry down and stops at the first identical holder, compared by
        // reference, so only one slot is cleared even if the holder appears twice.
        var index = tracked.size() - 1
        while (index >= 0) {
            if (holder !== tracked.valueAt(index)) {
                index--
                continue
            }
            val values = tracked.values
            val deleted = TrackerSentinel.DELETED
            // The slot is overwritten with the DELETED sentinel and the list is marked as holding
            // garbage, instead of shifting entries now. An already deleted slot is left alone.
            if (values[index] !== deleted) {
                values[index] = deleted
                tracked.garbage = true
            }
            break
        }
        // The record, if any, is reset and returned to the pool the same way clearPendingFlags
        // does when no phase remains.
        val record = (primary as MapConverter).remove(holder) as ViewHolderFlags?
        if (record != null) {
            record.flags = 0
            record.preInfo = null
            record.postInfo = null
            ViewHolderFlags.pool.release(record)
        }
    }

    /**
     * Fetches a user's stream details for one ward and maps them into StreamDetails. Transport,
     * status and empty-body failures all give NetFailure(NetError).
     */
    suspend fun fetchStudentNote(user_id: String, ward_id: String): NetResult {
        val response = try {
            (primary as StreamApi).streamDetails(user_id, ward_id)
        } catch (e: Exception) {
            return NetFailure(NetError)
        }
        if (!response.raw.isSuccess()) {
            return NetFailure(NetError)
        }
        val details = response.body ?: return NetFailure(NetError)
        val stream = StreamMapper.toStream(details.stream, false)
        var className = details.className
        // A null class name, or a missing ward or first name, becomes an empty string, so
        // StreamDetails never receives null for these.
        if (className == null) {
            className = ""
        }
        val ward = details.ward
        val firstName = ward?.firstName
        val wardName = firstName ?: ""
        return NetSuccess(StreamDetails(stream, className, StreamWard(wardName)))
    }

    /**
     * Records one $set operation for property under this object's monitor, so it cannot interleave
     * with snapshotProperties.
     */
    fun setUserProperty(property: String, value: String) {
        synchronized(this) {
            val operations = secondary as LinkedHashMap<String, Any>
            // Checks run in order: an empty property name, an earlier $clearAll operation, then a
            // property already used by any operation. The first check that matches only logs a
            // warning, and nothing is stored.
            if (property.length == 0) {
                IdentifyLog.instance.warn(
                    "Attempting to perform operation \$set with a null or empty string property, ignoring"
                )
            } else if (value == null) {
                IdentifyLog.instance.warn(
                    "Attempting to perform operation \$set with null value for property $property, ignoring"
                )
            } else if (operations.containsKey("\$clearAll")) {
                IdentifyLog.instance.warn(
                    "This Identify already contains a \$clearAll operation, ignoring operation \$set"
                )
            } else if ((primary as LinkedHashSet<String>).contains(property)) {
                IdentifyLog.instance.warn(
                    "Already used property $property in previous operation, ignoring operation \$set"
                )
            } else {
                // The nested $set map is created on the first accepted call and reused after that.
                // Setting a=1 then b=2 gives {"$set": {"a": "1", "b": "2"}}, while a second call
                // for a is rejected by the used-property check.
                if (!operations.containsKey("\$set")) {
                    operations["\$set"] = LinkedHashMap<String, Any>()
                }
                (operations["\$set"] as MutableMap<String, Any>)[property] = value
                (primary as LinkedHashSet<String>).add(property)
            }
        }
    }

    /**
     * Decodes a JSON list with the adapter in primary. Null, empty and the literal text "null" all
     * give an empty list; other input returns whatever the adapter yields, which may itself be
     * null.
     */
    fun parseList(list: String?): List<*>? {
        if (list != null && list.length != 0 && list != "null") {
            return (primary as JsonAdapter<*>).fromJson(list) as List<*>?
        }
        return emptyList<Any>()
    }

    /**
     * Looks for a byte position near targetTimestamp by scanning pack headers in a window after
     * the current read position, reading their clock values through the timestamp adjuster in
     * primary.
     */
    override fun readPsFrame(input: SeekInput, targetTimestamp: Long): SeekResult {
        val inputPosition = input.position
        // The window is 20000 bytes or whatever remains of the input, whichever is smaller. The
        // bytes are peeked, so the input position does not move.
        val bytesToSearch = minOf(20000L, input.length - inputPosition).toInt()
        val packetBuffer = secondary as DataSink
        packetBuffer.reset(bytesToSearch)
        input.peekFully(packetBuffer.data, 0, bytesToSearch, false)
        // lastPackEnd and lastScrPosition are offsets inside the window; the results add
        // inputPosition to turn them into input positions.
        var lastPackEnd = -1
        var lastScrPosition = -1
        var lastScr = TIME_UNSET
        while (packetBuffer.bytesLeft() >= 4) {
            // 442 is the pack start code.
            if (PackHeaders.peekInt(packetBuffer.data, packetBuffer.position) != 442) {
                // Any other four bytes: step forward one byte and try again, so a pack header is
                // found at any alignment.
                packetBuffer.skipBytes(1)
                continue
            }
            packetBuffer.skipBytes(4)
            val scr = ScrReader.readScr(packetBuffer)
            // Packs whose clock value reads as TIME_UNSET are still skipped below, but they take
            // no part in the search.
            if (scr != TIME_UNSET) {
                val adjusted = (primary as ClockAdjuster).adjust(scr)
                // This is the first clock value already past the target. With no earlier value,
                // the whole window lies after the target and the result is -1 with that timestamp;
                // otherwise the answer is the position of the previous clock value.
                if (adjusted > targetTimestamp) {
                    return if (lastScr == TIME_UNSET) {
                        SeekResult(-1, adjusted, inputPosition)
                    } else {
                        SeekResult(0, TIME_UNSET, inputPosition + lastScrPosition)
                    }
                }
                // A clock value at or below the target but within 100000 of it is close enough,
                // and the current position is returned. Example: target 500000 with values 300000
                // then 450000 keeps 300000 as last, then stops at 450000 because 550000 exceeds
                // 500000.
                if (100000L + adjusted > targetTimestamp) {
                    val position = inputPosition + packetBuffer.position
                    return SeekResult(0, TIME_UNSET, position)
                }
                // Otherwise this value and its offset are remembered before moving past the pack.
                lastScrPosition = packetBuffer.position
                lastScr = adjusted
            }
            val limit = packetBuffer.limit
            // Skips the rest of the pack. Whenever a declared length runs past the window,
            // position jumps to the limit, which also ends the outer scan.
            run skipPackHeader@{
                if (packetBuffer.bytesLeft() < 10) {
                    packetBuffer.setPosition(limit)
                    return@skipPackHeader
                }
                packetBuffer.skipBytes(9)
                // The low three bits of this byte give the number of stuffing bytes to skip, 0 to
                // 7.
                val stuffingLength = packetBuffer.readUnsignedByte() and 7
                if (packetBuffer.bytesLeft() < stuffingLength) {
                    packetBuffer.setPosition(limit)
                    return@skipPackHeader
                }
                packetBuffer.skipBytes(stuffingLength)
                if (packetBuffer.bytesLeft() < 4) {
                    packetBuffer.setPosition(limit)
                    return@skipPackHeader
                }
                // 443 is the system header start code.
                if (PackHeaders.peekInt(packetBuffer.data, packetBuffer.position) == 443) {
                    packetBuffer.skipBytes(4)
                    // The system header's two-byte length counts the bytes after it, which are
                    // skipped in one step.
                    val systemHeaderLength = packetBuffer.readUnsignedShort()
                    if (packetBuffer.bytesLeft() < systemHeaderLength) {
                        packetBuffer.setPosition(limit)
                        return@skipPackHeader
                    }
                    packetBuffer.skipBytes(systemHeaderLength)
                }
                // Skip PES packets until the next pack header or the end code (441).
                while (packetBuffer.bytesLeft() >= 4) {
                    val nextStartCode = PackHeaders.peekInt(packetBuffer.data, packetBuffer.position)
                    // Stops at the next pack header, at the end code, or at any word whose upper
                    // three bytes are not 00 00 01, meaning it is not a start code.
                    if (nextStartCode == 442 || nextStartCode == 441 || nextStartCode ushr 8 != 1) {
                        break
                    }
                    packetBuffer.skipBytes(4)
                    if (packetBuffer.bytesLeft() < 2) {
                        packetBuffer.setPosition(limit)
                        break
                    }
                    val pesPacketLength = packetBuffer.readUnsignedShort()
                    // Each PES packet is skipped by its two-byte length, clamped to the window
                    // limit so that a truncated packet ends the scan instead of overrunning.
                    packetBuffer.setPosition(minOf(packetBuffer.limit, packetBuffer.position + pesPacketLength))
                }
            }
            // Records where this pack ended; this is the point used if no later pack settles the
            // search.
            lastPackEnd = packetBuffer.position
        }
        // Every clock value in the window was below the target, so the result is -2 with the last
        // value and the end of the last scanned pack. A window with no usable clock value gives
        // SeekResult.NONE.
        return if (lastScr != TIME_UNSET) {
            SeekResult(-2, lastScr, inputPosition + lastPackEnd)
        } else {
            SeekResult.NONE
        }
    }

    /**
     * Size and eviction for the image store are delegated to the LruStore in secondary, the same
     * store that putEntry and removeEntry update.
     */
    override fun currentSize(): Long = (secondary as LruStore).currentSize()

    /**
     * Trims to -1, a target that no non-negative total size can meet.
     */
    override fun clear() {
        (secondary as LruStore).trimToSize(-1L)
    }

    /**
     * Sets the shared active flag to true through the holder's update call.
     */
    override fun markActive() {
        (secondary as ActiveFlagHolder).flag.update(true)
    }

    /**
     * Two items count as equal when the selector maps them to equal keys. Kotlin == is null-safe,
     * so two items whose keys are both null compare equal.
     */
    override fun areEqualKeys(a: Any?, b: Any?): Boolean {
        val selector = primary as KeySelector
        return selector.keyOf(a) == selector.keyOf(b)
    }

    /**
     * Returns the task unchanged unless task.k() is true and task.g() is a Bundle containing
     * "google.messenger". In that case, the Bundle stored in secondary is sent through the RPC
     * client in primary, and the result of calling l with RpcDispatch.EXECUTOR and
     * RpcResponseMapper.INSTANCE on it is returned instead.
     */
    override fun handleTaskResult(task: Task<*>): Any {
        var result: Task<*> = task
        val rpc = primary as RpcClient
        if (task.k()) {
            val bundle = task.g() as Bundle?
            if (bundle != null && bundle.containsKey("google.messenger")) {
                result = rpc.send(secondary as Bundle).l(RpcDispatch.EXECUTOR, RpcResponseMapper.INSTANCE)
            }
        }
        return result
    }

    /**
     * Adds an image to the LRU store, or hands it to the cache in primary when its size exceeds
     * the store's maxSize.
     */
    override fun putEntry(key: CacheKey, image: ImageEntry, extras: Map<String, Any>, size: Long) {
        val store = secondary as LruStore
        val maxSize = store.maxSize
        val entries = store.entries as LinkedHashMap<CacheKey, Any>
        if (size <= maxSize) {
            val value = CacheValue(image, extras, size)
            // The new size is added before the replaced entry's size is taken off, and
            // entryRemoved is told about the replacement. If sizeOf reports 20 for the old entry
            // and 30 for the new one, a total of 80 goes to 110, then to 90, before trimming.
            val previous = entries.put(key, value)
            val currentSize = store.currentSize()
            store.sizeBytes = store.sizeOf(key, value) + currentSize
            if (previous != null) {
                store.sizeBytes = store.currentSize() - store.sizeOf(key, previous)
                store.entryRemoved(key, previous, value)
            }
            // Eviction down to maxSize runs only after the sizes are settled, so an insert can
            // push older entries out.
            store.trimToSize(store.maxSize)
        } else {
            // An oversized image must not leave a stale smaller copy here, so any existing entry
            // for the key is removed and reported before the image goes to the other cache.
            val previous = entries.remove(key)
            if (previous != null) {
                store.sizeBytes = store.currentSize() - store.sizeOf(key, previous)
                store.entryRemoved(key, previous, null)
            }
            (primary as StreamDomainCache).put(key, image, extras, size)
        }
    }

    /**
     * Returns true only if the key had an entry. Its size is subtracted, and entryRemoved is
     * called with no replacement.
     */
    override fun removeEntry(key: CacheKey): Boolean {
        val store = secondary as LruStore
        val removed = (store.entries as LinkedHashMap<CacheKey, Any>).remove(key)
        if (removed != null) {
            store.sizeBytes = store.currentSize() - store.sizeOf(key, removed)
            store.entryRemoved(key, removed, null)
        }
        return removed != null
    }

    /**
     * Reads straight from the entry map, returning the image and extras as a cache hit, or null
     * for a missing key.
     */
    override fun getEntryInfo(key: CacheKey): CacheHit? {
        val value = ((secondary as LruStore).entries as LinkedHashMap<*, *>).get(key) as CacheValue?
        return if (value != null) CacheHit(value.image, value.extras) else null
    }

    /**
     * Opens a connection while holding a per-path thread lock and, when enabled, a file lock, and
     * releases both once the connection exists.
     */
    override fun openDatabase(fileName: String): DbConnection {
        val config = secondary as SqlConnectionConfig
        // ":memory:" is kept as is; any other name is resolved to a path in the app's database
        // directory through the context in the Room configuration.
        val path = if (fileName == ":memory:") {
            fileName
        } else {
            (config.configuration as ContextHolder).context.getDatabasePath(fileName).absolutePath
        }
        // File locking is on only when the config disables neither locking nor file locking and
        // the path is not the in-memory name.
        val sqlLock = SqlLock(path, !config.lockingDisabled && !config.fileLockingDisabled && path != ":memory:")
        val onLocked = DeferredAction(config, this, path, 18)
        // The handler is typed to return Nothing, so a failed file lock always ends in a throw and
        // the connection is never opened.
        val onLockError: (Throwable) -> Nothing = LockErrorHandler(path, 29)
        val threadLock = sqlLock.lock
        // The thread lock is taken first and released last, so the file lock, the open and the
        // channel close all run under it.
        threadLock.lock()
        try {
            val fileLock = sqlLock.fileLock
            try {
                fileLock?.acquire()
            } catch (t: Throwable) {
                onLockError.invoke(t)
            }
            val connection = try {
                // The open itself is performed by DeferredAction, built from the config, this
                // object and the path.
                onLocked.invoke()
            } finally {
                // The file lock's channel is closed and cleared whether the open succeeded or
                // threw, so the file lock is held only while opening.
                if (fileLock != null) {
                    val channel = fileLock.channel
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            fileLock.channel = null
                        }
                    }
                }
            }
            return connection as DbConnection
        } finally {
            threadLock.unlock()
        }
    }

    /**
     * Parses WebVTT text in data into timed cues and delivers them to output in one call, reusing
     * the buffers in primary and secondary.
     */
    override fun parse(data: ByteArray, offset: Int, length: Int, options: CueOptions, output: ResultConsumer<androidx.media3.extractor.text.CuesWithTiming>) {
        val webvttData = primary as DataSink
        // The buffer limit is offset + length, so only that slice is read, starting at offset.
        webvttData.reset(data, offset + length)
        webvttData.setPosition(offset)
        val definedStyles = ArrayList<CueStyle>()
        try {
            // A bad header line surfaces as an IllegalArgumentException rather than a
            // ParserException.
            WebvttParserUtil.validateWebvttHeaderLine(webvttData)
        } catch (e: ParserException) {
            throw IllegalArgumentException(e)
        }
        // Skip the rest of the header block.
        while (!TextUtils.isEmpty(webvttData.readLine(StandardCharsets.UTF_8))) {
        }
        // Holds the cues collected so far; style blocks are allowed only while this list is empty.
        val cueInfos = ArrayList<CueInfo>()
        while (true) {
            var lineStart = 0
            var eventType = -1
            // Classifies the next line as end of data, STYLE, a NOTE comment, or anything else as
            // a cue block. Every branch sets a value, so this loop runs once per event.
            while (eventType == -1) {
                lineStart = webvttData.position
                val line = webvttData.readLine(StandardCharsets.UTF_8)
                eventType = if (line == null) {
                    0
                } else if ("STYLE" == line) {
                    2
                } else if (line.startsWith("NOTE")) {
                    1
                } else {
                    3
                }
            }
            // The classified line is pushed back, so each handler below reads its block from its
            // first line.
            webvttData.setPosition(lineStart)
            when (eventType) {
                // At end of data, all gathered cues go out together through CueEmitter, and
                // parsing stops.
                0 -> {
                    CueEmitter.emit(CueList(cueInfos), options, output)
                    return
                }
                // Comment blocks are skipped up to the next blank line.
                1 -> {
                    while (!TextUtils.isEmpty(webvttData.readLine(StandardCharsets.UTF_8))) {
                    }
                }
                2 -> {
                    // A STYLE block after any cue is rejected rather than ignored.
                    if (cueInfos.isNotEmpty()) {
                        throw IllegalArgumentException("A style block was found after the first cue.")
                    }
                    // Skips the STYLE line itself; the CSS body runs from here to the next blank
                    // line.
                    webvttData.readLine(StandardCharsets.UTF_8)
                    val cssParser = secondary as CueCssParser
                    val tokenBuilder = cssParser.buffer
                    tokenBuilder.setLength(0)
                    val blockStart = webvttData.position
                    while (!TextUtils.isEmpty(webvttData.readLine(StandardCharsets.UTF_8))) {
                    }
                    val blockData = webvttData.data
                    val blockEnd = webvttData.position
                    val input = cssParser.bytes
                    // The CSS parser reads the same byte array, bounded to this block, rather than
                    // a copy.
                    input.reset(blockData, blockEnd)
                    input.setPosition(blockStart)
                    val styles = ArrayList<CueStyle>()
                    while (true) {
                        CueCssParser.skipWhitespaceAndComments(input)
                        var selector: String? = null
                        // Each rule must begin with ::cue. A plain "::cue {" gives the empty
                        // selector, which applies to every cue, while "::cue(...)" takes the
                        // trimmed text inside the brackets, so "::cue(#id.cls)" gives "#id.cls".
                        if (input.bytesLeft() >= 5 && "::cue" == input.readString(5, StandardCharsets.UTF_8)) {
                            val selectorStart = input.position
                            val token = CueCssParser.nextToken(input, tokenBuilder)
                            if (token != null) {
                                if ("{" == token) {
                                    input.setPosition(selectorStart)
                                    selector = ""
                                } else {
                                    if ("(" == token) {
                                        var position = input.position
                                        val limit = input.limit
                                        var closed = false
                                        while (position < limit && !closed) {
                                            closed = input.data[position].toInt() == ')'.code
                                            position++
                                        }
                                        // Reads up to the byte before the first ')', leaving the
                                        // parser on it for the check below.
                                        selector = input.readString(position - 1 - input.position, StandardCharsets.UTF_8)
                                            .trim()
                                    }
                                    // The selector is dropped unless a ')' follows, and a dropped
                                    // selector ends the rule loop.
                                    if (")" != CueCssParser.nextToken(input, tokenBuilder)) {
                                        selector = null
                                    }
                                }
                            }
                        }
                        // Parsing of the block stops at the first rule without a valid selector or
                        // an opening brace; rules already read are kept.
                        if (selector == null || "{" != CueCssParser.nextToken(input, tokenBuilder)) {
                            break
                        }
                        // Every field starts from a fresh value. Underline, bold, italic, font
                        // size unit and ruby position start at -1, and only a matching declaration
                        // changes them.
                        val style = CueStyle()
                        style.targetId = ""
                        style.targetTag = ""
                        style.targetClasses = Collections.emptySet()
                        style.targetVoice = ""
                        style.fontFamily = null
                        style.hasFontColor = false
                        style.hasBackgroundColor = false
                        style.underline = -1
                        style.bold = -1
                        style.italic = -1
                        style.fontSizeUnit = -1
                        style.rubyPosition = -1
                        style.combineUpright = false
                        if ("" != selector) {
                            var target: String = selector
                            // A voice in square brackets is matched on its own and cut off before
                            // tag, id and classes are read. The bracket part is cut off even when
                            // the voice pattern does not match.
                            val voiceStart = target.indexOf('[')
                            if (voiceStart != -1) {
                                val voiceMatcher = CueCssParser.voicePattern.matcher(target.substring(voiceStart))
                                if (voiceMatcher.matches()) {
                                    style.targetVoice = voiceMatcher.group(1)!!
                                }
                                target = target.substring(0, voiceStart)
                            }
                            // Dots split classes from the leading tag-and-id part, and '#' splits
                            // tag from id. Example: "#id.cls" gives tag "", id "id" and classes
                            // {"cls"}; "c.a.b" gives tag "c" and classes {"a", "b"}.
                            val classes = target.split(".").toTypedArray()
                            val tagAndId = classes[0]
                            val idStart = tagAndId.indexOf('#')
                            if (idStart != -1) {
                                style.targetTag = tagAndId.substring(0, idStart)
                                style.targetId = tagAndId.substring(idStart + 1)
                            } else {
                                style.targetTag = tagAndId
                            }
                            if (classes.size > 1) {
                                val end = classes.size
                                MediaSupport.check(end <= classes.size)
                                val targetClasses = Arrays.copyOfRange(classes, 1, end)
                                style.targetClasses = HashSet(Arrays.asList(*targetClasses))
                            }
                        }
                        var token: String? = null
                        var blockEndFound = false
                        // Reads declarations until a '}' or the end of the block; each pass peeks
                        // one token and rewinds when it is not the end.
                        while (!blockEndFound) {
                            val declarationStart = input.position
                            token = CueCssParser.nextToken(input, tokenBuilder)
                            blockEndFound = token == null || "}" == token
                            if (!blockEndFound) {
                                input.setPosition(declarationStart)
                                CueCssParser.skipWhitespaceAndComments(input)
                                val property = CueCssParser.readIdentifier(input, tokenBuilder)
                                // Only a non-empty identifier followed by ':' starts a
                                // declaration; anything else is passed over without changing the
                                // style.
                                if ("" != property && ":" == CueCssParser.nextToken(input, tokenBuilder)) {
                                    CueCssParser.skipWhitespaceAndComments(input)
                                    val valueBuilder = StringBuilder()
                                    var value: String? = null
                                    // Collects value tokens until ';' or '}' and rewinds to that
                                    // terminator. Reaching the end of data first discards the
                                    // value.
                                    while (true) {
                                        val partStart = input.position
                                        val part = CueCssParser.nextToken(input, tokenBuilder)
                                        if (part == null) {
                                            value = null
                                            break
                                        }
                                        if ("}" != part && ";" != part) {
                                            valueBuilder.append(part)
                                            continue
                                        }
                                        input.setPosition(partStart)
                                        value = valueBuilder.toString()
                                        break
                                    }
                                    // An empty value is ignored. A closing '}' is put back after
                                    // being read, so the outer loop sees it and ends the rule.
                                    if (value != null && "" != value) {
                                        val valueEnd = input.position
                                        val terminator = CueCssParser.nextToken(input, tokenBuilder)
                                        if (";" == terminator || "}" == terminator) {
                                            if ("}" == terminator) {
                                                input.setPosition(valueEnd)
                                            }
                                            // Unknown properties and unrecognised values leave the
                                            // style unchanged. For example, font-weight: bold sets
                                            // bold to 1, but normal leaves it at -1.
                                            when (property) {
                                                "color" -> {
                                                    style.fontColor = CssColors.parse(value, true)
                                                    style.hasFontColor = true
                                                }
                                                "background-color" -> {
                                                    style.backgroundColor = CssColors.parse(value, true)
                                                    style.hasBackgroundColor = true
                                                }
                                                "ruby-position" -> {
                                                    if ("over" == value) {
                                                        style.rubyPosition = 1
                                                    } else if ("under" == value) {
                                                        style.rubyPosition = 2
                                                    }
                                                }
                                                "text-combine-upright" -> {
                                                    style.combineUpright = "all" == value || value.startsWith("digits")
                                                }
                                                "text-decoration" -> {
                                                    if ("underline" == value) {
                                                        style.underline = 1
                                                    }
                                                }
                                                "font-family" -> {
                                                    style.fontFamily = com.bumptech.glide.d_2.S(value)
                                                }
                                                "font-weight" -> {
                                                    if ("bold" == value) {
                                                        style.bold = 1
                                                    }
                                                }
                                                "font-style" -> {
                                                    if ("italic" == value) {
                                                        style.italic = 1
                                                    }
                                                }
                                                "font-size" -> {
                                                    val fontSizeMatcher = CueCssParser.fontSizePattern
                                                        .matcher(com.bumptech.glide.d_2.S(value))
                                                    if (!fontSizeMatcher.matches()) {
                                                        MediaSupport.warn("WebvttCssParser", "Invalid font-size: '$value'.")
                                                    } else {
                                                        // The unit group maps % to 3, em to 2 and px to 1,
                                                        // and the number group gives the size, so 1.5em
                                                        // gives size 1.5 with unit 2.
                                                        when (fontSizeMatcher.group(2)!!) {
                                                            "%" -> style.fontSizeUnit = 3
                                                            "em" -> style.fontSizeUnit = 2
                                                            "px" -> style.fontSizeUnit = 1
                                                            else -> throw IllegalStateException()
                                                        }
                                                        style.fontSize = fontSizeMatcher.group(1)!!.toFloat()
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // A rule is kept only if its declarations ended with '}'; a rule cut off
                        // at the end of the block is dropped.
                        if ("}" == token) {
                            styles.add(style)
                        }
                    }
                    definedStyles.addAll(styles)
                }
                // A cue block starts either with a timing line, or with an id line followed by a
                // timing line; the id is trimmed. A block that matches neither form adds no cue.
                3 -> {
                    val charset = StandardCharsets.UTF_8
                    val firstLine = webvttData.readLine(charset)
                    var cueInfo: CueInfo? = null
                    if (firstLine != null) {
                        val timingPattern = CueDecoder.timingPattern
                        val matcher = timingPattern.matcher(firstLine)
                        if (matcher.matches()) {
                            cueInfo = CueDecoder.parseCue(null, matcher, webvttData, definedStyles)
                        } else {
                            val secondLine = webvttData.readLine(charset)
                            if (secondLine != null) {
                                val secondMatcher = timingPattern.matcher(secondLine)
                                if (secondMatcher.matches()) {
                                    cueInfo = CueDecoder.parseCue(firstLine.trim(), secondMatcher, webvttData, definedStyles)
                                }
                            }
                        }
                    }
                    if (cueInfo != null) {
                        cueInfos.add(cueInfo)
                    }
                }
            }
        }
    }

    /**
     * Delegates to the function stored in primary, passing scope and value unchanged.
     */
    override fun transform(scope: TransformScope, value: Any?): Any? =
        (primary as (TransformScope, Any?) -> Any?).invoke(scope, value)

    /**
     * Counts items per selector key within this batch only, because counts are cleared first. An
     * item whose key has already been counted 7 times is removed from batch instead of being
     * counted.
     */
    override fun pruneCounts(batch: MutableList<Any?>) {
        val counts = secondary as CountTracker
        counts.clear()
        for (item in batch) {
            val key = (primary as KeySelector).keyOf(item)
            val index = counts.findIndex(key)
            var count = if (index >= 0) counts.values[index] else 0
            if (count == 7) {
                batch.remove(item)
                continue
            }
            count++
            counts.set(count, key)
        }
    }

    /**
     * Resets the packet buffer in secondary to the shared empty array, dropping any bytes
     * readPsFrame peeked into it.
     */
    override fun writeHeader() {
        val empty = MediaUtil.EMPTY_BYTES
        val packetBuffer = secondary as DataSink
        packetBuffer.reset(empty, empty.size)
    }

    /**
     * Same delegation as clear, but with the caller's target size.
     */
    override fun trimTo(trimToSize: Long) {
        (secondary as LruStore).trimToSize(trimToSize)
    }

    /**
     * With trackByMember, the client goes into both sets. Otherwise it goes only into secondary,
     * and only if primary does not already hold it.
     */
    fun trackChannel(childClient: ChildClient, trackByMember: Boolean) {
        val secondarySet = secondary as ChannelSet
        val primarySet = primary as ChannelSet
        if (trackByMember) {
            primarySet.add(childClient)
            secondarySet.add(childClient)
        } else if (!(primarySet.items as ChildClientSet).contains(childClient)) {
            secondarySet.add(childClient)
        }
    }

    /**
     * Stores the post-layout info for a holder and sets bit 8, the POST bit that
     * clearPendingFlags(holder, 8) reads and clears. A pooled record is created on first use.
     */
    fun setDecoration(holder: BaseViewHolder, info: DataOrder) {
        val holderMap = primary as MapConverter
        var record = holderMap.get(holder) as ViewHolderFlags?
        if (record == null) {
            record = ViewHolderFlags.obtain()
            holderMap.put(holder, record)
        }
        record.postInfo = info
        record.flags = record.flags or 8
    }

    /**
     * Rebuilds the URL with an ASCII host and encoded path, query and fragment, stores the result
     * in primary and returns it. On a malformed URL, URI syntax or encoding error, the stored URL
     * is returned unchanged.
     */
    fun getNormalizedUrl(): URL {
        try {
            val url = primary as URL
            // Only scheme, user info, host and port go through URI here. The host is
            // percent-decoded and then converted with IDN, while path, query and fragment are
            // appended below through appendEncoded, which leaves ASCII characters such as '%' as
            // they are.
            val normalizedUrl = URI(
                url.protocol,
                url.userInfo,
                IDN.toASCII(urlDecode(url.host)),
                url.port,
                null,
                null,
                null
            )
            val builder = BuilderPool.borrow()
            builder.append(normalizedUrl.toASCIIString())
            // Spaces in the path become %20, while the query below uses '+' for them; the fragment
            // follows the path rule.
            appendEncoded(url.path, builder, false)
            if (secondary as StringBuilder? != null) {
                builder.append('?')
                appendEncoded((secondary as StringBuilder).toString(), builder, true)
            }
            if (url.ref != null) {
                builder.append('#')
                appendEncoded(url.ref, builder, false)
            }
            val result = URL(BuilderPool.release(builder))
            // Replacing primary makes later calls start from the normalized URL; the query held in
            // secondary is not changed.
            primary = result
            return result
        } catch (ignored: MalformedURLException) {
            return primary as URL
        } catch (ignored: URISyntaxException) {
            return primary as URL
        } catch (ignored: UnsupportedEncodingException) {
            return primary as URL
        }
    }

    suspend fun fetchStreamList(streamType: Int, district_id: String, user_id: String, ward_id: String?): NetResult {
        val response = try {
            // A ward id that TextChecks.isUsable rejects is sent as null rather than as given.
            val wardFilter = if (!TextChecks.isUsable(ward_id)) null else ward_id
            (primary as StreamApi).streamList(district_id, wardFilter, streamType, user_id)
        } catch (e: Exception) {
            return NetFailure(NetError)
        }
        if (!response.raw.isSuccess()) {
            return NetFailure(NetError)
        }
        val page = response.body ?: return NetFailure(NetError)
        // The body is mapped into a stream page only after the status and null-body checks pass.
        return NetSuccess(StreamMapper.toStreamPage(page))
    }

    /**
     * Fetches one page of the CURRENT stream list. ResponseResults decides success, failures pass
     * through as they are, and any exception, including one thrown while mapping, becomes
     * NetFailure(NetError).
     */
    suspend fun fetchStreamListPaged(
        streamType: Int,
        district_id: String,
        user_id: String,
        ward_id: String?,
        appId: String,
        limit: String
    ): NetResult =
        try {
            val result = ResponseResults.toResult(
                (primary as StreamApi).pagedStreams(
                    "CURRENT", district_id, user_id, ward_id, streamType, limit, null, appId
                )
            )
            when (result) {
                is NetFailure -> result
                is NetSuccess -> NetSuccess(StreamMapper.toStreamPage(result.value as StreamListDTO))
            }
        } catch (e: Exception) {
            NetFailure(NetError)
        }

    /**
     * Resolves the logger from the Lazy in primary; it is created on the first call and reused
     * after that.
     */
    fun taggedLogger(): TagLogger = (primary as Lazy<*>).value as TagLogger

    /**
     * Fetches notification schedules for ids and maps them into domain objects.
     */
    suspend fun fetchNotificationSchedules(ids: List<String>): Any {
        val scheduleResponse = try {
            (primary as ScheduleApi).fetchSchedules(ids)
        } catch (e: Exception) {
            return ScheduleFailure(ScheduleError)
        }
        if (!scheduleResponse.raw.isSuccess()) {
            // 404 is reported as ScheduleNotFound. Every other non-success status, like an
            // exception or a missing body, gives ScheduleError.
            return if (scheduleResponse.raw.code == 404) {
                ScheduleFailure(ScheduleNotFound)
            } else {
                ScheduleFailure(ScheduleError)
            }
        }
        val body = scheduleResponse.body
            ?: return ScheduleFailure(ScheduleError)
        // Nulls are replaced rather than rejected: a missing list gives an empty list, a null
        // entry or field gives empty strings, and null office hours give an empty list.
        val schedules = body.notificationSchedules?.map { dto ->
            NotificationSchedule(
                dto?.id ?: "",
                dto?.userId ?: "",
                dto?.pauseAwayMessage ?: "",
                dto?.afterHoursAwayMessage ?: "",
                dto?.pausedAt ?: "",
                dto?.pausedUntil ?: "",
                dto?.timeZone ?: "",
                dto?.reachabilityStatus ?: "",
                dto?.officeHours?.map { hour ->
                    OfficeHour(
                        ChatUiHelpers.parseDay(hour.dayOfWeek),
                        hour.startTime ?: "",
                        hour.endTime ?: "",
                    )
                } ?: emptyList(),
            )
        } ?: emptyList()
        return ScheduleSuccess(schedules)
    }

    /**
     * Returns a copy of the operation map, under the same monitor as setUserProperty.
     */
    @Synchronized
    fun snapshotProperties(): LinkedHashMap<String, Any?> {
        val eventProperties = LinkedHashMap<String, Any?>(secondary as LinkedHashMap<String, Any?>)
        for (entry in eventProperties.entries) {
            val property = entry.value
            // Nested maps such as the $set map are copied one level deep, so edits to the
            // snapshot's inner maps do not reach the live ones. Replacing the value of an existing
            // key is not a structural change, so doing it while iterating is allowed.
            if (property is Map<*, *>) {
                eventProperties[entry.key] = LinkedHashMap<Any?, Any?>(property)
            }
        }
        return eventProperties
    }

    /**
     * Resolves the socket state machine from the Lazy in secondary on first access; the logging
     * handlers above forward their events here.
     */
    val eventSink: SocketStateMachine
        get() = (secondary as Lazy<*>).value as SocketStateMachine

    companion object {
        /**
         * Marks a missing timestamp in readPsFrame; it equals Long.MIN_VALUE + 1.
         */
        private const val TIME_UNSET = -9223372036854775807L

        /**
         * Appends currStr to builder. ASCII code points stay as they are, a space becomes '+' when
         * changeSpace is set and %20 otherwise, and anything above 127 is UTF-8 percent-encoded,
         * so "a é" with changeSpace gives "a+%C3%A9".
         */
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun appendEncoded(currStr: String, builder: StringBuilder, changeSpace: Boolean) {
            var i = 0
            while (i < currStr.length) {
                val codePointAt = currStr.codePointAt(i)
                if (codePointAt == ' '.code) {
                    builder.append(if (changeSpace) '+' else "%20")
                } else if (codePointAt > 127) {
                    builder.append(
                        URLEncoder.encode(String(Character.toChars(codePointAt)), Charsets.UTF_8.name())
                    )
                    // A code point outside the BMP spans two chars, so the index takes one extra
                    // step to skip its low surrogate.
                    if (Character.charCount(codePointAt) == 2) {
                        i++
                    }
                } else {
                    builder.append(codePointAt.toChar())
                }
                i++
            }
        }

        @JvmStatic
        fun urlDecode(urlStr: String): String = try {
            URLDecoder.decode(urlStr, Charsets.UTF_8.name())
        } catch (e: UnsupportedEncodingException) {
            throw RuntimeException(e)
        }
    }
}
