/*
 * Gathers unrelated pieces under one kind-tagged class. Static helpers parse and build the JSON
 * messages of the badge subscription, convert between Date and millis, and create traced
 * MediaCodec instances. Incoming badge JSON becomes Badge objects through parseBadgeMessage, which
 * handles one update, or parseSubscriptionBadges, which handles a map keyed by class id.
 * buildSubscriptionJson produces the start message that requests those updates. On the instance
 * side, createCodecAdapter builds on createCodec, configures and starts the codec, and releases it
 * if a later step throws. processRegistrar rewraps component factories for tracing, and getValue
 * picks a flag by kind.
 */
package app.intents

import android.content.Context
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Trace
import android.view.Surface
import app.chat4.SyncRepository
import app.core2.MultiTypeHolder
import badge.Badge
import badge.ContactsTabType
import batching.BatchContent
import batching.BatchIdentifier
import batching.BatchStorage
import callbacks.ReadCallback
import chat.ui2.ChatUtils
import codec.CodecAdapter
import codec.CodecAdapterFactory
import codec.CodecInfo
import com.branelor.badges.remote.models.SubscriptionBadges
import com.branelor.badges.remote.models.SubscriptionPayload
import com.google.android.gms.internal.measurement.MeasurementConfigSupplier
import com.google.android.gms.internal.measurement.MeasurementFlags
import com.google.android.gms.internal.measurement.ServiceConfig
import com.google.android.gms.internal.measurement.ServiceConfigSupplier
import com.google.android.gms.internal.measurement.ServiceFlags
import com.google.crypto.tink.internal.CodecSetup
import com.google.firebase.components.ComponentRegistrar
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
import com.google.firebase.components.Component
import deserialization.ValueDeserializer
import graphql.ScalarAdapterSet
import graphql.ValueAdapter
import idstore.AnonymousIdStore
import jsonreader.GraphReader
import logging.AppLogger
import logging.LoggerProvider
import media.MediaClockUtil
import nooplog.SilentLogger
import removal.RemovalCause
import sdkcontext.NetworkState
import sdkcontext.SdkContext
import serialization.ValueSerializer
import serializers.ModelSerializer
import tracing.ComponentFactoryLambda
import writing.WriteCallback
import java.io.IOException
import java.util.Date
import java.util.UUID

/**
 * Multi-purpose implementation whose flag lookups depend on [kind]; the remaining
 * members are shared across all kinds.
 */
class CompositeHelper(@JvmField val kind: Int) :
    FlagSupplier,
    ValueAdapter<String>,
    LoggerProvider,
    AnonymousIdStore,
    BatchStorage,
    ModelSerializer<NetworkState>,
    CodecAdapterFactory {

    /**
     * The context is ignored; kind 19 sends getValue to its else branch, featureEnabled.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(context: Context?) : this(19)

    companion object {

        @JvmField
        var instance: CompositeHelper? = null

        @JvmStatic
        fun parseBadgeMessage(subscriptionMessage: String): Badge? {
            // Safe calls let a payload with no data or userBadges fall through to the else branch,
            // which returns null.
            val subscriptionPayload =
                Gson().fromJson(
                    subscriptionMessage,
                    SubscriptionPayload::class.java,
                )
            val onUpdateUserBadges = subscriptionPayload?.data?.userBadges
            // The inner data field is itself a JSON string, so it is parsed a second time into
            // SubscriptionBadges. If this yields null, each branch reads its count through ?. and
            // ChatUtils.orZero.
            val count =
                Gson().fromJson(
                    onUpdateUserBadges?.data,
                    SubscriptionBadges::class.java,
                )
            // The badge_type text selects the tab. An unknown or missing type gives null rather
            // than a badge.
            return when (onUpdateUserBadges?.badgeType) {
                "messages" -> {
                    // A messages badge always carries count 0, whatever the payload holds. A
                    // missing classId becomes an empty string in every branch.
                    Badge(
                        0,
                        onUpdateUserBadges.classId ?: "",
                        ContactsTabType.MESSAGES,
                    )
                }
                "stream" -> {
                    Badge(
                        ChatUtils.orZero(count?.stream),
                        onUpdateUserBadges.classId ?: "",
                        ContactsTabType.STREAM,
                    )
                }
                "classwork" -> {
                    Badge(
                        ChatUtils.orZero(count?.classwork),
                        onUpdateUserBadges.classId ?: "",
                        ContactsTabType.CLASSWORK,
                    )
                }
                "notifications" -> {
                    Badge(
                        ChatUtils.orZero(count?.notifications),
                        onUpdateUserBadges.classId ?: "",
                        ContactsTabType.NOTIFICATIONS,
                    )
                }
                "behavior" -> {
                    Badge(
                        ChatUtils.orZero(count?.behavior),
                        onUpdateUserBadges.classId ?: "",
                        ContactsTabType.BEHAVIOR,
                    )
                }
                else -> {
                    null
                }
            }
        }

        @JvmStatic
        fun buildSubscriptionJson(
            clientId: String,
            userId: String,
            token: String,
            host: String,
            id: UUID,
        ): String {
            // The message nests as id, type "start", then payload holding extensions.authorization
            // (host and token), the query text, and data. For example, the id becomes its UUID
            // text under "id".
            val payload: Map<*, *> = mapOf(
                "id" to id.toString(),
                "type" to "start",
                "payload" to mapOf(
                    "extensions" to mapOf(
                        "authorization" to mapOf<String, String>(
                            "host" to host,
                            "Authorization" to token,
                        ),
                    ),
                    "query" to "subscription onUpdateUserBadges(\$userId: String!, \$clientId: String!) {" +
                            "  onUpdateUserBadges(user_id: \$userId, client_id: \$clientId) {" +
                            "    badges\n" +
                            "    class_id\n" +
                            "    badge_type\n" +
                            "    __typename\n" +
                            "  }\n" +
                            "}\n",
                    // The ids are written as escaped JSON strings so quotes in them cannot break the document.
                    "data" to "{\"query\":\"subscription onUpdateUserBadges(\$userId: String!, \$clientId: String!) {\\n  onUpdateUserBadges(user_id: \$userId, client_id: \$clientId) {\\n    badges\\n    class_id\\n    badge_type\\n    __typename\\n  }\\n}\\n\",\"variables\":{\"clientId\":${Gson().toJson(clientId)},\"userId\":${Gson().toJson(userId)}}}",
                ),
            )

            // Gson serializes the nested maps. The data string is therefore escaped a second time,
            // appearing as a quoted string inside the outer document.
            return Gson().toJson(payload)
        }

        @JvmStatic
        fun parseSubscriptionBadges(message: Any?): List<Badge> {
            // Any non-String input, null included, returns an empty list without parsing.
            return if (message is String) {
                val subscriptionBadgesMap = Gson().fromJson<Map<String, SubscriptionBadges>>(
                    message.toString(),
                    object : TypeToken<Map<String, SubscriptionBadges>>() {}.type,
                )

                buildList {
                    // The !! throws a NullPointerException if Gson yields no map. Each entry adds
                    // four badges in a fixed order (classwork, stream, behavior, notifications),
                    // using the map key as classId and no messages badge. Two class ids therefore
                    // give eight badges.
                    subscriptionBadgesMap!!.forEach { (key, badges) ->
                        add(
                            Badge(
                                ChatUtils.orZero(badges.classwork),
                                key,
                                ContactsTabType.CLASSWORK,
                            ),
                        )
                        add(
                            Badge(
                                ChatUtils.orZero(badges.stream),
                                key,
                                ContactsTabType.STREAM,
                            ),
                        )
                        add(
                            Badge(
                                ChatUtils.orZero(badges.behavior),
                                key,
                                ContactsTabType.BEHAVIOR,
                            ),
                        )
                        add(
                            Badge(
                                ChatUtils.orZero(badges.notifications),
                                key,
                                ContactsTabType.NOTIFICATIONS,
                            ),
                        )
                    }
                }
            } else {
                emptyList()
            }
        }

        // Null maps to null in both directions, so dateToMillis and millisToDate round-trip each
        // other.
        @JvmStatic
        fun dateToMillis(date: Date?): Long? = date?.time

        @JvmStatic
        fun millisToDate(time: Long?): Date? = if (time != null) Date(time) else null

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(configuration: CodecSetup): MediaCodec {
            // The cast assumes codecInfo holds a CodecInfo; otherwise a ClassCastException is
            // thrown before any trace section opens.
            val codecName = (configuration.codecInfo as CodecInfo).name
            // The trace section is named after the codec, so creation time appears per codec name.
            Trace.beginSection("createCodec:" + codecName)
            val codec = MediaCodec.createByCodecName(codecName)
            Trace.endSection()
            return codec
        }
    }

    override fun confirmBatchRead(batchId: BatchIdentifier, removalReason: RemovalCause, delete: Boolean) {}

    /** Reads the measurement flag selected by [kind]. */
    override fun getValue(): Any? {
        // Kinds 0, 1, 3 and the else case read measurement flags. Kind 2 instead reads the service
        // config supplier and ServiceFlags.enabled. entryLimit and itemLimit are narrowed from
        // Long to Int.
        return when (kind) {
            0 -> {
                FlagDefinitions.all
                MeasurementConfigSupplier.INSTANCE.get()
                (MeasurementFlags.entryLimit.value() as Long).toInt()
            }
            1 -> {
                FlagDefinitions.all
                MeasurementConfigSupplier.INSTANCE.get()
                MeasurementFlags.intervalMillis.value() as Long
            }
            2 -> {
                FlagDefinitions.all
                val config = ServiceConfigSupplier.INSTANCE.supplier.value as ServiceConfig
                ServiceFlags.enabled.value() as Boolean
            }
            3 -> {
                FlagDefinitions.all
                MeasurementConfigSupplier.INSTANCE.get()
                (MeasurementFlags.itemLimit.value() as Long).toInt()
            }
            else -> {
                FlagDefinitions.all
                MeasurementConfigSupplier.INSTANCE.get()
                MeasurementFlags.featureEnabled.value() as Boolean
            }
        }
    }

    /**
     * This and readAnonymousId do nothing; the read callback is never invoked.
     */
    override fun saveAnonymousId(data: UUID, serializer: ValueSerializer) {}

    /**
     * The storage never yields a batch, and writeCurrentBatch and confirmBatchRead do nothing.
     */
    override fun readNextBatch(): BatchContent? = null

    override fun fromJson(reader: GraphReader, customScalarAdapters: ScalarAdapterSet): String {
        // A null string from the reader makes the !! throw a NullPointerException.
        return reader.nextString()!!
    }

    /**
     * Every name, null included, gets the same shared silent logger.
     */
    override fun getLogger(name: String?): AppLogger = SilentLogger.INSTANCE

    override fun readAnonymousId(callback: ReadCallback, deserializer: ValueDeserializer) {}

    override fun writeCurrentBatch(datadogContext: SdkContext, callback: WriteCallback) {}

    override fun serialize(model: NetworkState): String {
        val json = JsonObject()
        // connectivity is always written. Every other field is added only when non-null, so
        // missing values become absent keys, not JSON null. For example, a state with only
        // strength 3 set gives connectivity plus "strength":3.
        json.add("connectivity", JsonPrimitive(model.connectivity.jsonValue))
        val carrierName = model.carrierName
        if (carrierName != null) {
            json.addProperty("carrier_name", carrierName)
        }
        val carrierId = model.carrierId
        if (carrierId != null) {
            json.addProperty("carrier_id", carrierId)
        }
        val upKbps = model.upKbps
        if (upKbps != null) {
            json.addProperty("up_kbps", upKbps)
        }
        val downKbps = model.downKbps
        if (downKbps != null) {
            json.addProperty("down_kbps", downKbps)
        }
        val strength = model.strength
        if (strength != null) {
            json.addProperty("strength", strength)
        }
        val cellularTechnology = model.cellularTechnology
        if (cellularTechnology != null) {
            json.addProperty("cellular_technology", cellularTechnology)
        }
        // asJsonObject on a JsonObject returns the same object, so this is just its compact JSON
        // text.
        return json.asJsonObject.toString()
    }

    @Throws(IOException::class)
    override fun createCodecAdapter(configuration: CodecSetup): CodecAdapter {
        // The codec is kept outside the try so the catch can release one created before a later
        // step failed. If createCodec itself throws, codec is still null and nothing is released.
        var codec: MediaCodec? = null
        try {
            val mediaCodec = createCodec(configuration)

            codec = mediaCodec
            Trace.beginSection("configureCodec")
            // Flag value 8 is passed only when there is no surface, the codec info reports
            // detached-surface support and sdkInt is at least 35; otherwise the value is 0.
            val surface = configuration.surface as Surface?
            mediaCodec.configure(
                configuration.mediaFormat as MediaFormat?,
                surface,
                configuration.crypto as MediaCrypto?,
                if (surface == null &&
                    (configuration.codecInfo as CodecInfo).detachedSurfaceSupported &&
                    MediaClockUtil.sdkInt >= 35
                ) 8 else 0,
            )
            Trace.endSection()

            // start runs only after configure has returned, as MediaCodec requires configuration
            // before starting.
            Trace.beginSection("startCodec")
            mediaCodec.start()
            Trace.endSection()
            // The adapter receives the codec already started, together with the configuration's
            // type holder, which may be null.
            return SyncRepository(
                mediaCodec,
                configuration.typeHolder as MultiTypeHolder?,
            )
        } catch (e: Exception) {
            codec?.release()
            // The original exception is rethrown after release, so callers still see the failure.
            throw e
        }
    }

    /** Wraps every named component's factory so its creation is traced under the component name. */
    @Suppress("UNCHECKED_CAST")
    fun processRegistrar(registrar: ComponentRegistrar): List<Component<Any?>> {
        // Components keep their registrar order, and one with a null name is added unchanged.
        val components = ArrayList<Component<Any?>>()
        for (original in registrar.components as List<Component<Any?>>) {
            var component = original
            val name = component.name
            if (name != null) {
                // The wrapped factory receives the name and the original component, and the result
                // replaces that component in the list.
                component = component.withFactory(ComponentFactoryLambda(11, name, component))
            }
            components.add(component)
        }
        return components
    }
}
