/*
 * Gathers many small platform and library callback interfaces into one class whose only
 * per-instance state is `kind`, which is fixed at construction and read by `getDigestOrCipher` to
 * choose between key agreements and message digests. The instance methods hand out bitmaps,
 * digests, loaders, extractor outputs and typefaces, point media readers at asset slices, and
 * write GIF bytes to files. The companion object holds stateless mappers from chat transfer
 * objects to app models, a JSON string escaper writing to an okio sink, and helpers for blurring
 * and typefaces. `blurBitmap` reads the shared `renderScript` field at call time.
 */
package app.support

import android.animation.ValueAnimator
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.Typeface
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.SystemClock
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.Log
import bitmap.BitmapPool
import booleans.orFalse
import booleans.orTrue
import buffers.ByteBuffers
import translation.ChatListEntry
import translation.ChatParticipant
import translation.ChatThread
import com.branelor.chat.provider.repository.remote.models.ChatListDTO
import com.branelor.chat.provider.repository.remote.models.ChatThreadDTO
import com.branelor.global.messages.provider.repository.remote.api.models.ContactItemDTO
import com.branelor.global.messages.provider.repository.remote.api.models.CreateChannelRequestDTO
import com.branelor.global.messages.provider.repository.remote.api.models.CreateMemberDTO
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.n_2
import chat.model.ContactItem
import chat.model.CreateChannelRequest
import crypto.EngineFactory
import digest.DigestHolder
import encode.EncodeOptions
import encode.ResourceEncoder
import androidx.media3.extractor.DiscardingTrackOutput as DiscardingTrackOutput
import extractor.ExtractorOutput
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.TrackOutput
import fonts.FontFamilySpec
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import fonts.TypefaceProvider
import gif.GifDrawable
import gif.GifFrameLoader
import json.JsonEscapes
import app.model.NamedKey
import loader.Loader
import loader.LoaderFactory
import loader.LoaderRegistry
import loader.RemoteUrl
import loader.StreamLoader
import logging.AppLoggers
import longs.orZeroLong
import media.MediaInitializer
import numbers.orZero
import parsing.parseIntOrZero
import pool.PoolFactory
import resolve.SamResolver
import okio.BufferedSink as ByteSink
import state.GlobalState
import kotlin.reflect.jvm.internal.impl.storage.StorageManager as StorageManager
import time.Clock
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyAgreement

/**
 * Each secondary constructor ends in the primary one with a fixed `kind`, and its other arguments
 * are not stored.
 */
open class AppBridge : Clock, BitmapPool, PoolFactory, LoaderFactory, MediaInitializer,
    EngineFactory, ExtractorOutput, com.launchdarkly.sdk.android.v_2, SamResolver, ResourceEncoder, TypefaceProvider {
    @JvmField
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * The flag is not stored, so two instances with the same kind behave the same whatever flag
     * they were given.
     */
    constructor(kind: Int, flag: Boolean) : this(kind)

    /**
     * These lifecycle and extractor callbacks are no-ops and change no state.
     */
    override fun onReset() {}
    override fun onStop() {}
    override fun onCodeChanged(level: Int) {}
    override fun onPrefetch(seekMap: SeekMap) {}

    // kind 1 hands out key agreements, every other kind message digests
    override fun getDigestOrCipher(algorithm: String, provider: Provider?): Any =
        when (kind) {
            // A non-null provider pins the lookup to that provider, otherwise JCA picks the first
            // installed provider that supports the algorithm. A missing algorithm throws
            // `NoSuchAlgorithmException` unwrapped here, unlike in `create`.
            1 -> provider?.let { KeyAgreement.getInstance(algorithm, it) } ?: KeyAgreement.getInstance(algorithm)
            else -> provider?.let { MessageDigest.getInstance(algorithm, it) } ?: MessageDigest.getInstance(algorithm)
        }

    /**
     * Each call returns a new holder around a fresh SHA-256 instance. The checked exception is
     * wrapped so that callers need no checked handling.
     */
    override fun create(): Any =
        try { DigestHolder(MessageDigest.getInstance("SHA-256")) }
        catch (ex: NoSuchAlgorithmException) { throw RuntimeException(ex) }

    override fun allocateBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap =
        Bitmap.createBitmap(width, height, config)

    /**
     * Every track id and type gets a discarding output, so extracted samples are read and dropped.
     */
    override fun createBuffer(id: Int, type: Int): TrackOutput = DiscardingTrackOutput()

    override fun x(context: LDContext): LDContext = context

    /**
     * Returns 1 for any options, including null.
     */
    override fun getEncodeFormat(options: EncodeOptions?): Int = 1

    /**
     * If `obj` is not the expected wrapper around a `GifDrawable` with a `GifFrameLoader`, a
     * `ClassCastException` escapes, because only `IOException` is caught. The decoder's raw bytes
     * are written as they are, without re-encoding. The read-only duplicate has its own position,
     * so the shared buffer's position is left untouched.
     */
    override fun encodeGifToFile(obj: Any, file: File, options: EncodeOptions): Boolean {
        val drawable = (obj as ContentType<*>).get() as GifDrawable
        return try {
            ByteBuffers.toFile((drawable.state.frameLoader as GifFrameLoader).decoder.data.asReadOnlyBuffer(), file)
            true
        } catch (e: IOException) {
            // Priority 5 is `Log.WARN`, so the warning is only emitted when that level is enabled
            // for the tag.
            if (Log.isLoggable("GifEncoder", 5)) Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            false
        }
    }

    override fun buildLoader(registry: LoaderRegistry): Loader {
        // Delegates to whatever loader the registry builds for remote URLs to input streams, then
        // wraps it.
        val urlLoader = registry.build(RemoteUrl::class.java, InputStream::class.java)
        return StreamLoader(urlLoader, 1)
    }

    override fun recycleBitmap(bitmap: Bitmap) = bitmap.recycle()

    override fun setExtractorSource(extractor: MediaExtractor, source: Any) {
        // The offset and length limit reading to the asset's slice of a possibly shared file, such
        // as one packed inside the APK. Any other source type throws `ClassCastException`.
        val fd = source as AssetFileDescriptor
        extractor.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
    }

    override fun setRetrieverSource(retriever: MediaMetadataRetriever, source: Any) {
        val fd = source as AssetFileDescriptor
        retriever.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
    }

    /**
     * Monotonic time since boot, including deep sleep, so wall-clock changes do not affect
     * measured intervals.
     */
    override fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()

    /**
     * Passing a null family name makes `createTypeface` start from `Typeface.DEFAULT`.
     */
    override fun createDefaultTypeface(style: FontWeight, variant: Int): Typeface = createTypeface(null, style, variant)
    override fun createTypefaceFromSpec(spec: FontFamilySpec, style: FontWeight, variant: Int): Typeface = createTypeface(spec.name, style, variant)

    override fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap =
        Bitmap.createBitmap(width, height, config)

    /**
     * For example, code 7 maps to 6, and any other code, including 0, maps to 3.
     */
    fun mapStatusCode(code: Int): Int = if (code == 7) 6 else 3

    constructor(state: n_2) : this(21)

    constructor(values: IntArray?, animator: ValueAnimator?) : this(20)

    constructor(storageManager: StorageManager) : this(9) {
        // Loads the storage manager class and allocates the resolver cache
        StorageManager::class.java
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    constructor(globalState: GlobalState) : this(29)

    companion object {
        // Volatile, so a write from one thread is visible to readers on other threads.
        @Volatile
        @JvmField
        var sharedInstance: AppBridge? = null

        @JvmField
        var fallbackInstance: AppBridge? = null

        // Must be assigned before `blurBitmap` is called, since that method reads this field
        // directly.
        @JvmField
        var renderScript: RenderScript? = null

        @JvmStatic
        fun toContactItem(dto: ContactItemDTO): ContactItem = ContactItem(
            dto.id ?: "",
            dto.name ?: "",
            dto.role ?: "",
            dto.image ?: "",
            dto.userId ?: "",
            dto.clientIds?.map { parseIntOrZero(it) } ?: emptyList(),
            dto.associatedWards?.map { toContactItem(it) } ?: emptyList(),
            dto.guardians?.map { toContactItem(it) } ?: emptyList(),
            ""
        )

        @JvmStatic
        fun toChatList(chatListResponse: ChatListDTO?, userId: String): ChatListEntry = ChatListEntry(
            chatListResponse?.chatThreads?.map { toChatThread(it, userId) } ?: emptyList(),
            chatListResponse?.nextPageToken ?: "",
            chatListResponse?.previousPageToken ?: "",
            chatListResponse?.pageInfo?.totalItems?.toInt().orZero(),
            chatListResponse?.pageInfo?.totalPages?.toInt() ?: 1
        )

        @JvmStatic
        fun resolveChatTitle(title: String, participantsTitle: String): String {
            AppLoggers.root.debug("Chat title = Title: $title, participantsTitle = $participantsTitle")
            return title.takeIf { it.isNotEmpty() } ?: participantsTitle
        }

        @JvmStatic
        fun toChatThread(chatThreadDTO: ChatThreadDTO?, userId: String): ChatThread {
            // A null thread is mapped to a thread with empty strings, empty lists and the default
            // flags below.
            val list = chatThreadDTO?.participants ?: emptyList()
            // Everyone but the current user, used when the thread has no title
            val participantsTitle = list.filter { it.userId != userId }
                .joinToString(", ") { "${it.firstName} ${it.lastName}" }
            val title = resolveChatTitle(chatThreadDTO?.title ?: "", participantsTitle)
            val messagesCount = chatThreadDTO?.attachmentCount ?: ""
            val unreadMessageCount = chatThreadDTO?.lastMessageSent?.content ?: ""
            val participants = mutableListOf<ChatParticipant>()
            list.forEach { participant ->
                participants.add(
                    ChatParticipant(
                        id = participant.id ?: "",
                        userId = participant.userId ?: "",
                        firstName = participant.firstName ?: "",
                        lastName = participant.lastName ?: "",
                        avatarUrl = participant.avatarUrl ?: "",
                        email = participant.email ?: "",
                        type = participant.participantType ?: ""
                    )
                )
            }
            // `lastReadTime` and `myContext` both come from the participant entry whose userId
            // matches, falling back to zero and false when the user is absent. `isCurrentWeek`
            // defaults to true when the field is missing. Ward names are collected across all
            // participants, and duplicates are kept. A missing creator gives a `senderName` of a
            // single space.
            return ChatThread(
                id = chatThreadDTO?.id ?: "",
                termId = chatThreadDTO?.termId ?: "",
                classId = chatThreadDTO?.classId ?: "",
                channel = chatThreadDTO?.channel ?: "",
                title = title,
                messagesCount = messagesCount,
                unreadMessageCount = unreadMessageCount,
                participants = participants,
                lastUpdated = chatThreadDTO?.lastMessageSent?.createdAt ?: "",
                isCurrentWeek = chatThreadDTO?.unreadMessages.orTrue(),
                activeParticipants = chatThreadDTO?.totalParticipantsCount.orZero(),
                flaggedCount = chatThreadDTO?.flaggedMessageCount.orZero(),
                isFlagged = chatThreadDTO?.lastMessageSent?.isFlagged.orFalse(),
                wardFirstNames = ArrayList<String>().also { names ->
                    chatThreadDTO?.participants?.forEach { participantDTO ->
                        participantDTO.wards?.forEach { wardsDTO ->
                            names.add(wardsDTO.firstName + " " + wardsDTO.lastName)
                        }
                    }
                },
                senderName = "${chatThreadDTO?.lastMessageSent?.createdBy?.firstName ?: ""} ${chatThreadDTO?.lastMessageSent?.createdBy?.lastName ?: ""}",
                lastReadTime = chatThreadDTO?.participants?.firstOrNull { it.userId == userId }?.lastMessageReadAt.orZeroLong(),
                type = chatThreadDTO?.threadType ?: "",
                myContext = chatThreadDTO?.participants?.firstOrNull { it.userId == userId }?.translateMessages.orFalse(),
                autoTranslateStudents = chatThreadDTO?.showTranslateBanner.orFalse(),
                lastMessageResolutionType = chatThreadDTO?.lastMessageSent?.flagDetails?.resolutionType ?: "",
                lastMessageStatus = chatThreadDTO?.lastMessageSent?.flagDetails?.status ?: "",
                lastMessageVisibility = chatThreadDTO?.lastMessageSent?.visibility ?: ""
            )
        }

        @JvmStatic
        fun toChannelRequest(request: CreateChannelRequest) = CreateChannelRequestDTO(
            request.name.takeIf { it.isNotEmpty() },
            request.imageUrl.takeIf { it.isNotEmpty() },
            request.members.map { CreateMemberDTO((it as chat.model.CreateMember).memberId) },
            request.clientId
        )

        @JvmStatic
        fun writeEscapedString(sink: ByteSink, value: String) {
            val replacements = JsonEscapes.REPLACEMENT_CHARS
            sink.writeByte(34)
            val length = value.length
            var start = 0
            for (index in 0 until length) {
                val charAt = value[index]
                // A null table entry means no escape is needed, and `continue` leaves the
                // character in the pending run. Non-ASCII characters other than U+2028 and U+2029
                // pass through as UTF-8. Those two are escaped because JavaScript treats them as
                // line terminators.
                val str = if (charAt.code < 128) replacements[charAt.code] ?: continue
                else if (charAt == '\u2028') "\\u2028"
                else if (charAt == '\u2029') "\\u2029"
                else continue
                if (start < index) sink.writeUtf8(value, start, index)
                sink.writeUtf8(str)
                start = index + 1
            }
            // Flushes the trailing unescaped run, if any.
            if (start < length) sink.writeUtf8(value, start, length)
            sink.writeByte(34)
        }

        @JvmStatic
        fun blurBitmap(bitmap: Bitmap, rx: Int) {
            val rs = renderScript
            // The blur reads from one allocation and writes to a second of the same type, then
            // copies the result back, so the input bitmap is overwritten in place. `U8_4` is four
            // 8-bit channels per pixel.
            val bCreateFromBitmap = Allocation.createFromBitmap(rs, bitmap)
            val bCreateTyped = Allocation.createTyped(rs, bCreateFromBitmap.type)
            val bCreate = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            // `ScriptIntrinsicBlur` accepts radii greater than 0 and up to 25, and throws outside
            // that range.
            bCreate.setRadius(rx.toFloat())
            bCreate.setInput(bCreateFromBitmap)
            bCreate.forEach(bCreateTyped)
            bCreateTyped.copyTo(bitmap)
        }

        @JvmStatic
        fun createNamedEntry(name: String, nameHash: Long): NamedKey =
            NamedKey(name, nameHash)

        @JvmStatic
        fun createTypeface(style: String?, weight: FontWeight, variant: Int): Typeface {
            // Fast path: normal style, normal weight and no family name return the shared default
            // typeface without creating a new one.
            if (FontStyle(variant) == FontStyle.Normal && weight == FontWeight.Normal && (style == null || style.isEmpty())) {
                return Typeface.DEFAULT
            }
            // A family name is resolved with plain style first, then the numeric weight and italic
            // flag are applied on top. For example, weight 700 with the italic variant yields a
            // bold italic face of that family.
            val typefaceC = if (style == null) Typeface.DEFAULT else Typeface.create(style, 0)
            return Typeface.create(typefaceC, weight.weight, FontStyle(variant) == FontStyle.Italic)
        }
    }
}
