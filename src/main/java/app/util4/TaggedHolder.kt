/*
 * Bundles many unrelated jobs behind one integer kind: Tink keyset parsing and primitive wrapping,
 * AES and HMAC key building, Firebase notification display, paging load-state publishing,
 * Java-to-Kotlin type resolution over reflection, WebVTT cue timelines, Compose node application,
 * Ktor plugin setup, event-storage migration and chat API calls. Each constructor sets kind and
 * fills the three untyped slots with one role's collaborators, and that role's methods cast the
 * slots back to those same types, so calling a method meant for another role fails with a
 * ClassCastException. Some roles keep state between calls: the node applier keeps a stack of
 * visited nodes, the work builder swaps in a fresh id and spec after each build, and the pointer
 * filter moves between dispatch states. The companion's keyset readers produce the kind 9 holder
 * that getPrimitive later turns into a wrapped primitive.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_SUPER_CLASS")
package app.util4

import com.google.crypto.tink.aead.AesEaxKey as EaxKey
import com.google.crypto.tink.aead.AesEaxParameters as EaxParams
import com.google.crypto.tink.aead.AesGcmSivKey as GcmSivKey
import com.google.crypto.tink.aead.AesGcmSivParameters as GcmSivParams
import analytics.IdentityPlugin
import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.media.AudioTrack
import android.media.RingtoneManager
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import androidx.core.graphics.drawable.IconCompat
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor as AnnotationRef
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations as AnnotationSet
import annotations.AnnotationSets
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations as MergedAnnotations
import androidx.compose.runtime.Applier as NodeApplier
import io.ktor.util.AttributeKey
import audio.AudioRoutingListener
import audio.RoutingChangedHandler
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType as PrimitiveKind
import kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes as ReflectionTypes
import bytes.ByteSeq
import callbacks.PointerLambda
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope as DrawScopeImpl
import canvasdraw.OwnerRef
import chat.api.GlobalMessagesApi
import chat.api.MessagesApi
import chat.mapping.ChatMapper
import chat.mapping.GetAuthUserUseCase
import chat.model.Channel
import chat.model.ChannelMember
import chat.model.ChannelRequest
import chat.model.ChannelResult as ChatUser
import chat.model.ClassItem
import chat.model.ClassesPage
import chat.model.ContactFilter
import chat.model.ContactsPage
import chat.model.CreatedChannel
import chat.model.GuardianUser
import chat.model.StaffUser
import chat.model.StudentUser
import chat.usecase.GetChatUserUseCase
import chat.usecase.LoginChatUserUseCase
import com.google.crypto.tink.Aead as Decrypter
import io.ktor.client.plugins.HttpClientPlugin as ClientPlugin
import com.branelor.global.messages.provider.repository.remote.api.models.ClassesDTO
import com.branelor.global.messages.provider.repository.remote.api.models.ContactsResponse
import com.branelor.global.messages.provider.repository.remote.api.models.CreateChannelResponseDTO
import com.google.android.gms.tasks.Tasks
import com.google.crypto.tink.internal.TinkBugException
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.firebase.messaging.FirebaseMessagingService
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser as BoundEraser
import common.NetworkCallback
import common.ServiceContext
import app.intents.UploadHandler
import androidx.work.impl.model.WorkSpec as JobSpec
import core.LogoutChatUserUseCase
import core.MultiHolder
import core.ValueNode
import androidx.media3.common.text.Cue as CueData
import cuetimeline.CueTimeline
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as ClassDescriptorRef
import kotlin.reflect.jvm.internal.impl.descriptors.Named as NamedDeclaration
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor as TypeParamDescriptor
import org.jsoup.nodes.Element as DomElement
import org.jsoup.nodes.Node as DomNode
import androidx.compose.ui.graphics.Canvas as DrawCanvas
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind as ErrorKind
import errortypes.ErrorTypes
import eventjson.EventJsonParser
import events.AnalyticsEvent
import execution.SafeExecution
import java.util.concurrent.ExecutorService as BackgroundExecutor
import androidx.media3.extractor.ExtractorOutput as ExtractorSink
import androidx.media3.extractor.TrackOutput as TrackSink
import factories.ReaderLambda
import fcmimage.ImageFetch
import fcmimage.NotificationIcons
import flow.StateFlowCell
import formats.TrackFormats
import holders.DeferredValue
import retrofit2.Response as ApiResponse
import io.ktor.client.HttpClient as ClientScope
import identity.Identity
import java.io.ByteArrayInputStream
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.Arrays
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.ReentrantLock
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext as JavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations as LazyAnnotations
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver as TypeParameterResolver
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType as JavaTypeElement
import javatypes.ErasedBoundLambda
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility as Flexibility
import javatypes.JavaNames
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes as JavaTypeAttrs
import javatypes.ProjectionComputer
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawTypeImpl as RawResolvedType
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import com.google.crypto.tink.internal.MonitoringAnnotations as KeysetLabels
import androidx.compose.ui.graphics.layer.GraphicsLayer as DrawLayer
import androidx.compose.ui.layout.LayoutCoordinates as Coordinates
import listeners.TelemetryLambda
import logging.MigrationLogger
import logs.InternalLogger
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation as LookupLocation
import com.google.crypto.tink.mac.AesCmacKey as CmacKey
import com.google.crypto.tink.mac.AesCmacParameters as CmacParams
import com.google.crypto.tink.mac.HmacKey as HmacKey
import com.google.crypto.tink.mac.HmacParameters as HmacParams
import mac.MacVariant
import org.jsoup.select.Evaluator as ElementMatcher
import match.IndexedComparator
import androidx.media3.common.Format.Builder as FormatBuilder
import androidx.media3.common.Format as MediaFormat
import media.MimeTypeNames
import mediautil.ArraySearch
import mediautil.Assertions
import com.google.firebase.messaging.NotificationParams as NotificationData
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor as ModuleHolder
import kotlin.reflect.jvm.internal.impl.name.ClassId as ClassIdent
import kotlin.reflect.jvm.internal.impl.name.FqName as QualifiedName
import kotlin.reflect.jvm.internal.impl.name.Name as SimpleName
import androidx.compose.ui.node.LayoutNode as TreeNode
import notifcompat.ExpandedPictureStyle
import notifcompat.ExpandedTextStyle
import notifcompat.NotifBuilder
import nullability.NullabilityNames
import org.json.JSONArray
import outcome.Outcome
import outcome.OutcomeFailure
import outcome.OutcomeSuccess
import outcomeutil.OutcomeValues
import androidx.paging.LoadType as LoadKind
import androidx.paging.LoadStates as LoadStates
import paging.LoadStatesBuilder
import parser.ParseOptions
import parser.ParseState
import platformmap.CollectionMapping
import platformmap.PlatformMapper
import pointer.CancelLambda
import androidx.compose.ui.input.pointer.PointerInteropFilter.DispatchToViewState as DispatchState
import androidx.compose.ui.input.pointer.PointerInteropFilter as InteropFilter
import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange
import androidx.compose.ui.input.pointer.PointerEvent as PointerEventData
import pointer.PointerEvents
import prefs.PrefKey
import primitives.PrimitiveTable
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaArrayType as ReflectArrayType
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass as ReflectClassRef
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClassifierType as ReflectClassifierType
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaPrimitiveType as ReflectPrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaTypeParameter as ReflectTypeParam
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaWildcardType as ReflectWildcardType
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents as ResolverComponents
import result.ResultError
import result.ResultFailure
import result.ResultSuccess
import rooms.GetRoomsUserUseCase
import app.chat3.RoomsUser
import rooms.model.Ward
import runnables.TaskLambda
import com.google.crypto.tink.util.SecretBytes as ValueSlot
import storage.EventStorage
import kotlin.reflect.jvm.internal.impl.storage.StorageManager as LazyStorage
import androidx.media3.extractor.text.webvtt.WebvttCueInfo as CueEntry
import support.AuthUser
import support.StringHelpers
import tasks.TaskRunners
import com.google.android.gms.tasks.TaskCompletionSource as TaskSource
import com.google.android.gms.common.internal.MethodInvocation as InvocationRecord
import com.google.android.gms.common.internal.TelemetryData as TelemetryBatch
import telemetry.TelemetryOptions
import telemetryclient.TelemetryClient
import com.google.crypto.tink.proto.EncryptedKeyset as EncryptedKeysetProto
import com.google.crypto.tink.proto.KeyData.KeyMaterialType as KeyMaterialType
import com.google.crypto.tink.proto.KeyStatusType as KeyStatusType
import com.google.crypto.tink.proto.Keyset.Key as KeysetKeyProto
import com.google.crypto.tink.proto.Keyset as KeysetProto
import com.google.crypto.tink.proto.OutputPrefixType as OutputPrefixType
import tinkcore.KeyEntry
import tinkcore.KeyRegistry
import tinkcore.KeysetInfos
import com.google.crypto.tink.KeysetReader as KeysetReader
import tinkcore.PrimaryEntry
import com.google.crypto.tink.internal.PrimitiveWrapper as PrimitiveWrapping
import transport.DeliveryPriority
import transportctx.TransportDescriptor
import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator as TrackIdGenerator
import typeattr.TypeAttributeFactory
import io.ktor.util.reflect.TypeInfo as TypeDescriptor
import typeops.TypeOps
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType as LazyResolvedType
import kotlin.reflect.jvm.internal.impl.types.KotlinType as ResolvedType
import kotlin.reflect.jvm.internal.impl.types.SimpleType as SimpleResolvedType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection as TypeArg
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl as TypeArgImpl
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes as TypeAttrs
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor as TypeCtor
import types.TypeFactory
import kotlin.reflect.jvm.internal.impl.types.TypeUsage as TypeUsage
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType as UnwrappedResolvedType
import kotlin.reflect.jvm.internal.impl.types.Variance as VarianceKind
import androidx.compose.ui.unit.LayoutDirection as LayoutDir
import androidx.compose.ui.unit.Density as ScreenDensity
import coroutines.GetCurrentWardUseCase
import androidx.work.Constraints as WorkConstraints
import androidx.work.Data as WorkData
import work.WorkRequestInfo
import com.google.android.gms.common.api.GoogleApi
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import com.google.android.gms.common.internal.Preconditions
import kotlin.reflect.jvm.internal.impl.util.capitalizeDecapitalize.CapitalizeDecapitalizeKt
import com.google.crypto.tink.aead.AesEaxParameters
import com.google.crypto.tink.aead.AesGcmSivParameters
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Multi-purpose holder: [kind] selects the role, and the three slots
 * [first], [second] and [third] hold the state of that role.
 */
class TaggedHolder : ClientPlugin<Any, Any>, NetworkCallback, CueTimeline, NodeApplier<Any?> {
    /**
     * Fixed at construction. Only toString switches on it; the other methods do not check it and
     * rely on the slots already holding the types their role stored.
     */
    val kind: Int
    /**
     * First slot. Examples by role: the keyset proto for kind 9, the work UUID for kind 16, the
     * resolver context for kind 6, the root node for kind 24, and the backend name written by
     * setBackendName.
     */
    var first: Any? = null
    /**
     * Second slot. Examples by role: the parsed key entries for kind 9, the interleaved cue times
     * for kind 8, the stack of parent nodes for kind 24, and the pointer dispatch state for kind
     * 15.
     */
    var second: Any? = null
    /**
     * Third slot, which often holds the object a role's getters and setters forward to, such as
     * the draw scope for kind 1 or the current node for kind 24.
     */
    var third: Any? = null

    /**
     * Both companion readers end in parseKeyset, so each returns a kind 9 holder whose entry list
     * lines up index by index with the keys of the proto.
     */
    companion object {
        /**
         * Exposed as a plain static field for Java callers. Nothing in this class writes it.
         */
        @JvmField
        var instance: TaggedHolder? = null

        /**
         * Turns each key of the proto into a parsed KeyEntry, in key order, and stores null for a
         * key that cannot be parsed or has a rejected status, so entries[i] always belongs to
         * keyset.key(i). getPrimitive relies on that alignment when it pairs each key with its
         * full primitive. Only a failure to build the serialization itself aborts the whole
         * keyset.
         */
        @JvmStatic
        fun parseKeyset(keyset: KeysetProto): TaggedHolder {
            // A keyset with no keys is refused before any parsing work, so callers never receive a
            // holder with an empty entry list.
            if (keyset.keyCount() <= 0) {
                throw GeneralSecurityException("empty keyset")
            }
            val size = keyset.keyCount()
            val entries = ArrayList<KeyEntry?>(size)
            for (key in keyset.keyList() as List<KeysetKeyProto>) {
                val keyId = key.keyId()
                // RAW keys are serialized with no id requirement; every other prefix type passes
                // the key's own id. Example: a TINK key with id 42 gives idRequirement 42, while a
                // RAW key with id 42 gives null.
                val idRequirement: Int? = if (key.outputPrefixType() == OutputPrefixType.RAW) null else keyId
                val serialization: com.google.crypto.tink.internal.ProtoKeySerialization
                try {
                    serialization = com.google.crypto.tink.internal.ProtoKeySerialization.create(
                        key.keyData().typeUrl(),
                        key.keyData().value(),
                        key.keyData().materialType(),
                        key.outputPrefixType(),
                        idRequirement
                    )
                } catch (e: GeneralSecurityException) {
                    // Failure to build the serialization is treated as an internal error and ends
                    // the whole parse, unlike a parse failure, which only turns that key into a
                    // null entry below.
                    throw TinkBugException("Creating a protokey serialization failed", e)
                }
                try {
                    val parsed = com.google.crypto.tink.internal.MutableSerializationRegistry.globalInstance().parseKeyWithLegacyFallback(serialization, com.google.crypto.tink.InsecureSecretKeyAccess.get())
                    val ordinal = key.status().ordinal
                    // Status ordinals other than 1, 2 and 3 are refused here, and the throw lands
                    // in the catch just below, so such a key becomes a null entry instead of
                    // failing the keyset.
                    if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                        throw GeneralSecurityException("Unknown key status")
                    }
                    entries.add(KeyEntry(parsed))
                } catch (e: GeneralSecurityException) {
                    // Adding null instead of skipping keeps the list the same length as the key
                    // list, which keeps index i pointing at key i.
                    entries.add(null)
                }
            }
            // The list stored in the holder is a read-only view, so entries cannot be added or
            // removed through it after parsing.
            val unmodifiable = Collections.unmodifiableList(entries)
            return TaggedHolder(keyset, unmodifiable)
        }

        @JvmStatic
        fun readEncrypted(reader: KeysetReader, decrypter: Decrypter): TaggedHolder {
            // An empty array is used as associated data, so decryption succeeds only for
            // ciphertext produced with empty associated data.
            val associatedData = ByteArray(0)
            val input = reader.input as ByteArrayInputStream
            val encrypted: EncryptedKeysetProto
            try {
                encrypted = EncryptedKeysetProto.parseFrom(input, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry())
            } finally {
                // The stream is closed in finally, so it is released whether or not the outer
                // proto parses.
                input.close()
            }
            // An empty ciphertext is refused before decrypt is called.
            if (encrypted.encryptedKeyset().size() == 0) {
                throw GeneralSecurityException("empty keyset")
            }
            val keyset: KeysetProto
            try {
                keyset = KeysetProto.parseFrom(
                    decrypter.decrypt(encrypted.encryptedKeyset().toByteArray(), associatedData),
                    com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry()
                )
                // The decrypted keyset is checked for keys here as well, so an empty one fails
                // with the same message before parseKeyset runs.
                if (keyset.keyCount() <= 0) {
                    throw GeneralSecurityException("empty keyset")
                }
            } catch (e: InvalidProtocolBufferException) {
                // Only protobuf parse errors are mapped to this message. A
                // GeneralSecurityException from decrypt is not caught and reaches the caller
                // unchanged.
                throw GeneralSecurityException("invalid keyset, corrupted key material")
            }
            return parseKeyset(keyset)
        }
    }

    /**
     * Sets only kind. marker is never read, and all three slots stay null until a setter such as
     * setBackendName or setGraphicsLayer fills them.
     */
    constructor(kind: Int, marker: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 4: label, list and handler are kept so that onResponse can pass all three on to the
     * handler.
     */
    constructor(handler: UploadHandler, label: String?, list: ArrayList<*>) {
        this.kind = 4
        first = label
        second = list
        third = handler
    }

    constructor(context: Context, service: ServiceContext) {
        this.kind = 3
        // -1 marks that nothing has been logged yet, which logEvent treats as permission to send
        // at once.
        third = AtomicLong(-1L)
        val options = TelemetryOptions("measurement:api")
        second = TelemetryClient(context, TelemetryClient.API, options, GoogleApi.Settings.DEFAULT_SETTINGS)
        first = service
    }

    /**
     * Kind 26 sets up the paging role used by runWithLock: a lock, a state flow that starts at
     * LoadStates.IDLE and a builder of per-type load states. Any other kind gets only an empty
     * list in third, the list that setSessionId and setUserName go through as identity plugins.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            26 -> {
                first = ReentrantLock()
                second = MutableStateFlow<Any?>(LoadStates.IDLE)
                third = LoadStatesBuilder()
            }
            else -> {
                third = ArrayList<Any?>()
            }
        }
    }

    /**
     * Kind 5: events and preference keys are moved from source to destination by migrateStorage,
     * and problems are reported through logger.
     */
    constructor(source: EventStorage, destination: EventStorage, logger: MigrationLogger) {
        this.kind = 5
        first = source
        second = destination
        third = logger
    }

    /**
     * Kind 19: the three use cases that updateUser needs to log the current user out and log a
     * changed copy back in.
     */
    constructor(
        logoutChatUserUseCase: LogoutChatUserUseCase,
        loginChatUserUseCase: LoginChatUserUseCase,
        getChatUserUseCase: GetChatUserUseCase
    ) {
        this.kind = 19
        first = logoutChatUserUseCase
        second = loginChatUserUseCase
        third = getChatUserUseCase
    }

    /**
     * Kind 28: the use cases that fetchStatistic picks between, depending on whether the signed-in
     * user is a parent.
     */
    constructor(
        getRoomsUser: GetRoomsUserUseCase,
        getCurrentWardUseCase: GetCurrentWardUseCase,
        getAuthUser: GetAuthUserUseCase
    ) {
        this.kind = 28
        first = getRoomsUser
        second = getCurrentWardUseCase
        third = getAuthUser
    }

    /**
     * Kind 23: writeElement hands each element to the executor, with the logger for failures.
     */
    constructor(delegateWriter: DataWriter, executorService: BackgroundExecutor, internalLogger: InternalLogger) {
        this.kind = 23
        first = delegateWriter
        second = executorService
        third = internalLogger
    }

    /**
     * Kind 18: all three values may be null, and toString prints only those that are set.
     */
    constructor(uri: Uri?, action: String?, mimeType: String?) {
        this.kind = 18
        first = uri
        second = action
        third = mimeType
    }

    /**
     * Kind 27: createChannel uses the global API in first, and fetchClasses and fetchContacts use
     * the API in second.
     */
    constructor(globalMessagesApi: GlobalMessagesApi, api: MessagesApi, mapper: ChatMapper) {
        this.kind = 27
        first = globalMessagesApi
        second = api
        third = mapper
    }

    /**
     * Kind 16 starts a work request: a random UUID, a spec holding that id and the worker's class
     * name, and a tag set seeded with the same class name. buildWorkSpec reads all three and then
     * replaces the id and the spec.
     */
    constructor(workerClass: Class<*>) {
        this.kind = 16
        val uuid = UUID.randomUUID()
        first = uuid
        val id = (first as UUID).toString()
        val name = workerClass.name
        second = JobSpec(id = id, workerClassName = name)
        // A linked set keeps tags in insertion order and drops repeated tags.
        third = linkedSetOf(workerClass.name)
    }

    /**
     * Kind 8: second stores start and end times interleaved in cue order, so cue i uses indices 2i
     * and 2i+1, and third keeps a sorted copy of all of those times. Example: cues spanning 0 to
     * 2,000,000 and 1,000,000 to 3,000,000 microseconds give second as [0, 2000000, 1000000,
     * 3000000] and third as [0, 1000000, 2000000, 3000000].
     */
    constructor(cues: ArrayList<*>) {
        this.kind = 8
        // The cues are copied before wrapping, so later changes to the caller's list do not reach
        // cuesAt.
        first = Collections.unmodifiableList(ArrayList(cues))
        second = LongArray(cues.size * 2)
        for (i in cues.indices) {
            val entry = cues[i] as CueEntry
            val base = i * 2
            val times = second as LongArray
            times[base] = entry.startTimeUs
            times[base + 1] = entry.endTimeUs
        }
        val times = second as LongArray
        // A copy is sorted so that second keeps the start/end pairs in cue order for cuesAt, while
        // nextEventIndex, eventTime and eventCount work on the sorted times in third.
        val sorted = times.copyOf(times.size)
        third = sorted
        Arrays.sort(sorted)
    }

    /**
     * Kind 15 starts in DispatchState.Unknown. first is meant for layout coordinates and stays
     * null here, so dispatchPointerEvent throws until it is filled.
     */
    constructor(filter: InteropFilter) {
        this.kind = 15
        third = filter
        second = DispatchState.Unknown
    }

    /**
     * Kind 6: resolveBound, createArrayType and convertType read the context and the
     * type-parameter resolver from first and second. The bound eraser in third is used when
     * convertType has to erase the arguments of a raw or argument-less type.
     */
    constructor(context: JavaResolverContext, typeParameterResolver: TypeParameterResolver) {
        this.kind = 6
        first = context
        second = typeParameterResolver
        val computer = ProjectionComputer()
        third = BoundEraser(computer)
    }

    /**
     * Kind 11: second is a null-filled output array, one slot per format, which
     * addClosedCaptionTracks fills in the same order as the formats.
     */
    constructor(formats: List<*>) {
        this.kind = 11
        first = formats
        second = arrayOfNulls<TrackSink>(formats.size)
        third = DeferredValue(ReaderLambda(this, 7))
    }

    /**
     * Kind 10: showNotification uses the executor for the image download, the service as its
     * Context and the params as the payload.
     */
    constructor(service: FirebaseMessagingService, params: NotificationData, executor: ExecutorService) {
        this.kind = 10
        first = executor
        second = service
        third = params
    }

    /**
     * Kind 7: only the matcher is set here. findNode overwrites first and second on every call.
     */
    constructor(matcher: ElementMatcher) {
        this.kind = 7
        first = null
        second = null
        third = matcher
    }

    /**
     * Kind 0 is a Ktor client plugin: first builds a fresh configuration, second is the install
     * body, and third is the attribute key under which the plugin is registered, named with name
     * and typed as PluginInstance.
     */
    constructor(name: String, createConfiguration: () -> Any, body: Function1<Any?, Unit>) {
        this.kind = 0
        first = createConfiguration
        second = body
        val pluginClass = PluginInstance::class
        var type: KType? = null
        try {
            type = typeOf<PluginInstance<Any>>()
        } catch (e: Throwable) {
        }
        val descriptor = TypeDescriptor(pluginClass, type)
        third = AttributeKey<Any>(name, descriptor)
    }

    /**
     * Kind 1: the getters and setters for canvas, density, layout direction and size all go to the
     * params of this draw scope.
     */
    constructor(scope: DrawScopeImpl) {
        this.kind = 1
        third = scope
        first = OwnerRef(this, 0)
    }

    /**
     * Kind 2 collects values for toString: second is the head of a linked chain of ValueNode
     * objects, third starts as that same head, and first is the class name printed before the
     * braces.
     */
    constructor(className: String) {
        this.kind = 2
        second = ValueNode()
        third = second
        first = className
    }

    /**
     * Kind 14 keeps the parse state in first and the start and end callbacks in second and third.
     */
    constructor(state: ParseState, onStart: Function<*>, onEnd: Function<*>, options: ParseOptions) {
        this.kind = 14
        first = state
        second = onStart
        third = onEnd
    }

    /**
     * Kind 24: first is the root, second is the stack of parent nodes, and third is the current
     * node, which starts as the root, so inserts before any down go straight into the root.
     */
    constructor(root: TreeNode) {
        this.kind = 24
        first = root
        second = ArrayList<Any?>()
        third = root
    }

    /**
     * Kind 9: the proto, the index-aligned entries from parseKeyset, and empty monitoring labels
     * that getPrimitive attaches to the primitive set it builds.
     */
    constructor(keyset: KeysetProto, entries: List<*>) {
        this.kind = 9
        first = keyset
        second = entries
        third = KeysetLabels.EMPTY
    }

    /**
     * Kind 22 registers the routing-change handler on the track as soon as the object is built.
     * The Handler is bound to the calling thread's Looper, so the constructor must run on a Looper
     * thread, or the !! throws before registration.
     */
    constructor(track: AudioTrack, listener: AudioRoutingListener) {
        this.kind = 22
        first = track
        second = listener
        third = RoutingChangedHandler(this)
        val handler = Handler(Looper.myLooper()!!)
        track.addOnRoutingChangedListener(third as RoutingChangedHandler, handler)
    }

    /**
     * Depth-first, document-order search that starts at start and stays inside start's subtree,
     * returning the first element the matcher accepts when tested against root, or null. The match
     * is also left in second. Example: start with children A and B, where A has a child C: the
     * nodes are visited in the order start, A, C, B, and the walk stops when it climbs back to
     * start.
     */
    fun findNode(root: DomElement, start: DomElement): DomElement? {
        first = root
        // Both slots are reset on every call so a match from an earlier search is never returned.
        second = null
        var depth = 0
        var node: DomNode? = start
        while (node != null) {
            var tailResult = 1
            var filterResult: Int
            if (node is DomElement) {
                val element = node
                // The matcher is given root as the context element and the current element as the
                // candidate.
                if ((third as ElementMatcher).matches(first as DomElement, element)) {
                    second = element
                    filterResult = 5
                } else {
                    filterResult = 1
                }
            } else {
                filterResult = 1
            }
            if (filterResult == 5) {
                // Result 5 marks a match and ends the walk at once, so later nodes are never
                // visited.
                break
            }
            // A node with children is entered before its siblings, and depth counts how far below
            // start the walk has gone.
            if (filterResult == 1 && node.childCount() > 0) {
                node = node.child(0)
                depth++
                continue
            }
            // With no next sibling, the walk climbs parents until one has a sibling or depth
            // returns to 0. The depth bound keeps the walk from climbing above start.
            while (node!!.nextSibling() == null && depth > 0) {
                if (filterResult == 1 || filterResult == 2) {
                    filterResult = 1
                }
                val parent = node.parent
                depth--
                if (filterResult == 4) {
                    node.remove()
                }
                filterResult = 1
                node = parent
            }
            if (filterResult != 1 && filterResult != 2) {
                tailResult = filterResult
            }
            // Reaching start again means the whole subtree has been visited. Stopping here keeps
            // start's own siblings out of the search.
            if (node == start) {
                break
            }
            // The sibling is read before any removal, so the walk can move on even if the current
            // node is detached.
            val next = node.nextSibling()
            if (tailResult == 4) {
                node.remove()
            }
            node = next
        }
        return second as DomElement?
    }

    /**
     * Reads through to the draw scope's params, so a setCanvas call is visible here immediately.
     */
    fun getCanvas(): DrawCanvas = (third as DrawScopeImpl).params.canvas

    /**
     * Fetches one page of active classes and maps it to a ClassesPage inside ResultSuccess. An
     * exception from the call, a non-2xx HTTP status or a missing body all return
     * ResultFailure(GENERIC), so callers never see the cause.
     */
    suspend fun fetchClasses(page: Int, pageSize: Int): Any {
        val noError = ResultError.GENERIC
        val response: ApiResponse<*>
        try {
            val api = second as MessagesApi
            response = api.getClasses(page, pageSize, "SUB_TERM_STATUS_ACTIVE", "desc", "asc") as ApiResponse
        } catch (e: Exception) {
            return ResultFailure(noError)
        }
        // isSuccessful on the raw OkHttp response is true only for status codes 200 to 299.
        if (!response.raw.isSuccessful()) {
            return ResultFailure(noError)
        }
        val body = response.body ?: return ResultFailure(noError)
        val classes = body.classes
        var items: List<ClassItem>? = null
        if (classes != null) {
            items = classes.map { dto ->
                val id = dto.id ?: ""
                val className = dto.className ?: ""
                val enrollments = dto.enrollments
                // The count is one less than the enrollments the API reports, and a missing value
                // stays null. Example: 25 enrollments gives a count of 24.
                val count: Int? = if (enrollments != null) enrollments - 1 else null
                ClassItem(Values.orZero(count), id, className)
            }
        }
        val result = ClassesPage(
            items ?: emptyList(),
            Values.orZero(body.totalItems),
            Values.orZero(body.totalPages),
            Values.orZero(body.nextPageToken),
            Values.orZero(body.previousPageToken)
        )
        return ResultSuccess(result)
    }

    /**
     * Works like fetchClasses, but the query, role, group and sort values come from the caller.
     * Each returned user goes through ChatMapper.toContact.
     */
    suspend fun fetchContacts(
        page: Int,
        roleId: Int?,
        groupId: Int?,
        filter: ContactFilter?,
        query: String?,
        sortBy: String?,
        sortDirection: String?
    ): Any {
        val noError = ResultError.GENERIC
        val response: ApiResponse<*>
        try {
            val api = second as MessagesApi
            // A null filter sends null for the filter parameter, not a default filter value.
            val filterValue = filter?.value
            response = api.getContacts(page, roleId, groupId, filterValue, query, sortBy, sortDirection) as ApiResponse
        } catch (e: Exception) {
            return ResultFailure(noError)
        }
        if (!response.raw.isSuccessful()) {
            return ResultFailure(noError)
        }
        val body = response.body ?: return ResultFailure(noError)
        val users = body.users
        var items: List<Any?>? = null
        if (users != null) {
            items = users.map { dto -> ChatMapper.toContact(dto) }
        }
        val result = ContactsPage(
            items ?: emptyList(),
            Values.orZero(body.totalItems),
            Values.orZero(body.totalPages),
            Values.orZero(body.nextPageToken),
            Values.orZero(body.previousPageToken)
        )
        return ResultSuccess(result)
    }

    /**
     * Reads through to the draw scope's params, like getCanvas.
     */
    fun getDensity(): ScreenDensity = (third as DrawScopeImpl).params.density

    /**
     * Returns whatever setGraphicsLayer stored last, or null if it was never called.
     */
    fun getGraphicsLayer(): DrawLayer? = second as DrawLayer?

    fun getLayoutDirection(): LayoutDir = (third as DrawScopeImpl).params.layoutDirection

    /**
     * Wraps the kind 9 keyset into an instance of primitiveClass. First the keyset is checked,
     * then every ENABLED key is added to a primitive set with a full and a legacy primitive, and
     * finally the set is handed to the registered wrapper for primitiveClass. Needs the entries
     * from parseKeyset in second, in key order.
     */
    fun getPrimitive(primitiveClass: Class<*>): Any? {
        var inputClass: Class<*>? = null
        try {
            // A registry error is swallowed here. A missing input class then fails with the "No
            // wrapper found" message below.
            inputClass = com.google.crypto.tink.internal.MutablePrimitiveRegistry.globalInstance().getInputPrimitiveClass(primitiveClass)
        } catch (e: GeneralSecurityException) {
        }
        if (inputClass == null) {
            throw GeneralSecurityException("No wrapper found for " + primitiveClass.name)
        }
        val keyset = first as KeysetProto
        val primaryKeyId = keyset.primaryKeyId()
        // These three values collect facts about the ENABLED keys only: whether all of them are
        // public, how many there are, and whether one of them has the primary id.
        var allPublic = true
        var enabledCount = 0
        var hasPrimary = false
        val enabled = KeyStatusType.ENABLED
        for (key in keyset.keyList() as List<KeysetKeyProto>) {
            // Keys that are not ENABLED skip every check below, so a disabled key with no key data
            // does not fail the keyset.
            if (key.status() != enabled) {
                continue
            }
            if (!key.hasKeyData()) {
                throw GeneralSecurityException(String.format("key %d has no key data", Integer.valueOf(key.keyId())))
            }
            if (key.outputPrefixType() == OutputPrefixType.UNKNOWN_PREFIX) {
                throw GeneralSecurityException(String.format("key %d has unknown prefix", Integer.valueOf(key.keyId())))
            }
            if (key.status() == KeyStatusType.UNKNOWN_STATUS) {
                throw GeneralSecurityException(String.format("key %d has unknown status", Integer.valueOf(key.keyId())))
            }
            // Two ENABLED keys sharing the primary id would both count as primary, so the second
            // one throws.
            if (key.keyId() == primaryKeyId) {
                if (hasPrimary) {
                    throw GeneralSecurityException("keyset contains multiple primary keys")
                }
                hasPrimary = true
            }
            // A single non-public key clears allPublic, and with it the exemption from needing a
            // primary.
            if (key.keyData().materialType() != KeyMaterialType.ASYMMETRIC_PUBLIC) {
                allPublic = false
            }
            enabledCount++
        }
        if (enabledCount == 0) {
            throw GeneralSecurityException("keyset must contain at least one ENABLED key")
        }
        // A primary is required unless every ENABLED key is public. Example: a keyset holding only
        // two ENABLED public keys, neither with the primary id, passes. The same keyset with one
        // symmetric key throws.
        if (!hasPrimary && !allPublic) {
            throw GeneralSecurityException("keyset doesn't contain a valid primary key")
        }
        // MultiHolder is used here as the primitive-set builder: dataSlot holds the entry map and
        // is cleared after building, typeSlot holds the primitive class and tagSlot holds the
        // monitoring labels.
        val builder = MultiHolder()
        builder.dataSlot = ConcurrentHashMap<Any?, Any?>()
        builder.typeSlot = inputClass
        builder.tagSlot = KeysetLabels.EMPTY
        if (builder.dataSlot as ConcurrentHashMap<*, *>? == null) {
            throw IllegalStateException("setAnnotations cannot be called after build")
        }
        // Labels from third, which the kind 9 constructor sets to empty, replace the default set
        // just above.
        builder.tagSlot = third as KeysetLabels
        // Walking by index, rather than over the key list, lets i pick the matching entry from the
        // list parseKeyset built.
        for (i in 0 until keyset.keyCount()) {
            val key = keyset.key(i)
            if (key.status().equals(enabled)) {
                var legacyPrimitive: Any?
                try {
                    val keyData = key.keyData()
                    legacyPrimitive = KeyRegistry.legacyPrimitive(keyData.typeUrl(), keyData.value(), inputClass)
                } catch (e: GeneralSecurityException) {
                    // Only "no key manager" and "not supported" errors are tolerated: the legacy
                    // primitive becomes null and the key still joins the set. Any other failure
                    // aborts the whole call.
                    if (!e.message!!.contains("No key manager found for key type ") &&
                        !e.message!!.contains(" not supported by key manager of type ")
                    ) {
                        throw e
                    }
                    legacyPrimitive = null
                }
                val entries = second as List<*>
                val fullPrimitive: Any?
                if (entries[i] != null) {
                    val parsedKey = (entries[i] as KeyEntry).key
                    fullPrimitive = try {
                        KeyRegistry.fullPrimitive(parsedKey, inputClass)
                    } catch (e: GeneralSecurityException) {
                        null
                    }
                } else {
                    fullPrimitive = null
                }
                // Only the key whose id equals the keyset's primary id is added as primary.
                if (key.keyId() == keyset.primaryKeyId()) {
                    builder.addEntry(fullPrimitive, legacyPrimitive, key, true)
                } else {
                    builder.addEntry(fullPrimitive, legacyPrimitive, key, false)
                }
            }
        }
        // The map is read and dataSlot cleared right after, so a second build on the same builder
        // would throw "build cannot be called twice".
        val map = builder.dataSlot as ConcurrentHashMap<*, *>?
            ?: throw IllegalStateException("build cannot be called twice")
        val primitiveType = builder.typeSlot as Class<*>
        val primitiveTable = PrimitiveTable(
            map,
            builder.primarySlot as PrimaryEntry?,
            builder.tagSlot as KeysetLabels,
            primitiveType
        )
        builder.dataSlot = null
        val wrappers = primitiveWrappers()
        // The wrapper is looked up by the requested class, not by the input class found earlier.
        if (!wrappers.containsKey(primitiveClass)) {
            throw GeneralSecurityException(StringHelpers.withClassName(primitiveClass, "No wrapper found for "))
        }
        val wrapper = wrappers[primitiveClass] as PrimitiveWrapping<Any, Any>
        // The wrapper must accept exactly the type the set was built for. A mismatch throws
        // instead of handing wrap primitives of the wrong type.
        if (primitiveType != wrapper.inputType() || wrapper.inputType() != primitiveType) {
            throw GeneralSecurityException(
                "Input primitive type of the wrapper doesn't match the type of primitives in the provided PrimitiveSet"
            )
        }
        return wrapper.wrap(primitiveTable)
    }

    /**
     * Reads through to the draw scope's params, like getCanvas.
     */
    fun getSize(): Long = (third as DrawScopeImpl).params.size

    /**
     * Shows the notification described by the payload params. Returns true when the payload asks
     * for no UI or when a notification was posted, and false when the app's own process is found
     * in the foreground on an unlocked device, so the caller can handle the message itself. The
     * image download is started early and awaited at the end, so it overlaps with building the
     * notification.
     */
    fun showNotification(): Boolean {
        // A "no UI" payload counts as handled and is never displayed.
        if ((third as NotificationData).getBoolean("gcm.n.noui")) {
            return true
        }
        val context: Context = second as FirebaseMessagingService
        // The foreground check runs only while the keyguard is not restricting input. On a locked
        // device a notification is always built.
        if (!(context.getSystemService("keyguard") as KeyguardManager).inKeyguardRestrictedInputMode()) {
            val myPid = android.os.Process.myPid()
            val runningAppProcesses = (context.getSystemService("activity") as ActivityManager).runningAppProcesses
            if (runningAppProcesses != null) {
                for (info in runningAppProcesses) {
                    if (info.pid == myPid) {
                        // Only this process's entry is examined. If its importance equals 100 the
                        // method returns false, and any other value stops the search and goes on
                        // to display.
                        if (info.importance == 100) {
                            return false
                        }
                        break
                    }
                }
            }
        }
        val imageUrl = (third as NotificationData).getString("gcm.n.image")
        val imageFetch: ImageFetch?
        if (!TextUtils.isEmpty(imageUrl)) {
            imageFetch = try {
                ImageFetch(URL(imageUrl))
            } catch (e: MalformedURLException) {
                Log.w("FirebaseMessaging", "Not downloading image, bad URL: $imageUrl")
                null
            }
        } else {
            imageFetch = null
        }
        if (imageFetch != null) {
            val executor = first as ExecutorService
            val source = TaskSource<Any?>()
            // The download runs on the executor from first, and its task is kept on imageFetch so
            // it can be awaited just before posting.
            imageFetch.future = executor.submit(TaskLambda(9, imageFetch, source))
            imageFetch.task = source.task
        }
        val appContext: Context = second as FirebaseMessagingService
        val params = third as NotificationData
        val packageManager = appContext.packageManager
        val packageName = appContext.packageName
        var metaData: BaseBundle? = null
        try {
            // Application metadata supplies the manifest defaults for channel, icon and colour. If
            // it cannot be read, an empty bundle is used, so every default lookup below misses.
            val applicationInfo = packageManager.getApplicationInfo(packageName, 128)
            if (applicationInfo != null) {
                metaData = applicationInfo.metaData
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.w("FirebaseMessaging", "Couldn't get own application info: $e")
        }
        val metaBundle: BaseBundle = metaData ?: Bundle.EMPTY
        var channelId: String? = params.getString("gcm.n.android_channel_id")
        // Resolves the channel in this order: null when the app targets an SDK below 26; otherwise
        // the channel named in the payload if it exists; otherwise the manifest default if it
        // exists; otherwise the fallback channel, which is created here on first use. Example: a
        // payload naming a channel the app never created, with no manifest default, posts to the
        // fallback channel.
        run channel@{
            try {
                if (appContext.packageManager.getApplicationInfo(appContext.packageName, 0).targetSdkVersion < 26) {
                    channelId = null
                    return@channel
                }
            } catch (e: PackageManager.NameNotFoundException) {
                channelId = null
                return@channel
            }
            val notificationManager = appContext.getSystemService(NotificationManager::class.java)!!
            if (!TextUtils.isEmpty(channelId)) {
                if (notificationManager.getNotificationChannel(channelId!!) != null) {
                    return@channel
                }
                Log.w(
                    "FirebaseMessaging",
                    "Notification Channel requested (" + channelId +
                        ") has not been created by the app. Manifest configuration, or default, value will be used."
                )
            }
            channelId = metaBundle.getString("com.google.firebase.messaging.default_notification_channel_id")
            if (!TextUtils.isEmpty(channelId)) {
                if (notificationManager.getNotificationChannel(channelId!!) != null) {
                    return@channel
                }
                Log.w(
                    "FirebaseMessaging",
                    "Notification Channel set in AndroidManifest.xml has not been created by the app. Default value will be used."
                )
            } else {
                Log.w(
                    "FirebaseMessaging",
                    "Missing Default Notification Channel metadata in AndroidManifest. Default value will be used."
                )
            }
            channelId = "fcm_fallback_notification_channel"
            if (notificationManager.getNotificationChannel("fcm_fallback_notification_channel") == null) {
                val labelId = appContext.resources
                    .getIdentifier("fcm_fallback_notification_channel_label", "string", appContext.packageName)
                val channelName: String
                // Without the label resource the fallback channel is named "Misc".
                if (labelId == 0) {
                    Log.e(
                        "FirebaseMessaging",
                        "String resource \"fcm_fallback_notification_channel_label\" is not found. Using default string channel name."
                    )
                    channelName = "Misc"
                } else {
                    channelName = appContext.getString(labelId)
                }
                notificationManager.createNotificationChannel(
                    NotificationChannel("fcm_fallback_notification_channel", channelName, 3)
                )
            }
        }
        val packageName1 = appContext.packageName
        val resources = appContext.resources
        val packageManager1 = appContext.packageManager
        val builder = NotifBuilder(appContext, channelId)
        // Title and body are looked up as localized strings for the app's resources and shortened
        // by limitLength before use.
        val title = params.getLocalizedString(resources, packageName1, "gcm.n.title")
        if (!TextUtils.isEmpty(title)) {
            builder.title = NotifBuilder.limitLength(title)
        }
        val body = params.getLocalizedString(resources, packageName1, "gcm.n.body")
        if (!TextUtils.isEmpty(body)) {
            builder.text = NotifBuilder.limitLength(body)
            // The body is also set as the expanded text, so a long body can be read in full when
            // the notification is expanded. A downloaded image later replaces this style.
            val textStyle = ExpandedTextStyle(0)
            textStyle.bigText = NotifBuilder.limitLength(body)
            builder.setStyle(textStyle)
        }
        val iconName = params.getString("gcm.n.icon")
        var iconId = 0
        // Resolves the icon in this order: payload name as a drawable, then as a mipmap, then the
        // manifest default, then the app's own icon, then the system's default app icon. Each
        // candidate must pass isValidIcon, so a named resource that exists but is rejected still
        // falls through.
        run icon@{
            if (!TextUtils.isEmpty(iconName)) {
                iconId = resources.getIdentifier(iconName!!, "drawable", packageName1)
                if (iconId != 0 && NotificationIcons.isValidIcon(resources, iconId)) {
                    return@icon
                }
                iconId = resources.getIdentifier(iconName, "mipmap", packageName1)
                if (iconId != 0 && NotificationIcons.isValidIcon(resources, iconId)) {
                    return@icon
                }
                Log.w("FirebaseMessaging", "Icon resource $iconName not found. Notification will use default icon.")
            }
            iconId = metaBundle.getInt("com.google.firebase.messaging.default_notification_icon", 0)
            if (iconId == 0 || !NotificationIcons.isValidIcon(resources, iconId)) {
                try {
                    iconId = packageManager1.getApplicationInfo(packageName1, 0).icon
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.w("FirebaseMessaging", "Couldn't get own application info: $e")
                }
            }
            if (iconId == 0 || !NotificationIcons.isValidIcon(resources, iconId)) {
                iconId = android.R.drawable.sym_def_app_icon
            }
        }
        builder.notification.icon = iconId
        var soundName = params.getString("gcm.n.sound2")
        if (TextUtils.isEmpty(soundName)) {
            soundName = params.getString("gcm.n.sound")
        }
        val soundUri: Uri?
        if (TextUtils.isEmpty(soundName)) {
            soundUri = null
        } else if ("default" != soundName && resources.getIdentifier(soundName!!, "raw", packageName1) != 0) {
            soundUri = Uri.parse("android.resource://$packageName1/raw/$soundName")
        } else {
            soundUri = RingtoneManager.getDefaultUri(2)
        }
        if (soundUri != null) {
            builder.setSound(soundUri)
        }
        // Picks the tap target: an explicit click action in the app's package; otherwise a VIEW
        // intent for link_android, falling back to link; otherwise the app's launch intent. If no
        // launch intent exists, tapping does nothing.
        val clickAction = params.getString("gcm.n.click_action")
        val intent: Intent?
        if (!TextUtils.isEmpty(clickAction)) {
            intent = Intent(clickAction!!)
            intent.setPackage(packageName1)
            intent.setFlags(268435456)
        } else {
            var link = params.getString("gcm.n.link_android")
            if (TextUtils.isEmpty(link)) {
                link = params.getString("gcm.n.link")
            }
            val linkUri: Uri? = if (!TextUtils.isEmpty(link)) Uri.parse(link!!) else null
            if (linkUri != null) {
                intent = Intent("android.intent.action.VIEW")
                intent.setPackage(packageName1)
                intent.setData(linkUri)
            } else {
                intent = packageManager1.getLaunchIntentForPackage(packageName1)
                if (intent == null) {
                    Log.w("FirebaseMessaging", "No activity found to launch app")
                }
            }
        }
        val requestCodes = NotificationIcons.REQUEST_CODES
        val contentIntent: PendingIntent?
        if (intent == null) {
            contentIntent = null
        } else {
            intent.addFlags(67108864)
            val original = params.bundle as Bundle
            val extras = Bundle(original)
            // Payload extras are copied onto the intent minus the notification's own keys.
            // Example: "gcm.n.title" and "google.c.a.e" are removed, while an app key such as
            // "orderId" is kept.
            for (key in original.keySet()) {
                if (!key.startsWith("google.c.") && !key.startsWith("gcm.n.") && !key.startsWith("gcm.notification.")) {
                    continue
                }
                extras.remove(key)
            }
            intent.putExtras(extras)
            if (params.getBoolean("google.c.a.e")) {
                intent.putExtra("gcm.n.analytics_data", params.analyticsData())
            }
            // Each PendingIntent gets a new request code from the shared counter, so
            // PendingIntents for different notifications do not replace one another.
            contentIntent = PendingIntent.getActivity(appContext, requestCodes.incrementAndGet(), intent, 1140850688)
        }
        builder.contentIntent = contentIntent
        val deleteIntent: PendingIntent?
        if (!params.getBoolean("google.c.a.e")) {
            deleteIntent = null
        } else {
            val dismissIntent = Intent("com.google.firebase.messaging.NOTIFICATION_DISMISS").putExtras(params.analyticsData())
            deleteIntent = PendingIntent.getBroadcast(
                appContext,
                requestCodes.incrementAndGet(),
                Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(appContext.packageName)
                    .putExtra("wrapped_intent", dismissIntent),
                1140850688
            )
        }
        if (deleteIntent != null) {
            builder.notification.deleteIntent = deleteIntent
        }
        val colorName = params.getString("gcm.n.color")
        var color: Int? = null
        // Uses the payload colour if it parses. An invalid or missing colour falls back to the
        // manifest colour resource, and a missing resource leaves the builder's colour unchanged.
        run color@{
            if (!TextUtils.isEmpty(colorName)) {
                try {
                    color = Color.parseColor(colorName!!)
                    return@color
                } catch (e: IllegalArgumentException) {
                    Log.w("FirebaseMessaging", "Color is invalid: $colorName. Notification will use default color.")
                }
            }
            val colorRes = metaBundle.getInt("com.google.firebase.messaging.default_notification_color", 0)
            if (colorRes != 0) {
                color = try {
                    appContext.getColor(colorRes)
                } catch (e: Resources.NotFoundException) {
                    Log.w("FirebaseMessaging", "Cannot find the color resource referenced in AndroidManifest.")
                    null
                }
            } else {
                color = null
            }
        }
        val colorValue = color
        if (colorValue != null) {
            builder.color = colorValue
        }
        // Flag 16 is set unless the payload marks the notification as sticky.
        builder.setFlag(16, !params.getBoolean("gcm.n.sticky"))
        builder.localOnly = params.getBoolean("gcm.n.local_only")
        val ticker = params.getString("gcm.n.ticker")
        if (ticker != null) {
            builder.notification.tickerText = NotifBuilder.limitLength(ticker)
        }
        var priority = params.getInteger("gcm.n.notification_priority")
        if (priority != null) {
            // The priority must lie between -2 and 2. Example: a payload priority of 3 is logged
            // and not applied.
            if (priority < -2 || priority > 2) {
                Log.w(
                    "FirebaseMessaging",
                    "notificationPriority is invalid $priority. Skipping setting notificationPriority."
                )
                priority = null
            }
        }
        if (priority != null) {
            builder.priority = priority
        }
        var visibility = params.getInteger("gcm.n.visibility")
        if (visibility != null) {
            // The visibility must lie between -1 and 1, or it is logged and skipped.
            if (visibility < -1 || visibility > 1) {
                Log.w("NotificationParams", "visibility is invalid: $visibility. Skipping setting visibility.")
                visibility = null
            }
        }
        if (visibility != null) {
            builder.visibility = visibility
        }
        var count = params.getInteger("gcm.n.notification_count")
        if (count != null) {
            // A negative count is logged and skipped, while 0 is applied.
            if (count < 0) {
                Log.w("FirebaseMessaging", "notificationCount is invalid: $count. Skipping setting notificationCount.")
                count = null
            }
        }
        if (count != null) {
            builder.number = count
        }
        val eventTime = params.eventTime()
        if (eventTime != null) {
            builder.showWhen = true
            builder.notification.`when` = eventTime
        }
        val vibrateTimings = params.vibrateTimings()
        if (vibrateTimings != null) {
            builder.notification.vibrate = vibrateTimings
        }
        val lightSettings = params.lightSettings()
        if (lightSettings != null) {
            val argb = lightSettings[0]
            val onMs = lightSettings[1]
            val offMs = lightSettings[2]
            val notification = builder.notification
            notification.ledARGB = argb
            notification.ledOnMS = onMs
            notification.ledOffMS = offMs
            // The lowest flag bit is set only when both the on and the off durations are non-zero,
            // and all other bits are kept. Example: onMs 500 with offMs 0 clears that bit.
            notification.flags = (if (onMs != 0 && offMs != 0) 1 else 0) or (1.inv() and notification.flags)
        }
        // The three payload switches map to bits 1, 2 and 4 of the defaults. Example: default
        // sound plus default lights gives 5.
        var defaults = if (params.getBoolean("gcm.n.default_sound")) 1 else 0
        if (params.getBoolean("gcm.n.default_vibrate_timings")) {
            defaults = defaults or 2
        }
        builder.setDefaults(if (params.getBoolean("gcm.n.default_light_settings")) defaults or 4 else defaults)
        val tagValue = params.getString("gcm.n.tag")
        // Without a payload tag, an uptime-based tag is generated, so untagged notifications do
        // not replace each other under the shared id 0.
        val tag = if (TextUtils.isEmpty(tagValue)) "FCM-Notification:" + SystemClock.uptimeMillis() else tagValue
        if (imageFetch != null) {
            try {
                val task = imageFetch.task
                Preconditions.checkNotNull(task)
                // The download gets at most 5 seconds. On failure or timeout the notification is
                // still posted without the image.
                val bitmap = Tasks.await(task, 5L, TimeUnit.SECONDS) as Bitmap?
                builder.setLargeIcon(bitmap)
                val pictureStyle = ExpandedPictureStyle()
                pictureStyle.picture = if (bitmap == null) null else IconCompat.createWithBitmap(bitmap)
                pictureStyle.bigLargeIcon = null
                pictureStyle.bigLargeIconSet = true
                builder.setStyle(pictureStyle)
            } catch (e: ExecutionException) {
                Log.w("FirebaseMessaging", "Failed to download image: " + e.cause)
            } catch (e: InterruptedException) {
                Log.w("FirebaseMessaging", "Interrupted while downloading image, showing notification without it")
                imageFetch.close()
                // The interrupt flag is restored after the InterruptedException, so code further
                // up the thread can still see the interrupt.
                Thread.currentThread().interrupt()
            } catch (e: TimeoutException) {
                Log.w("FirebaseMessaging", "Failed to download image in time, showing notification without it")
                imageFetch.close()
            }
        }
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Showing notification")
        }
        ((second as FirebaseMessagingService).getSystemService("notification") as NotificationManager)
            .notify(tag, 0, builder.build())
        // Reaching here means a notification was posted, which counts as handled.
        return true
    }

    /**
     * Returns an OutcomeSuccess with an id: the rooms user's id when the signed-in user is not a
     * parent, otherwise the current ward's id. A missing auth user, rooms user or ward gives an
     * OutcomeFailure, and for a parent the rooms use case is never called.
     */
    suspend fun fetchStatistic(): Any {
        val authResult = (third as GetAuthUserUseCase).execute()
        val user = OutcomeValues.valueOrNull(authResult as Outcome) as AuthUser? ?: return OutcomeFailure()
        if (!user.isParent()) {
            val roomsResult = (first as GetRoomsUserUseCase).execute()
            val roomsUser = OutcomeValues.valueOrNull(roomsResult as Outcome) as RoomsUser?
            val outcome: Outcome
            if (roomsUser != null) {
                outcome = OutcomeSuccess(roomsUser.id)
            } else {
                outcome = OutcomeFailure()
            }
            return outcome
        }
        val wardResult = (second as GetCurrentWardUseCase).execute()
        val ward = OutcomeValues.valueOrNull(wardResult as Outcome) as Ward? ?: return OutcomeFailure()
        return OutcomeSuccess(ward.id)
    }

    /**
     * The current user is logged out before its copy with the given language tag is logged in. Only
     * the three known user subtypes can be copied, and any other subtype throws before logout.
     */
    suspend fun updateUser(displayName: String) {
        val current = (third as GetChatUserUseCase).execute() as ChatUser
        val updated: ChatUser = when (current) {
            is GuardianUser -> current.copyWithLocale(displayName)
            is StaffUser -> current.copyWithLocale(displayName)
            is StudentUser -> current.copy(locale = displayName)
            else -> throw NoWhenBranchMatchedException()
        }
        (first as LogoutChatUserUseCase).execute()
        (second as LoginChatUserUseCase).execute(updated)
    }

    /**
     * Moves every event from the files of the source storage into the destination, then deletes
     * the source's current and previous paths. Any exception outside the per-event writes ends the
     * migration and is logged, so files not yet reached stay in the source.
     */
    suspend fun migrateEventFiles() {
        try {
            (first as EventStorage).rollover()
            val files = (first as EventStorage).eventFiles() as ArrayList<*>
            // With no files the source paths are deleted and the method returns, without the
            // destination rollover that the full path ends with.
            if (files.isEmpty()) {
                val paths = (first as EventStorage).paths
                val currentPath = paths.currentPath
                val deleter = paths.deleter
                deleter.delete(currentPath)
                deleter.delete(paths.previousPath)
                return
            }
            val iterator = files.iterator()
            while (iterator.hasNext()) {
                val file = iterator.next() as String
                val content = (first as EventStorage).readEventsContent(file) as String
                val events = EventJsonParser.parseArray(JSONArray(content))
                // moved is incremented before each write, so failed writes are counted too.
                // Example: 10 events with 2 failing writes log "Migrated 10/10".
                var moved = 0
                for (item in events) {
                    val event = item as AnalyticsEvent
                    moved++
                    try {
                        (second as EventStorage).writeEvent(event)
                    } catch (e: Exception) {
                        (third as MigrationLogger).error("can't move event ($event) from file $file: ${e.message}")
                    }
                }
                (third as MigrationLogger).debug("Migrated $moved/${events.size} events from $file")
                (first as EventStorage).removeFile(file)
            }
            val paths = (first as EventStorage).paths
            val currentPath = paths.currentPath
            val deleter = paths.deleter
            deleter.delete(currentPath)
            deleter.delete(paths.previousPath)
            (second as EventStorage).rollover()
        } catch (e: Exception) {
            (third as MigrationLogger).error("can't move event files: ${e.message}")
        }
    }

    /**
     * Copies one preference from source to destination, unless the destination already holds a
     * value for it, and then removes the key from the source preferences. A missing source value
     * does nothing. A failed write returns early, so the value stays in the source for a later
     * attempt.
     */
    suspend fun migrateKey(key: PrefKey) {
        val destination = second as EventStorage
        try {
            val value = (first as EventStorage).read(key) ?: return
            // An existing destination value is kept. The source value is then dropped without
            // being written.
            if (destination.read(key) == null) {
                try {
                    (third as MigrationLogger).debug("Migrating $key with value $value")
                    destination.write(key, value)
                } catch (e: Exception) {
                    (third as MigrationLogger).error("can't write destination $key: ${e.message}")
                    return
                }
            }
            val source = first as EventStorage
            val editor = source.prefs.edit()
            editor.remove(key.rawKey)
            editor.apply()
        } catch (e: Exception) {
            (third as MigrationLogger).error("can't move $key: ${e.message}")
        }
    }

    /**
     * Each key is migrated and logged on its own, so one failing key does not stop the later ones.
     */
    suspend fun migrateAllKeys() {
        migrateKey(PrefKey.PREVIOUS_SESSION_ID)
        migrateKey(PrefKey.LAST_EVENT_TIME)
        migrateKey(PrefKey.LAST_EVENT_ID)
        migrateKey(PrefKey.OPT_OUT)
        migrateKey(PrefKey.Events)
        migrateKey(PrefKey.APP_VERSION)
        migrateKey(PrefKey.APP_BUILD)
    }

    fun invalidateView() {
        val view = (first as TreeNode).owner
        // A node with no owner is not attached, so there is nothing to invalidate.
        if (view != null) {
            view.y()
        }
    }

    /**
     * A null name is rejected right here, rather than surfacing later as "Missing required
     * properties" in buildProperties.
     */
    fun setBackendName(name: String?) {
        if (name == null) {
            throw NullPointerException("Null backendName")
        }
        first = name
    }

    fun setCanvas(canvas: DrawCanvas) {
        (third as DrawScopeImpl).params.canvas = canvas
    }

    fun setDensity(density: ScreenDensity) {
        (third as DrawScopeImpl).params.density = density
    }

    /**
     * Stores the id in second, then gives every identity plugin in third a new Identity with the
     * same user id and properties and this id as deviceId. Each plugin's current identity is read
     * under its read lock, and the update runs after that lock is released.
     */
    fun setSessionId(deviceId: String?) {
        second = deviceId
        for (plugin in third as ArrayList<*>) {
            val connector = (plugin as IdentityPlugin).connector
            val store = connector.store
            val lock = (store.typeSlot as ReentrantReadWriteLock).readLock()
            lock.lock()
            val identity: Identity
            try {
                identity = store.dataSlot as Identity
            } finally {
                lock.unlock()
            }
            val userId = identity.userId
            store.update(Identity(userId, deviceId, identity.properties))
        }
    }

    fun setGraphicsLayer(layer: DrawLayer?) {
        second = layer
    }

    /**
     * Stores the delay in milliseconds on the spec, and refuses a delay that, added to the current
     * wall-clock time, would pass Long.MAX_VALUE.
     */
    fun setInitialDelay(duration: Long, timeUnit: TimeUnit) {
        (second as JobSpec).initialDelay = timeUnit.toMillis(duration)
        if (Long.MAX_VALUE - System.currentTimeMillis() <= (second as JobSpec).initialDelay) {
            throw IllegalArgumentException("The given initial delay is too large and will cause an overflow!")
        }
    }

    fun setLayoutDirection(direction: LayoutDir) {
        (third as DrawScopeImpl).params.layoutDirection = direction
    }

    fun setSize(size: Long) {
        (third as DrawScopeImpl).params.size = size
    }

    /**
     * Takes the index that ArraySearch.ceilIndex gives for timeUs over the sorted times. An index
     * at or past the end means there is no later event and is reported as -1.
     */
    override fun nextEventIndex(timeUs: Long): Int {
        val times = third as LongArray
        val index = ArraySearch.ceilIndex(times, timeUs, false)
        return if (index >= times.size) -1 else index
    }

    /**
     * Same steps as setSessionId, with the given id as user id. Each plugin's device id and
     * properties are kept.
     */
    fun setUserName(userId: String?) {
        first = userId
        for (plugin in third as ArrayList<*>) {
            val connector = (plugin as IdentityPlugin).connector
            val store = connector.store
            val lock = (store.typeSlot as ReentrantReadWriteLock).readLock()
            lock.lock()
            val identity: Identity
            try {
                identity = store.dataSlot as Identity
            } finally {
                lock.unlock()
            }
            store.update(Identity(userId, identity.deviceId, identity.properties))
        }
    }

    /**
     * Builds a fresh configuration from the factory in first and lets block adjust it before it is
     * captured. The install body from second does not run here, but later in install.
     */
    override fun prepare(block: Function1<Any, Unit>): Any {
        val config = (first as () -> Any).invoke()
        block.invoke(config)
        val body = second as Function1<Any?, Unit>
        val pluginKey = third as AttributeKey<Any>
        return PluginInstance(pluginKey, config, body)
    }

    /**
     * Maps a Java array type to Kotlin. A primitive component gives the matching primitive array
     * type, and any other component becomes an Array of the resolved component. Unless the type is
     * for an annotation parameter, the result is flexible. Example: int[] becomes
     * IntArray..IntArray?, and String[] becomes Array<String>..Array<out String>?.
     */
    fun createArrayType(arrayType: ReflectArrayType, attr: JavaTypeAttrs, isVararg: Boolean): UnwrappedResolvedType {
        val componentType = arrayType.componentType
        val primitive: ReflectPrimitiveType? = componentType as? ReflectPrimitiveType
        val primitiveKind: PrimitiveKind?
        if (primitive != null) {
            val type = primitive.reflectClass
            // A void component gets no primitive kind and takes the general array path below.
            if (type != Void.TYPE) {
                primitiveKind = JvmPrimitiveType.get(type.name).kind()
            } else {
                primitiveKind = null
            }
        } else {
            primitiveKind = null
        }
        val context = first as JavaResolverContext
        val annotations = LazyAnnotations(context, arrayType, true)
        val forAnnotationParameter = attr.isForAnnotationParameter
        val components = context.components
        if (primitiveKind != null) {
            val kotlinType = (components.module as ModuleHolder).builtIns.primitiveArrayType(primitiveKind)
            // The built-in type's own annotations are merged with the Java annotations, so neither
            // set is lost.
            val annotationSets = arrayOf<AnnotationSet>(kotlinType.annotations, annotations)
            val annotated = TypeOps.replaceAnnotations(kotlinType, MergedAnnotations(annotationSets)) as SimpleResolvedType
            // The flexible form pairs a non-null lower bound with a nullable upper bound, so
            // Kotlin callers may treat the value as either.
            return if (!forAnnotationParameter) TypeFactory.flexible(annotated, annotated.withNullability(true)) else annotated
        }
        val componentKotlinType = resolveBound(
            componentType,
            TypeAttributeFactory.toAttributes(TypeUsage.COMMON, forAnnotationParameter)
        )
        // In an annotation parameter a vararg array becomes Array<out T> and any other array
        // becomes Array<T>, with no flexibility.
        if (forAnnotationParameter) {
            val variance = if (isVararg) VarianceKind.OUT_VARIANCE else VarianceKind.INVARIANT
            return (components.module as ModuleHolder).builtIns.getArrayType(variance, componentKotlinType, annotations)
        }
        val invariantArray = (components.module as ModuleHolder).builtIns
            .getArrayType(VarianceKind.INVARIANT, componentKotlinType, annotations)
        // The flexible bounds differ in variance as well as in nullability: Array<T> below and
        // Array<out T>? above.
        return TypeFactory.flexible(
            invariantArray,
            (components.module as ModuleHolder).builtIns
                .getArrayType(VarianceKind.OUT_VARIANCE, componentKotlinType, annotations)
                .withNullability(true)
        )
    }

    /**
     * Returns the sorted event time at index. The index must lie in 0 until eventCount(), or
     * checkArgument fails.
     */
    override fun eventTime(index: Int): Long {
        Assertions.checkArgument(index >= 0)
        val times = third as LongArray
        Assertions.checkArgument(index < times.size)
        return times[index]
    }

    /**
     * Resolves any reflected Java type to a Kotlin type by its kind: primitives, classifiers,
     * arrays and wildcards, with null giving the default bound. Any other kind throws
     * UnsupportedOperationException. Unresolvable classifiers give an UNRESOLVED_JAVA_CLASS error
     * type instead of throwing.
     */
    fun resolveBound(type: JavaTypeElement?, attr: JavaTypeAttrs): ResolvedType {
        var primitiveKind: PrimitiveKind? = null
        val context = first as JavaResolverContext
        val result: ResolvedType
        if (type is ReflectPrimitiveType) {
            val typeClass = type.reflectClass
            if (typeClass != Void.TYPE) {
                primitiveKind = JvmPrimitiveType.get(typeClass.name).kind()
            }
            val builtIns = ((context.components as ResolverComponents).module as ModuleHolder).builtIns
            // void gets no primitive kind and so resolves to Unit.
            result = if (primitiveKind != null) builtIns.primitiveType(primitiveKind) else builtIns.unitType()
        } else if (type is ReflectClassifierType) {
            var mustBeFlexible = false
            // A flexible type is needed unless the use is an annotation parameter or a supertype.
            // Example: a field type with COMMON usage becomes flexible, while a supertype stays a
            // plain type.
            if (!attr.isForAnnotationParameter) {
                if (attr.usage != TypeUsage.SUPERTYPE) {
                    mustBeFlexible = true
                }
            }
            val isRaw = type.isRaw()
            val reflectType = type.reflectType
            if (!isRaw && !mustBeFlexible) {
                result = convertType(type, attr, null)
                    ?: ErrorTypes.create(ErrorKind.UNRESOLVED_JAVA_CLASS, reflectType.toString())
            } else {
                // The lower bound is resolved first and passed on to the upper bound, which lets
                // convertType reuse it when both have the same constructor.
                val lower = convertType(type, attr.withFlexibility(Flexibility.FLEXIBLE_LOWER_BOUND), null)
                if (lower == null) {
                    result = ErrorTypes.create(ErrorKind.UNRESOLVED_JAVA_CLASS, reflectType.toString())
                } else {
                    val upper = convertType(type, attr.withFlexibility(Flexibility.FLEXIBLE_UPPER_BOUND), lower)
                    if (upper == null) {
                        result = ErrorTypes.create(ErrorKind.UNRESOLVED_JAVA_CLASS, reflectType.toString())
                    } else {
                        // Raw Java types get the dedicated raw-type form. Other flexible types
                        // become a plain lower..upper pair.
                        result = if (isRaw) RawResolvedType(lower, upper) else TypeFactory.flexible(lower, upper)
                    }
                }
            }
        } else if (type is ReflectArrayType) {
            result = createArrayType(type, attr, false)
        } else if (type is ReflectWildcardType) {
            // A wildcard with a bound resolves to that bound. An unbounded wildcard falls back to
            // the default bound.
            val bound = type.bound()
            if (bound != null) {
                val resolved = resolveBound(bound, attr)
                if (resolved != null) {
                    return resolved
                }
            }
            result = ((context.components as ResolverComponents).module as ModuleHolder).builtIns.getDefaultBound()
        } else {
            if (type != null) {
                throw UnsupportedOperationException("Unsupported type: $type")
            }
            result = ((context.components as ResolverComponents).module as ModuleHolder).builtIns.getDefaultBound()
        }
        return result
    }

    /**
     * Inserts into the current node, which is the root until down moves the applier deeper.
     */
    override fun insertTopDown(index: Int, instance: Any?) {
        val node = instance as TreeNode
        (third as TreeNode).insertChildAt(index, node)
    }

    /**
     * Runs block on the shared load-state builder while holding the lock, then builds a LoadStates
     * snapshot and offers it to the flow through compareAndSetState with null as the expected
     * value. The block's result is returned after the lock is released. LoadStates takes refresh,
     * prepend and append in that order, which differs from the order in which they are read.
     */
    fun runWithLock(block: (LoadStatesBuilder) -> Any?): Any? {
        val states = third as LoadStatesBuilder
        val lock = first as ReentrantLock
        val result: Any?
        try {
            lock.lock()
            result = block.invoke(states)
            val flow = second as StateFlowCell
            val refresh = states.get(LoadKind.REFRESH)
            val append = states.get(LoadKind.APPEND)
            val prepend = states.get(LoadKind.PREPEND)
            val loadStates = LoadStates(refresh, prepend, append)
            flow.compareAndSetState(null, loadStates)
        } finally {
            lock.unlock()
        }
        return result
    }

    /**
     * Pushes the current node onto the stack and makes node current. Example: starting at the
     * root, down(A) and then down(B) leave a stack of [root, A] with B as current.
     */
    override fun down(node: Any?) {
        val current = third
        (second as ArrayList<Any?>).add(current)
        third = node
    }

    /**
     * Each element is written as its own task, submitted through SafeExecution on the executor
     * from second under the name "Data writing", with the logger from third.
     */
    fun writeElement(element: Any) {
        val task = TaskLambda(28, this, element)
        val logger = third as InternalLogger
        SafeExecution.submit(second as BackgroundExecutor, "Data writing", logger, task)
    }

    /**
     * Removes every child of the current node, not of the root.
     */
    override fun clear() {
        (third as TreeNode).removeAllChildren()
    }

    /**
     * Sends at most one telemetry record per window: only when nothing has been logged yet (-1) or
     * more than 1,800,000 ms, that is 30 minutes, of elapsed realtime have passed. Example: last
     * logged at 1,000,000 ms and now at 2,000,000 ms is 1,000,000 ms apart, so the event is
     * dropped. The counter is only read here; the completion listener receives the new timestamp.
     */
    @Synchronized
    fun logEvent(code: Int, status: Int, startMs: Long, endMs: Long) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val lastLogged = third as AtomicLong
        if (lastLogged.get() == -1L || elapsedRealtime - lastLogged.get() > 1800000L) {
            val client = second as TelemetryClient
            val records = Arrays.asList(InvocationRecord(36301, code, 0, startMs, endMs, null, null, 0, status))
            val task = client.log(TelemetryBatch(0, records))
            val listener = TelemetryLambda(this, elapsedRealtime, 2)
            task.addOnComplete(TaskRunners.DEFAULT, listener)
            return
        }
    }

    /**
     * Reports every response to the handler as done, together with the stored label and list. url
     * is not used.
     */
    override fun onResponse(url: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?) {
        val list = second as ArrayList<*>
        (third as UploadHandler).onUploadResult(true, status, error, body, first as String?, list)
    }

    /**
     * Exposes the applier's current node.
     */
    override val current: Any?
        get() = third

    /**
     * The plugin is registered under the attribute key built in the kind 0 constructor.
     */
    override val key: AttributeKey<Any>
        get() = third as AttributeKey<Any>

    /**
     * Moves children of the current node.
     */
    override fun move(from: Int, to: Int, count: Int) {
        (third as TreeNode).move(from, to, count)
    }

    /**
     * Removes children of the current node.
     */
    override fun remove(index: Int, count: Int) {
        (third as TreeNode).removeAt(index, count)
    }

    /**
     * Runs the plugin body against a new builder for the client, keeps the close callback the body
     * registered, and installs every registered hook on the client in registration order.
     */
    override fun install(plugin: Any, scope: ClientScope) {
        val instance = plugin as PluginInstance<*>
        val builder = PluginBuilder(instance.key, scope, instance.config)
        instance.body.invoke(builder)
        instance.onClose = builder.onClose
        for (handler in builder.hooks as ArrayList<HookHandler>) {
            handler.hook.install(scope, handler.handler)
        }
    }

    /**
     * Pops the last pushed parent back to current, undoing the latest down. Calling up more often
     * than down throws, because removeAt gets -1 on an empty stack.
     */
    override fun up() {
        val stack = second as ArrayList<Any?>
        third = stack.removeAt(stack.size - 1)
    }

    override fun insertBottomUp(index: Int, instance: Any?) {
        // Only checks that the instance is a TreeNode, by casting. Children are attached in
        // insertTopDown.
        instance as TreeNode
    }

    /**
     * Collects the cues active at timeUs, meaning start <= timeUs < end. Cues whose line equals
     * the unset value in the check below are sorted with IndexedComparator(2) and added last with
     * lines -1, -2 and so on, so they stack without sharing a line. Example: at 1,500,000 us, two
     * active unpositioned cues get lines -1 and -2 in sorted order.
     */
    override fun cuesAt(timeUs: Long): List<Any?> {
        val result = ArrayList<Any?>()
        val unpositioned = ArrayList<Any?>()
        var i = 0
        while (true) {
            val entries = first as List<*>
            if (i >= entries.size) {
                break
            }
            var timeIndex = i * 2
            val times = second as LongArray
            // The start is at the even index and the end at the odd one after it, and the end is
            // exclusive.
            if (times[timeIndex] <= timeUs) {
                timeIndex++
                if (timeUs < times[timeIndex]) {
                    val entry = entries[i] as CueEntry
                    val cue: CueData = entry.cue
                    if (cue.line == -3.4028235E38f) {
                        unpositioned.add(entry)
                    } else {
                        result.add(cue)
                    }
                }
            }
            i++
        }
        Collections.sort(unpositioned, IndexedComparator(2) as Comparator<Any?>)
        for (k in 0 until unpositioned.size) {
            val builder = (unpositioned[k] as CueEntry).cue.buildUpon()
            // Each unpositioned cue gets its own line counting downwards from -1 by its place in
            // the sorted order.
            builder.setLine((-1 - k).toFloat(), 1)
            result.add(builder.build())
        }
        return result
    }

    @Throws(GeneralSecurityException::class)
    fun buildAesEaxParameters(): EaxKey {
        val parameters = first as EaxParams?
        if (parameters != null) {
            val keyMaterial = second as ValueSlot?
            if (keyMaterial != null) {
                val length = (keyMaterial.content as ByteSeq).data.size
                if (parameters.keySizeBytes != length) {
                    throw GeneralSecurityException("Key size mismatch")
                }
                val noPrefix = AesEaxParameters.Variant.NO_PREFIX
                val variant = parameters.variant
                if (variant != noPrefix && third as Int? == null) {
                    throw GeneralSecurityException(
                        "Cannot create key without ID requirement with parameters with ID requirement"
                    )
                }
                if (variant == noPrefix && third as Int? != null) {
                    throw GeneralSecurityException(
                        "Cannot create key with ID requirement with parameters without ID requirement"
                    )
                }
                // Besides computing the output prefix, this chain throws IllegalStateException for
                // any variant other than NO_PREFIX, CRUNCHY and TINK. Example: TINK with id 7
                // gives the big-endian bytes 01 00 00 00 07, and CRUNCHY starts with 00 instead.
                if (variant == noPrefix) {
                    ByteSeq.copyOf(ByteArray(0))
                } else if (variant == AesEaxParameters.Variant.CRUNCHY) {
                    ByteSeq.copyOf(ByteBuffer.allocate(5).put(0.toByte()).putInt((third as Int).toInt()).array())
                } else {
                    if (variant != AesEaxParameters.Variant.TINK) {
                        throw IllegalStateException("Unknown AesEaxParameters.Variant: " + (first as EaxParams).variant)
                    }
                    ByteSeq.copyOf(ByteBuffer.allocate(5).put(1.toByte()).putInt((third as Int).toInt()).array())
                }
                return aesEaxKey(parameters, keyMaterial, third as Int?)
            }
        }
        throw GeneralSecurityException("Cannot build without parameters and/or key material")
    }

    /**
     * Counts the sorted event times, which is twice the number of cues.
     */
    override fun eventCount(): Int = (third as LongArray).size

    @Throws(GeneralSecurityException::class)
    fun buildAesGcmSivParameters(): GcmSivKey {
        val parameters = first as GcmSivParams?
        if (parameters != null) {
            val keyMaterial = second as ValueSlot?
            if (keyMaterial != null) {
                val length = (keyMaterial.content as ByteSeq).data.size
                if (parameters.keySizeBytes != length) {
                    throw GeneralSecurityException("Key size mismatch")
                }
                val noPrefix = AesGcmSivParameters.Variant.NO_PREFIX
                val variant = parameters.variant
                if (variant != noPrefix && third as Int? == null) {
                    throw GeneralSecurityException(
                        "Cannot create key without ID requirement with parameters with ID requirement"
                    )
                }
                if (variant == noPrefix && third as Int? != null) {
                    throw GeneralSecurityException(
                        "Cannot create key with ID requirement with parameters without ID requirement"
                    )
                }
                if (variant == noPrefix) {
                    ByteSeq.copyOf(ByteArray(0))
                } else if (variant == AesGcmSivParameters.Variant.CRUNCHY) {
                    ByteSeq.copyOf(ByteBuffer.allocate(5).put(0.toByte()).putInt((third as Int).toInt()).array())
                } else {
                    if (variant != AesGcmSivParameters.Variant.TINK) {
                        throw IllegalStateException(
                            "Unknown AesGcmSivParameters.Variant: " + (first as GcmSivParams).variant
                        )
                    }
                    ByteSeq.copyOf(ByteBuffer.allocate(5).put(1.toByte()).putInt((third as Int).toInt()).array())
                }
                return aesGcmSivKey(parameters, keyMaterial, third as Int?)
            }
        }
        throw GeneralSecurityException("Cannot build without parameters and/or key material")
    }

    /**
     * Builds the request from the current id, spec and tags, checking the expedited rules and
     * filling a missing trace tag first. Then it replaces id and spec with a fresh UUID and a copy
     * of the spec, so building again yields a separate request that shares no spec with this one.
     */
    fun buildWorkSpec(): WorkRequestInfo {
        val id = first as UUID
        val spec = second as JobSpec
        val tags = third as Set<*>
        val request = WorkRequestInfo(id, spec, tags)
        val constraints = (second as JobSpec).constraints
        // Counts as constrained when there are content URI triggers, or when battery-not-low,
        // charging or device-idle is required. Network and storage requirements are not part of
        // this check.
        val hasConstraints = !((constraints.contentUriTriggers as Collection<*>).isEmpty() &&
            !constraints.requiresBatteryNotLow && !constraints.requiresCharging && !constraints.requiresDeviceIdle)
        val current = second as JobSpec
        if (current.expedited) {
            if (hasConstraints) {
                throw IllegalArgumentException("Expedited jobs only support network and storage constraints")
            }
            if (current.initialDelay > 0L) {
                throw IllegalArgumentException("Expedited jobs cannot be delayed")
            }
        }
        // A missing trace tag becomes the last dot-separated part of the worker class name, cut to
        // 127 characters. Example: "app.work.SyncWorker" gives "SyncWorker".
        if (current.traceTag == null) {
            val parts = current.workerClassName.split(".")
            val lastPart: String
            if (parts.size == 1) {
                lastPart = parts[0]
            } else {
                lastPart = parts.last()
            }
            // This edits the spec already held by the returned request, so the request gets the
            // trace tag too.
            current.traceTag = if (lastPart.length > 127) lastPart.take(127) else lastPart
        }
        val newId = UUID.randomUUID()
        first = newId
        val newIdString = newId.toString()
        val other = second as JobSpec
        // The copy gets the new id and new Data and Constraints objects, so later setter calls
        // change only the next request.
        second = JobSpec(
            newIdString,
            other.state,
            other.workerClassName,
            other.inputMergerClassName,
            WorkData(other.input),
            WorkData(other.output),
            other.initialDelay,
            other.intervalDuration,
            other.flexDuration,
            WorkConstraints(other.constraints),
            other.runAttemptCount,
            other.backoffPolicy,
            other.backoffDelayDuration,
            other.lastEnqueueTime,
            other.minimumRetentionDuration,
            other.scheduleRequestedAt,
            other.expedited,
            other.outOfQuotaPolicy,
            other.periodCount,
            generation = other.generation,
            stopReason = other.stopReason,
            traceTag = other.traceTag
        )
        return request
    }

    @Throws(GeneralSecurityException::class)
    fun buildAesCmacParameters(): CmacKey {
        val parameters = first as CmacParams?
        if (parameters != null) {
            val keyMaterial = second as ValueSlot?
            if (keyMaterial != null) {
                val length = (keyMaterial.content as ByteSeq).data.size
                if (parameters.keySizeBytes != length) {
                    throw GeneralSecurityException("Key size mismatch")
                }
                val noPrefix = MacVariant.CMAC_NO_PREFIX
                val variant = parameters.variant
                if (variant != noPrefix && third as Int? == null) {
                    throw GeneralSecurityException(
                        "Cannot create key without ID requirement with parameters with ID requirement"
                    )
                }
                if (variant == noPrefix && third as Int? != null) {
                    throw GeneralSecurityException(
                        "Cannot create key with ID requirement with parameters without ID requirement"
                    )
                }
                val outputPrefix: ByteSeq
                if (variant == noPrefix) {
                    outputPrefix = ByteSeq.copyOf(ByteArray(0))
                } else if (variant != MacVariant.CMAC_LEGACY && variant != MacVariant.CMAC_CRUNCHY) {
                    if (variant != MacVariant.CMAC_TINK) {
                        throw IllegalStateException(
                            "Unknown AesCmacParametersParameters.Variant: " + (first as CmacParams).variant
                        )
                    }
                    outputPrefix = ByteSeq.copyOf(ByteBuffer.allocate(5).put(1.toByte()).putInt((third as Int).toInt()).array())
                } else {
                    outputPrefix = ByteSeq.copyOf(ByteBuffer.allocate(5).put(0.toByte()).putInt((third as Int).toInt()).array())
                }
                return aesCmacKey(first as CmacParams, keyMaterial, third as Int?)
            }
        }
        throw GeneralSecurityException("Cannot build without parameters and/or key material")
    }

    @Throws(GeneralSecurityException::class)
    fun buildHmacParameters(): HmacKey {
        val parameters = first as HmacParams?
        if (parameters != null) {
            val keyMaterial = second as ValueSlot?
            if (keyMaterial != null) {
                val length = (keyMaterial.content as ByteSeq).data.size
                if (parameters.keySizeBytes != length) {
                    throw GeneralSecurityException("Key size mismatch")
                }
                val noPrefix = MacVariant.HMAC_NO_PREFIX
                val variant = parameters.variant
                if (variant != noPrefix && third as Int? == null) {
                    throw GeneralSecurityException(
                        "Cannot create key without ID requirement with parameters with ID requirement"
                    )
                }
                if (variant == noPrefix && third as Int? != null) {
                    throw GeneralSecurityException(
                        "Cannot create key with ID requirement with parameters without ID requirement"
                    )
                }
                val outputPrefix: ByteSeq
                if (variant == noPrefix) {
                    outputPrefix = ByteSeq.copyOf(ByteArray(0))
                } else if (variant != MacVariant.HMAC_LEGACY && variant != MacVariant.HMAC_CRUNCHY) {
                    if (variant != MacVariant.HMAC_TINK) {
                        throw IllegalStateException("Unknown HmacParameters.Variant: " + (first as HmacParams).variant)
                    }
                    outputPrefix = ByteSeq.copyOf(ByteBuffer.allocate(5).put(1.toByte()).putInt((third as Int).toInt()).array())
                } else {
                    outputPrefix = ByteSeq.copyOf(ByteBuffer.allocate(5).put(0.toByte()).putInt((third as Int).toInt()).array())
                }
                return hmacKey(first as HmacParams, keyMaterial, third as Int?)
            }
        }
        throw GeneralSecurityException("Cannot build without parameters and/or key material")
    }

    /**
     * Builds a transport descriptor from the backend name, the optional extras in second and the
     * priority. Every missing required value is listed in one message. Example: with neither set,
     * it throws "Missing required properties: backendName priority".
     */
    fun buildProperties(): TransportDescriptor {
        var missing: String
        if (first as String? == null) {
            missing = " backendName"
        } else {
            missing = ""
        }
        if (third as DeliveryPriority? == null) {
            missing = missing + " priority"
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return TransportDescriptor(first as String, second as ByteArray?, third as DeliveryPriority)
    }

    override fun toString(): String {
        when (kind) {
            // Prints "name{v1, v2}" from the chain after the head node. Array values are printed
            // with their contents: deepToString on a one-element wrapper gives "[[1, 2]]", and
            // cutting the first and last characters leaves "[1, 2]".
            2 -> {
                val builder = StringBuilder(32)
                builder.append(first as String)
                builder.append('{')
                var node = (second as ValueNode).next as ValueNode?
                var separator = ""
                while (node != null) {
                    val value: Any? = node.value
                    builder.append(separator)
                    if (value != null && value.javaClass.isArray) {
                        val text = Arrays.deepToString(arrayOf<Any?>(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    node = node.next as ValueNode?
                    separator = ", "
                }
                return builder.append('}').toString()
            }
            // Kind 9 prints the keyset info built from the proto.
            9 -> return KeysetInfos.infoOf(first as KeysetProto).toString()
            // Kind 18 prints only the fields that are set. Example: a request with just an action
            // prints "NavDeepLinkRequest{ action=VIEW }".
            18 -> {
                val builder = StringBuilder("NavDeepLinkRequest{")
                val uri = first as Uri?
                if (uri != null) {
                    builder.append(" uri=")
                    builder.append(uri.toString())
                }
                val action = second as String?
                if (action != null) {
                    builder.append(" action=")
                    builder.append(action)
                }
                val mimeType = third as String?
                if (mimeType != null) {
                    builder.append(" mimetype=")
                    builder.append(mimeType)
                }
                return builder.append(" }").toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Empties the stack, makes the root current again and clears the root's children, so the
     * applier is back at its starting state.
     */
    fun reset() {
        (second as ArrayList<*>).clear()
        third = first as TreeNode
        (first as TreeNode).resetChildren()
    }

    /**
     * Converts one reflected classifier type to a simple Kotlin type, or returns null when a type
     * parameter cannot be resolved. It picks the descriptor, with read-only versus mutable mapping
     * for collections, then the nullability, then the type arguments. When lowerBound is given,
     * its attributes are reused, and a nullable copy of it is returned when the constructors
     * match.
     */
    fun convertType(
        javaType: ReflectClassifierType,
        attr: JavaTypeAttrs,
        lowerBound: SimpleResolvedType?
    ): SimpleResolvedType? {
        val context = first as JavaResolverContext
        var attributes: TypeAttrs? = null
        if (lowerBound != null) {
            attributes = lowerBound.attributes()
        }
        // Without a lower bound, the attributes come from the Java annotations on this type.
        if (attributes == null) {
            attributes = TypeFactory.attributesOf(LazyAnnotations(context, javaType, false))
        }
        val classifier = javaType.classifier
        if (classifier == null) {
            throw UnsupportedOperationException("Type not found: " + javaType.reflectType)
        }
        val usage = attr.usage
        val flexibility = attr.flexibility
        val forAnnotationParameter = attr.isForAnnotationParameter
        val components = context.components
        val constructor: TypeCtor?
        if (classifier is ReflectClassRef) {
            val fqName: QualifiedName = classifier.fqName()
                ?: throw AssertionError("Class type should have a FQ name: $classifier")
            var descriptor: ClassDescriptorRef?
            if (forAnnotationParameter && fqName == JavaNames.JAVA_LANG_CLASS) {
                val reflectionTypes = components.reflectionTypes
                val property = reflectionTypes.PROPERTIES[0]
                val name = SimpleName.identifier(CapitalizeDecapitalizeKt.capitalizeAsciiOnly(property.name))
                val classifierRef = ((reflectionTypes.scope as Lazy<*>).value
                    as kotlin.reflect.jvm.internal.impl.resolve.scopes.o_2)
                    .getContributedClassifier(name, LookupLocation.FROM_REFLECTION)
                descriptor = classifierRef as? ClassDescriptorRef
                if (descriptor == null) {
                    val classId = ClassIdent(StandardNames.KOTLIN_REFLECT_FQ_NAME, name)
                    val counts = TypeOps.intList(1)
                    descriptor = reflectionTypes.notFoundClasses.classFor(classId, counts)
                }
            } else {
                val builtIns = (components.module as ModuleHolder).builtIns
                descriptor = PlatformMapper.mapJavaToKotlin(fqName, builtIns)
                if (descriptor != null) {
                    val readOnlyName = DescriptorUtils.getFqName(descriptor)
                    val readOnlyToMutable = CollectionMapping.READ_ONLY_TO_MUTABLE
                    // For a read-only collection with a mutable counterpart, a flexible lower
                    // bound or a supertype always takes the mutable class. Elsewhere the mutable
                    // class is used only when the last type argument is a bounded super wildcard
                    // and the mutable class's last parameter is not out. Example: List<? super
                    // String> in an upper bound becomes MutableList.
                    if (readOnlyToMutable.containsKey(readOnlyName)) {
                        if (flexibility != Flexibility.FLEXIBLE_LOWER_BOUND && usage != TypeUsage.SUPERTYPE) {
                            val argument = javaType.typeArguments().lastOrNull()
                            val wildcard: ReflectWildcardType? = argument as? ReflectWildcardType
                            if (wildcard != null && wildcard.bound() != null) {
                                val upperBounds = wildcard.wildcard.upperBounds
                                if (upperBounds.singleOrNull() == Any::class.java) {
                                    val readOnlyFq = DescriptorUtils.getFqName(descriptor)
                                    val mutableFq = readOnlyToMutable[readOnlyFq]
                                        ?: throw IllegalArgumentException(
                                            "Given class $descriptor is not a read-only collection"
                                        )
                                    val mutableClass = DescriptorUtilsKt.getBuiltIns(descriptor)
                                        .getBuiltInClassByFqName(mutableFq)
                                    val parameters = mutableClass.typeConstructor().parameters
                                    val parameter = parameters.lastOrNull()
                                    if (parameter != null) {
                                        val variance = parameter.variance
                                        if (variance != null && variance != VarianceKind.OUT_VARIANCE) {
                                            descriptor = PlatformMapper.toMutable(descriptor)
                                        }
                                    }
                                }
                            }
                        } else {
                            descriptor = PlatformMapper.toMutable(descriptor)
                        }
                    }
                }
            }
            // Classes with no platform mapping are resolved through the module's class resolver.
            if (descriptor == null) {
                val resolver = components.moduleClassResolver
                descriptor = resolver.resolveClass(classifier)
            }
            constructor = descriptor?.typeConstructor()
            if (constructor == null) {
                throw UnsupportedOperationException("Type not found: " + javaType.reflectType)
            }
        } else {
            if (classifier !is ReflectTypeParam) {
                throw IllegalStateException("Unknown classifier kind: $classifier")
            }
            // Type parameters come from the resolver in second. An unknown one leaves the
            // constructor null, which makes the method return null.
            val descriptor = (second as TypeParameterResolver).resolveTypeParameter(classifier)
            constructor = descriptor?.typeConstructor()
        }
        if (constructor == null) {
            return null
        }
        val nullable: Boolean
        // A flexible lower bound is never nullable. Otherwise the type is nullable unless it is an
        // annotation parameter or a supertype.
        if (flexibility == Flexibility.FLEXIBLE_LOWER_BOUND) {
            nullable = false
        } else {
            nullable = !forAnnotationParameter && usage != TypeUsage.SUPERTYPE
        }
        // If the lower bound already has this constructor and the type is not raw, the upper bound
        // is just the lower bound made nullable, and no arguments are rebuilt.
        if (lowerBound?.typeConstructor() == constructor && !javaType.isRaw() && nullable) {
            return lowerBound!!.withNullability(true)
        }
        val eraseArguments: Boolean
        // Arguments are erased for raw types and for types written with no arguments whose class
        // takes parameters. Example: a bare List gets an erased argument, while a bare String has
        // nothing to erase.
        if (!javaType.isRaw()) {
            if (javaType.typeArguments().isEmpty()) {
                eraseArguments = !constructor.parameters.isEmpty()
            } else {
                eraseArguments = false
            }
        } else {
            eraseArguments = true
        }
        val parameters = constructor.parameters
        val arguments: List<Any?>
        if (eraseArguments) {
            arguments = parameters.map { parameter ->
                val projection: TypeArg
                // A parameter that TypeOps.isVisited reports in attr.visitedTypeParameters becomes
                // a star projection. Any other parameter gets a projection over a lazily computed
                // erased bound.
                if (TypeOps.isVisited(parameter, null, attr.visitedTypeParameters)) {
                    projection = TypeUtils.makeStarProjection(parameter, attr)
                } else {
                    val storage = components.storageManager
                    val lazyBound = LazyResolvedType(
                        storage,
                        ErasedBoundLambda(this, parameter, attr, constructor, javaType)
                    )
                    projection = ProjectionComputer.computeProjection(
                        parameter,
                        attr.markIsRaw(javaType.isRaw()),
                        third as BoundEraser,
                        lazyBound
                    )
                }
                projection
            }
        } else if (parameters.size == javaType.typeArguments().size) {
            val projections = ArrayList<Any?>()
            for (indexed in javaType.typeArguments().withIndex()) {
                val argumentType = indexed.value as JavaTypeElement
                val parameter = parameters[indexed.index] as TypeParamDescriptor
                val argumentAttrs = TypeAttributeFactory.toAttributes(TypeUsage.COMMON)
                val projection: TypeArg
                if (argumentType is ReflectWildcardType) {
                    val bound = argumentType.bound()
                    val upperBounds = argumentType.wildcard.upperBounds
                    val variance: VarianceKind
                    // The variance follows the wildcard's upper bounds: a single Object bound, as
                    // in ? super X, gives in, and anything else gives out. Example: ? extends
                    // Number gives out Number.
                    if (upperBounds.singleOrNull() != Any::class.java) {
                        variance = VarianceKind.OUT_VARIANCE
                    } else {
                        variance = VarianceKind.IN_VARIANCE
                    }
                    // A wildcard with no bound, or whose variance contradicts a non-invariant
                    // parameter, becomes a star projection.
                    if (bound != null && (parameter.variance == VarianceKind.INVARIANT || variance == parameter.variance)) {
                        if (argumentType.bound() == null) {
                            throw IllegalArgumentException("Nullability annotations on unbounded wildcards aren't supported")
                        }
                        val annotationIterator = LazyAnnotations(context, argumentType, false).iterator()
                        var nullabilityAnnotation: Any? = null
                        // The first annotation whose name appears in NullabilityNames.ANNOTATIONS
                        // is merged into the bound's annotations, carrying its nullability.
                        search@ while (annotationIterator.hasNext()) {
                            val candidate = annotationIterator.next()
                            val annotation = candidate as AnnotationRef
                            for (name in NullabilityNames.ANNOTATIONS) {
                                if (annotation.fqName() == name) {
                                    nullabilityAnnotation = candidate
                                    break@search
                                }
                            }
                        }
                        var boundType = resolveBound(bound, TypeAttributeFactory.toAttributes(TypeUsage.COMMON))
                        if (nullabilityAnnotation != null) {
                            val merged = boundType.annotations + nullabilityAnnotation
                            boundType = TypeOps.replaceAnnotations(
                                boundType,
                                if (merged.isEmpty()) AnnotationSets.EMPTY else MergedAnnotations(0, merged)
                            )
                        }
                        projection = TypeOps.createProjection(boundType, variance, parameter)
                    } else {
                        projection = TypeUtils.makeStarProjection(parameter, argumentAttrs)
                    }
                } else {
                    // A non-wildcard argument is always an invariant projection of the resolved
                    // type.
                    val variance = VarianceKind.INVARIANT
                    val resolved = resolveBound(argumentType, argumentAttrs)
                    projection = TypeArgImpl(resolved, variance)
                }
                projections.add(projection)
            }
            arguments = projections.toList()
        } else {
            // When the argument count differs from the parameter count, each parameter gets an
            // error type named after it, rather than the whole type failing.
            val projections = ArrayList<Any?>()
            for (parameter in parameters) {
                val declaration = parameter as NamedDeclaration
                val errorType = ErrorTypes.create(
                    ErrorKind.MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER,
                    declaration.name.asString()
                )
                projections.add(TypeArgImpl(errorType))
            }
            arguments = projections.toList()
        }
        return TypeFactory.simpleType(attributes, constructor, arguments, nullable)
    }

    /**
     * Creates a channel through the global API and maps the response data into a Channel inside
     * ResultSuccess. Call failures, non-2xx status and a missing body give ResultFailure(GENERIC).
     * Missing string fields become empty strings, and a missing member list becomes an empty list.
     */
    suspend fun createChannel(request: ChannelRequest): Any {
        val noError = ResultError.GENERIC
        val response: ApiResponse<*>
        try {
            val api = first as GlobalMessagesApi
            val dto = ChatMapper.toRequest(request)
            response = api.createChannel(dto) as ApiResponse
        } catch (e: Exception) {
            return ResultFailure(noError)
        }
        if (!response.raw.isSuccessful()) {
            return ResultFailure(noError)
        }
        val body = response.body ?: return ResultFailure(noError)
        var members: ArrayList<ChannelMember>? = null
        val id = Values.orZero(body.data?.id)
        val clientId = Values.orZero(body.data?.clientId)
        val createdAt = body.data?.createdAt ?: ""
        val updatedAt = body.data?.updatedAt ?: ""
        val channelId = body.data?.channelId ?: ""
        val image = body.data?.image ?: ""
        val name = body.data?.name ?: ""
        val ownerId = body.data?.ownerId ?: ""
        val data = body.data
        if (data != null) {
            val memberDtos = data.members
            if (memberDtos != null) {
                members = ArrayList()
                for (dto in memberDtos) {
                    // A missing member id becomes an empty string, while the member's timestamps
                    // are passed on as they are, null included.
                    val memberId = dto.memberId ?: ""
                    members.add(ChannelMember(Values.orZero(dto.id), dto.createdAt, dto.updatedAt, memberId))
                }
            }
        }
        val channel = Channel(id, createdAt, updatedAt, name, image, clientId, channelId, ownerId, members ?: emptyList())
        return ResultSuccess(CreatedChannel(channel))
    }

    /**
     * Creates one closed-caption track per format, in order, and stores it in the matching slot of
     * second. Each format must have a CEA-608 or CEA-708 sample MIME type, or checkWithMessage
     * fails. A format without its own id takes the generator's formatId, and every track is tagged
     * with the video/mp2t container type.
     */
    fun addClosedCaptionTracks(output: ExtractorSink, idGenerator: TrackIdGenerator) {
        var i = 0
        while (true) {
            val outputs = second as Array<TrackSink?>
            if (i >= outputs.size) {
                return
            }
            // A new id is generated for each track, so no two formats share a track id.
            idGenerator.generateNewId()
            idGenerator.ensureInitialized()
            val trackOutput = output.track(idGenerator.trackId, 3)
            val format = (first as List<*>)[i] as MediaFormat
            val mimeType = format.sampleMimeType
            val isClosedCaption = "application/cea-608" == mimeType || "application/cea-708" == mimeType
            Assertions.checkWithMessage("Invalid closed caption MIME type provided: $mimeType", isClosedCaption)
            var id = format.id
            if (id == null) {
                idGenerator.ensureInitialized()
                id = idGenerator.formatId
            }
            val builder = FormatBuilder()
            builder.id = id
            builder.containerMimeType = MimeTypeNames.normalize("video/mp2t")
            builder.sampleMimeType = MimeTypeNames.normalize(mimeType)
            builder.selectionFlags = format.selectionFlags
            builder.language = format.language
            builder.accessibilityChannel = format.accessibilityChannel
            builder.initializationData = format.initializationData
            TrackFormats.emit(builder, trackOutput)
            outputs[i] = trackOutput
            i++
        }
    }

    /**
     * Finds out whether any pointer change in the event is already consumed. If none is, the event
     * is sent on to the view and, while the filter is dispatching, every change is consumed.
     * Otherwise a dispatch in progress is cancelled and the state drops to NotDispatching.
     */
    fun dispatchPointerEvent(event: PointerEventData) {
        val changes = event.changes
        val size = (changes as Collection<*>).size
        var index = 0
        while (index < size) {
            if (((changes as List<*>)[index] as PointerChange).isConsumed()) {
                break
            }
            index++
        }
        val filter = third as InteropFilter
        if (index >= size) {
            val coordinates = first as Coordinates?
                ?: throw IllegalStateException("layoutCoordinates not set")
            PointerEvents.dispatch(event, coordinates.localToRoot(0L), PointerLambda(18, this, filter), false)
            // Consuming every change while dispatching keeps other Compose handlers from acting on
            // an event the view has taken.
            if (second as DispatchState == DispatchState.Dispatching) {
                val changeCount = (changes as Collection<*>).size
                for (k in 0 until changeCount) {
                    ((changes as List<*>)[k] as PointerChange).consume()
                }
                val source = event.source
                if (source != null) {
                    source.D = !filter.disallowIntercept
                }
            }
            return
        }
        // The cancel path goes through the view only when a dispatch was in progress. In every
        // case the state ends as NotDispatching.
        if (second as DispatchState == DispatchState.Dispatching) {
            val coordinates = first as Coordinates?
                ?: throw IllegalStateException("layoutCoordinates not set")
            PointerEvents.dispatch(event, coordinates.localToRoot(0L), CancelLambda(filter, 0), true)
        }
        second = DispatchState.NotDispatching
    }

    /**
     * Event files are migrated before the single preference keys.
     */
    suspend fun migrateStorage() {
        migrateEventFiles()
        migrateAllKeys()
    }
}
