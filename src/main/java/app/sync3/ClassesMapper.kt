/*
 * Holds one untyped delegate and reinterprets it per method, so a single class serves several
 * jobs: building a multipart survey-answer body, an SNTP clock query, building and reading a
 * two-layer image memory cache, keeping chat message and thread state current, opening a web
 * socket, padding a navigation rail for window insets, showing snackbars, and builder or listener
 * overrides that mostly return this or do nothing. Every method casts the delegate to the type it
 * needs, so an instance only works for the methods that match what it was built with or last
 * assigned. buildSurveyRequest and setMaxSizePercent overwrite the delegate, and the answer
 * helpers and buildMemoryCache rely on those calls having run first. The companion's stateless NTP
 * helpers serve requestTime, and its message-time helpers serve upsertMessages.
 */
package app.sync3

import Cj.G1_2
import kotlinx.coroutines.flow.MutableStateFlow
import app.account.DefaultSchoolStore
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import T4.u_2
import W1.A0_2
import app.ui4.showSnackbar
import Zf.z_2
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import app.telemetry.I_2
import app.telemetry.J_2
import androidx.fragment.app.Fragment
import com.google.android.gms.internal.measurement.x1_2
import com.google.android.material.navigationrail.NavigationRailView
import dc.H_2
import dc.p_2
import du.y_2
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.OkHttpClient
import okhttp3.WebSocket.Factory
import app.ui4.showStringSnackbar
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.models.Thread
import java.io.File
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import jj.x_2
import forms.C0_2
import io.getstream.chat.android.client.eventMutex
import io.getstream.chat.android.client.handleEvent
import kotlin.math.abs
import kotlin.math.min
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import pt.r_2
import pt.v_2
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import coil3.filePath
import coil3.pathSegments
import coil3.request.addLastModifiedToFileCacheKey
import coil3.request.allowHardware
import coil3.request.maxBitmapSize
import coil3.request.transformations
import okio.Path.Companion.toPath

class ClassesMapper : v_2, I_2, nu.b_2, i5.g_2, jj.v_2, n8.c_2 {

    @JvmField
    var delegate: Any? = null

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    constructor(webSocketFactory: Factory) {
        this.delegate = webSocketFactory
    }

    /**
     * Variant 11 stores an empty LinkedHashSet; any other value stores a counter starting at zero.
     * For example, ClassesMapper(3) holds AtomicInteger(0).
     */
    constructor(variant: Int) {
        delegate = when (variant) {
            11 -> LinkedHashSet<Any?>()
            else -> AtomicInteger(0)
        }
    }

    /**
     * Leaves the delegate null. Only setter-style calls such as setMaxSizePercent or
     * buildSurveyRequest make such an instance usable.
     */
    constructor()

    /**
     * Drops nulls and repeats of the same id, so collectors only see changes between present ids.
     */
    fun getDefaultSchoolId() = (delegate as DefaultSchoolStore).defaultSchoolId.filterNotNull().distinctUntilChanged()

    /**
     * Builds a form-encoded multipart body: one group of parts for each answer in list order, then
     * the viewed-at field. The delegate stays set to the builder after the call returns.
     */
    fun buildSurveyRequest(body: H_2): okhttp3.MultipartBody {
        val multipartBodyBuilder = okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
        // Must come before the loop, because addChoiceAnswer and addTextAnswer append through the
        // delegate. Without it they would throw or write into an older builder.
        delegate = multipartBodyBuilder

        // Every answer repeats the same "answers[]" field names, so only part order ties an
        // element_id to the fields that follow it.
        body.a.a.a.forEach { response ->
            when (response) {
                is dc.m_2 -> addChoiceAnswer(response.a, "${response.b}")
                is dc.l_2 -> addChoiceAnswer(response.a, "${response.b}")
                is dc.h_2 -> {
                    // Writes element_id once per chosen option. Two choices 4 and 7 for element 12
                    // therefore produce 12/4 and then 12/7 as two separate pairs.
                    val elementId = response.a
                    (response.b.a as ArrayList<dc.a_2>).forEach { choice ->
                        multipartBodyBuilder.addFormDataPart("data[attributes][answers][][element_id]", "$elementId")
                        multipartBodyBuilder.addFormDataPart("data[attributes][answers][][element_choice_id]", "${choice.b}")
                    }
                }

                is dc.j_2 -> addChoiceAnswer(response.a, response.b)
                is dc.e_2 -> {
                    // Sends the element id, the answer text and the accepted-at value as three
                    // parts in that order.
                    val elementId = response.a
                    multipartBodyBuilder.addFormDataPart("data[attributes][answers][][element_id]", "$elementId")
                    multipartBodyBuilder.addFormDataPart("data[attributes][answers][][answer_text]", response.b)
                    multipartBodyBuilder.addFormDataPart("data[attributes][answers][][accepted_at]", response.c)
                }
                is dc.g_2 -> {
                    // One element_id part is followed by one file part per file. The path is
                    // joined as c + "/" + b, and the part's filename is that path's last segment.
                    val elementId = response.a
                    val files = response.b

                    multipartBodyBuilder.addFormDataPart("data[attributes][answers][][element_id]", "$elementId")

                    (files as ArrayList<p_2>).forEach { file ->
                        val file2 = File("${file.c}/${file.b}")
                        val name = file2.name
                        // toMediaTypeOrNull yields null for an unparsable type string, so the file
                        // part is then sent without a content type.
                        multipartBodyBuilder.addPart(
                            okhttp3.MultipartBody.Part.createFormData(
                                "data[attributes][answers][][files][]",
                                name,
                                okhttp3.RequestBody.create(file.d.toMediaTypeOrNull(), file2)
                            )
                        )
                    }
                }
                is dc.d_2 -> addTextAnswer(response.a, response.b)
                is dc.f_2 -> addTextAnswer(response.a, response.b)
                is dc.i_2 -> addTextAnswer(response.a, response.b)
                is dc.k_2 -> addTextAnswer(response.a, "")
                is dc.n_2 -> addTextAnswer(response.a, response.b)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // Added after all answers, so it is the body's final part.
        multipartBodyBuilder.addFormDataPart("data[attributes][viewed_at]", body.b)

        return multipartBodyBuilder.build()
    }

    /**
     * Only valid while the delegate is a MultipartBody.Builder, which is the case during and after
     * buildSurveyRequest.
     */
    fun addChoiceAnswer(elementId: Int, choiceId: String) {
        (delegate as okhttp3.MultipartBody.Builder).addFormDataPart("data[attributes][answers][][element_id]", elementId.toString())
        (delegate as okhttp3.MultipartBody.Builder).addFormDataPart("data[attributes][answers][][element_choice_id]", choiceId)
    }

    /**
     * Same precondition as addChoiceAnswer: the delegate must already be the multipart builder.
     */
    fun addTextAnswer(elementId: Int, answerText: String) {
        (delegate as okhttp3.MultipartBody.Builder).addFormDataPart("data[attributes][answers][][element_id]", elementId.toString())
        (delegate as okhttp3.MultipartBody.Builder).addFormDataPart("data[attributes][answers][][answer_text]", answerText)
    }

    companion object {
        /**
         * Reads four bytes big-endian as an unsigned 32-bit value. Masking with 0xFF removes sign
         * extension, and widening to Long before shifting keeps the top bit positive. Bytes 0x80
         * 00 00 01 give 2147483649.
         */
        @JvmStatic
        fun readUInt32(bytes: ByteArray, offset: Int): Long {
            return (((bytes[offset].toInt() and 0x000000FF).toLong() shl 24) or
                    ((bytes[offset + 1].toInt() and 0x000000FF).toLong() shl 16) or
                    ((bytes[offset + 2].toInt() and 0x000000FF).toLong() shl 8) or
                    ((bytes[offset + 3].toInt() and 0x000000FF).toLong()))
        }

        /**
         * Rejects leap indicator 3 (clock unsynchronized) and any mode other than 4 (server) or 5
         * (broadcast). It also rejects a stratum outside 1..15 and a zero transmit timestamp, each
         * by throwing z_2 with a message.
         */
        @JvmStatic
        @Throws(z_2::class)
        fun validateNtpResponse(li: Byte, mode: Byte, stratum: Int, transmitTime: Long) {
            if (li == 3.toByte()) {
                throw z_2("unsynchronized server")
            }
            if (mode != 4.toByte() && mode != 5.toByte()) {
                throw z_2("untrusted mode: $mode")
            }
            if (stratum == 0 || stratum > 15) {
                throw z_2("untrusted stratum: $stratum")
            }
            if (transmitTime == 0L) {
                throw z_2("zero transmitTime")
            }
        }

        /**
         * Converts a 64-bit NTP timestamp to Unix milliseconds. The value is 32 bits of seconds
         * since 1900, then 32 bits of fraction out of 2^32. Seconds NTP_OFFSET + 1 with fraction
         * 0x80000000 gives 1000 + 500 = 1500 ms.
         */
        @JvmStatic
        fun readNtpTimestamp(bytes: ByteArray, offset: Int): Long {
            val seconds = readUInt32(bytes, offset)
            val fraction = readUInt32(bytes, offset + 4)

            // fraction is below 2^32, so fraction * 1000 fits in a Long. Integer division
            // truncates sub-millisecond parts.
            return (seconds - NTP_OFFSET) * 1000 + (fraction * 1000) / 0x100000000L
        }

        private val NTP_OFFSET: Long = 2_208_988_800L // Seconds between Jan 1, 1900 and Jan 1, 1970

        /**
         * Takes the latest of the local create, update and delete dates, in milliseconds. If all
         * three are null it falls back to Go.a_2.a.time.
         */
        @JvmStatic
        fun localActivityTime(message: Message): Long =
            message.run { listOfNotNull(createdLocallyAt, updatedLocallyAt, deletedAt) }.maxOfOrNull { it.time }
                ?: Go.a_2.a.time

        /**
         * Same as localActivityTime but uses the server-side createdAt and updatedAt; deletedAt is
         * shared by both.
         */
        @JvmStatic
        fun remoteActivityTime(message: Message): Long =
            message.run { listOfNotNull(createdAt, updatedAt, deletedAt) }.maxOfOrNull { it.time }
                ?: Go.a_2.a.time

    }

    /**
     * The size comes from the factory stored by setMaxSizePercent. A positive size builds a strong
     * layer backed by an access-ordered map and linked to the weak layer. Zero or less uses a
     * ClassesMapper as the strong layer: its i returns null and its h returns false, while g
     * forwards writes to the weak cache.
     */
    fun buildMemoryCache(): i5.d_2 {
        val weakCache = Ft.c_2(11, false)
        // The nullable cast lets a missing factory reach the elvis operator and raise
        // IllegalStateException, not a cast failure.
        val maxSizeBytesFactory = delegate as i5.a_2?
            ?: throw IllegalStateException("maxSizeBytesFactory == null")
        val maxSizeBytes = (maxSizeBytesFactory.invoke() as Number).toLong()
        val strongCache: i5.g_2 = if (maxSizeBytes > 0L) {
            val realCache = i5.u_2()
            realCache.B = weakCache
            val lruCache = G1_2()
            lruCache.E = realCache
            lruCache.B = maxSizeBytes
            // The true accessOrder flag makes iteration go from least to most recently used.
            lruCache.D = LinkedHashMap(0, 0.75f, true)
            if (maxSizeBytes <= 0L) {
                throw IllegalArgumentException("maxSize <= 0")
            }
            realCache.C = lruCache
            realCache
        } else {
            // The weak cache becomes this fallback's delegate, which its g override casts back to
            // Ft.c_2.
            ClassesMapper(weakCache)
        }
        return i5.d_2(strongCache, weakCache)
    }

    /**
     * Out-of-range values throw IllegalArgumentException and leave the delegate unchanged. Must
     * run before buildMemoryCache, which reads the stored factory.
     */
    fun setMaxSizePercent(percent: Double, context: Context) {
        require(percent in 0.0..1.0) { "percent must be in the range [0.0, 1.0]." }
        delegate = i5.a_2(percent, context)
    }

    /**
     * Tries keyers in registration order and uses the first one whose type accepts data and yields
     * a non-null key. With no key it returns null, so the request is not memory cached.
     */
    fun computeMemoryCacheKey(
        request: p5.g_2,
        data: Any?,
        options: p5.m_2,
        eventListener: X4.f_2?
    ): i5.b_2? {
        val keyers = (delegate as X4.v_2).components.keyers
        var key: String? = null
        for (index in 0 until keyers.size) {
            val entry = keyers[index] as Pair<*, *>
            val keyer = entry.first as g5.a_2
            if ((entry.second as gt.d_2).isInstance(data)) {
                // keyer.a selects the strategy. 0 keys android.resource URIs with night-mode bits,
                // 1 keys file URIs with modification time, and any other value uses the URI
                // string.
                key = when (keyer.a) {
                    0 -> {
                        val uri = data as X4.B_2
                        if (uri.scheme == "android.resource") {
                            // Resources may differ between day and night mode.
                            val configuration = options.context.resources.configuration
                            "$uri:${configuration.uiMode and 0x30}"
                        } else {
                            null
                        }
                    }
                    1 -> {
                        val uri = data as X4.B_2
                        val scheme = uri.scheme
                        // && binds tighter than ||, so this returns null for any non-file scheme
                        // or a missing path. A null scheme with a path continues as a file.
                        if (scheme != null && scheme != "file" || uri.path == null) {
                            null
                        } else if (uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset" ||
                            !options.addLastModifiedToFileCacheKey
                        ) {
                            null
                        } else {
                            val path = uri.filePath
                            if (path != null) {
                                // Files are keyed by their last modification time.
                                val metadata = options.fileSystem.metadata(path.toPath())
                                "$uri-${metadata.lastModifiedAtMillis}"
                            } else {
                                null
                            }
                        }
                    }
                    else -> (data as X4.B_2).toString()
                }
                // A matching keyer that returns null does not stop the loop; only a non-null key
                // does.
                if (key != null) break
            }
        }
        if (key == null) return null

        val transformationsEmpty = request.transformations.isEmpty()
        val extras = request.memoryCacheKeyExtras
        // Transformed output depends on size, so the size joins the key extras under "coil#size".
        // getCachedImage later checks it for an exact match.
        if (!transformationsEmpty) {
            val map = extras.toMutableMap()
            map["coil#size"] = options.size.toString()
            return i5.b_2(key, map)
        }
        return i5.b_2(key, extras)
    }

    /**
     * Returns null when reads are disabled, nothing is cached, or the hit does not suit the
     * request. Otherwise it returns the cached value unchanged.
     */
    fun getCachedImage(
        request: p5.g_2,
        key: i5.b_2,
        size: q5.i_2,
        scale: q5.g_2
    ): i5.c_2? {
        if (!request.memoryCachePolicy.readEnabled) return null

        val cache = (delegate as X4.v_2).memoryCache as i5.d_2?

        // Find the best match for a cached value.
        var cached: i5.c_2? = null
        if (cache != null) {
            // The strong layer is checked first. Weak entries are scanned only on a miss, and all
            // under cache.c.
            synchronized(cache.c) {
                cached = cache.a.i(key)
                if (cached == null) {
                    val weakCache = cache.b
                    val entries = (weakCache.C as Map<Any?, Any?>)[key] as ArrayList<*>?
                    if (entries != null) {
                        // The first entry whose referent is still reachable wins; cleared
                        // references are skipped.
                        for (index in 0 until entries.size) {
                            val entry = entries[index] as i5.f_2
                            val image = entry.a.get()
                            val candidate = if (image != null) i5.c_2(image, entry.b) else null
                            if (candidate != null) {
                                cached = candidate
                                break
                            }
                        }
                        weakCache.f()
                    }
                }
                // Images that cannot be shared are taken out of the cache.
                val found = cached
                // A non-shareable image is removed from both layers once found, so it is handed
                // out at most once. Re-entering cache.c is allowed because JVM monitors are
                // reentrant.
                if (found != null && !found.image.shareable) {
                    synchronized(cache.c) {
                        cache.a.h(key)
                        (cache.b.C as MutableMap<Any?, Any?>).remove(key)
                    }
                }
            }
        }
        val value = cached ?: return null

        // Ensure the cached value is valid for the request.
        val image = value.image
        val bitmapImage = image as? X4.a_2
        if (bitmapImage != null) {
            val config = bitmapImage.bitmap.config
            // A null config counts as ARGB_8888. A hardware bitmap is rejected when the request
            // disallows hardware.
            if ((config ?: Bitmap.Config.ARGB_8888) == Bitmap.Config.HARDWARE && !request.allowHardware) {
                return null
            }
        }

        val sizeString = key.extras["coil#size"]
        if (sizeString != null) {
            // Keys built with transformations must match the requested size exactly.
            if (sizeString != size.toString()) return null
        } else {
            val isSampled = (value.extras["coil#is_sampled"] as? Boolean) ?: false
            val precision = request.precision
            // Size fitness is checked only for sampled images, or for a defined size with a
            // precision other than INEXACT.
            if (isSampled || size != q5.i_2.ORIGINAL && precision != q5.d_2.INEXACT) {
                val srcWidth = image.width
                val srcHeight = image.height
                val maxSize = if (image is X4.a_2) request.maxBitmapSize else q5.i_2.ORIGINAL
                val requestWidth = size.width
                val maxWidth = maxSize.width
                // Each target dimension is the smaller of the requested and maximum pixels. An
                // undefined dimension counts as Int.MAX_VALUE.
                val dstWidth = min(
                    if (requestWidth is q5.a_2) requestWidth.px else Int.MAX_VALUE,
                    if (maxWidth is q5.a_2) maxWidth.px else Int.MAX_VALUE
                )
                val requestHeight = size.height
                val maxHeight = maxSize.height
                val dstHeight = min(
                    if (requestHeight is q5.a_2) requestHeight.px else Int.MAX_VALUE,
                    if (maxHeight is q5.a_2) maxHeight.px else Int.MAX_VALUE
                )
                // Example: source 400x200 and target 200x200 give 0.5 and 1.0. Scale ordinal 0
                // takes the height branch with difference 0 and accepts. Ordinal 1 takes the width
                // branch with difference 200 and multiplier 0.5.
                val widthPercent = dstWidth.toDouble() / srcWidth
                val heightPercent = dstHeight.toDouble() / srcHeight
                // If either dimension is unbounded, FIT is used whatever scale was requested.
                val effectiveScale = if (dstWidth != Int.MAX_VALUE && dstHeight != Int.MAX_VALUE) scale else q5.g_2.FIT
                var multiplier = widthPercent
                val difference: Int
                when (effectiveScale.ordinal) {
                    0 -> if (widthPercent > heightPercent) {
                        difference = abs(dstWidth - srcWidth)
                    } else {
                        difference = abs(dstHeight - srcHeight)
                        multiplier = heightPercent
                    }
                    1 -> if (widthPercent < heightPercent) {
                        difference = abs(dstWidth - srcWidth)
                    } else {
                        difference = abs(dstHeight - srcHeight)
                        multiplier = heightPercent
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // A difference of one pixel or less is always accepted. Otherwise precision
                // ordinal 0 needs a multiplier of exactly 1.0, and ordinal 1 accepts a cached
                // image at least as large as needed.
                if (difference > 1) {
                    when (precision.ordinal) {
                        0 -> if (multiplier != 1.0) return null
                        1 -> if (!(multiplier <= 1.0)) return null
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
        return value
    }

    /**
     * Holds the owner's mutex for the whole handleEvent call, so events run one at a time. The
     * finally block releases it even when handling throws or the coroutine is cancelled.
     */
    suspend fun handleLocked(event: Eo.m_2) {
        val owner = delegate as C0_2
        val mutex = owner.eventMutex
        mutex.lock()
        try {
            owner.handleEvent(event)
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Incoming text is buffered in an unlimited channel. The call suspends until the listener
     * completes the deferred, and await rethrows if it is completed with a failure.
     */
    suspend fun openWebSocket(url: String, headers: List<*>): g6.b_2 {
        val channel = c6.a_2(kotlinx.coroutines.channels.Channel<String>(kotlinx.coroutines.channels.Channel.UNLIMITED))
        val opened = kotlinx.coroutines.CompletableDeferred<Any?>()
        val requestBuilder = okhttp3.Request.Builder()
        requestBuilder.url(url)
        // Every element of headers must be an Apollo HttpHeader, or the cast throws.
        requestBuilder.headers(okhttp3.Headers.Builder().apply { headers.forEach { val header = it as com.apollographql.apollo3.api.http.HttpHeader; add(header.name, header.value) } }.build())
        val request = requestBuilder.build()
        val listener = g6.c_2(opened, channel)
        val socket = (delegate as OkHttpClient).newWebSocket(request, listener)
        // Wait until the socket reports that it is open.
        opened.await()
        // Set only after opening, so closing the channel wrapper closes the socket with code 1000,
        // normal closure.
        channel.C = { socket.close(1000, null) }
        return g6.b_2(channel, socket)
    }

    /**
     * Performs one SNTP exchange on UDP port 123 and closes the socket in finally. timeoutMs must
     * be non-null, or !! throws.
     */
    fun requestTime(timeoutMs: Long?, host: String): im.b_2 {
        var socket: DatagramSocket? = null
        try {
            val address = InetAddress.getByName(host)
            socket = DatagramSocket()
            socket.soTimeout = timeoutMs!!.toInt()
            val buffer = ByteArray(48)
            val request = DatagramPacket(buffer, 48, address, 123)
            // LI = 0, version = 3, mode = 3 (client).
            buffer[0] = 27
            val requestTime = System.currentTimeMillis()
            // Monotonic ticks measure the round trip, so responseTime stays consistent even if the
            // wall clock changes mid-exchange.
            val requestTicks = SystemClock.elapsedRealtime()
            val seconds = requestTime / 1000L
            val ntpSeconds = seconds + NTP_OFFSET
            buffer[40] = (ntpSeconds shr 24).toByte()
            buffer[41] = (ntpSeconds shr 16).toByte()
            buffer[42] = (ntpSeconds shr 8).toByte()
            buffer[43] = ntpSeconds.toByte()
            // Scales the millisecond remainder to a 2^32 fraction: 500 ms becomes 0x80000000.
            // Bytes 44 to 46 take its top three bytes, and byte 47 is random.
            val fraction = (requestTime - seconds * 1000L) * 0x100000000L / 1000L
            buffer[44] = (fraction shr 24).toByte()
            buffer[45] = (fraction shr 16).toByte()
            buffer[46] = (fraction shr 8).toByte()
            buffer[47] = (Math.random() * 255.0).toInt().toByte()
            socket.send(request)

            val response = buffer.copyOf(48)
            // receive overwrites the 48-byte copy with the server's packet.
            socket.receive(DatagramPacket(response, response.size))
            val responseTicks = SystemClock.elapsedRealtime()
            val responseTime = responseTicks - requestTicks + requestTime
            val header = response[0]
            val stratum = response[1].toInt() and 0xff
            val originateTime = readNtpTimestamp(response, 24)
            val receiveTime = readNtpTimestamp(response, 32)
            val transmitTime = readNtpTimestamp(response, 40)
            // The leap indicator is the header's top two bits and the mode is its low three bits.
            validateNtpResponse(
                (header.toInt() shr 6 and 3).toByte(),
                (header.toInt() and 7).toByte(),
                stratum,
                transmitTime
            )
            // Example: originate 1000, receive 1600, transmit 1610 and response 1100 give (510 +
            // 600) / 2 = 555 ms of offset.
            val clockOffset = (transmitTime - responseTime + (receiveTime - originateTime)) / 2L
            return im.b_2(responseTime, responseTicks, clockOffset, delegate as h2.a_2)
        } finally {
            socket?.close()
        }
    }

    /**
     * The delegate is another ClassesMapper whose delegate holds threads keyed by root message id.
     * A message with neither its own thread nor a known parent is ignored.
     */
    fun upsertThreadMessage(message: Message) {
        val threads = delegate as ClassesMapper
        val state = threads.delegate as ll.b_2
        val thread = (state.B as LinkedHashMap<*, *>)[message.id] as Thread?
        if (thread == null) {
            // The message is a reply; add it to its parent thread.
            val parentId = message.parentId
            if (parentId != null) {
                val parentState = threads.delegate as ll.b_2
                val parentThread = (parentState.B as LinkedHashMap<*, *>)[parentId] as Thread?
                if (parentThread != null) {
                    parentState.u(listOf(parentThread.upsertReply(message)))
                }
            }
        } else {
            state.u(listOf(thread.updateParent(message)))
        }
    }

    /**
     * Synced (COMPLETED) messages compare remote times; others compare local times. Ties pass, so
     * an incoming time of 100 replaces a stored time of 100.
     */
    fun upsertMessages(messages: List<Message>) {
        val state = delegate as nr.c_2
        val current = state.f.value as Map<*, *>
        // Keep only messages at least as recent as the stored copy.
        val newer = messages.filter { message ->
            val existing = current[message.id] as Message?
            if (message.syncStatus == SyncStatus.COMPLETED) {
                (existing?.let { remoteActivityTime(it) } ?: Go.a_2.a.time) <= remoteActivityTime(message)
            } else {
                (existing?.let { localActivityTime(it) } ?: Go.a_2.a.time) <= localActivityTime(message)
            }
        }
        val messagesFlow = state.b
        if (messagesFlow != null) {
            val currentMessages = messagesFlow.value
            val newerById = newer.associateBy { it.id }
            // Ids already in the flow whose stored message satisfies qp.a_2.c are removed from the
            // incoming map, so those entries keep their stored copy.
            val excludedIds = (state.b?.value as Map<*, *>?)?.values
                ?.mapNotNull { message -> (message as Message).takeIf { qp.a_2.c(it) }?.id }
                ?.toSet()
                ?: emptySet()
            // Map plus map lets incoming entries replace same-id entries. Map minus a set drops
            // those keys.
            messagesFlow.value = (currentMessages + (newerById - excludedIds))
        }
    }

    override fun getNeighbors(node: Any?): Iterable<*> {
        // The delegate must be a function from gt.d_2 to its neighbors; it is invoked unchanged.
        return (delegate as (gt.d_2) -> Iterable<*>).invoke(node as gt.d_2) as Iterable<*>
    }

    override fun setDispatchReceiverParameter(receiver: ReceiverParameterDescriptor?): v_2 {
        return this
    }

    override fun B(): Boolean {
        return true
    }

    override fun setVisibility(visibility: r_2): v_2 {
        return this
    }

    override fun setSignatureChange(): v_2 {
        return this
    }

    override fun setOwner(owner: kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor): v_2 {
        return this
    }

    /**
     * The setter overrides above and below ignore their arguments, so this returns exactly the
     * descriptor given as the delegate.
     */
    override fun build(): FunctionDescriptor {
        return delegate as FunctionDescriptor
    }

    override fun c(): Long {
        return 0L
    }

    override fun clear() {
    }

    override fun setValueParameters(parameters: List<kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor>): v_2 {
        return this
    }

    override fun setModality(modality: Modality): v_2 {
        return this
    }

    /**
     * Used as the strong layer when the size is not positive: writes go to the wrapped weak cache,
     * while the h and i overrides never find anything.
     */
    override fun g(key: i5.b_2, image: X4.j_2, extras: Map<String, Any>, size: Long) {
        (delegate as Ft.c_2).n(key, image, extras, size)
    }

    override fun h(key: i5.b_2): Boolean {
        return false
    }

    override fun i(key: i5.b_2): i5.c_2? {
        return null
    }

    override fun setPreserveSourceElement(): v_2 {
        return this
    }

    override fun setKind(kind: CallableMemberDescriptor.Kind): v_2 {
        return this
    }

    override fun o(size: Long) {
    }

    override fun setDropOriginalInContainingParts(): v_2 {
        return this
    }

    override fun setHiddenToOvercomeSignatureClash(): v_2 {
        return this
    }

    override fun setHiddenForResolutionEverywhereBesideSupercalls(): v_2 {
        return this
    }

    override fun setName(name: Name): v_2 {
        return this
    }

    override fun setReturnType(type: y_2): v_2 {
        return this
    }

    fun w(): v_2 {
        return this
    }

    fun y(): v_2 {
        return this
    }

    override fun setAdditionalAnnotations(additionalAnnotations: qt.h_2): v_2 {
        return this
    }

    override fun setCopyOverrides(copyOverrides: Boolean): v_2 = this

    override fun setTypeParameters(parameters: List<kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor>): v_2 = this

    override fun setExtensionReceiverParameter(receiver: ReceiverParameterDescriptor?): v_2 = this

    override fun setOriginal(original: CallableMemberDescriptor?): v_2 = this

    override fun setSubstitution(substitution: kotlin.reflect.jvm.internal.impl.types.TypeSubstitution): v_2 = this

    override fun <V> putUserData(userDataKey: kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor.UserDataKey<V>, value: V): v_2 = this

    override fun b(bundle: Bundle?) {
    }

    /**
     * Under lock e it replaces client.o with a fresh jj.r_2, calls x on it, then signals f while e
     * is still held. Waiters therefore see the new value only after the lock is released.
     */
    override fun j() {
        val client = delegate as x_2
        client.e.lock()
        try {
            client.o = jj.r_2(client, client.l, client.m, client.h, client.n, client.e, client.g)
            client.o.x()
            client.f.signalAll()
        } finally {
            client.e.unlock()
        }
    }

    override fun t(result: hj.b_2?, api: ij.e_2?, isOptional: Boolean) {
    }

    override fun v(cause: Int) {
    }

    /**
     * Disconnects every entry in client.j, then sets client.q.p to an empty set.
     */
    override fun x() {
        val client = delegate as x_2
        for (apiClient in client.j.values) {
            (apiClient as ij.c_2).disconnect()
        }
        client.q.p = Collections.emptySet()
    }

    /**
     * Only threads' latestReplies are searched, so an older reply not in that list yields null.
     */
    fun findMessageInThreads(messageId: String): Message? {
        val threads = ((delegate as ClassesMapper).delegate as ll.b_2).B as LinkedHashMap<String, Thread>
        // Return the thread's top level message.
        threads[messageId]?.parentMessage?.let { return it }
        // Find the message as a part of a thread's latest replies.
        val currentThreadsReplies = threads.map { it.value.latestReplies }.flatten()
        return currentThreadsReplies.firstOrNull { it.id == messageId }
    }

    /**
     * A root removes its whole thread, and a reply removes itself from its parent's latest
     * replies. Each change republishes the thread list. A root without a thread, or a reply whose
     * parent is absent, changes nothing.
     */
    fun removeMessage(message: Message) {
        val messageId = message.id
        val parentId = message.parentId
        val native_getMessageInFull = (delegate as ClassesMapper).delegate as ll.b_2
        val threads = native_getMessageInFull.B as LinkedHashMap<String, Thread>

        when {
            parentId == null && threads.containsKey(messageId) -> {
                threads.remove(messageId)
                (native_getMessageInFull.C as MutableStateFlow<Any?>?)?.value = threads.values.toList()
            }

            parentId != null -> {
                val parentMessage = threads[parentId] ?: return
                val index = parentMessage.latestReplies.indexOfFirst { it.id == messageId }

                if (index > -1) {
                    val updatedReplies = parentMessage.latestReplies.toMutableList().apply {
                        removeAt(index)
                    }
                    val moddedParentMessage = parentMessage.copy(latestReplies = updatedReplies)

                    // The modified copy replaces the map entry before publishing, so observers
                    // receive the updated thread.
                    threads[parentId] = moddedParentMessage
                    (native_getMessageInFull.C as MutableStateFlow<Any?>?)?.value = threads.values.toList()
                }
            }
        }
    }

    /**
     * Unlike upsertMessages, this adds or replaces by id without checking activity times.
     */
    fun updateMessage(message: Message) {
        val messagesFlow = (delegate as nr.c_2).b
        if (messagesFlow != null) {
            val current = messagesFlow.value
            messagesFlow.value = current + (message.id to message)
        }
    }

    override fun D(message: String) {
        // The thread fragment's binding root is its view, so both are null once the view is gone.
        val root = (delegate as Fragment).view
        // The message argument is not used; a fixed string resource is shown instead.
        if (root != null) {
            root.showStringSnackbar(2132017432, true)
        }
    }

    /**
     * The url argument is not used. Nothing is shown when the fragment has no view.
     */
    override fun k(url: String) {
        val fragment = delegate as Fragment
        val root = fragment.view
        if (root != null) {
            val string = fragment.requireContext().getString(2132017403)
            root.showSnackbar(string, false)
        }
    }

    /**
     * A null I, J or K falls back to fitsSystemWindows. The start padding takes the right inset in
     * right-to-left layouts and the left otherwise. With a top inset of 24 and an initial top of
     * 8, the top padding becomes 32.
     */
    override fun onApplyWindowInsets(
        rootView: View,
        insets: A0_2,
        initialPadding: J_2
    ): A0_2 {
        val baseBins = insets.getInsets(519)
        val navigationRail = delegate as NavigationRailView

        if (navigationRail.I ?: navigationRail.fitsSystemWindows) {
            initialPadding.top += baseBins.top
        }

        if (navigationRail.J ?: navigationRail.fitsSystemWindows) {
            initialPadding.bottom += baseBins.bottom
        }

        if (navigationRail.K ?: navigationRail.fitsSystemWindows) {
            if (com.google.android.material.internal.ViewUtils.isLayoutRtl(rootView)) {
                initialPadding.start += baseBins.right
            } else {
                initialPadding.start += baseBins.left
            }
        }

        rootView.setPaddingRelative(
            initialPadding.start, initialPadding.top,
            initialPadding.end, initialPadding.bottom
        )

        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
