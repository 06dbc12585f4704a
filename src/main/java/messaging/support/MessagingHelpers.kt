/*
 * Collects unrelated static helpers in one companion object: Firebase Cloud Messaging delivery
 * metrics and Analytics events, org.json and Gson conversion, a Coil circle-crop pass, Compose UI
 * for chat bubbles, a back button, a gallery screen, a composer text field and a lazy message
 * list, plus edge-effect, exception and audio-service utilities. The metrics path runs
 * exportDeliveryMetrics, which calls hasAnalyticsFlag, logEventToAnalytics,
 * isExportToBigQueryEnabled, priorityOf and resolveSenderId before it schedules one transport
 * event. Each composable folds per-parameter change bits into a dirty mask, skips its body when no
 * input changed, and registers a restarter that calls it again with the same arguments. The cached
 * AudioManager is the only mutable state here, and it is read and written under the companion's
 * lock. Instances also carry an integer kind that switches how toString and hashCode behave.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(
    androidx.compose.runtime.InternalComposeApi::class,
    androidx.compose.material3.ExperimentalMaterial3Api::class,
    androidx.compose.foundation.ExperimentalFoundationApi::class,
)

package messaging.support

import com.google.firebase.analytics.connector.AnalyticsConnector as AnalyticsConnector
import com.google.firebase.analytics.connector.AnalyticsConnector as AnalyticsConnectorImpl
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.UserManager
import android.text.TextUtils
import android.util.Log
import android.widget.EdgeEffect
import bitmaps.BitmapConfigs
import bubbles.SurfaceRestarter
import kotlin.jvm.internal.CallableReference as CallableRef
import kotlin.reflect.KProperty0 as PropertyHandle
import callbacks.ScheduleCallback
import io.getstream.chat.android.compose.ui.theme.MessageTheme as BubbleStyle
import io.getstream.chat.android.compose.ui.theme.MessageComposerTheme as ComposerTheme
import io.getstream.chat.android.compose.ui.theme.StreamColors as ThemeColors
import io.getstream.chat.android.compose.ui.theme.StreamTypography as ThemeTypography
import chatui.ChatColors
import chatui.DefaultHandlers
import chatutils.ChatUtils
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import common.Helpers
import components.BackButtonRestarter
import components.Borders
import components.IconContent
import components.ScreenRestarter
import components.SurfaceContent
import composerinput.InputFieldRestarter
import composerinput.InputTransform
import composerinput.SyncValueEffect
import composerinput.ValueChangeHandler
import composeutil.ComposeHelpers
import concurrency.BackgroundExecutors
import androidx.media3.common.util.ConditionVariable as ConditionLatch
import com.google.common.util.concurrent.ListenableFuture as FutureHandle
import configparsers.ConfigurationParsers
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult as ImmediateResult
import compat.SuppressedCompat
import kotlinx.coroutines.Deferred as AsyncJob
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHandle
import coroutines.Jobs
import decoration.DecorationContent
import devices.DeviceIds
import drawables.DrawableConverter
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope as DrawCache
import com.google.firebase.FirebaseApp as CoreApp
import flows.FlowStates
import foundation.FlingPhysics
import foundation.ItemProviderFactory
import androidx.compose.foundation.OverscrollEffect as Overscroll
import androidx.compose.foundation.BorderStroke as Stroke
import galleryparts.TopBarContent
import galleryui.CloseAction
import gallerybody.BodyContent
import androidx.compose.foundation.gestures.Orientation as Direction
import androidx.compose.foundation.gestures.FlingBehavior as Flinger
import graphics.ColorValues
import androidx.compose.ui.graphics.GraphicsContext
import graphics.GraphicsDefaults
import androidx.compose.ui.graphics.Shape as OutlineShape
import androidx.compose.ui.graphics.SolidColor as SolidBrush
import headers.HeaderChecks
import okhttp3.Headers as HeaderList
import imagedecode.DecodeResult
import coil3.request.ImageRequest as ImageRequestData
import coil3.request.Options as RequestOptions
import coil3.BitmapImage
import coil3.asImage
import coil3.Extras
import coil3.getExtra
import coil3.asDrawable
import coil3.request.transformations
import coil3.request.allowConversionToBitmap
import coil3.request.bitmapConfig
import coil3.EventListener as ImageEventListener
import insets.Insets
import installations.EventTransformer
import com.google.firebase.installations.FirebaseInstallationsApi as Installations
import com.google.firebase.installations.FirebaseInstallationsApi as InstallationsApi
import io.getstream.chat.android.models.User
import lambdas.LambdaBlock
import lambdas.Lambdas
import androidx.compose.ui.Alignment.Horizontal as HorizontalAlignment
import layout.Padding
import androidx.compose.foundation.layout.Arrangement.Vertical as VerticalArrangement
import lazyitems.ContentProvider
import lazylayout.LazyLayouts
import lazylayout.Prefetchers
import lazylist.ListBeyondBounds
import lazylist.ListMeasurePolicy
import lazylist.ListRestarter
import lazylist.ListSemantics
import androidx.compose.foundation.lazy.LazyListState as ListState
import locals.LocalProviders
import material.IconButtons
import material.Sheets
import material.Surfaces
import materialtext.ProvideStyleRestarter
import mediagallery.GalleryState
import mediagallery.GalleryViewModel
import mediagallery.LoadEffect
import mediagallery.SelectionEffect
import messagebubble.BubbleContent
import messagebubble.BubbleRestarter
import messagechecks.MessageChecks
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState as MessageItemState
import metrics.DeliveryEvent
import metrics.DeliveryEventWrapper
import com.google.firebase.messaging.reporting.MessagingClientEvent.MessageType as MessageKind
import modifiers.BorderModifiers
import network.HeaderPair
import notifications.NotificationBundles
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import pagestates.PageStateParsers
import androidx.compose.ui.graphics.painter.Painter as ImagePainter
import parsers.SessionParsers
import platformapi.ApiVersion
import reflection.PropertyRef
import references.MethodRef
import replay.ReplayStatsParsers
import resolvers.Resolver
import restarts.DetailsRestarter
import rum.DdInfo
import rum.Freeze
import rum.RumContext
import rum.SampleConfiguration
import androidx.compose.runtime.MutableState as MutableValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue as ProvidedLocal
import androidx.compose.runtime.MutableState
import scaffold.Scaffolds
import semantics.SemanticsLabel
import semanticsui.SemanticsModifiers
import androidx.compose.foundation.shape.RoundedCornerShape as CornerShape
import shapes.Shapes
import coil3.size.Precision as Precision
import stringres.Strings
import tasks.ContextTask
import textfield.FieldValue
import androidx.compose.ui.text.input.VisualTransformation as VisualTransform
import textinput.KeyboardConfig
import textinput.TextFields
import textops.TextOps
import androidx.compose.ui.text.TextStyle as TextStyleSpec
import coil3.transform.CircleCropTransformation as CircleCrop
import com.google.android.datatransport.Priority as EventPriority
import transport.PayloadEncoding
import transport.ProductData
import transport.TransportEvent
import com.google.android.datatransport.TransportFactory as TransportSource
import com.google.android.datatransport.TransportFactory as TransportFactoryImpl
import ui.Alignments
import androidx.compose.ui.Modifier
import ui.ModifierFactory
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.unit.Density as ScreenDensity
import java.io.PrintWriter
import java.io.StringWriter
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.ExecutionException
import kotlin.coroutines.coroutineContext
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.core.widget.EdgeEffectCompat
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.compose.runtime.snapshots.Snapshot
import kotlin.math.roundToInt
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalInspectionMode
import io.getstream.chat.android.compose.ui.theme.ChatTheme

/**
 * Base for subclasses that build an Intent from an input and read a result back from a result code
 * and an Intent. The kind value is fixed at construction, and only the value 17 changes toString
 * and hashCode.
 */
abstract class MessagingHelpers(@JvmField val kind: Int) {
    companion object {
        const val FLAGS_NONE = 0
        const val MODE_NONE = 0

        @JvmField
        var audioManager: AudioManager? = null

        @JvmField
        var drawCache: DrawCache? = null

        /**
         * Always throws an IllegalArgumentException that names the key and never returns. Callers
         * can use it as the failure branch of a saved-state lookup.
         */
        @JvmStatic
        fun throwMissingSavedState(key: String) {
            throw IllegalArgumentException(
                "No valid saved state was found for the key '$key'. " +
                        "It may be missing, null, or not of the expected type. " +
                        "This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
            )
        }

        /**
         * Reports delivery metrics for one received message in two independent steps. First, a
         * message that carries the analytics flag logs a "_nr" Analytics event with its extras,
         * whatever the export setting. Second, only for a non-null intent that is not a
         * direct-boot delivery, and only while export is enabled, it builds a DeliveryEvent from
         * the extras and schedules it on the "FCM_CLIENT_EVENT_LOGGING" transport. A missing
         * TransportFactory logs an error and stops. A RuntimeException while scheduling is logged
         * and not rethrown.
         */
        @JvmStatic
        fun exportDeliveryMetrics(intent: Intent?) {
            if (hasAnalyticsFlag(intent)) {
                logEventToAnalytics("_nr", intent?.extras)
            }
            // Direct-boot deliveries are excluded here, just as in hasAnalyticsFlag.
            // isExportToBigQueryEnabled is checked last, so its SharedPreferences and
            // package-metadata reads happen only for normal deliveries with an intent.
            if (intent == null
                || ("com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" == intent.action)
                || !isExportToBigQueryEnabled()
            ) {
                return
            }

            val transportFactory = FirebaseMessaging.getTransportFactory()
            if (transportFactory == null) {
                Log.e(
                    "FirebaseMessaging",
                    "TransportFactory is null. Skip exporting message delivery metrics to Big Query"
                )
                return
            }

            var metricsPayload: DeliveryEvent? = null

            if (intent != null) {
                // A null extras bundle counts as empty, so each lookup below falls back to its
                // default instead of failing.
                val extras = intent.extras ?: Bundle.EMPTY
                // The TTL may arrive as an Int or a String. For example, 3600 stays 3600 and
                // "3600" parses to 3600. "abc" logs a warning and becomes 0, and a missing key or
                // any other type also gives 0.
                val ttlRaw = extras["google.ttl"]
                val ttl = when (ttlRaw) {
                    is Int -> ttlRaw
                    is String ->
                        try {
                            Integer.parseInt(ttlRaw)
                        } catch (e: NumberFormatException) {
                            Log.w("FirebaseMessaging", "Invalid TTL: $ttlRaw")
                            0
                        }

                    else -> 0
                }

                // When "google.to" is null or empty, the sender falls back to the Firebase
                // Installations ID, fetched by blocking on Tasks.await. An ExecutionException or
                // InterruptedException is rethrown as a RuntimeException. That exception leaves
                // this method, because it is raised outside the try that guards scheduling.
                var sender: String? = extras.getString("google.to")
                if (TextUtils.isEmpty(sender)) {
                    try {
                        val component =
                            CoreApp.getInstance().getComponent(InstallationsApi::class.java) as Installations

                        sender = Tasks.await(component.fetchId()) as String
                    } catch (e: ExecutionException) {
                        throw RuntimeException(e)
                    } catch (e: InterruptedException) {
                        throw RuntimeException(e)
                    }
                }

                // The app is checked for deletion before its context is read. The app context's
                // package name is recorded as the event's package.
                val firebaseApp = CoreApp.getInstance()
                firebaseApp.ensureNotDeleted()
                val projectPackage = firebaseApp.appContext.packageName
                // Messages that NotificationBundles.isNotification classifies as notifications are
                // recorded as DISPLAY_NOTIFICATION, and all others as DATA_MESSAGE.
                val eventType =
                    if (NotificationBundles.isNotification(extras))
                        MessageKind.DISPLAY_NOTIFICATION
                    else
                        MessageKind.DATA_MESSAGE

                // The priority source is chosen in this order: "google.delivered_priority" if
                // present; otherwise "1" in "google.priority_reduced" forces code 2; otherwise
                // "google.priority". For example, with no delivered priority, priority_reduced "1"
                // and priority "high", the code is 2, not 1.
                val priorityField = extras.getString("google.delivered_priority")
                val mappedPriority =
                    if (priorityField == null) {
                        if (("1" == extras.getString("google.priority_reduced"))) {
                            2
                        } else {
                            priorityOf(extras.getString("google.priority"))
                        }
                    } else {
                        priorityOf(priorityField)
                    }

                // Maps priorityOf's codes to the number stored in the event. Code 2 ("normal" or
                // reduced) becomes 5, code 1 ("high") becomes 10, and anything else becomes 0.
                val priorityValue =
                    when (mappedPriority) {
                        2 -> 5
                        1 -> 10
                        else -> 0
                    }

                // "google.message_id" wins over "message_id". When both are missing the event
                // carries an empty string, as do the optional text fields below.
                var messageId = extras.getString("google.message_id")
                if (messageId == null) {
                    messageId = extras.getString("message_id")
                }
                val safeMessageId = messageId ?: ""

                val fromField = extras.getString("from")
                // Only topic senders are kept. "/topics/news" is stored as is, while any other
                // "from" value, or a missing one, becomes "".
                val safeFrom = fromField?.takeIf { it.startsWith("/topics/") } ?: ""

                val safeCollapseKey = extras.getString("collapse_key") ?: ""

                val safeLabel = extras.getString("google.c.a.m_l") ?: ""
                val safeMessageChannel = extras.getString("google.c.a.c_l") ?: ""
                // A negative resolved ID is clamped to 0. resolveSenderId already returns 0 when
                // every source fails.
                val senderId = resolveSenderId(extras)
                val laterId = if (senderId > 0L) senderId else 0L

                // Arguments are positional and must follow DeliveryEvent's constructor order.
                // sender is the "google.to" value or the fetched installation ID.
                metricsPayload = DeliveryEvent(
                    laterId,
                    safeMessageId,
                    sender,
                    eventType,
                    projectPackage,
                    safeCollapseKey,
                    priorityValue,
                    ttl,
                    safeFrom,
                    safeLabel,
                    safeMessageChannel
                )
            }

            if (metricsPayload == null) return
            try {
                // The product ID comes from the intent's "google.product_id" int extra, with a
                // fixed fallback. It is wrapped in ProductData as the transport context of the
                // event.
                val productId = intent.getIntExtra("google.product_id", 111881503)
                val transportContext = ProductData(productId)
                // A transport is fetched on every call, using "proto" payload encoding and an
                // EventTransformer. The payload wraps the DeliveryEvent in DeliveryEventWrapper
                // and is scheduled at DEFAULT priority with ScheduleCallback(20) as its callback.
                val transport = transportFactory.getTransport(
                    "FCM_CLIENT_EVENT_LOGGING",
                    PayloadEncoding("proto"),
                    EventTransformer(8)
                )
                val event = DeliveryEventWrapper(metricsPayload)
                val payload = TransportEvent(
                    event,
                    EventPriority.DEFAULT,
                    transportContext
                )
                transport.schedule(
                    payload,
                    ScheduleCallback(20)
                )
            } catch (e: RuntimeException) {
                // Scheduling failures are logged with their stack trace and swallowed, so message
                // handling continues.
                Log.w(
                    "FirebaseMessaging",
                    "Failed to send big query analytics payload.",
                    e
                )
            }
        }

        /**
         * Matches exactly and is case-sensitive. "high" gives 1 and "normal" gives 2, while null,
         * "HIGH" or any other text gives 0.
         */
        internal fun priorityOf(p: String?): Int {
            return when (p) {
                "high" -> 1

                "normal" -> 2

                else -> 0
            }
        }

        /**
         * Returns the numeric sender ID from the first source that parses: the
         * "google.c.sender.id" extra, then FirebaseOptions.senderId, then the app ID. A failed
         * parse logs a warning and falls through to the next source. The last source returns 0 on
         * failure, so this method never throws NumberFormatException.
         */
        private fun resolveSenderId(extras: Bundle): Long {
            if (extras.containsKey("google.c.sender.id")) {
                try {
                    // A non-string or null value makes Long.parseLong throw NumberFormatException.
                    // That exception is caught, and the lookup moves on to the options.
                    return java.lang.Long.parseLong(extras.getString("google.c.sender.id"))
                } catch (e: NumberFormatException) {
                    Log.w("FirebaseMessaging", "error parsing project number", e)
                }
            }

            val firebaseApp = CoreApp.getInstance()
            firebaseApp.ensureNotDeleted()
            val senderId = firebaseApp.options.senderId
            if (senderId != null) {
                try {
                    return senderId.toLong()
                } catch (e: NumberFormatException) {
                    Log.w("FirebaseMessaging", "error parsing sender ID", e)
                }
            }

            firebaseApp.ensureNotDeleted()
            val appId = firebaseApp.options.appId
            // An app ID of the form "1:<number>:..." yields its second segment, so
            // "1:1234:android:abc" gives 1234. "1::x" gives 0 straight away, without trying the
            // whole-ID parse below.
            if (appId.startsWith("1:")) {
                val parts = appId.split(":").toTypedArray()
                return if (parts.size < 2 || parts[1].isEmpty()) {
                    0
                } else {
                    try {
                        parts[1].toLong()
                    } catch (e: NumberFormatException) {
                        Log.w("FirebaseMessaging", "error parsing app ID", e)
                        0
                    }
                }
            }

            // Any other app ID must be entirely numeric; otherwise a warning is logged and 0 is
            // returned.
            return try {
                appId.toLong()
            } catch (e: NumberFormatException) {
                Log.w("FirebaseMessaging", "error parsing app ID", e)
                0
            }
        }

        /**
         * Builds an Analytics parameter bundle from the message extras and logs it under origin
         * "fcm" with the given event name. It returns early with an error log when no default
         * FirebaseApp exists, and logs a warning when no AnalyticsConnector component is
         * registered. A null bundle counts as empty, so only the "_nmc" type parameter can then
         * appear.
         */
        @JvmStatic
        fun logEventToAnalytics(eventName: String?, bundle: Bundle?) {
            try {
                CoreApp.getInstance()
            } catch (e: IllegalStateException) {
                Log.e(
                    "FirebaseMessaging",
                    "Default FirebaseApp has not been initialized. Skip logging event to GA."
                )
                return
            }

            val data = bundle ?: Bundle()
            val scionPayload = Bundle()

            // "google.c.a.c_id" and "google.c.a.c_l" are copied whenever present, even when empty.
            // The label and channel below are skipped when empty.
            val fromPayload = data.getString("google.c.a.c_id")
            if (fromPayload != null) {
                scionPayload.putString("_nmid", fromPayload)
            }

            val fromAction = data.getString("google.c.a.c_l")
            if (fromAction != null) {
                scionPayload.putString("_nmn", fromAction)
            }

            val fromLabel = data.getString("google.c.a.m_l")
            if (!TextUtils.isEmpty(fromLabel)) {
                scionPayload.putString("label", fromLabel)
            }

            val fromChannel = data.getString("google.c.a.m_c")
            if (!TextUtils.isEmpty(fromChannel)) {
                scionPayload.putString("message_channel", fromChannel)
            }

            // The topic is copied only when "from" starts with "/topics/". A plain sender ID is
            // dropped.
            var topic: String? = data.getString("from")
            if (topic == null || !topic.startsWith("/topics/")) {
                topic = null
            }
            if (topic != null) {
                scionPayload.putString("_nt", topic)
            }

            // Both numeric fields must parse as an Int. "42" becomes 42, while "abc" or a value
            // beyond Int range logs a warning and leaves the parameter out.
            val fromTtl = data.getString("google.c.a.ts")
            if (fromTtl != null) {
                try {
                    scionPayload.putInt("_nmt", fromTtl.toInt())
                } catch (e: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e)
                }
            }

            // A key that holds a non-string value yields null from getString and is skipped, just
            // like a missing key.
            val fromTimeout = if ((data.containsKey("google.c.a.udt"))) data.getString(
                "google.c.a.udt"
            ) else null
            if (fromTimeout != null) {
                try {
                    scionPayload.putInt("_ndt", fromTimeout.toInt())
                } catch (e: NumberFormatException) {
                    Log.w(
                        "FirebaseMessaging",
                        "Error while parsing use_device_time in GCM event",
                        e
                    )
                }
            }

            // The message type is computed for every event but attached only to "_nr" and "_nf"
            // events, as "display" or "data".
            val type = if ((NotificationBundles.isNotification(data))) "display" else "data"
            if (("_nr" == eventName || "_nf" == eventName)) {
                scionPayload.putString("_nmc", type)
            }

            // The payload string is built only when the tag is loggable at DEBUG.
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d(
                    "FirebaseMessaging",
                    "Logging to scion event=" + eventName + " scionPayload=" + scionPayload
                )
            }

            // The AnalyticsConnector is looked up on each call, so a connector registered later is
            // picked up without any caching here.
            val analyticsComponent =
                CoreApp.getInstance().getComponent(
                    AnalyticsConnector::class.java
                )
            if (analyticsComponent != null) {
                analyticsComponent.logEvent(
                    "fcm",
                    eventName,
                    scionPayload
                )
            } else {
                Log.w(
                    "FirebaseMessaging",
                    "Unable to log event: analytics library is missing"
                )
            }
        }

        /**
         * Copies a map into a new JSONObject through putString. Each key and value is cast to
         * String, so a non-String entry throws ClassCastException. Both are passed to
         * Helpers.checkNotNull with a message before insertion. Iteration follows the map's own
         * entry order.
         */
        @JvmStatic
        fun mapToJson(map: Map<*, *>): JSONObject {
            val json = JSONObject()
            for (entry in map.entries) {
                Helpers.checkNotNull(entry.key as String?, "map entries must not have null keys")
                Helpers.checkNotNull(entry.value as String?, "map entries must not have null values")
                this.putString(json, entry.key as String?, entry.value as String?)
            }
            return json
        }

        /**
         * Treats a null Boolean as false.
         */
        @JvmStatic
        fun unboxOrFalse(value: Boolean?): Boolean {
            return value ?: false
        }

        /**
         * Accepts only the two-digit form "HH:mm:ss". "09:05:00" parses, while "9:05:00" or
         * "09:05" returns null. Every parse failure becomes null rather than an exception.
         */
        @JvmStatic
        fun parseLocalTime(text: String): LocalTime? {
            return try {
                LocalTime.parse(text, DateTimeFormatter.ofPattern("HH:mm:ss"))
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Uses ZonedDateTime's default ISO zoned format, which needs an offset and may carry a
         * bracketed zone ID. Text without an offset, like every other failure, returns null.
         */
        @JvmStatic
        fun parseZonedDateTime(text: String): ZonedDateTime? {
            return try {
                ZonedDateTime.parse(text)
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Unlike putUri and putStringIfNotNull, this requires both field and value and passes them
         * through Helpers.checkNotNull first. A JSONException from put is rethrown as an
         * IllegalStateException.
         */
        @JvmStatic
        fun putString(obj: JSONObject, field: String?, value: String?) {
            Helpers.checkNotNull(field, "field must not be null")
            Helpers.checkNotNull(value, "value must not be null")

            try {
                obj.put(field, value)
            } catch (e: JSONException) {
                throw IllegalStateException("JSONException thrown in violation of contract", e)
            }
        }

        /**
         * Only the value is checked; field goes to put as given. A JSONException is rethrown as an
         * IllegalStateException.
         */
        @JvmStatic
        fun putJson(obj: JSONObject, field: String?, value: JSONObject?) {
            Helpers.checkNotNull(value, "value must not be null")

            try {
                obj.put(field, value)
            } catch (e: JSONException) {
                throw IllegalStateException("JSONException thrown in violation of contract", e)
            }
        }

        /**
         * A null URI adds nothing and leaves any existing entry under field untouched. Otherwise
         * the URI is stored as its string form.
         */
        @JvmStatic
        fun putUri(obj: JSONObject, field: String?, uri: Uri?) {
            if (uri == null) {
                return
            }
            try {
                obj.put(field, uri.toString())
            } catch (e: JSONException) {
                throw IllegalStateException("JSONException thrown in violation of contract", e)
            }
        }

        /**
         * Like putString, but a null value silently adds nothing instead of being checked.
         */
        @JvmStatic
        fun putStringIfNotNull(obj: JSONObject, field: String?, value: String?) {
            if (value == null) {
                return
            }
            try {
                obj.put(field, value)
            } catch (e: JSONException) {
                throw IllegalStateException("JSONException thrown in violation of contract", e)
            }
        }

        /**
         * Validates if the message is an analytics event.
         */
        @JvmStatic
        fun hasAnalyticsFlag(intent: Intent?): Boolean {
            // True only for a non-null intent that is not a direct-boot delivery and whose extras
            // hold exactly the string "1" under "google.c.a.e". Missing extras, or a non-string
            // value, give false.
            return (intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action && ("1" == intent.extras?.getString(
                "google.c.a.e"
            )))
        }

        /**
         * Captures the full printStackTrace output, including causes and suppressed exceptions, as
         * a string. The flush makes sure buffered text reaches the StringWriter before it is read.
         */
        @JvmStatic
        fun stackTraceToString(e: Throwable): String {
            val stringWriter = StringWriter()
            val printWriter = PrintWriter(stringWriter)
            e.printStackTrace(printWriter)
            printWriter.flush()
            return stringWriter.toString()
        }

        /**
         * Converts a JSONArray into a List that can be translated into a JSONArray again.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun jsonArrayToList(array: JSONArray): ArrayList<Any?> {
            Helpers.checkNotNull(array, "jsonArray must not be null")
            val list = ArrayList<Any?>()

            // Recurses into nested arrays and objects, so the result holds only lists, maps and
            // leaf values. Leaves such as numbers, strings and JSONObject.NULL are copied
            // unchanged. Each nesting level adds one recursive call.
            for (i in 0 until array.length()) {
                var o = array[i]
                if (o is JSONArray) {
                    o = jsonArrayToList(o)
                } else if (o is JSONObject) {
                    o = jsonObjectToMap(o)
                }
                list.add(o)
            }
            return list
        }

        /**
         * Converts a JSONObject into a Map that can be translated into a JSONObject again.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun jsonObjectToMap(obj: JSONObject): HashMap<String, Any?> {
            Helpers.checkNotNull(obj, "json must not be null")
            val map = HashMap<String, Any?>()

            // Key order is not kept, because the result is a HashMap. Nested values go through the
            // same pair of converters.
            val iterator = obj.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()

                var value = obj[key]
                if (value is JSONArray) {
                    value = jsonArrayToList(value)
                } else if (value is JSONObject) {
                    value = jsonObjectToMap(value)
                }
                map[key] = value
            }
            return map
        }

        /**
         * Converts a list of HeaderPair into OkHttp Headers. Each element is cast to HeaderPair,
         * so any other element type throws ClassCastException. Names and values are validated by
         * HeaderChecks, and the value is then normalized by TextOps. Pairs are flattened into
         * alternating name and value strings, which headersOf reads back in pairs. Repeated names
         * stay separate entries, and an empty list gives empty Headers.
         */
        @JvmStatic
        fun toHeaders(headers: List<*>): HeaderList {
            // The capacity of 20 only sizes the buffer; longer lists grow it.
            val array = ArrayList<String>(20)
            val iterator = headers.iterator()

            while (iterator.hasNext()) {
                val header = iterator.next() as HeaderPair
                val name = header.name
                val value = header.value
                HeaderChecks.checkName(name)
                HeaderChecks.checkValue(value, name)
                array.add(name)
                array.add(TextOps.normalize(value).toString())
            }

            return okhttp3.Headers.headersOf(*array.toTypedArray<String>())
        }

        /**
         * Runs the request's transformations over a decoded image and returns a new DecodeResult
         * with the resulting bitmap, copying isSampled, dataSource and diskCacheKey. The input
         * comes back unchanged when the list is empty, or when the image is not a bitmap and
         * bitmap conversion is not allowed. The coroutine context is used only for the
         * cancellation check after each pass.
         */
        @JvmStatic
        suspend fun applyTransformations(
            result: DecodeResult,
            request: ImageRequestData,
            options: RequestOptions,
            eventListener: ImageEventListener
        ): DecodeResult {
            val transformations = request.getExtra(Extras.Key.transformations) as List<*>
            if (transformations.isEmpty()) {
                return result
            }
            val image = result.image
            val isBitmapImage = image is BitmapImage
            if (!isBitmapImage && !(request.getExtra(Extras.Key.allowConversionToBitmap) as Boolean)) {
                return result
            }
            // Reuse the decoded bitmap only when its config can be transformed directly.
            val bitmapImage = image as? BitmapImage
            // A non-bitmap image, or a bitmap whose config is outside
            // VALID_TRANSFORMATION_CONFIGS, is redrawn through DrawableConverter at the request's
            // bitmap config, size and scale. A null config counts as ARGB_8888. Inexact sizing is
            // allowed only when the precision is INEXACT.
            var bitmap: Bitmap =
                if (bitmapImage != null &&
                    (bitmapImage.bitmap.config ?: Bitmap.Config.ARGB_8888) in BitmapConfigs.VALID_TRANSFORMATION_CONFIGS
                ) {
                    bitmapImage.bitmap
                } else {
                    val drawable = image.asDrawable(options.context.resources)
                    val config = options.getExtra(Extras.Key.bitmapConfig) as Bitmap.Config
                    val inexact = Precision.INEXACT
                    val allowInexact = options.precision == inexact
                    DrawableConverter.convertToBitmap(drawable, config, options.size, options.scale, allowInexact)
                }
            for (index in 0 until transformations.size) {
                // Each transformation is cast to CircleCrop and the inline crop below is applied,
                // so any other transformation type throws ClassCastException here.
                transformations[index] as CircleCrop
                // Crops the bitmap to a centered circle.
                val paint = Paint(3)
                // Paint flags 3 combine ANTI_ALIAS_FLAG (1) and FILTER_BITMAP_FLAG (2). The output
                // square uses the shorter side, so a 200x100 bitmap gives size 100 and radius 50.
                // The output keeps the source config, with a null config counted as ARGB_8888.
                val size = Math.min(bitmap.width, bitmap.height)
                val radius = size / 2.0f
                val config = bitmap.config ?: Bitmap.Config.ARGB_8888
                val output = Bitmap.createBitmap(size, size, config)
                val canvas = Canvas(output)
                canvas.drawCircle(radius, radius, radius, paint)
                // The circle is drawn first as a mask. SRC_IN then keeps the bitmap's pixels only
                // where the circle is opaque.
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                // The offsets center the source on the square. For 200x100 the bitmap is drawn at
                // (50 - 100, 50 - 50) = (-50, 0), which trims 50 pixels from each side.
                canvas.drawBitmap(bitmap, radius - bitmap.width / 2.0f, radius - bitmap.height / 2.0f, paint)
                // Each pass feeds its output to the next, so several CircleCrop entries crop the
                // already-cropped square again.
                bitmap = output
                // Checks for cancellation after each pass, so a cancelled request stops before
                // more bitmaps are allocated.
                Jobs.ensureActive(coroutineContext)
            }
            return DecodeResult(bitmap.asImage(), result.isSampled, result.dataSource, result.diskCacheKey)
        }

        /**
         * Rejects an empty ID and any ID listed in DeviceIds.INVALID_IDS; matching is exact and
         * case-sensitive.
         */
        @JvmStatic
        fun isValidDeviceId(deviceId: String): Boolean {
            return deviceId.isNotEmpty() && !DeviceIds.INVALID_IDS.contains(deviceId)
        }

        /**
         * Draws one chat message as a column node whose child is a themed Surface, styled by
         * ownership, marking and highlight. The changed and changed1 masks give each parameter a
         * three-bit slot, twelve slots across two ints, with bit 0 forcing a run. The body is
         * skipped only when every slot reports unchanged or static. Otherwise it works out shape,
         * padding and colors and delegates to renderSurface with BubbleContent as the content.
         * After the group ends, a BubbleRestarter is registered so the runtime can run this again.
         */
        @JvmStatic
        fun renderMessageItem(
            isMine: Boolean,
            isReacting: Boolean,
            messageItem: MessageItemState,
            currentUser: User?,
            modifier: UiModifier,
            isSelected: Boolean,
            onReplyMessage: Function1<Any?, Any?>,
            onDeleteMessage: Function1<Any?, Any?>,
            onFlagMessage: Function1<Any?, Any?>,
            onMuteUser: Function2<Any?, Any?, Any?>,
            onReactionClick: Function1<Any?, Any?>,
            onReplyBroadcast: Function1<Any?, Any?>,
            composer: Composer,
            changed: Int,
            changed1: Int
        ) {
            val composerImpl = composer
            composerImpl.startRestartGroup(-219892611)
            var dirty: Int
            // Parameter i owns bits 3i+1 to 3i+3. A caller that already set the slot is trusted.
            // Otherwise changed() compares the value and writes 4 for different or 2 for same. For
            // example, isMine changing gives slot value 4.
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.changed(isMine)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(isReacting)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // When 0x200, the top bit of messageItem's slot, is set, the item is compared by
                // identity with changedInstance; otherwise it is compared with changed.
                val itemChanged =
                    if ((changed and 0x200) == 0) composerImpl.changed(messageItem) else composerImpl.changedInstance(messageItem)
                dirty = dirty or (if (itemChanged) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(currentUser)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.changed(isSelected)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onReplyMessage)) 1048576 else 524288)
            }
            // onFlagMessage is never compared. Its slot, bits 25 to 27, is forced to 0x6000000,
            // the static pattern, so it cannot prevent a skip.
            var dirtyAll = (if ((changed and 0xc00000) == 0) {
                dirty or (if (composerImpl.changedInstance(onDeleteMessage)) 8388608 else 4194304)
            } else {
                dirty
            }) or 0x6000000
            if ((changed and 0x30000000) == 0) {
                dirtyAll = dirtyAll or (if (composerImpl.changedInstance(onMuteUser)) 536870912 else 268435456)
            }
            var dirty1: Int
            if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (composerImpl.changedInstance(onReactionClick)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changedInstance(onReplyBroadcast)) 32 else 16)
            }
            val flagHandler: Function1<Any?, Any?>
            // 0x12492493 masks bit 0 and the low bit of slots 0 to 9. 306783378 (0x12492492)
            // requires each of those low bits to be set, which holds for same (2) and static (6)
            // but not for different (4), and requires bit 0 to be clear. dirty1 applies the same
            // test to slots 10 and 11 with 0x13 and 18.
            if ((dirtyAll and 0x12492493) == 306783378 && (dirty1 and 0x13) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                flagHandler = onFlagMessage
            } else {
                val empty = Composer.Empty
                // On a full run, the flag handler given to the bubble is a DefaultHandlers(27)
                // remembered at first composition and reused afterwards. The skip branch hands
                // onFlagMessage to the restarter instead.
                composerImpl.startReplaceGroup(-1472128939)
                var remembered = composerImpl.rememberedValue()
                if (remembered === empty) {
                    remembered = DefaultHandlers(27)
                    composerImpl.updateRememberedValue(remembered)
                }
                flagHandler = remembered as Function1<Any?, Any?>
                composerImpl.endReplaceGroup()
                val message = messageItem.message
                val isOwn = messageItem.isMine
                val bubbleStyle: BubbleStyle
                // Own and other messages read different theme locals. The replace groups have
                // different keys, so their slots stay apart when ownership flips.
                if (isOwn) {
                    composerImpl.startReplaceGroup(-1472118910)
                    bubbleStyle = composerImpl.consume(ChatTheme.localOwnMessageTheme) as BubbleStyle
                } else {
                    composerImpl.startReplaceGroup(-1472117916)
                    bubbleStyle = composerImpl.consume(ChatTheme.localOtherMessageTheme) as BubbleStyle
                }
                composerImpl.endReplaceGroup()
                val shape: CornerShape
                // Own bubbles pass 0 as the second corner value and other bubbles pass it as the
                // first; every other corner value is 8.
                if (isOwn) {
                    val radius = 8f
                    shape = Shapes.rounded(radius, 0.0f, radius, radius, 2)
                } else {
                    val radius = 8f
                    shape = Shapes.rounded(0.0f, radius, radius, radius, 1)
                }
                val contentPadding: Padding
                // Attachment-only messages (attachments present, empty text) get a uniform padding
                // of 8 and ignore the theme. All other messages use the theme's start, top, end
                // and bottom values.
                if (!message.attachments.isEmpty() && message.text.length == 0) {
                    val pad = 8f
                    contentPadding = Padding(pad, pad, pad, pad)
                } else {
                    val bubblePadding = bubbleStyle.padding
                    val start = bubblePadding.start
                    val end = bubblePadding.end
                    val bottom = bubblePadding.bottom
                    val top = bubblePadding.top
                    contentPadding = Padding(start, top, end, bottom)
                }
                val userId = currentUser?.id
                // highlighted requires ChatUtils.isFromUser, with a missing user ID passed as "",
                // and an unmarked message. Marking therefore wins over highlight in every choice
                // below.
                val highlighted =
                    ChatUtils.isFromUser(message, isMine, userId ?: "") && !MessageChecks.isMarked(message)
                val marked = MessageChecks.isMarked(message)
                // Background priority is marked, then highlighted, then own (varying with
                // isSelected), then the fixed other-bubble color. The border color follows marked,
                // then highlighted, then a fixed value, and is applied only to bubbles that are
                // not own.
                val backgroundColor =
                    if (marked) ColorValues.MARKED_BACKGROUND
                    else if (highlighted) ChatColors.HIGHLIGHT
                    else if (isOwn) ChatColors.ownBubble(isSelected)
                    else ChatColors.OTHER_BUBBLE
                val borderColor =
                    if (marked) ColorValues.MARKED_BORDER
                    else if (highlighted) ChatColors.HIGHLIGHT
                    else GraphicsDefaults.colorOf(4293716971L)
                val textPadding: Padding
                // Highlighted attachment-only messages use the 4 and 8 values, and every other
                // message uses the 12 and 8 values. The result reaches BubbleContent as
                // textPadding.
                if (highlighted && !message.attachments.isEmpty() && message.text.length == 0) {
                    val horizontal = 4f
                    textPadding = androidx.compose.foundation.layout.a_2.c(horizontal, 8f, horizontal, 0.0f, 8)
                } else {
                    val horizontal = 12f
                    textPadding = androidx.compose.foundation.layout.a_2.c(horizontal, 0.0f, horizontal, 8f, 2)
                }
                // The column is emitted by hand. The node is created on insertion and reused
                // otherwise, then receives the column measure policy, the current composition
                // locals and the materialized caller modifier.
                val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, Alignments.COLUMN_ALIGNMENT, composerImpl, 0)
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentLocals()
                val materialized = ModifierFactory.materialize(composerImpl, modifier)
                val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(locals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                // The compound key hash is written only when inserting or when the remembered
                // value differs from it.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                val baseModifier = androidx.compose.ui.Modifier
                // renderSurface gets 196608 (0x30000) as its mask. That marks slot 5, the
                // remembered content lambda, as static, and leaves every other slot uncertain so
                // renderSurface compares them itself.
                renderSurface(
                    backgroundColor,
                    shape,
                    if (isOwn) baseModifier else BorderModifiers.border(baseModifier, 1f, borderColor, shape),
                    bubbleStyle.border,
                    contentPadding,
                    Lambdas.rememberLambda(
                        -526936892,
                        BubbleContent(
                            isOwn, isReacting, marked, message, messageItem, onReplyMessage, onDeleteMessage,
                            flagHandler, onReactionClick, onMuteUser, onReplyBroadcast, highlighted, isMine,
                            currentUser, textPadding
                        ),
                        composerImpl
                    ),
                    composerImpl,
                    196608
                )
                composerImpl.endNode()
            }
            // A null scope means there is nothing to restart. The restarter captures the original
            // masks, so a re-run repeats the same comparisons.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = BubbleRestarter(
                    isMine, isReacting, messageItem, currentUser, modifier, isSelected, onReplyMessage,
                    onDeleteMessage, flagHandler, onMuteUser, onReactionClick, onReplyBroadcast, changed, changed1
                )
            }
        }

        /**
         * Shows an icon button that calls onBackPressed and draws painter through IconContent. The
         * modifier goes through a helper together with the string "Stream_BackButton". The body is
         * skipped when painter, callback and modifier are all reported unchanged.
         */
        @JvmStatic
        fun renderBackButton(
            painter: ImagePainter,
            onBackPressed: Function0<Any?>,
            modifier: UiModifier,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer
            composerImpl.startRestartGroup(-683472883)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.changedInstance(painter)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onBackPressed)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
            }
            // 0x93 tests bit 0 and the low bit of slots 0 to 2. 146 is 2 + 16 + 128, meaning all
            // three slots are same.
            if ((dirty and 0x93) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // (dirty shr 3) and 0xe moves onBackPressed's slot from bits 4 to 6 down to slot
                // 0, so 32 becomes 4. 0x30000 puts the static pattern into slot 5.
                IconButtons.iconButton(
                    onBackPressed,
                    androidx.compose.ui.platform.a_2.a(modifier, "Stream_BackButton"),
                    false,
                    null,
                    Lambdas.rememberLambda(-1773710358, IconContent(painter, 2), composerImpl),
                    composerImpl,
                    ((dirty shr 3) and 0xe) or 0x30000,
                    28
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = BackButtonRestarter(painter, onBackPressed, modifier, changed, 3)
            }
        }

        /**
         * Builds the gallery screen: a Scaffold with a top bar and a body that share one sheet
         * state and one coroutine scope, plus a selection handler wired to a close action built
         * from onAdd. The modifier slot is forced to static (0x6000). On a full run the scaffold
         * gets a new fillMaxSize modifier, and the restarter receives Modifier rather than the
         * argument.
         */
        @JvmStatic
        fun renderScreenContent(
            onAdd: Function1<Any?, Any?>,
            onViewDetailsClick: Function1<Any?, Any?>,
            onNavigateBack: Function0<Any?>,
            state: GalleryState,
            modifier: Modifier?,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer
            composerImpl.startRestartGroup(1506088276)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.changedInstance(onAdd)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onViewDetailsClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onNavigateBack)) 256 else 128)
            }
            // Slots 0 to 3 are the callbacks and the state, compared by identity. The following
            // test uses 0x2493 and 9362 (0x2492) to require slots 0 to 4 to be same or static,
            // with bit 0 clear.
            val dirtyAll = (if ((changed and 0xc00) == 0) {
                dirty or (if (composerImpl.changedInstance(state)) 2048 else 1024)
            } else {
                dirty
            }) or 0x6000
            val usedModifier: Modifier?
            if ((dirtyAll and 0x2493) == 9362 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                usedModifier = modifier
            } else {
                val baseModifier = androidx.compose.ui.Modifier
                usedModifier = baseModifier
                val scaffoldState = Scaffolds.rememberState(composerImpl)
                // The coroutine scope is created once for this slot and kept while the call stays
                // in composition. Both the top bar and the body receive it, so their launches
                // share that scope.
                var scopeValue = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (scopeValue === empty) {
                    scopeValue = androidx.compose.runtime.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext, composerImpl)
                    composerImpl.updateRememberedValue(scopeValue)
                }
                val coroutineScope = scopeValue as CoroutineScopeHandle
                val sheetState = Sheets.rememberSheet(6, composerImpl, 2)
                val selection = state.selection
                composerImpl.startReplaceGroup(-194700807)
                // (dirtyAll and 0xe) == 4 means onAdd's slot says different, so the close action
                // is rebuilt around the new onAdd. Otherwise the remembered action keeps the
                // earlier lambda.
                val onAddChanged = (dirtyAll and 0xe) == 4
                var closeValue = composerImpl.rememberedValue()
                if (onAddChanged || closeValue === empty) {
                    closeValue = CloseAction(2, onAdd)
                    composerImpl.updateRememberedValue(closeValue)
                }
                val onClose = closeValue as Function0<Any?>
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(-194698846)
                // The selection effect is rebuilt whenever a different GalleryState instance
                // arrives, since it is compared by identity.
                val stateChanged = composerImpl.changedInstance(state)
                var effectValue = composerImpl.rememberedValue()
                if (stateChanged || effectValue === empty) {
                    effectValue = SelectionEffect(state, null)
                    composerImpl.updateRememberedValue(effectValue)
                }
                val selectionEffect = effectValue as Function1<Any?, Any?>
                composerImpl.endReplaceGroup()
                ChatUtils.handleSelection(selection, onClose, selectionEffect, composerImpl, 0)
                // The first scaffold mask, 3072 (0xc00), marks slot 3, the remembered top-bar
                // lambda, as static.
                Scaffolds.scaffold(
                    Insets.current(composerImpl),
                    baseModifier.fillMaxSize(1.0f),
                    scaffoldState,
                    Lambdas.rememberLambda(
                        -1155250098,
                        TopBarContent(state, onNavigateBack, coroutineScope, sheetState, onAdd, 5),
                        composerImpl
                    ),
                    null, null, null, 0, false, null,
                    0.0f, 0L, 0L, 0L, 0L, 0L,
                    Lambdas.rememberLambda(
                        1535430133,
                        BodyContent(state, onAdd, onViewDetailsClick, coroutineScope, sheetState),
                        composerImpl
                    ),
                    composerImpl,
                    3072,
                    100663296,
                    262128
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ScreenRestarter(onAdd, onViewDetailsClick, onNavigateBack, state, usedModifier, changed)
            }
        }

        /**
         * Connects a GalleryViewModel to renderScreenContent. It reads the view model's state,
         * launches a load effect, and passes a bound reference to the view model's add method as
         * onAdd. Unlike the other composables here, it queries the composer for every parameter
         * whatever the caller's bits say.
         */
        @JvmStatic
        fun renderDetails(
            onViewDetailsClick: Function1<Any?, Any?>,
            onNavigateBack: Function0<Any?>,
            viewModel: GalleryViewModel,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer
            composerImpl.startRestartGroup(1385684085)
            // Each term adds 4, 32 or 256 when changed and 2, 16 or 128 when same. The caller's
            // bits are ORed in as well rather than replaced.
            val dirty = changed or
                    (if (composerImpl.changedInstance(onViewDetailsClick)) 4 else 2) or
                    (if (composerImpl.changedInstance(onNavigateBack)) 32 else 16) or
                    (if (composerImpl.changedInstance(viewModel)) 256 else 128)
            if ((dirty and 0x93) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startDefaults()
                // Bit 0 of changed with still-valid defaults skips the defaults group. There are
                // no default expressions here either way.
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                }
                composerImpl.endDefaults()
                // uiState.value is read during composition below, so a change to that State
                // recomposes this function.
                val uiState = FlowStates.collect(viewModel.state, composerImpl)
                val unitKey = Unit
                composerImpl.startReplaceGroup(-992364503)
                val viewModelChanged = composerImpl.changedInstance(viewModel)
                var loadValue = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (viewModelChanged || loadValue === empty) {
                    loadValue = LoadEffect(viewModel, null)
                    composerImpl.updateRememberedValue(loadValue)
                }
                val loadEffect = loadValue as Function2<Any?, Any?, Any?>
                composerImpl.endReplaceGroup()
                // Keyed on Unit, the load effect starts when this call enters composition. It is
                // not restarted when the view model instance changes, even though its lambda is
                // rebuilt.
                androidx.compose.runtime.LaunchedEffect(unitKey, loadEffect, composerImpl, 0)
                val value = uiState.value as GalleryState
                composerImpl.startReplaceGroup(-992360295)
                val viewModelChanged2 = composerImpl.changedInstance(viewModel)
                var addValue = composerImpl.rememberedValue()
                if (viewModelChanged2 || addValue === empty) {
                    // The add reference is rebuilt only for a new view model, so its identity
                    // stays stable across recompositions and does not mark onAdd as changed
                    // downstream.
                    addValue = MethodRef(1, viewModel, GalleryViewModel::class.java, "add", "add(Ljava/lang/Object;)V", 0, 24)
                    composerImpl.updateRememberedValue(addValue)
                }
                val addFunction = addValue as CallableRef
                composerImpl.endReplaceGroup()
                // (dirty shl 3) and 0x3f0 moves the slots of onViewDetailsClick and onNavigateBack
                // from bits 1 to 6 into slots 1 and 2, because slot 0 of renderScreenContent is
                // the add reference. For example, 2 becomes 16 and 16 becomes 128.
                renderScreenContent(
                    addFunction as Function1<Any?, Any?>,
                    onViewDetailsClick,
                    onNavigateBack,
                    value,
                    null,
                    composerImpl,
                    (dirty shl 3) and 0x3f0
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DetailsRestarter(onViewDetailsClick, onNavigateBack, viewModel, changed, 20)
            }
        }

        /**
         * Shows the composer text field, styled from the chat theme, with its own FieldValue state
         * seeded from value; edits go out through onValueChange. The defaults mask picks built-in
         * values: 8 for enabled, 0x10 for maxLines, 0x40 for innerPadding and 0x80 for
         * keyboardConfig. A defaulted argument has its slot marked static, so it cannot block a
         * skip.
         */
        @JvmStatic
        fun renderInputField(
            value: String,
            onValueChange: Function1<Any?, Any?>,
            modifier: UiModifier,
            enabled: Boolean,
            maxLines: Int,
            border: Stroke?,
            innerPadding: Padding?,
            keyboardConfig: KeyboardConfig?,
            decorationBox: LambdaBlock,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            var isEnabled = enabled
            var lines = maxLines
            val composerImpl = composer
            composerImpl.startRestartGroup(-919087349)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.changed(value)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onValueChange)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
            }
            // For example, defaults = 0x18 defaults both enabled and maxLines. Slots 3 and 4 then
            // become static (0xc00 and 0x6000), and a full run uses true and Int.MAX_VALUE.
            val enabledDefault = defaults and 8
            if (enabledDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(isEnabled)) 2048 else 1024)
            }
            val maxLinesDefault = defaults and 0x10
            if (maxLinesDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changed(lines)) 16384 else 8192)
            }
            // The border slot is never compared: unless the caller set it, it is marked same
            // (0x10000).
            if ((changed and 0x30000) == 0) {
                dirty = dirty or 0x10000
            }
            val paddingDefault = defaults and 0x40
            if (paddingDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.changed(innerPadding)) 1048576 else 524288)
            }
            val keyboardDefault = defaults and 0x80
            if (keyboardDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.changed(keyboardConfig)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(decorationBox)) 67108864 else 33554432)
            }
            val usedBorder: Stroke?
            val usedPadding: Padding?
            val usedKeyboard: KeyboardConfig?
            if ((dirty and 0x2492493) == 38347922 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                usedBorder = border
                usedPadding = innerPadding
                usedKeyboard = keyboardConfig
            } else {
                composerImpl.startDefaults()
                val dirtyDefaults: Int
                // A forced run with valid defaults keeps the given arguments instead of
                // recomputing defaults. Both paths clear the border slot (0x70000) in
                // dirtyDefaults.
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                    usedBorder = border
                    usedPadding = innerPadding
                    usedKeyboard = keyboardConfig
                    dirtyDefaults = dirty and 0x70000.inv()
                } else {
                    if (enabledDefault != 0) {
                        isEnabled = true
                    }
                    if (maxLinesDefault != 0) {
                        lines = Int.MAX_VALUE
                    }
                    // On this path the border is a stroke of width 1 in the theme's border color,
                    // read from ChatTheme.localColors.
                    usedBorder = Borders.stroke(1f, (composerImpl.consume(ChatTheme.localColors) as ThemeColors).borders)
                    dirtyDefaults = dirty and 0x70000.inv()
                    if (paddingDefault != 0) {
                        val horizontal = 16f
                        val vertical = 8f
                        usedPadding = Padding(horizontal, vertical, horizontal, vertical)
                    } else {
                        usedPadding = innerPadding
                    }
                    if (keyboardDefault != 0) {
                        usedKeyboard = KeyboardConfig(0, 0, 126)
                    } else {
                        usedKeyboard = keyboardConfig
                    }
                }
                composerImpl.endDefaults()
                composerImpl.startReplaceGroup(1680506120)
                var stateValue = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (stateValue === empty) {
                    stateValue = androidx.compose.runtime.mutableStateOf(FieldValue(6, 0L, value))
                    composerImpl.updateRememberedValue(stateValue)
                }
                val fieldState = stateValue as MutableValue<Any?>
                composerImpl.endReplaceGroup()
                // The FieldValue above is remembered once and seeded with the first value. When
                // its text later differs from value, a LaunchedEffect keyed on value runs
                // SyncValueEffect. The effect lambda is rebuilt when value's slot reports
                // different ((dirtyDefaults and 0xe) == 4). When the texts match, this group stays
                // empty.
                composerImpl.startReplaceGroup(1680508444)
                // Keeps the local field value in sync when the caller's text changes.
                if ((fieldState.value as FieldValue).annotated.text != value) {
                    composerImpl.startReplaceGroup(1680512716)
                    val valueChanged = (dirtyDefaults and 0xe) == 4
                    var syncValue = composerImpl.rememberedValue()
                    if (valueChanged || syncValue === empty) {
                        syncValue = SyncValueEffect(value, fieldState, null)
                        composerImpl.updateRememberedValue(syncValue)
                    }
                    val syncEffect = syncValue as Function2<Any?, Any?, Any?>
                    composerImpl.endReplaceGroup()
                    androidx.compose.runtime.LaunchedEffect(value, syncEffect, composerImpl, 0)
                }
                composerImpl.endReplaceGroup()
                val inputTheme = (composerImpl.consume(ChatTheme.localComposerTheme) as ComposerTheme).inputField
                val typography = composerImpl.consume(ChatTheme.localTypography) as ThemeTypography
                val colors = composerImpl.consume(ChatTheme.localColors) as ThemeColors
                // The content description comes from a string resource, and the semantics block is
                // rebuilt only when that text changes.
                val contentDescription = Strings.load(composerImpl, 2132018264)
                val shape = inputTheme.shape
                val clipped = kotlin.reflect.jvm.internal.impl.resolve.scopes.a_2.b(
                    BorderModifiers.borderWithBrush(modifier, usedBorder!!.width, usedBorder.brush, shape),
                    shape
                )
                val rectangle = GraphicsDefaults.RECTANGLE
                // usedPadding is applied after the border step and after the step that receives
                // inputTheme.backgroundColor.
                val styledModifier = androidx.compose.foundation.a_2.b(clipped, inputTheme.backgroundColor, rectangle).padding(usedPadding)
                composerImpl.startReplaceGroup(1680535251)
                val descriptionChanged = composerImpl.changed(contentDescription)
                var labelValue = composerImpl.rememberedValue()
                if (descriptionChanged || labelValue === empty) {
                    labelValue = SemanticsLabel(contentDescription, 1)
                    composerImpl.updateRememberedValue(labelValue)
                }
                val semanticsBlock = labelValue as Function1<Any?, Any?>
                composerImpl.endReplaceGroup()
                val fieldModifier = androidx.compose.ui.platform.a_2.a(
                    SemanticsModifiers.semantics(styledModifier, false, semanticsBlock),
                    "Stream_ComposerInputField"
                )
                val currentValue = fieldState.value as FieldValue
                composerImpl.startReplaceGroup(1680545295)
                // The visual transformation is rebuilt when any of the three theme values changes.
                // Each is checked with changed() on every run, not through the dirty mask.
                val themeChanged = composerImpl.changed(inputTheme) or composerImpl.changed(typography) or composerImpl.changed(colors)
                var transformValue = composerImpl.rememberedValue()
                if (themeChanged || transformValue === empty) {
                    transformValue = InputTransform(inputTheme, typography, colors, 0)
                    composerImpl.updateRememberedValue(transformValue)
                }
                val transform = transformValue as VisualTransform
                composerImpl.endReplaceGroup()
                val cursorBrush = SolidBrush(inputTheme.cursorColor)
                // The field is single-line only when maxLines is exactly 1; the Int.MAX_VALUE
                // default gives a multi-line field.
                val singleLine = lines == 1
                composerImpl.startReplaceGroup(1680539790)
                // The change handler is rebuilt when onValueChange (slot 1 equal to 32) or value
                // (slot 0 equal to 4) is reported different, so it closes over the latest callback
                // and text.
                val handlerChanged = ((dirtyDefaults and 0x70) == 32) or ((dirtyDefaults and 0xe) == 4)
                var handlerValue = composerImpl.rememberedValue()
                if (handlerChanged || handlerValue === empty) {
                    handlerValue = ValueChangeHandler(value, onValueChange, fieldState, 0)
                    composerImpl.updateRememberedValue(handlerValue)
                }
                val valueHandler = handlerValue as Function1<Any?, Any?>
                composerImpl.endReplaceGroup()
                val decoration = Lambdas.rememberLambda(-1593788434, DecorationContent(decorationBox, 2), composerImpl)
                TextFields.basicTextField(
                    currentValue,
                    valueHandler,
                    fieldModifier,
                    isEnabled,
                    inputTheme.textStyle,
                    usedKeyboard,
                    null,
                    singleLine,
                    lines,
                    0,
                    transform,
                    null,
                    null,
                    cursorBrush,
                    decoration,
                    composerImpl,
                    (dirtyDefaults and 0x1c00) or ((dirtyDefaults shr 3) and 0x380000) or ((dirtyDefaults shl 15) and 0x70000000),
                    196608,
                    13456
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restarter captures the resolved enabled, maxLines, border, padding and
                // keyboard values together with the original defaults mask. On restart, flagged
                // arguments therefore get their defaults computed again.
                scope.updateBlock = InputFieldRestarter(
                    value, onValueChange, modifier, isEnabled, lines, usedBorder, usedPadding, usedKeyboard,
                    decorationBox, changed, defaults
                )
            }
        }

        /** The composer's input field under the name its Java callers use (see renderInputField). */
        @JvmStatic
        fun InputField(
            value: String,
            onValueChange: Function1<Any?, Any?>,
            modifier: UiModifier,
            enabled: Boolean,
            maxLines: Int,
            border: Stroke?,
            innerPadding: Padding?,
            keyboardConfig: KeyboardConfig?,
            decorationBox: LambdaBlock,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) = renderInputField(
            value, onValueChange, modifier, enabled, maxLines, border, innerPadding, keyboardConfig, decorationBox,
            composer, changed, defaults
        )

        /**
         * Lays out a vertical lazy list driven by a LazyListState. It builds an item provider from
         * the latest content lambda, remembers semantics, a coroutine scope and a measure policy,
         * and hands them to LazyLayouts.layout. The modifier chain it passes carries the state's
         * remeasurement, layout, beyond-bounds, animation and scrolling pieces. Slots 4 and 5 hold
         * the literals false and true rather than parameters.
         */
        @JvmStatic
        fun renderMessageList(
            modifier: UiModifier,
            state: ListState,
            layoutInfo: Any,
            contentPadding: Padding,
            flingBehavior: Flinger,
            userScrollEnabled: Boolean,
            overscroll: Overscroll,
            verticalArrangement: VerticalArrangement,
            horizontalAlignment: HorizontalAlignment,
            content: Function1<Any?, Any?>,
            composer: Composer,
            changed: Int,
            changed1: Int
        ) {
            val composerImpl = composer
            composerImpl.startRestartGroup(708740370)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                val layoutChanged =
                    if ((changed and 0x200) == 0) composerImpl.changed(layoutInfo) else composerImpl.changedInstance(layoutInfo)
                dirty = dirty or (if (layoutChanged) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(contentPadding)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                // Slot 4 compares the literal false and slot 5 compares true, so they report same
                // after the first composition.
                dirty = dirty or (if (composerImpl.changed(false)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.changed(true)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.changed(flingBehavior)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.changed(userScrollEnabled)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composerImpl.changed(overscroll)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composerImpl.changed(verticalArrangement)) 536870912 else 268435456)
            }
            var dirty1: Int
            if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (composerImpl.changed(horizontalAlignment)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changedInstance(content)) 32 else 16)
            }
            val activeComposer: Composer
            // The second argument is true when any of the twelve slots is not same or static,
            // using the mask test from renderMessageItem. Bit 0 of dirty is passed alongside it.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
                composerImpl.startDefaults()
                val empty = Composer.Empty
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                }
                composerImpl.endDefaults()
                val shifted = dirty shr 3
                val stateBits = shifted and 0xe
                val providerBits = stateBits or (dirty1 and 0x70)
                // rememberUpdatedState keeps the newest content lambda in a State, so the derived
                // providers remembered below see updates without being rebuilt.
                val latestContent = androidx.compose.runtime.rememberUpdatedState(content, composerImpl, 0)
                // ((bits and 0xe) xor 6) > 4 holds when the state slot is uncertain (0) or has bit
                // 8 set, and only then is changed(state) asked. A slot of exactly 4 rebuilds
                // directly, while same (2) and static (6) keep the remembered provider.
                val providerChanged =
                    (((providerBits and 0xe) xor 6) > 4 && composerImpl.changed(state)) || (providerBits and 6) == 4
                var providerValue = composerImpl.rememberedValue()
                if (providerChanged || providerValue === empty) {
                    // Pending snapshot changes are flushed before each derived state is created.
                    Snapshot.sendApplyNotifications()
                    val policy = structuralEqualityPolicy<Any?>()
                    // Item content derives from the latest content lambda, and the provider
                    // derives from that content and the state. Both use structural equality, so
                    // equal results do not notify readers. What is remembered is a reference to
                    // the provider's value, read lazily.
                    val itemContent = androidx.compose.runtime.derivedStateOf(ContentProvider(1, latestContent), policy)
                    Snapshot.sendApplyNotifications()
                    val itemProvider = androidx.compose.runtime.derivedStateOf(ItemProviderFactory(9, itemContent, state), policy)
                    providerValue = PropertyRef(0, itemProvider, MutableState::class.java, "value", "getValue()Ljava/lang/Object;", 2)
                    composerImpl.updateRememberedValue(providerValue)
                }
                val itemProviderRef = providerValue as PropertyHandle<Any?>
                // (dirty shr 9) and 0x70 moves slot 4 (bits 13 to 15) into slot 1 of this local
                // mask. Semantics are therefore rebuilt when the state or that literal is reported
                // changed.
                val semanticsBits = stateBits or ((dirty shr 9) and 0x70)
                val stateChanged =
                    (((semanticsBits and 0xe) xor 6) > 4 && composerImpl.changed(state)) || (semanticsBits and 6) == 4
                val semanticsChanged = stateChanged or
                        ((((semanticsBits and 0x70) xor 0x30) > 32 && composerImpl.changed(false)) || (semanticsBits and 0x30) == 32)
                var semanticsValue = composerImpl.rememberedValue()
                if (semanticsChanged || semanticsValue === empty) {
                    semanticsValue = ListSemantics(state)
                    composerImpl.updateRememberedValue(semanticsValue)
                }
                val semantics = semanticsValue as ListSemantics
                var scopeValue = composerImpl.rememberedValue()
                if (scopeValue === empty) {
                    scopeValue = androidx.compose.runtime.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext, composerImpl)
                    composerImpl.updateRememberedValue(scopeValue)
                }
                val coroutineScope = scopeValue as CoroutineScopeHandle
                val graphics = composerImpl.consume(LocalGraphicsContext) as GraphicsContext
                // Inspection mode gets no prefetcher; otherwise Prefetchers.DEFAULT is used.
                val prefetcher = if (!(composerImpl.consume(LocalInspectionMode) as Boolean)) Prefetchers.DEFAULT else null
                // Regroups slots into one local mask. Bits 4 to 18 keep slots 1 to 5 (state,
                // layoutInfo, contentPadding and the two literals) in place. verticalArrangement
                // moves from slot 9 to slot 7 (shr 6), and horizontalAlignment moves from dirty1
                // slot 0 to slot 6 (shl 18).
                val policyBits = ((dirty shr 6) and 0x1c00000) or ((0x7fff0 and dirty) or ((dirty1 shl 18) and 0x380000))
                val inputsChanged =
                    ((((policyBits and 0x70) xor 0x30) > 32 && composerImpl.changed(state)) || (policyBits and 0x30) == 32) or
                            ((((policyBits and 0x380) xor 0x180) > 256 && composerImpl.changed(layoutInfo)) || (policyBits and 0x180) == 256) or
                            ((((policyBits and 0x1c00) xor 0xc00) > 2048 && composerImpl.changed(contentPadding)) || (policyBits and 0xc00) == 2048) or
                            ((((0xe000 and policyBits) xor 0x6000) > 16384 && composerImpl.changed(false)) || (policyBits and 0x6000) == 16384)
                // The measure policy is rebuilt when state, layoutInfo, contentPadding, either
                // literal, either alignment or arrangement, or the GraphicsContext is reported
                // changed. flingBehavior, overscroll and content are not part of this test.
                val policyChanged =
                    ((((0x70000 and policyBits) xor 0x30000) > 131072 && composerImpl.changed(true)) || (0x30000 and policyBits) == 131072) or
                            inputsChanged or
                            ((((0x380000 and policyBits) xor 0x180000) > 1048576 && composerImpl.changed(horizontalAlignment)) || (policyBits and 0x180000) == 1048576) or
                            ((((0x1c00000 and policyBits) xor 0xc00000) > 8388608 && composerImpl.changed(verticalArrangement)) || (policyBits and 0xc00000) == 8388608) or
                            composerImpl.changed(graphics)
                var policyValue = composerImpl.rememberedValue()
                if (!policyChanged && policyValue !== empty) {
                    activeComposer = composerImpl
                } else {
                    activeComposer = composerImpl
                    policyValue = ListMeasurePolicy(
                        state, contentPadding, itemProviderRef, layoutInfo, verticalArrangement,
                        horizontalAlignment, coroutineScope, graphics, prefetcher
                    )
                    activeComposer.updateRememberedValue(policyValue)
                }
                val measurePolicy = policyValue as Function2<Any?, Any?, Any?>
                val orientation = Direction.Vertical
                val beyondBounds: UiModifier
                // The beyond-bounds modifier is added only while user scrolling is enabled. The
                // two branches use distinct replace-group keys so their slots do not mix.
                if (userScrollEnabled) {
                    activeComposer.startReplaceGroup(-1614890700)
                    val boundsChanged = ((stateBits xor 6) > 4 && activeComposer.changed(state)) || (shifted and 6) == 4
                    var boundsValue = activeComposer.rememberedValue()
                    if (boundsChanged || boundsValue === empty) {
                        boundsValue = ListBeyondBounds(state)
                        activeComposer.updateRememberedValue(boundsValue)
                    }
                    beyondBounds = androidx.compose.foundation.lazy.layout.a_2.a(
                        boundsValue as ListBeyondBounds,
                        state.beyondBoundsInfo,
                        false,
                        orientation
                    )
                    activeComposer.endReplaceGroup()
                } else {
                    activeComposer.startReplaceGroup(-1614595456)
                    activeComposer.endReplaceGroup()
                    beyondBounds = androidx.compose.ui.Modifier
                }
                // The chain starts from the caller's modifier and the state's remeasurement and
                // await-layout modifiers. It then adds the step built from the item provider and
                // semantics, beyondBounds and the item animator. The outer step receives the
                // vertical orientation, the scroll flag, flingBehavior, the interaction source and
                // overscroll.
                LazyLayouts.layout(
                    itemProviderRef,
                    androidx.compose.foundation.a_2.e(
                        androidx.compose.foundation.lazy.layout.a_2.b(
                            modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier),
                            itemProviderRef,
                            semantics,
                            orientation,
                            userScrollEnabled,
                            false
                        ).then(beyondBounds).then(state.itemAnimator.modifier),
                        state,
                        orientation,
                        userScrollEnabled,
                        false,
                        flingBehavior,
                        state.interactionSource,
                        false,
                        overscroll,
                        null
                    ),
                    state.prefetchState,
                    measurePolicy,
                    activeComposer,
                    0
                )
            } else {
                activeComposer = composerImpl
                // Skip path: nothing is emitted, and the restarter below still captures every
                // argument.
                activeComposer.skipToGroupEnd()
            }
            val scope = activeComposer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ListRestarter(
                    modifier, state, layoutInfo, contentPadding, flingBehavior, userScrollEnabled, overscroll,
                    verticalArrangement, horizontalAlignment, content, changed, changed1
                )
            }
        }

        /**
         * Wraps content in a Surface with the given color, shape, modifier and border, passing 0L
         * and two 0.0f constants for the remaining values. SurfaceContent applies contentPadding
         * around the content lambda. The body is skipped when all six slots report same or static.
         */
        @JvmStatic
        fun renderSurface(
            color: Long,
            shape: OutlineShape,
            modifier: UiModifier,
            border: Stroke?,
            contentPadding: Padding,
            content: LambdaBlock,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer
            composerImpl.startRestartGroup(-383122068)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.changed(color)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(shape)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(border)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changed(contentPadding)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 131072 else 65536)
            }
            // 0x12493 and 74898 (0x12492) require slots 0 to 5 to be same or static, with bit 0
            // clear.
            if ((0x12493 and dirty) == 74898 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                }
                composerImpl.endDefaults()
                // The mask is reordered to Surface's parameter order. Modifier moves from slot 2
                // to slot 0 (shr 6), shape stays in slot 1, color moves from slot 0 to slot 2 (shl
                // 6), border moves from slot 3 to slot 6 (shl 9), and 0xc00000 marks slot 7
                // static. For example, a changed color (4) becomes 256.
                Surfaces.surface(
                    modifier,
                    shape,
                    color,
                    0L,
                    0.0f,
                    0.0f,
                    border,
                    Lambdas.rememberLambda(44751623, SurfaceContent(3, contentPadding, content), composerImpl),
                    composerImpl,
                    ((dirty shr 6) and 0xe) or 0xc00000 or (dirty and 0x70) or ((dirty shl 6) and 0x380) or ((dirty shl 9) and 0x380000),
                    56
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SurfaceRestarter(color, shape, modifier, border, contentPadding, content, changed)
            }
        }

        /**
         * Runs content with LocalContentColor set to color and LocalTextStyle set to the inherited
         * style merged with textStyle. The body is skipped when color, style and content are all
         * reported same.
         */
        @JvmStatic
        fun renderWithLocal(
            color: Long,
            textStyle: TextStyleSpec,
            content: Function2<Any?, Any?, Any?>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer
            composerImpl.startRestartGroup(-716124955)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.changed(color)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(textStyle)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val provided = arrayOfNulls<ProvidedLocal<*>>(2)
                val styleLocal = LocalTextStyle
                // merge lets fields set in textStyle override the inherited style, while fields it
                // leaves unset keep their inherited values.
                val mergedStyle = (composerImpl.consume(styleLocal) as TextStyleSpec).merge(textStyle)
                provided[0] = LocalProviders.provideColor(color, LocalContentColor)
                provided[1] = styleLocal.provides(mergedStyle)
                // (dirty shr 3) and 0x70 moves content's slot 2 to slot 1 of the provider call,
                // and 8 is ORed into slot 0.
                androidx.compose.runtime.CompositionLocalProvider(provided, content, composerImpl, ((dirty shr 3) and 0x70) or 8)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ProvideStyleRestarter(color, textStyle, content, changed, 0)
            }
        }

        /**
         * Decides whether a fling that reaches an edge is absorbed by the edge effect. It
         * estimates the fling's travel from the velocity with FlingPhysics' deceleration model,
         * scaled by screen density. It then compares that estimate with the effect's current
         * distance times threshold. It returns velocity when the absorb branch runs and 0
         * otherwise.
         */
        @JvmStatic
        fun absorbEdgeEffect(effect: EdgeEffect, velocity: Float, threshold: Float, density: ScreenDensity): Float {
            var result = velocity
            val physicalCoefficient = (density.getDensity() * 386.0878f * 160.0f * 0.84f).toDouble()
            // Only the magnitude of velocity counts; the sign is dropped before the estimate.
            val scaledVelocity = (Math.abs(velocity) * 0.35f).toDouble()
            val frictionCoefficient = FlingPhysics.FRICTION * physicalCoefficient
            // The estimate equals friction × (scaledVelocity / friction) raised to
            // DECELERATION_RATE / DECELERATION_RATE_MINUS_ONE, computed through log and exp.
            val log = Math.log(scaledVelocity / frictionCoefficient)
            // Estimated fling distance for the given velocity.
            val flingDistance = (Math.exp(FlingPhysics.DECELERATION_RATE / FlingPhysics.DECELERATION_RATE_MINUS_ONE * log) * frictionCoefficient).toFloat()
            val sdk = Build.VERSION.SDK_INT
            // On API 31 and above the comparison uses EdgeEffectCompat.getDistance. Below that the
            // distance counts as 0, so the branch runs only when the estimate is 0 or less.
            if (flingDistance <= (if (sdk >= 31) EdgeEffectCompat.getDistance(effect) else 0.0f) * threshold) {
                val roundedVelocity = velocity.roundToInt()
                // Below API 31, onAbsorb is called only for a finished effect. In this branch the
                // velocity is returned either way.
                if (sdk >= 31) {
                    effect.onAbsorb(roundedVelocity)
                } else if (effect.isFinished) {
                    effect.onAbsorb(roundedVelocity)
                }
            } else {
                result = 0.0f
            }
            return result
        }

        /**
         * Does nothing when both throwables are the same object, since Throwable.addSuppressed
         * rejects self-suppression. When ApiVersion.SDK is known and below 19, the reflective
         * handle is called if present and nothing happens if it is null. A null SDK value or 19
         * and above calls addSuppressed directly.
         */
        @JvmStatic
        fun addSuppressedSafely(cause: Throwable, suppressed: Throwable) {
            if (cause !== suppressed) {
                val apiVersion: Int? = ApiVersion.SDK
                if (apiVersion != null && apiVersion < 19) {
                    val addSuppressedMethod = SuppressedCompat.ADD_SUPPRESSED
                    addSuppressedMethod?.invoke(cause, suppressed)
                } else {
                    cause.addSuppressed(suppressed)
                }
            }
        }

        /**
         * Adapts a coroutine Deferred to a ListenableFuture through CallbackToFutureAdapter.
         * Resolver receives the job, and the future's outcome depends on how it completes the
         * adapter.
         */
        @JvmStatic
        fun toFuture(job: AsyncJob<*>): FutureHandle<Any> {
            return CallbackToFutureAdapter.getFuture(Resolver(job, 27))
        }

        /**
         * Decides in this order. With no FirebaseApp, it logs at info and returns false. A stored
         * "export_to_big_query" preference wins next. Failing that, the manifest metadata flag
         * "delivery_metrics_exported_to_big_query_enabled" decides, and otherwise the result is
         * false.
         */
        @JvmStatic
        fun isExportToBigQueryEnabled(): Boolean {
            try {
                CoreApp.getInstance()
            } catch (e: IllegalStateException) {
                Log.i(
                    "FirebaseMessaging",
                    "FirebaseApp has not being initialized. Device might be in direct boot mode. Skip exporting delivery metrics to Big Query"
                )
                return false
            }
            val firebaseApp = CoreApp.getInstance()
            firebaseApp.ensureNotDeleted()
            val context: Context = firebaseApp.appContext
            val sharedPreferences = context.getSharedPreferences(
                "com.google.firebase.messaging",
                0
            )
            if (sharedPreferences.contains("export_to_big_query")) {
                return sharedPreferences.getBoolean("export_to_big_query", false)
            }

            try {
                val packageManager = context.packageManager
                if (packageManager != null) {
                    // 128 is PackageManager.GET_META_DATA, without which metaData is not filled. A
                    // NameNotFoundException falls through to false.
                    val applicationInfo = packageManager.getApplicationInfo(
                        context.packageName,
                        128
                    )
                    if (applicationInfo != null) {
                        val metaData = applicationInfo.metaData
                        if (metaData != null && metaData.containsKey("delivery_metrics_exported_to_big_query_enabled")) {
                            return applicationInfo.metaData.getBoolean(
                                "delivery_metrics_exported_to_big_query_enabled",
                                false
                            )
                        }
                    }
                }
            } catch (ignored: PackageManager.NameNotFoundException) {
            }

            return false
        }

        /**
         * Copies each top-level entry into a LinkedHashMap, keeping document order and leaving
         * values as raw Gson elements. IllegalStateException, NumberFormatException and
         * NullPointerException are rethrown as JsonParseException naming the target type.
         */
        @JvmStatic
        fun parseContext(jsonObject: JsonObject): RumContext {
            try {
                val contextRaw = LinkedHashMap<Any?, Any?>()

                for (entry in jsonObject.entrySet()) {
                    val key = entry.key
                    contextRaw[key] = entry.value
                }

                return RumContext(contextRaw)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Context", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Context", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Context", e)
            }
        }

        /**
         * "duration" is required as a long. A missing key makes get return null, and asLong then
         * throws a NullPointerException. That exception and the other caught types become a
         * JsonParseException.
         */
        @JvmStatic
        fun parseFreeze(jsonObject: JsonObject): Freeze {
            try {
                val jsonElement = jsonObject.get("duration")
                val durationNs = jsonElement.asLong
                return Freeze(durationNs)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Freeze", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Freeze", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Freeze", e)
            }
        }

        /**
         * "session_sample_rate" is required, and its absence ends in a JsonParseException through
         * the NullPointerException. "session_replay_sample_rate" is optional and becomes null when
         * absent.
         */
        @JvmStatic
        fun parseConfiguration(jsonObject: JsonObject): SampleConfiguration {
            try {
                var jsonElement = jsonObject.get("session_sample_rate")
                val sessionSampleRate = jsonElement.asNumber
                jsonElement = jsonObject.get("session_replay_sample_rate")
                val sessionReplaySampleRate = jsonElement?.asNumber
                return SampleConfiguration(sessionSampleRate, sessionReplaySampleRate)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Configuration", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Configuration", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Configuration", e)
            }
        }

        /**
         * Requires "format_version" and "document_version" as longs. The session, configuration,
         * browser_sdk_version, page_states, replay_stats and cls fields are optional and become
         * null when absent. Each object is handed to its own parser, and every page_states element
         * must be an object. Failures of the three caught types are rethrown as
         * JsonParseException.
         */
        @JvmStatic
        fun parseSessionPayload(jsonObject: JsonObject): DdInfo {
            try {
                var jsonElement = jsonObject.get("format_version")
                val formatVersion = jsonElement.asLong
                jsonElement = jsonObject.get("session")
                val session = if (jsonElement != null) SessionParsers.parseSession(
                    jsonElement.asJsonObject
                ) else null
                jsonElement = jsonObject.get("configuration")
                val configuration = if (jsonElement != null) ConfigurationParsers.parse(
                    jsonElement.asJsonObject
                ) else null
                jsonElement = jsonObject.get("browser_sdk_version")
                val browserSdkVersion = jsonElement?.asString
                jsonElement = jsonObject.get("document_version")
                val documentVersion = jsonElement.asLong
                jsonElement = jsonObject.get("page_states")
                val pageStates: ArrayList<Any?>?
                pageStates = if (jsonElement == null) {
                    null
                } else {
                    val input = jsonElement.asJsonArray
                    val output = ArrayList<Any?>(input.size())
                    val iterator = input.iterator()

                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        val result = item.asJsonObject
                        output.add(PageStateParsers.parse(result))
                    }

                    output
                }

                jsonElement = jsonObject.get("replay_stats")
                val replayStats = if (jsonElement != null) ReplayStatsParsers.parse(
                    jsonElement.asJsonObject
                ) else null
                jsonElement = jsonObject.get("cls")
                val cls = if (jsonElement != null) Helpers.parseCls(
                    jsonElement.asJsonObject
                ) else null
                // The version is checked only after every field has been parsed, and only 2 is
                // accepted. Any other value throws an IllegalStateException, which the catch below
                // rewraps, so callers see a JsonParseException for a wrong version too.
                if (formatVersion == 2L) {
                    return DdInfo(
                        session,
                        configuration,
                        browserSdkVersion,
                        documentVersion,
                        pageStates,
                        replayStats,
                        cls
                    )
                } else {
                    throw IllegalStateException("Check failed.")
                }
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Dd", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Dd", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Dd", e)
            }
        }

        /**
         * Reads UserManager.isUserUnlocked. The !! throws a NullPointerException when the service
         * cannot be obtained.
         */
        @JvmStatic
        fun isUserUnlocked(context: Context): Boolean {
            return context.getSystemService(
                UserManager::class.java
            )!!.isUserUnlocked
        }

        /**
         * Holds the companion's lock for the whole call, including any wait for the background
         * lookup, so concurrent callers queue behind it. A cached manager is returned directly.
         */
        @JvmStatic
        @Synchronized
        fun getAudioManager(context: Context): AudioManager {
            val appContext = context.applicationContext
            if (appContext != null) {
                audioManager = null
            }
            val manager = audioManager
            if (manager != null) {
                return manager
            } else {
                // A thread whose looper is not the main one hands the lookup to
                // BackgroundExecutors and blocks uninterruptibly on the latch. The field must be
                // set by the time the latch opens, or the !! throws. The main thread and threads
                // without a looper fetch the service directly.
                val looper = Looper.myLooper()
                return if (looper != null && looper != Looper.getMainLooper()) {
                    // Fetch the service on a background thread and wait for it.
                    val latch = ConditionLatch()
                    BackgroundExecutors.get().execute(ContextTask(7, appContext, latch))
                    latch.blockUninterruptible()
                    audioManager!!
                } else {
                    // "audio" is the Context.AUDIO_SERVICE name. The result is cached in
                    // audioManager before it is returned.
                    val value = appContext.getSystemService("audio") as AudioManager
                    audioManager = value
                    value
                }
            }
        }

        /**
         * Returns null when "expires_at" is missing or JSON null, and also when getLong cannot
         * convert the value to a long.
         */
        @JvmStatic
        fun getExpiresAt(obj: JSONObject): Long? {
            Helpers.checkNotNull(obj, "json must not be null")
            if (!obj.has("expires_at") || obj.isNull("expires_at")) {
                return null
            }

            return try {
                obj.getLong("expires_at")
            } catch (e: JSONException) {
                null
            }
        }

        /**
         * A missing field throws a JSONException that names it. Otherwise the getString result is
         * returned, and a null result also becomes a JSONException.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun getRequiredString(obj: JSONObject, field: String): String {
            Helpers.checkNotNull(obj, "json must not be null")
            if (!obj.has(field)) {
                throw JSONException("field \"$field\" not found in json object")
            }

            val value = obj.getString(field)
                ?: throw JSONException("field \"$field\" is mapped to a null value")

            return value
        }

        /**
         * A missing field returns null, but a present field goes through the same checks as
         * getRequiredString. A present value that getString rejects therefore throws instead of
         * returning null.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun getOptionalString(obj: JSONObject, field: String): String? {
            Helpers.checkNotNull(obj, "json must not be null")
            if (!obj.has(field)) {
                return null
            }

            val value = obj.getString(field)
                ?: throw JSONException("field \"$field\" is mapped to a null value")

            return value
        }

        /**
         * A missing field returns an empty map, while a present field must be a JSON object. Key
         * order is kept through LinkedHashMap, and each value is read with getString.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun getStringMap(obj: JSONObject, field: String): LinkedHashMap<String, String> {
            val map = LinkedHashMap<String, String>()

            Helpers.checkNotNull(obj, "json must not be null")
            if (!obj.has(field)) {
                return map
            }

            val json: JSONObject = obj.getJSONObject(field)
            val iterator: MutableIterator<String> = json.keys()

            while (iterator.hasNext()) {
                val key: String = iterator.next()
                val value: String = json.getString(key)
                Helpers.checkNotNull(value, "additional parameter values must not be null")
                map[key] = value
            }

            return map
        }

        /**
         * There is no explicit has() check here; a missing field makes getString throw a
         * JSONException. Uri.parse does not validate the text.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun getRequiredUri(obj: JSONObject, field: String): Uri {
            Helpers.checkNotNull(obj, "json must not be null")
            val uriString = obj.getString(field)
                ?: throw JSONException("field \"$field\" is mapped to a null value")
            return Uri.parse(uriString)
        }

        /**
         * Like getRequiredUri, except that a missing field returns null.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun getOptionalUri(obj: JSONObject, field: String): Uri? {
            Helpers.checkNotNull(obj, "json must not be null")
            if (!obj.has(field)) {
                return null
            }

            val uriString = obj.getString(field)
                ?: throw JSONException("field \"$field\" is mapped to a null value")

            return Uri.parse(uriString)
        }
    }

    /**
     * Subclasses build the Intent to launch for the given input.
     */
    abstract fun createIntent(
        context: Context,
        input: Any?
    ): Intent

    /**
     * Subclasses turn the returned result code and Intent, which may be null, into their result
     * value.
     */
    abstract fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): Any?

    override fun hashCode(): Int {
        // With kind 17 the hash is that of the simple class name, so every kind-17 instance of one
        // subclass shares a hash. Other kinds keep the inherited hash.
        return when (kind) {
            17 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    override fun toString(): String {
        return when (kind) {
            // simpleName is null for anonymous classes, so a kind-17 anonymous subclass makes !!
            // throw here and in hashCode.
            17 -> this::class.simpleName!!
            else -> super.toString()
        }
    }

    /**
     * Returning null means there is no immediate result for this input. Subclasses can override
     * this to supply one without launching.
     */
    open fun getSynchronousResult(
        context: Context,
        input: Any?
    ): ImmediateResult<Any?>? {
        return null
    }

}
