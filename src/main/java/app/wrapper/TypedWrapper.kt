/*
 * Wraps one of several unrelated delegate objects behind a single class and picks its behaviour
 * from the integer kind that each constructor sets. Constructors either store a caller's object or
 * build one: a date formatter, a task completion source, a sparse array, an animation state, a
 * main-looper handler, a bundle copy, or deserialization components. Each interface method and
 * helper casts the delegate to the type it expects, so it only works on an instance built with the
 * matching kind. The bundle-backed kind 9 reads notification parameters through getString, and the
 * typed getters for integers, JSON arrays, lights, vibration, event time and localization all
 * build on it. Other members convert response bodies, filter log levels, apply window insets,
 * parse caption descriptors, track pointers, drive a pull-refresh animation, and create flags or
 * media-store items in the companion.
 */
package app.wrapper

import android.content.ContentUris
import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup as AndroidComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.compose.animation.core.AnimationState
import animation.AnimationStates
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import app.dispatch.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import app.logging.LogLevel
import app.logging.LogLevelFilter
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass as JvmBinaryClass
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns as BuiltIns
import androidx.media3.common.util.ParsableByteArray as ByteReader
import calendar.AddToCalendarUseCase
import calendar.FrameworkMapper
import androidx.collection.LongSparseArray
import com.google.android.gms.internal.measurement.C1_2
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.gson.JsonIOException
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import kotlin.reflect.jvm.internal.impl.types.extensions.TypeAttributeTranslators as s_2
import common.ItemBatch
import common.SettingEntry
import retrofit2.Converter
import androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams as ChildLayoutParams
import deserialization.ContractDeserializers
import deserialization.DeserializationComponents
import flaglocal.LocalFlagStore
import flagremote.RemoteFlagSource
import flags.BooleanFlag
import format.FormatBuilder
import format.MediaFormat2
import androidx.media3.common.MimeTypes as MediaFormatUtils
import framework.FrameworkSource
import okhttp3.ResponseBody as ResponseBody
import indicator.ContinueAnimation
import indicator.StartAnimation
import androidx.core.view.WindowInsetsCompat as InsetsImpl
import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener
import androidx.core.view.WindowInsetsCompat as InsetsSnapshot
import insets.ViewSupport
import java.io.Reader
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.MissingFormatArgumentException
import java.util.Objects
import java.util.Optional
import java.util.WeakHashMap
import json.JsonStreamReader
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns as JvmBuiltIns
import io.getstream.chat.android.client.logger.ChatLogLevel as LogThreshold
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker
import media.MediaItem
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor as ModuleDescriptor
import org.json.JSONArray
import org.json.JSONException
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider as PackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.AdditionalClassPartsProvider as ClassPartsProvider
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter as DeclarationFilter
import pointer.PointerChange
import pointer.PreviousPointer
import pointer.RawPointerData
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite as Registry
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationAndConstantLoader as AnnotationConstantLoader
import remote.RemoteService
import resolver.StorageResolver
import androidx.compose.runtime.snapshots.Snapshot
import snapshots.Snapshots
import kotlin.reflect.jvm.internal.impl.storage.StorageManager as StorageManager
import androidx.media3.extractor.ts.TsPayloadReader.EsInfo as StreamInfo
import com.google.android.gms.tasks.OnSuccessListener as SuccessListener
import com.google.android.gms.tasks.TaskCompletionSource as TaskOwner
import com.google.android.gms.tasks.TaskCompletionSource as TaskRegistry
import text.StringChecks
import kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeChecker as TypeChecker
import androidx.compose.ui.unit.Density
import androidx.media3.common.util.Util
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.animation.core.VectorConverter
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationConfiguration
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.JvmEnumEntriesDeserializationSupport
import kotlin.reflect.jvm.internal.impl.load.kotlin.JavaFlexibleTypeDeserializer
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.AdditionalClassPartsProvider
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter
import androidx.core.os.HandlerCompat
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite

/**
 * Implements four callback interfaces at once, but which one is meaningful depends on kind;
 * calling a method on an instance built for another kind fails at the delegate cast.
 */
class TypedWrapper : SuccessListener<Any?>, InsetsListener, LogLevelFilter, Converter<Any?, Any?> {

    /** Selects which of the wrapped behaviours this instance provides. */
    @JvmField
    val kind: Int

    /**
     * Holds the kind-specific object; it is a var because animateBy replaces the animation state
     * each time it runs.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Leaves the delegate null; the Boolean only separates this overload from constructor(kind:
     * Int), which always builds a default delegate.
     */
    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
    }

    /**
     * The caller must pass a delegate whose type matches what the methods for this kind cast it
     * to.
     */
    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(binaryClass: JvmBinaryClass) {
        this.kind = 11
        this.delegate = binaryClass
    }

    constructor(remote: RemoteFlagSource) {
        this.kind = 16
        this.delegate = remote
    }

    /**
     * Only the framework source is kept as the delegate; the mapper is not stored.
     */
    constructor(framework: FrameworkSource, frameworkMapper: FrameworkMapper) {
        this.kind = 0
        this.delegate = framework
    }

    constructor(addToCalendarUseCase: AddToCalendarUseCase) {
        this.kind = 1
        this.delegate = addToCalendarUseCase
    }

    constructor(remote: RemoteService) {
        this.kind = 3
        this.delegate = remote
    }

    constructor(local: LocalFlagStore) {
        this.kind = 15
        this.delegate = local
    }

    constructor(logLevel: LogThreshold) {
        this.kind = 21
        this.delegate = logLevel
    }

    /**
     * Stores the same service type as the kind-3 constructor but tags it as kind 26; the Byte only
     * selects this overload.
     */
    constructor(remote: RemoteService, marker: Byte) {
        this.kind = 26
        this.delegate = remote
    }

    /**
     * Only the adapter is kept, and convert's default branch reads with it.
     */
    constructor(gson: Gson, adapter: TypeAdapter<*>) {
        this.kind = 27
        this.delegate = adapter
    }

    /**
     * Builds a default delegate from kind. Kind 4 wraps a kind-6 wrapper, which holds a task
     * completion source, so onSuccess reaches that source through two delegate hops. Kind 18 gives
     * the sparse array that producePointerEvent keeps pointer state in, and kind 23 gives the
     * float animation state that animateBy starts from. Any other kind gets a US-locale formatter,
     * which renders 14:05:09.042 as "140509042".
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> delegate = TypedWrapper(6)
            6 -> delegate = TaskRegistry<Any?>()
            18 -> delegate = LongSparseArray<Any?>()
            23 -> {
                val converter = Float.VectorConverter
                val initial = 0.0f
                // Starts at 0 with a zero velocity vector from the converter; Long.MIN_VALUE
                // leaves the last-frame and finished times unset, and isRunning is false, so the
                // first animateBy call takes the start branch.
                delegate = AnimationState(
                    converter,
                    initial,
                    converter.toVector.invoke(initial),
                    Long.MIN_VALUE,
                    Long.MIN_VALUE,
                    false
                )
            }
            28 -> delegate = HandlerCompat.createAsync(Looper.getMainLooper())
            else -> delegate = SimpleDateFormat("HHmmssSSS", Locale.US)
        }
    }

    /**
     * Copying the bundle means later puts or removes on the caller's bundle do not change what the
     * getters read; a null bundle throws NullPointerException with the message "data".
     */
    constructor(bundle: Bundle?) {
        this.kind = 9
        if (bundle == null) {
            throw NullPointerException("data")
        }
        this.delegate = Bundle(bundle)
    }

    /**
     * Assembles DeserializationComponents with no-op error reporting, the JVM flexible-type
     * deserializer, an empty extension registry and a resolver over the same storage manager.
     */
    constructor(
        storageManager: StorageManager,
        moduleDescriptor: ModuleDescriptor,
        classDataFinder: ItemBatch,
        annotationLoader: AnnotationConstantLoader<*, *>,
        packageFragmentProvider: PackageFragmentProvider,
        notFoundClasses: SettingEntry,
        typeChecker: TypeChecker,
        typeAttributeTranslators: s_2
    ) {
        this.kind = 10
        val configuration = DeserializationConfiguration.Default.INSTANCE
        val errorReporter = ErrorReporter.DO_NOTHING
        val lookupTracker = LookupTracker.DO_NOTHING.INSTANCE
        val contractDeserializer = ContractDeserializers.DEFAULT
        val builtIns: BuiltIns = moduleDescriptor.builtIns
        // The safe cast yields null when the module's builtIns are not JVM builtIns, which selects
        // the None parts provider and the All declaration filter in the next two lines.
        val jvmBuiltIns = builtIns as? JvmBuiltIns
        val typeFactory = JavaFlexibleTypeDeserializer.INSTANCE
        val emptyList = emptyList<Any?>()
        val classPartsProvider: ClassPartsProvider =
            jvmBuiltIns?.classPartsProvider() ?: AdditionalClassPartsProvider.None.INSTANCE
        val declarationFilter: DeclarationFilter =
            jvmBuiltIns?.declarationFilter() ?: PlatformDependentDeclarationFilter.All.INSTANCE
        val registry: Registry = ExtensionRegistryLite.getEmptyRegistry()
        val resolver = StorageResolver(storageManager)
        val fallback = JvmEnumEntriesDeserializationSupport.INSTANCE
        // Passes the translators object's B member through unchanged.
        val translators = typeAttributeTranslators.B
        this.delegate = DeserializationComponents(
            storageManager,
            moduleDescriptor,
            classDataFinder,
            annotationLoader,
            packageFragmentProvider,
            errorReporter,
            typeFactory,
            emptyList,
            notFoundClasses,
            classPartsProvider,
            declarationFilter,
            registry,
            typeChecker,
            resolver,
            translators,
            fallback
        )
    }

    /**
     * Ignores the result and calls finish on the target of the task completion source two delegate
     * hops down, so this is only valid when the delegate is a wrapper whose own delegate is such a
     * source, as constructor(4) builds.
     */
    override fun onSuccess(result: Any?) {
        ((delegate as TypedWrapper).delegate as TaskOwner<Any?>).target.finish()
    }

    /**
     * Kind 22 delegates to another converter and wraps its result in Optional, so a null
     * conversion becomes Optional.empty(). Every other kind streams the body's characters through
     * the stored TypeAdapter.
     */
    override fun convert(value: Any?): Any? {
        when (kind) {
            22 -> {
                val body = value as ResponseBody
                return Optional.ofNullable((delegate as Converter<Any?, Any?>).convert(body))
            }
            else -> {
                val body = value as ResponseBody
                val reader: Reader = body.charStream()
                val jsonReader = JsonStreamReader(reader)
                jsonReader.setMode(2)
                val result = try {
                    // The read runs inside try so that the body is closed in finally whether
                    // reading succeeds, the adapter throws, or the trailing-content check fails.
                    val read = (delegate as TypeAdapter<*>).read(jsonReader)
                    // 10 marks the end of the document
                    if (jsonReader.peek() != com.google.gson.stream.JsonToken.END_DOCUMENT) {
                        throw JsonIOException("JSON document was not fully consumed.")
                    }
                    read
                } finally {
                    body.close()
                }
                return result
            }
        }
    }

    /**
     * Filters on the threshold's ordinal and ignores the tag. Ordinal 0 passes everything, 1
     * passes priority values of 3 and up, 2 passes 5 and up, 3 passes 6 and up, and 4 passes
     * nothing. For example, priority value 4 passes at ordinal 1 but not at ordinal 2. Any other
     * ordinal throws NoWhenBranchMatchedException.
     */
    override fun isLoggable(priority: LogLevel, tag: String): Boolean {
        val ordinal = (delegate as LogThreshold).ordinal
        if (ordinal == 0) {
            return true
        }
        val value = priority.value
        return when (ordinal) {
            1 -> value >= 3
            2 -> value >= 5
            3 -> value >= 6
            4 -> false
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Treats "1" and any case of "true" as true; a missing key gives null, which parseBoolean
     * reads as false, as it does any other text.
     */
    fun getBoolean(key: String): Boolean {
        val value = getString(key)
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    /**
     * Walks the descriptor bytes as tag, length and body records. It returns the delegate list
     * unless a tag-134 record is found, and each such record replaces the result, so the last one
     * wins.
     */
    fun closedCaptionFormats(streamInfo: StreamInfo): List<*> {
        val reader = ByteReader(streamInfo.descriptorBytes as ByteArray)
        var formats: List<*> = delegate as List<*>
        while (reader.bytesLeft() > 0) {
            val tag = reader.readUnsignedByte()
            val length = reader.readUnsignedByte()
            // The end of the record is computed before the body is read, so the jump at the bottom
            // of the loop lands on the next tag however many bytes the body parsing used.
            val nextPosition = reader.position + length
            // Descriptor 134 lists the caption services of the stream
            if (tag == 134) {
                val captionFormats = ArrayList<MediaFormat2>()
                formats = captionFormats
                // Only the low five bits hold the service count; for example, 0xE2 gives 2. Each
                // service then uses six bytes: a three-byte language, a type byte, a flags byte
                // and one skipped byte.
                val count = reader.readUnsignedByte() and 0x1f
                for (i in 0 until count) {
                    val language = reader.readString(3, StandardCharsets.UTF_8)
                    val typeByte = reader.readUnsignedByte()
                    // The top bit of the type byte chooses the 708 format with its channel in the
                    // low six bits, so 0x85 gives channel 5. Without that bit, the 608 format is
                    // used with channel 1.
                    val isDigital = (typeByte and 0x80) != 0
                    val channel: Int
                    val mimeType: String
                    if (isDigital) {
                        channel = typeByte and 0x3f
                        mimeType = "application/cea-708"
                    } else {
                        mimeType = "application/cea-608"
                        channel = 1
                    }
                    val flags = reader.readUnsignedByte().toByte()
                    reader.skipBytes(1)
                    val initializationData: List<ByteArray>?
                    if (isDigital) {
                        // Bit 0x40 of the flags becomes single-byte initialization data, [1] when
                        // set and [0] when clear. The 608 services get no initialization data.
                        val easyReader = (flags.toInt() and 0x40) != 0
                        val emptyBytes = Util.EMPTY_BYTE_ARRAY
                        initializationData =
                            Collections.singletonList(if (easyReader) byteArrayOf(1) else byteArrayOf(0))
                    } else {
                        initializationData = null
                    }
                    val builder = FormatBuilder()
                    builder.sampleMimeType = MediaFormatUtils.normalizeMimeType(mimeType)
                    builder.language = language
                    builder.accessibilityChannel = channel
                    builder.initializationData = initializationData
                    captionFormats.add(MediaFormat2(builder))
                }
            }
            reader.setPosition(nextPosition)
        }
        return formats
    }

    /**
     * A missing or empty value returns null without logging. Text that does not parse, such as
     * "1.5", is logged under the key without its "gcm.n." prefix and also returns null. For
     * example, "12" gives 12.
     */
    fun getInteger(key: String): Int? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value)
            } catch (e: NumberFormatException) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripPrefix(key) + "(" + value + ") into an int")
                return null
            }
        }
        return null
    }

    /**
     * Returns null both when the value is absent and when it is malformed; only the malformed case
     * is logged.
     */
    fun getJSONArray(key: String): JSONArray? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return JSONArray(value)
            } catch (e: JSONException) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripPrefix(key) + ": " + value + ", falling back to default")
                return null
            }
        }
        return null
    }

    /**
     * Expects exactly three entries: a color string followed by two numbers. For example,
     * ["#FF0000", 100, 200] gives [-65536, 100, 200]. Non-numeric second or third entries become 0
     * through optInt. A bad color string makes parseColor throw IllegalArgumentException, which
     * the second catch logs before null is returned.
     */
    fun getLightSettings(): IntArray? {
        val array = getJSONArray("gcm.n.light_settings") ?: return null
        val settings = IntArray(3)
        try {
            if (array.length() != 3) {
                throw JSONException("lightSettings don't have all three fields")
            }
            val parseColor = Color.parseColor(array.optString(0))
            if (parseColor == -16777216) {
                throw IllegalArgumentException("Transparent color is invalid")
            }
            settings[0] = parseColor
            settings[1] = array.optInt(1)
            settings[2] = array.optInt(2)
            return settings
        } catch (e: JSONException) {
            Log.w("NotificationParams", "LightSettings is invalid: " + array + ". Skipping setting LightSettings")
        } catch (e: IllegalArgumentException) {
            Log.w(
                "NotificationParams",
                "LightSettings is invalid: " + array + ". " + e.message + ". Skipping setting LightSettings"
            )
        }
        return null
    }

    /**
     * For key "gcm.n.body" this reads "gcm.n.body_loc_args". optString turns every element into
     * text, so [3, "x"] becomes ["3", "x"] for format substitution.
     */
    fun getLocalizationArgs(key: String): Array<out Any?>? {
        val array = getJSONArray(key + "_loc_args") ?: return null
        val length = array.length()
        val args = arrayOfNulls<String>(length)
        for (i in 0 until length) {
            args[i] = array.optString(i)
        }
        return args
    }

    /**
     * The suffixed key still goes through getString, so the "gcm.notification." fallback applies
     * to it as well.
     */
    fun getLocalizationResourceForKey(key: String): String? {
        return getString(key + "_loc_key")
    }

    /**
     * Same pattern as getInteger but parsed as a long: a missing value gives null silently, and an
     * unparseable one is logged and also gives null.
     */
    fun getEventTime(): Long? {
        val value = getString("gcm.n.event_time")
        if (!TextUtils.isEmpty(value)) {
            try {
                return java.lang.Long.parseLong(value)
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "Couldn't parse value of " + stripPrefix("gcm.n.event_time") + "(" + value + ") into a long"
                )
                return null
            }
        }
        return null
    }

    /**
     * A literal value under the key wins. Otherwise the "_loc_key" value is looked up as a string
     * resource name in packageName. getIdentifier returns 0 when no such resource exists, which is
     * logged and yields null. With localization args, the resource is formatted with them, and a
     * MissingFormatArgumentException is logged and leaves the result null.
     */
    fun getLocalizedString(resources: Resources, packageName: String, key: String): String? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            return value
        }
        val resourceKey = getLocalizationResourceForKey(key)
        var result: String? = null
        if (!TextUtils.isEmpty(resourceKey)) {
            val identifier = resources.getIdentifier(resourceKey, "string", packageName)
            if (identifier == 0) {
                Log.w(
                    "NotificationParams",
                    stripPrefix(key + "_loc_key") + " resource not found: " + key + " Default value will be used."
                )
            } else {
                val args = getLocalizationArgs(key)
                if (args == null) {
                    result = resources.getString(identifier)
                } else {
                    try {
                        result = resources.getString(identifier, *args)
                    } catch (e: MissingFormatArgumentException) {
                        Log.w(
                            "NotificationParams",
                            "Missing format argument for " + stripPrefix(key) + ": " + Arrays.toString(args) +
                                " Default value will be used.",
                            e
                        )
                    }
                }
            }
        }
        return result
    }

    /**
     * Falls back to the long form of the prefix only when the short key is absent. For example,
     * "gcm.n.title" is retried as "gcm.notification.title". The alternate key is used only if
     * present; otherwise the lookup on the original key returns null.
     */
    fun getString(key: String): String? {
        val bundle: BaseBundle = delegate as Bundle
        var lookupKey = key
        if (!bundle.containsKey(lookupKey) && lookupKey.startsWith("gcm.n.")) {
            val alternateKey = if (!lookupKey.startsWith("gcm.n.")) {
                lookupKey
            } else {
                lookupKey.replace("gcm.n.", "gcm.notification.")
            }
            if (bundle.containsKey(alternateKey)) {
                lookupKey = alternateKey
            }
        }
        return bundle.getString(lookupKey)
    }

    /**
     * Needs at least two entries, so a one-element or empty array is logged and skipped. Elements
     * go through optLong, so [0, 200, "x"] gives [0, 200, 0].
     */
    fun getVibrateTimings(): LongArray? {
        val array = getJSONArray("gcm.n.vibrate_timings") ?: return null
        try {
            if (array.length() <= 1) {
                throw JSONException("vibrateTimings have invalid length")
            }
            val length = array.length()
            val timings = LongArray(length)
            for (i in 0 until length) {
                timings[i] = array.optLong(i)
            }
            return timings
        } catch (e: JSONException) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + array + ". Skipping setting vibrateTimings.")
            return null
        } catch (e: NumberFormatException) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + array + ". Skipping setting vibrateTimings.")
            return null
        }
    }

    /**
     * Keeps only keys beginning with "google.c.a." plus "from". The loop iterates the original
     * bundle's key set while removing from the copy, so the set being iterated is never modified.
     */
    fun analyticsData(): Bundle {
        val bundle = delegate as Bundle
        val copy = Bundle(bundle)
        for (key in bundle.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                copy.remove(key)
            }
        }
        return copy
    }

    /**
     * Kind 14 handles a coordinator layout, kind 19 an app bar layout, and every other kind a
     * collapsing toolbar layout. Only that last branch returns consumed insets.
     */
    override fun onApplyWindowInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        var appliedInsets: InsetsSnapshot? = null
        when (kind) {
            14 -> {
                val layout = delegate as CoordinatorLayout
                // Work is skipped when the insets equal those already stored in O, which avoids a
                // relayout on every repeated dispatch.
                if (!Objects.equals(layout.O, insets)) {
                    layout.O = insets
                    val drawBackground = insets.systemTopInset() > 0
                    layout.P = drawBackground
                    // Drawing stays enabled while there is a top system inset or a background;
                    // only with neither does the layout skip drawing.
                    layout.setWillNotDraw(!drawBackground && layout.background == null)
                    val impl: InsetsImpl = insets.impl
                    if (!impl.isConsumed()) {
                        val childCount = layout.childCount
                        var index = 0
                        // The child scan runs only while the insets are unconsumed and stops at
                        // the first child that fits system windows, has a behavior, and sees the
                        // insets consumed.
                        while (index < childCount) {
                            val childAt = layout.getChildAt(index)
                            val viewMap: WeakHashMap<*, *> = ViewSupport.viewMap
                            if (childAt.fitsSystemWindows &&
                                (childAt.layoutParams as ChildLayoutParams).behavior != null &&
                                impl.isConsumed()
                            ) {
                                break
                            }
                            index++
                        }
                    }
                    layout.requestLayout()
                }
                return insets
            }
            19 -> {
                val layout = delegate as AppBarLayout
                val viewMap: WeakHashMap<*, *> = ViewSupport.viewMap
                // appliedInsets stays null when the layout does not fit system windows, so the
                // stored H value is cleared rather than kept from an earlier pass.
                if (layout.fitsSystemWindows) {
                    appliedInsets = insets
                }
                if (!Objects.equals(layout.H, appliedInsets)) {
                    layout.H = appliedInsets
                    // Drawing is enabled only when W is non-null and topInset is positive.
                    layout.setWillNotDraw(!(layout.W != null && layout.topInset > 0))
                    layout.requestLayout()
                }
                return insets
            }
            else -> {
                val layout = delegate as CollapsingToolbarLayout
                val viewMap: WeakHashMap<*, *> = ViewSupport.viewMap
                if (layout.fitsSystemWindows) {
                    appliedInsets = insets
                }
                if (!Objects.equals(layout.e0, appliedInsets)) {
                    layout.e0 = appliedInsets
                    layout.requestLayout()
                }
                // Unlike the other two branches, this one returns a copy with system insets
                // consumed rather than the incoming insets.
                return insets.impl.consumeSystemInsets()
            }
        }
    }

    /**
     * Builds one PointerChange per raw pointer, keyed by id, and pairs each with the previous
     * state kept in the delegate sparse array, so this needs a kind-18 instance. For example,
     * pointer 7 down at uptime 100 and again at 116 gets previousUptime 100 and previousDown true.
     */
    fun producePointerEvent(batch: ItemBatch, view: AndroidComposeView): C1_2 {
        val size = (batch.items as ArrayList<*>).size
        val changes = LongSparseArray<Any?>(size)
        val list = batch.items as ArrayList<*>
        val count = list.size
        for (i in 0 until count) {
            val data = list[i] as RawPointerData
            val id = data.id
            val previous = delegate as LongSparseArray<Any?>
            val previousData = previous.get(id) as PreviousPointer?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer with no stored state reports its own uptime and position as the previous
            // values with previousDown false, so it reads as a fresh press.
            if (previousData == null) {
                previousUptime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                previousPosition = view.I(previousData.screenPosition)
                previousUptime = previousData.uptime
                previousDown = previousData.down
            }
            val history = data.history
            val scrollDelta = data.scrollDelta
            val originalPosition = data.originalPosition
            val changeId = data.id
            changes.put(
                changeId,
                PointerChange(
                    changeId,
                    data.uptime,
                    data.position,
                    data.down,
                    data.pressure,
                    previousUptime,
                    previousPosition,
                    previousDown,
                    data.type,
                    history,
                    scrollDelta,
                    originalPosition
                )
            )
            val currentId = data.id
            val down = data.down
            // Only pointers still down are remembered; a release removes the id, so the next event
            // with that id starts fresh.
            if (down) {
                previous.put(currentId, PreviousPointer(data.uptime, data.screenPosition, down))
            } else {
                previous.remove(currentId)
            }
        }
        return C1_2(changes, batch)
    }

    /**
     * Distances at or below the positional threshold in pixels are ignored; with a threshold of 80
     * px, a distance of 80 does nothing and 120 proceeds. A running animation is copied with value
     * current minus distance and continued. Otherwise a new state at -distance is created and
     * started; for example, an idle state and distance 120 give -120.
     */
    fun animateBy(distance: Float, density: Density, scope: CoroutineScope) {
        if (distance <= density.toPx(PullToRefreshDefaults.PositionalThreshold)) {
            return
        }
        val snapshot: Snapshot? = Snapshots.current()
        val observer: Function1<Any?, Any?>? = snapshot?.readObserver()
        // The current value is read between makeCurrentNonObservable and restoreNonObservable. The
        // finally block restores the previous snapshot and observer even if the copy or the launch
        // throws.
        val previousSnapshot = Snapshots.makeCurrentNonObservable(snapshot)
        try {
            val current = ((delegate as AnimationState<*, *>).valueState.value as Number).toFloat()
            val state = delegate as AnimationState<*, *>
            if (state.isRunning) {
                delegate = AnimationStates.copy(state, current - distance, 0.0f, 30)
                CoroutineLauncher.launch(scope, null, null, ContinueAnimation(this, null), 3)
            } else {
                val converter = Float.VectorConverter
                val target = -distance
                delegate = AnimationState(converter, target)
                CoroutineLauncher.launch(scope, null, null, StartAnimation(this, null), 3)
            }
        } finally {
            Snapshots.restoreNonObservable(snapshot, previousSnapshot, observer)
        }
    }

    /**
     * These helpers take their inputs as parameters instead of reading instance state.
     */
    companion object {

        @JvmStatic
        fun remoteBooleanFlag(wrapper: TypedWrapper, key: String): BooleanFlag {
            val defaultValue = false
            val reader = IndexedLambda(wrapper.delegate as RemoteFlagSource, 5)
            return BooleanFlag(reader, key, defaultValue, 2)
        }

        @JvmStatic
        fun localBooleanFlag(wrapper: TypedWrapper, key: String): SettingEntry {
            val defaultValue = false
            val store = wrapper.delegate as LocalFlagStore
            val reader = IndexedLambda(store, 1)
            val writer = IndexedLambda(store, 2)
            return SettingEntry(reader, key, defaultValue, writer)
        }

        @JvmStatic
        fun readMediaItem(cursor: Cursor): MediaItem {
            val nameIndex = cursor.getColumnIndex("_display_name")
            val sizeIndex = cursor.getColumnIndex("_size")
            val mimeIndex = cursor.getColumnIndex("mime_type")
            val durationIndex = cursor.getColumnIndex("duration")
            val id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"))
            var mimeType: String? = null
            val name = if (nameIndex != -1 && !cursor.isNull(nameIndex)) cursor.getString(nameIndex) else null
            var duration = 0L
            val size = if (sizeIndex != -1 && !cursor.isNull(sizeIndex)) cursor.getLong(sizeIndex) else 0L
            if (mimeIndex != -1 && !cursor.isNull(mimeIndex)) {
                mimeType = cursor.getString(mimeIndex)
            }
            if (durationIndex != -1 && !cursor.isNull(durationIndex)) {
                duration = cursor.getLong(durationIndex)
            }
            val collectionUri: Uri
            if (if (mimeType != null) StringChecks.startsWith(mimeType, "image", false) else false) {
                collectionUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            } else if (if (mimeType != null) StringChecks.startsWith(mimeType, "video", false) else false) {
                collectionUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            } else {
                collectionUri = MediaStore.Files.getContentUri("external")
            }
            val itemUri: Uri = ContentUris.withAppendedId(collectionUri, id)
            val item = MediaItem(itemUri, null, mimeType, null, null, 58)
            item.type = if (!(if (mimeType != null) StringChecks.startsWith(mimeType, "image", false) else false)) {
                if (if (mimeType != null) StringChecks.startsWith(mimeType, "video", false) else false) "video" else "file"
            } else {
                "image"
            }
            item.size = size
            item.name = name
            // Stored in seconds
            item.duration = duration / 1000
            return item
        }

        @JvmStatic
        fun queryMedia(context: Context, selection: String?): List<*> {
            val projection = arrayOf("_id", "_display_name", "mime_type", "_size", "duration")
            val cursor = context.contentResolver
                .query(MediaStore.Files.getContentUri("external"), projection, selection, null, "date_added DESC")
            if (cursor != null) {
                val list = ArrayList<MediaItem>()
                try {
                    while (cursor.moveToNext()) {
                        list.add(readMediaItem(cursor))
                    }
                } catch (e: Throwable) {
                    try {
                        throw e
                    } finally {
                        D1_2.h0(cursor, e)
                    }
                }
                D1_2.h0(cursor, null)
                return list
            }
            return emptyList<Any?>()
        }

        @JvmStatic
        fun isEnabled(bundle: Bundle): Boolean {
            return "1" == bundle.getString("gcm.n.e") ||
                "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        @JvmStatic
        fun stripPrefix(key: String): String {
            return if (key.startsWith("gcm.n.")) key.substring(6) else key
        }
    }
}
