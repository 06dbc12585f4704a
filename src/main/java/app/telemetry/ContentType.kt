/*
 * Wraps one delegate object and plays whichever interface role its integer type tag names, so one
 * class can serve as auth-state storage, SQL query binder, connection driver, menu and insets
 * callback, breadcrumb and analytics listener, lock, and crash-settings continuation. Each
 * constructor sets a tag and stores a matching delegate, and methods cast the delegate back to the
 * type they expect, so calling a method on an instance built for another role throws
 * ClassCastException. The largest path serializes flag-evaluation events: writeEvents writes each
 * event through writeKindAndDate and writeContextJson, which passes to writeContext on an inner
 * instance holding the always-private attribute references. writeContext and
 * writeRedactedAttribute call findAttribute and matchesAttributePath to decide which attributes
 * are left out. Other paths post profiler log entries to a background handler thread, hand crash
 * reports to the controller's worker queue, and read and write shared preferences.
 */
package app.telemetry

import analyticsbridge.EventConnectorImpl
import analyticsevents.AnalyticsEventListener
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import apiresult.ApiSuccess
import authstore.AuthStateStorage
import brandsource.BrandRemoteSource
import breadcrumbs.BreadcrumbProvider
import breadcrumbs.EventLogger
import cachestore.DataCache
import closing.Closing
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.internal.ScrimInsetsFrameLayout
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.launchdarkly.sdk.AttributeRef
import com.launchdarkly.sdk.EvaluationReason
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.LDValueType
import connectionpool.ConnectionPoolCore
import connectionpool.PooledConnection
import continuations.WorkContinuation
import crashcontrol.BreadcrumbReceiver
import crashcontrol.CoreTask
import crashcontrol.CrashController
import crashcontrol.FatalWork
import crashcontrol.TaskAwait
import crashsettings.AppSettings
import crashsettings.SettingsSource
import globalstate.MutableGlobalState
import graphicsupport.InsetValues
import httpclient.HttpClient
import httpclient.HttpResponse
import jsonstream.JsonOutput
import ldevents.Counter
import ldevents.Event
import ldevents.EventSummary
import ldevents.EventsSettings
import ldevents.FeatureEvent
import ldevents.FlagCounters
import ldevents.IdentifyEvent
import ldevents.IndexEvent
import ldevents.IntMap
import ldjson.JsonCodec
import locking.Lockable
import menusupport.MenuCallback
import menusupport.MenuModel
import outcomes.FailureOutcome
import outcomes.SuccessOutcome
import platformimpl.LegacyImpl
import platformimpl.MapBuilder
import platformimpl.ModernImpl
import profilerlog.MessageTypes
import resultchecks.ResultChecks
import roomsupport.BoundQuery
import roomsupport.HelperConnection
import securekeys.KeyBuilder
import secureprefs.SecurePreferences
import settingstasks.SettingsContinuation
import sqldriver.ConnectionDriver
import sqldriver.DriverConnection
import sqlsupport.SqlOpenHelper
import sqlsupport.SqlProgram
import sqlsupport.SqlQuery
import startup.ReportsStarter
import taskscheduling.TaskScheduler
import textsource.TextSource
import viewsupport.InsetsListener
import viewsupport.WindowInsetsWrapper
import java.io.BufferedWriter
import java.io.IOException
import java.net.Socket
import java.nio.charset.Charset
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.locks.ReentrantLock
import org.json.JSONException
import org.json.JSONObject

/**
 * Multi-purpose adapter: [type] selects the role and [delegate] holds the object wrapped for that role.
 */
class ContentType : InsetsListener, Lockable, AuthStateStorage, ConnectionDriver, SqlQuery, BreadcrumbProvider,
    AnalyticsEventListener, EventLogger, TextSource, MenuCallback, SettingsContinuation {

    /**
     * Role tag fixed at construction; methods that branch on it use when(type), and the rest
     * assume the constructor for their role was used.
     */
    @JvmField
    val type: Int

    /**
     * Wrapped object for the current role. Only registerHandler replaces it after construction, so
     * every other role keeps the object its constructor stored.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Sets only the tag; flag is ignored and delegate stays null until registerHandler or a caller
     * assigns it.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    /**
     * Builds an AES-GCM key and opens an encrypted preferences store with it; save, get and remove
     * all work on its single "authState" entry.
     */
    constructor(context: Context) {
        type = 20
        val keyGenParamSpec = KeyBuilder(context)
        keyGenParamSpec.useAesGcm()
        val aesGcmKey = keyGenParamSpec.build()
        val sharedPrefs = SecurePreferences.create(
            context, "_melrozo_mobile_sdk",
            aesGcmKey
        )
        delegate = sharedPrefs
    }
    /**
     * The client is stored as given.
     */
    constructor(okHttpClient: HttpClient) {
        type = 21
        delegate = okHttpClient;
    }
    /**
     * General form for roles with no dedicated constructor, for example tag 3 with a ByteArray
     * that get decodes, or tag 23 with a navigation bar view.
     */
    constructor(delegate: Any?, type: Int) {
        this.type = type;
        this.delegate = delegate;
    }
    /**
     * The cache is stored as given.
     */
    constructor(cache: DataCache) {
        type = 14
        this.delegate = cache
    }
    /**
     * The wrapped instance is expected to hold a BrandRemoteSource, which queryRemoteBrand reaches
     * by unwrapping two levels.
     */
    constructor(
        brandRepository: ContentType
    ) {
        type = 19
        delegate = brandRepository
    }
    /**
     * Instances built here are the inner level that a tag-19 instance wraps.
     */
    constructor(remote: BrandRemoteSource) {
        type = 22
        delegate = remote
    }
    /**
     * Tag 28 is the profiler-logging role; any other tag gets a platform-specific helper built
     * with 24, picked by SDK level.
     */
    constructor(type: Int) {
        this.type = type
        delegate = when (type) {
            // The thread is started before its looper is read, because a HandlerThread has a
            // looper only once it runs; sendLogMessage casts the resulting delegate back and sends
            // messages through it.
            28 -> com.google.android.gms.internal.measurement.H_2(
                HandlerThread("OkHttpProfiler", 10)
                    .apply { start() }.looper, 1, false)
            else -> if (Build.VERSION.SDK_INT >= 28) {
            ModernImpl(24)
        } else {
            LegacyImpl(24)
        }
        }
    }
    /**
     * The entries are copied into a new map before wrapping, so later changes to the builder do
     * not show through this read-only view.
     */
    constructor(modifiers: MapBuilder) {
        type = 7
        delegate = Collections.unmodifiableMap(HashMap(modifiers.entries))
    }
    constructor(openHelper: SqlOpenHelper) {
        type = 12
        this.delegate = openHelper
    }
    /**
     * Null becomes an empty array, so findAttribute can always iterate the delegate without a null
     * check.
     */
    constructor(privateAttributes: Array<AttributeRef>?) {
        type = 4
        delegate = privateAttributes ?: emptyArray<AttributeRef>()
    }
    /**
     * Keeps the view group's overlay, not the view group itself.
     */
    constructor(viewGroup: ViewGroup) {
        type = 1
        delegate = viewGroup.overlay
    }
    /**
     * Wraps a tag-4 instance holding the configured private attributes; writeContextJson on this
     * tag-5 instance passes each context to that inner instance.
     */
    constructor(eventsSettings: EventsSettings) {
        type = 5
        delegate = ContentType(
            eventsSettings.privateAttributes.toTypedArray()
        )
    }
    constructor(mutableGlobalState: MutableGlobalState) {
        type = 29
        delegate = mutableGlobalState
    }
    /**
     * The pool core runs on the shared task scheduler; evictAll is the operation here that works
     * on it.
     */
    constructor(maxIdleConnections: Int, keepAliveDuration: Long, timeUnit: TimeUnit) {
        type = 17
        delegate = ConnectionPoolCore(TaskScheduler.shared, maxIdleConnections, keepAliveDuration, timeUnit)
    }
    /**
     * lock and unlock forward to this lock, so the usual ReentrantLock pairing and reentrancy
     * rules apply.
     */
    constructor(lock: ReentrantLock) {
        type = 11
        delegate = lock
    }
    /**
     * name is not stored; onSettingsReady reads the work's controller from the delegate.
     */
    constructor(work: FatalWork, name: String?) {
        type = 26
        delegate = work
    }

    /**
     * Writes a JSON array with one object per event that has a valid context, followed by one
     * summary object when the summary has counters, and returns how many objects it wrote. For
     * example, three events where one has a null context and a non-empty summary give 2 + 1 = 3.
     */
    @Throws(IOException::class)
    fun writeEvents(inputEvents: Array<Event>, summary: EventSummary, writer: BufferedWriter): Int {
        var outputEventCount = 0
        // Every object is written through this one stream, which is flushed just before returning;
        // the caller keeps ownership of the writer.
        val w = JsonOutput(writer)
        w.beginArray()
        val events = inputEvents
        val eventCount = inputEvents.size
        var index = 0
        // Runs until index passes the last event; the summary block and the return are inside that
        // exit branch, so the summary always comes after every event.
        while (true) {
            if (index >= eventCount) {
                // An empty summary adds nothing and does not raise the count.
                if (!summary.counters.isEmpty()) {
                    w.beginObject()
                    w.name("kind")
                    w.value("summary")
                    w.name("startDate")
                    w.value(summary.startDate.toLong())
                    w.name("endDate")
                    w.value(summary.endDate.toLong())
                    w.name("features")
                    w.beginObject()
                    // One entry per flag key, each holding the default value, the context kinds
                    // seen and a counters array.
                    for ((key, value) in summary.counters as Map<String, FlagCounters>) {
                        w.name(key)
                        w.beginObject()
                        writeOptionalValue("default", value.defaultValue, w)
                        w.name("contextKinds")
                        w.beginArray()

                        (value.contextKinds as HashSet<String>).forEach {
                            w.value(it)
                        }
                        w.endArray()
                        w.name("counters")
                        w.beginArray()
                        var i = 0
                        // versionCounters keeps keys and values as parallel arrays, so position i
                        // in keys matches position i in values; the inner loop walks variations
                        // the same way.
                        while (i < value.versionCounters.size) {
                            val flagVersion = value.versionCounters.keys[i]
                            val countersForVersion =
                                value.versionCounters.values[i] as IntMap
                            var j = 0
                            while (j < countersForVersion.size) {
                                val variation: Int = countersForVersion.keys[j]
                                val counter =
                                    countersForVersion.values[j] as Counter
                                w.beginObject()
                                // A negative variation means none, so the field is left out.
                                if (variation >= 0) {
                                    w.name("variation")
                                    w.value(variation.toLong())
                                }
                                // A negative flag version is written as "unknown": true instead of
                                // a version number.
                                if (flagVersion >= 0) {
                                    w.name("version")
                                    w.value(flagVersion.toLong())
                                } else {
                                    w.name("unknown")
                                    w.value(true)
                                }
                                writeOptionalValue("value", counter.flagValue, w)
                                w.name("count")
                                w.value(
                                    counter.count.toLong()
                                )
                                w.endObject()
                                j++
                            }
                            i++
                        }
                        w.endArray()
                        w.endObject()
                    }
                    w.endObject()
                    w.endObject()
                    // The whole summary counts as a single written object.
                    ++outputEventCount
                }
                w.endArray()
                w.flush()
                return outputEventCount
            }
            val event = events[index]
            val eventContext = event.context
            // Events with a null or invalid context are skipped and not counted, and event types
            // other than the three below write nothing.
            if (eventContext != null && eventContext.isValid) {
                when (event) {
                    is FeatureEvent -> {
                        w.beginObject()
                        // Debug events share the feature layout but are written with
                        // anonymous-attribute redaction turned off.
                        val kind = if (event.debug) "debug" else "feature"
                        writeKindAndDate(w, kind, event.creationDate)
                        w.name("key")
                        w.value(event.key)
                        // redactAnonymous is true only for ordinary feature events; identify and
                        // index events always pass false.
                        writeContextJson(w, eventContext, !event.debug)
                        if (event.version >= 0) {
                            w.name("version")
                            w.value(event.version.toLong())
                        }
                        if (event.variation >= 0) {
                            w.name("variation")
                            w.value(event.variation.toLong())
                        }
                        writeOptionalValue("value", event.value, w)
                        writeOptionalValue("default", event.defaultValue, w)
                        val reason = event.reason
                        if (reason != null) {
                            w.name("reason")
                            // The reason object is serialized through the shared JSON codec
                            // directly into the same stream.
                            JsonCodec.instance.toJson(reason, EvaluationReason::class.java, w)
                        }

                        w.endObject()
                        ++outputEventCount
                    }

                    is IdentifyEvent -> {
                        w.beginObject()
                        writeKindAndDate(w, "identify", event.creationDate)
                        writeContextJson(w, eventContext, false)
                        w.endObject()
                        ++outputEventCount
                    }

                    is IndexEvent -> {
                        w.beginObject()
                        writeKindAndDate(w, "index", event.creationDate)
                        writeContextJson(w, eventContext, false)
                        w.endObject()
                        ++outputEventCount
                    }
                }
            }
            // Advanced after every event, written or skipped, so the loop always ends.
            ++index
        }
    }
    /**
     * Writes the "context" field. A multi-kind context becomes an object with kind "multi" plus
     * one member per individual context, named by its kind, and those members leave out their own
     * kind; a single context writes its kind inline.
     */
    fun writeContextJson(
        w: JsonOutput,
        context: LDContext,
        redactAnonymous: Boolean,
    ) {
        w.name("context")
        // Must be called on a tag-5 instance, because redaction lookups run on the inner tag-4
        // instance whose delegate is the attribute array.
        val formatter = delegate as ContentType
        if (context.isMultiple) {
            w.beginObject()
            w.name("kind")
            w.value("multi")
            var i = 0
            val j = context.individualContextCount
            while (i < j) {
                val c: LDContext = context.getIndividualContext(i)
                w.name(c.kind.toString())
                formatter.writeContext(c, w, false, redactAnonymous)
                i++
            }
            w.endObject()
        } else {
            formatter.writeContext(context, w, true, redactAnonymous)
        }
    }
    /**
     * Writes kind (optional), key, anonymous flag, name and custom attributes, then a
     * "_meta.redactedAttributes" list of everything that was held back. Key, kind and the
     * anonymous flag are always written.
     */
    fun writeContext(
        c: LDContext,
        w: JsonOutput,
        includeKind: Boolean,
        redactAnonymous: Boolean,
    ) {
        w.beginObject()
        if (includeKind) {
            w.name("kind")
            w.value(c.kind.toString())
        }
        w.name("key")
        w.value(c.key)
        if (c.isAnonymous) {
            w.name("anonymous")
            w.value(true)
        }
        // Created only when the first attribute is redacted, so contexts with nothing redacted
        // write no _meta block.
        var redactedAttrs: MutableList<String>? = null
        val name = c.name
        if (name != null) {
            var doRedact = false
            // With redactAnonymous set, an anonymous context has its name and every custom
            // attribute redacted, whatever the private-attribute lists say.
            if (redactAnonymous && c.isAnonymous) {
                doRedact = true
            } else {
                // The name is redacted only on an exact depth-1 match such as "/name"; a deeper
                // reference under name does not hide it.
                val a: AttributeRef? = findAttribute(c, 1, "name", null)
                if (a != null && a.depth == 1) {
                    doRedact = true
                }
            }
            if (doRedact) {
                if (redactedAttrs == null) {
                    redactedAttrs = ArrayList()
                }
                redactedAttrs.add("name")
            } else {
                w.name("name")
                w.value(c.name)
            }
        }
        // customAttributeNames does not include key, kind, anonymous or name, which are handled
        // above.
        val attributeNames: Iterator<String> = c.customAttributeNames.iterator()
        while (attributeNames.hasNext()) {
            val key = attributeNames.next()
            val value: LDValue = c.getValue(key)
            if (redactAnonymous && c.isAnonymous) {
                if (redactedAttrs == null) {
                    redactedAttrs = ArrayList()
                }
                redactedAttrs.add(key)
            } else {
                // The list may be created inside the call, so its return value replaces the local
                // reference.
                redactedAttrs = writeRedactedAttribute(w, c, 0, key, value, null, redactedAttrs)
            }
        }
        if (redactedAttrs != null && !redactedAttrs.isEmpty()) {
            w.name("_meta")
            w.beginObject()
            w.name("redactedAttributes")
            w.beginArray()
            val redactedNames: Iterator<String> = redactedAttrs.iterator()
            while (redactedNames.hasNext()) {
                val attrName = redactedNames.next()
                w.value(attrName)
            }
            w.endArray()
            w.endObject()
        }
        w.endObject()
    }
    /**
     * Writes one attribute, or redacts it, at the given nesting depth and returns the possibly
     * newly created redaction list. Example: with private reference /address/city, top-level
     * "address" gets a match of depth 2, not 1, so its object is written and its members are
     * checked at depth 1, where "city" matches exactly and is redacted.
     */
    fun writeRedactedAttribute(
        w: JsonOutput,
        c: LDContext,
        depth: Int,
        key: String,
        value: LDValue,
        parent: AttributeRef?,
        redactedAttrs: MutableList<String>?,
    ): MutableList<String>? {
        var redactedAttrs = redactedAttrs
        val a: AttributeRef? = findAttribute(c, depth + 1, key, parent)
        // An exact-depth match hides the whole value and records the reference's own string form,
        // not the bare key.
        if (a != null && a.depth == depth + 1) {
            if (redactedAttrs == null) {
                redactedAttrs = ArrayList()
            }
            redactedAttrs.add(a.toString())
        } else {
            // Descending into an object happens only when a deeper reference matched, because only
            // then can some member be private; other values, including objects with no match, are
            // written whole.
            if (a != null && value.type == LDValueType.OBJECT) {
                w.name(key)
                w.beginObject()
                val subKeys: Iterator<String> = value.keys().iterator()
                while (subKeys.hasNext()) {
                    val subKey = subKeys.next()
                    val subValue: LDValue = value.get(subKey)
                    redactedAttrs = writeRedactedAttribute(
                        w,
                        c,
                        depth + 1,
                        subKey,
                        subValue,
                        a,
                        redactedAttrs
                    )
                }
                w.endObject()
            } else {
                w.name(key)
                JsonCodec.instance.toJson(value, LDValue::class.java, w)
            }
        }
        return redactedAttrs
    }
    /**
     * Checks the always-private list from the delegate first, then the context's own private
     * attributes. An exact-depth match returns at once; otherwise the last deeper match is
     * returned so the caller knows to descend, and null means nothing under this path is private.
     */
    fun findAttribute(
        context: LDContext,
        depth: Int,
        firstPathElement: String,
        parentRedactableReference: AttributeRef?,
    ): AttributeRef? {
        // Must be called on the tag-4 instance whose delegate is the attribute array.
        val alwaysRedact = delegate as Array<AttributeRef>
        var redactionFound: AttributeRef? = null
        if (alwaysRedact.isNotEmpty()) {
            for (a in alwaysRedact) {
                if (matchesAttributePath(
                        a, depth, firstPathElement,
                        parentRedactableReference
                    )
                ) {
                    if (a.depth == depth) {
                        return a
                    }
                    redactionFound = a
                }
            }
        }
        var i = 0
        while (i < context.privateAttributeCount) {
            val a = context.getPrivateAttribute(i)
            if (matchesAttributePath(a, depth, firstPathElement, parentRedactableReference)) {
                if (a.depth == depth) {
                    return a
                }
                redactionFound = a
            }
            i++
        }
        return redactionFound
    }
    companion object {
        @JvmStatic
        fun writeOptionalValue(name: String, value: LDValue?, w: JsonOutput) {
            if (value == null) {
                return
            }
            if (!value.isNull) {
                w.name(name)
                JsonCodec.instance.toJson(value, LDValue::class.java, w)
            }
        }

        @JvmStatic
        fun logVerbose(type: Int, logName: String, message: String?) {
            val tag = "OKPRFL_${logName}_" + MessageTypes.label(type)
            if (message != null) {
                Log.v(tag, message)
            }
        }

        @JvmStatic
        fun matchesAttributePath(
            a: AttributeRef,
            referencePathDepth: Int,
            referencePathFirstElement: String,
            potentialParentRef: AttributeRef?,
        ): Boolean {
            // A reference shorter than the path being checked can never apply to it.
            if (a.depth < referencePathDepth) {
                return false
            }
            var i = 0
            while (i < referencePathDepth - 1) {
                if (a.getComponent(i) != potentialParentRef!!.getComponent(i)) {
                    return false
                }
                i++
            }
            return a.getComponent(referencePathDepth - 1) == referencePathFirstElement
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun eventToJson(eventId: String?, eventParameters: Bundle): String {
            val eventJson = JSONObject()
            val eventParametersJson = JSONObject()
            for (paramName in eventParameters.keySet()) {
                eventParametersJson.put(paramName, eventParameters[paramName])
            }
            eventJson.put("name", eventId)
            eventJson.put("parameters", eventParametersJson)
            return eventJson.toString()
        }

        @JvmStatic
        fun writeKindAndDate(w: JsonOutput, kind: String, date: Long) {
            w.name("kind")
            w.value(kind)
            w.name("creationDate")
            w.value(date)
        }
    }

    /**
     * A null settings object makes both branches log a warning and return an already-completed
     * task.
     */
    override fun onSettingsReady(appSettings: Any?): Task<*> {
        return when (type) {
            26 -> {
                if ((appSettings as AppSettings?) == null) {
                    Log.w(
                        "FirebaseCrashlytics",
                        "Received null app settings, cannot send reports at crash time.",
                        null
                    )
                    Tasks.forResult<Any?>(null)
                } else {
                    val session = delegate as FatalWork
                    val appSettings1 = session.controller
                    // Tag 26: report sending and report processing start together, and the
                    // returned task finishes only when both have finished.
                    val submitReportsTask: Task<*> = CrashController.submitReports(appSettings1)
                    val processReportsTask: Task<*> = appSettings1.reportManager.processReports(appSettings1.workers.common, null)
                    Tasks.whenAll(Arrays.asList(*arrayOf(submitReportsTask, processReportsTask)))
                }
            }
            else -> {
                if ((appSettings as AppSettings?) == null) {
                    Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
                    Tasks.forResult<Any?>(null)
                } else {
                    // Other tags: both steps are started, the cached-reports signal is completed
                    // at once, and the returned task is already complete without waiting for them.
                    val reportingCoordinator = delegate as ReportsStarter
                    CrashController.submitReports(reportingCoordinator.target as CrashController)
                    val dataTransportState = reportingCoordinator.target as CrashController
                    dataTransportState.reportManager.processReports(dataTransportState.workers.common, null)
                    dataTransportState.cachedReportsSignal.complete(null)
                    Tasks.forResult<Any?>(null)
                }
            }
        }
    }

    /**
     * bindingTypes[i] gives the kind bound at SQL parameter index i: 5 null, 1 long, 2 double, 4
     * blob, 3 string. Other codes bind nothing. The double and blob calls take the value before
     * the index, unlike the long and string calls.
     */
    override fun bindTo(statement: SqlProgram) {
        val binder = delegate as BoundQuery
        for (i in 1 until binder.bindingTypes.size) {
            val columnType: Int = binder.bindingTypes[i]
            when (columnType) {
                5 -> {
                    statement.bindNull(i)
                }
                1 -> {
                    statement.bindLong(i, binder.longBindings[i])
                }
                2 -> {
                    statement.bindDouble(binder.doubleBindings[i], i)
                }
                4 -> {
                    statement.bindBlob(binder.blobBindings[i]!!, i)
                }
                3 -> {
                    statement.bindString(i, binder.stringBindings[i]!!)
                }
            }
        }
    }

    /**
     * apply writes the preference asynchronously, so the call returns before the value is on disk.
     */
    override fun save(content: String) {
        val preferences: SharedPreferences = delegate as SecurePreferences
        preferences.edit()
            .putString("authState", content)
            .apply()
    }

    /**
     * Replaces the delegate, so this instance works as a breadcrumb source only after this call;
     * null here makes onEvent drop events.
     */
    override fun registerHandler(listener: BreadcrumbReceiver?) {
        delegate = listener
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    /**
     * Removes and closes only idle connections, those with no calls. Busy ones stay in the pool
     * untouched, so a pool with traffic may not empty.
     */
    fun evictAll() {
        val publisher = delegate as ConnectionPoolCore
        val i = publisher.connections.iterator()
        while (i.hasNext()) {
            val connection = i.next() as PooledConnection
            // The socket is closed outside the lock so that closing cannot block other callers.
            val socketsToCloseOutsideSynchronizedBlock: Socket? = synchronized(connection) {
                if (connection.calls.isEmpty()) {
                    i.remove()
                    // Marked so that no new exchange starts on a connection that is being removed.
                    connection.noNewExchanges = true
                    connection.socket!!
                } else {
                    null
                }
            }
            if (socketsToCloseOutsideSynchronizedBlock != null) {
                Closing.closeQuietly(socketsToCloseOutsideSynchronizedBlock)
            }
        }
        // With nothing left to clean up, pending cleanup work is cancelled.
        if (publisher.connections.isEmpty()) {
            publisher.cleanupQueue.cancelAll()
        }
    }
    /**
     * Called when analytics logs an event.
     */

    override fun onEvent(s: String?, bundle: Bundle?) {
        // Events that arrive before a receiver is registered are dropped.
        val breadcrumbHandler = delegate as BreadcrumbReceiver?
        if (breadcrumbHandler != null) {
            try {
                // The serialized event gets a literal marker prefix, and bundle must be non-null
                // here.
                val serializedEvent = "\$A\$:" + eventToJson(s, bundle!!)
                val core = breadcrumbHandler.core
                // The breadcrumb time is relative to the core's start time, not wall-clock time.
                val elapsed = System.currentTimeMillis() - core.startTime
                // Recording happens on the shared worker, not on the thread that delivered the
                // event.
                core.workers.common.submit(CoreTask(core, elapsed, serializedEvent, 0))
            } catch (e: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    /**
     * Both branches cast the delegate to the view class for the tag and return false, so the
     * selection is not consumed here.
     */
    override fun onMenuItemSelected(menu: MenuModel?, item: MenuItem?): Boolean {
        return when (type) {
            23 -> {
                val unusedId = NavigationBarView.F
                val view = delegate as NavigationBarView
                false
            }
            else -> {
                delegate as NavigationView
                false
            }
        }
    }

    /**
     * Returns the bound query's SQL text; bindTo supplies its parameters.
     */
    override fun querySql(): String = (delegate as BoundQuery).sql

    /**
     * Tag 3 decodes the delegate bytes as UTF-8 and gives an empty string for null. Other tags
     * read the stored auth state, which is null when absent.
     */
    override fun get(): String? {
        when (type) {
            3 -> {
                val dataArray: ByteArray? = delegate as ByteArray?
                return if (dataArray == null) {
                    ""
                } else {
                    String(dataArray, Charset.forName("UTF-8"))
                }
            }
            else -> {
                val preferences: SharedPreferences = delegate as SecurePreferences
                return preferences.getString("authState", null)
            }
        }
    }

    override fun onMenuModeChange(menu: MenuModel?) {
    }

    /**
     * Wraps the helper's writable database in a HelperConnection.
     */
    override fun openConnection(fileName: String): DriverConnection {
        val helper = delegate as SqlOpenHelper
        return HelperConnection(helper.openWritable())
    }

    /**
     * Removes only the auth-state entry; apply makes the removal asynchronous.
     */
    override fun remove() {
        val preferences: SharedPreferences = delegate as SecurePreferences
        preferences.edit()
            .remove("authState")
            .apply()
    }
    /**
     * Handles an uncaught exception as a fatal event.
     *
     * @param v the settings source passed on to the fatal event work. Can be null.
     * @param thread the thread on which the exception was thrown
     * @param ex the exception to be logged. Must not be null.
     */

    fun handleUncaughtException(v: SettingsSource?, thread: Thread, ex: Throwable) {
        // Locks on the controller, so concurrent uncaught exceptions are handled one at a time.
        val reportingCoordinator = delegate as CrashController

        synchronized(reportingCoordinator) {
            val message = "Handling uncaught exception \"" + ex + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            val capturedReportingDate = System.currentTimeMillis()
            val dataCaptureService = reportingCoordinator.workers.common
            val fatalityIssueWork =
                FatalWork(reportingCoordinator, capturedReportingDate, ex, thread, v)
            // The fatal work is chained onto the current tail under tailLock and becomes the new
            // tail, so it runs after all earlier queued work.
            val task = synchronized(dataCaptureService.tailLock) {
                val newTail = dataCaptureService.tail
                    .e(dataCaptureService.executor, WorkContinuation(fatalityIssueWork, 20))
                dataCaptureService.tail = newTail
                newTail
            }
            try {
                // Blocks the crashing thread until the work completes or times out; failures are
                // logged and not rethrown.
                TaskAwait.await(task)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    override fun lock() {
        (delegate as ReentrantLock).lock()
    }

    /**
     * Stores the inset values, turns drawing off when there are no system insets, and returns the
     * insets with system insets consumed, so they are not passed on further.
     */
    override fun onApplyInsets(view: View?, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        val insetForeground = delegate as ScrimInsetsFrameLayout
        // Created on first use so the set call below always has a target.
        if (insetForeground.C == null) {
            insetForeground.C = Rect()
        }
        insetForeground.C.set(insets.leftInset(), insets.topInset(), insets.rightInset(), insets.bottomInset())
        insetForeground.e(insets)
        val impl = insets.impl
        insetForeground.setWillNotDraw(impl.systemInsets() == InsetValues.EMPTY || insetForeground.B == null)
        insetForeground.postInvalidateOnAnimation()
        return impl.consumeSystemInsets()
    }

    /**
     * Forwards the bundle to the analytics bridge under the fixed origin and event name shown.
     */
    override fun logEvent(bundle: Bundle?) {
        val bridge = delegate as EventConnectorImpl
        bridge.logEvent("clx", "_ae", bundle)
    }

    override fun unlock() {
        (delegate as ReentrantLock).unlock()
    }

    /**
     * Sends the body through peekBody with a 10485760 limit, split by logLongMessage, then the
     * status code, then one entry per header as "name:value", each with its own message type.
     */
    fun logHttpResponse(logName: String, response: HttpResponse) {
        logLongMessage(10, logName, response.peekBody(10485760L).string())
        sendLogMessage(logName, response.code.toString(), 8, 0)
        val headers = response.headers
        for (headerName in headers.names()) {
            sendLogMessage(logName, "$headerName:${headers.get(headerName)}", 9, 0)
        }
    }

    /**
     * Splits [content] into parts of at most 4000 characters so each fits in a single log call.
     */
    fun logLongMessage(type: Int, logName: String, content: String) {
        val contentLenLimit = 4000
        val contentLen = content.length
        if (contentLen > contentLenLimit) {
            // For a 9000-character body, validParts is 2 and the inclusive loop sends 0–4000,
            // 4000–8000 and 8000–9000, each tagged with a parts count of 2.
            val validParts = contentLen / contentLenLimit
            var start: Int
            var end: Int
            for (i in 0 .. validParts){
                start = i * contentLenLimit
                end = start + contentLenLimit
                if (end > contentLen) end = contentLen
                sendLogMessage(logName, content.substring(start, end), type, validParts)
            }
        } else sendLogMessage(logName, content, type, 0)
    }

    /**
     * Posts one log entry to the profiler's handler thread.
     */
    fun sendLogMessage(logName: String, messageValue: String?, messageType: Int, pCount: Int) {
        // Needs a tag-28 instance; the entry travels as a bundle with keys TAG, VALUE and
        // PARTS_COUNT and is handled on the handler's thread, not the caller's.
        val messageWrapper: Handler = delegate as com.google.android.gms.internal.measurement.H_2
        val message: Message = messageWrapper.obtainMessage()
        val tag = "OKPRFL_${logName}_" + MessageTypes.label(messageType)
        val bundle = Bundle()
        bundle.putString("TAG", tag)
        bundle.putString("VALUE", messageValue)
        bundle.putInt("PARTS_COUNT", pCount)
        message.setData(bundle)
        messageWrapper.sendMessage(message)
    }

    /**
     * Reads from a private-mode preferences file. A value stored as a long comes back as its
     * decimal string (42 gives "42"), and any other stored type gives null.
     */
    fun getPreferenceString(prefName: String, prefKey: String): String? {
        val application = delegate as Application
        val prefs = application.getSharedPreferences(prefName, 0)
        return try {
            prefs.getString(prefKey, null)
        } catch (e: ClassCastException) {
            try {
                prefs.getLong(prefKey, 0).toString()
            } catch (e2: ClassCastException) {
                null
            }
        }
    }

    /**
     * A null value removes the key instead of storing null; apply makes the write asynchronous.
     */
    fun putPreference(prefName: String, prefKey: String, prefValue: String?) {
        val application = delegate as Application
        val prefs = application.getSharedPreferences(prefName, 0)
        val editor = prefs.edit()
        if (prefValue == null) {
            editor.remove(prefKey)
        } else {
            editor.putString(prefKey, prefValue)
        }
        editor.apply()
    }

    /**
     * Unwraps the tag-19 wrapper to its inner remote source. A failed result becomes a
     * FailureOutcome with no detail, and a success carries the response data.
     */
    suspend fun queryRemoteBrand(phoneUrl: String): Any {
        val brandRepository = delegate as ContentType
        val result = (brandRepository.delegate as BrandRemoteSource).fetchBrand(phoneUrl)
        if (!ResultChecks.isSuccess(result)) {
            return FailureOutcome()
        }
        return SuccessOutcome((result as ApiSuccess<*>).data)
    }
}
