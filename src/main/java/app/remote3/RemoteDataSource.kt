/*
 * Bundles unrelated helpers: MPEG-TS program table parsing, XML node serialization, JSON
 * conversion, bridging HTTP callbacks into a coroutine continuation, remote fetches that map
 * response DTOs to domain results, cache-key hashing, installation and auth-state persistence, and
 * view-to-window matrix mapping. All of them share two untyped slots, primary and secondary, that
 * the chosen constructor fills. Each method casts these slots to the types it needs. An instance
 * therefore only supports the methods whose casts match how it was built. Any other call fails
 * with a ClassCastException or a null cast.
 */
package app.remote3

import android.os.Handler
import android.view.View
import kotlinx.coroutines.CancellableContinuation as CancellableContinuation
import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator as ArgsHandler
import app.media.mpeg.NavigationDelegate
import androidx.media3.extractor.ts.SectionReader as SectionReader
import androidx.media3.extractor.ts.TsExtractor as TsExtractor
import com.google.firebase.FirebaseApp as AppInstance
import attributes.Attributes
import auth.AuthState
import brand.Brand
import app.forms.api.BrandApi
import androidx.media3.common.util.ParsableBitArray as BitReader
import androidx.media3.common.util.ParsableByteArray as ByteReader
import androidx.media3.common.util.TimestampAdjuster as TimestampAdjuster
import com.bumptech.glide.util.LruCache as LruCache
import kotlinx.serialization.cbor.CborEncoder as CborWriter
import cborwriter.DefiniteCborWriter
import cborwriter.IndefiniteCborWriter
import chat.ChatUtils
import com.branelor.global.messages.provider.repository.remote.api.models.BranelorUserMetadataDTO
import com.branelor.media.formsv2.provider.repository.remote.api.models.BrandResponseDTO
import com.branelor.media.news.provider.repository.remote.api.models.NewsArticlesResponse
import com.branelor.rooms.notification.center.provider.domain.models.AnnouncementsList
import com.branelor.rooms.notification.center.provider.domain.models.Message
import com.branelor.rooms.notification.center.provider.domain.models.Messages
import com.branelor.rooms.notification.center.provider.domain.models.Participant
import com.branelor.rooms.notification.center.provider.respository.remote.api.models.AnnouncementsListDTO
import com.branelor.rooms.notification.center.provider.respository.remote.api.models.MessagesDTO
import kotlinx.serialization.decodeFromHexString
import okhttp3.internal.connection.RealCall as RealCall
import delivery.Deliverer
import digest.DigestContainer
import enums.EnumSupport
import events.Event
import extensions.NullSafety
import extractor.ExtractorOutput
import graphics.MatrixConverter
import graphics.MatrixOps
import hashing.HexUtil
import retrofit2.Response as ApiResponse
import retrofit2.Converter as Converter
import installation.InstallationEntry
import io.melrozo.mobilesdk.exceptions.StorageException
import io.ktor.client.network.sockets.ConnectTimeoutException
import com.squareup.moshi.Moshi as JsonEngine
import com.squareup.moshi.internal.Util as JsonUtil
import com.bumptech.glide.load.Key as CacheKey
import mappers.NotificationMapper
import mapping.DigestContainerFactory
import mapping.UserMetadataMapper
import org.jsoup.nodes.Node as Node
import org.jsoup.nodes.Document.OutputSettings as XmlSerializer
import metadata.MetadataError
import metadata.MetadataFailure
import metadata.MetadataSuccess
import okhttp3.Call as Call
import net.HttpCallback
import okhttp3.Response as HttpResponse
import news.NewsArticle
import news.NewsPage
import newsapi.NewsApi
import notifapi.NotificationCenterApi
import org.json.JSONException
import org.json.JSONObject
import org.jsoup.SerializationException
import outcome.Missing
import outcome.Present
import output.ByteOutput
import paging.MetaMapper
import pooling.Pools
import pools.BoundCallback
import androidx.core.util.Pools.Pool as Pool
import remote.ContentRepository
import render.RenderState
import io.ktor.client.request.HttpRequestData as RequestData
import responses.ResponseMapper
import result.DataResult
import app.core.result.Failure
import result.GenericError
import result.Success
import util.ResultChecks
import selection.Selection
import selectionsource.SelectionSource
import androidx.compose.runtime.MutableState as MutableState2
import tasks.DispatchRunnable
import io.ktor.client.plugins.HttpTimeoutConfig as TimeoutConfig
import traversal.XmlNodeVisitor
import usermeta.UserMetadataApi
import values.ValueHolder
import window.MatrixMath
import window.WindowMatrixCalculator
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.UncheckedIOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.net.SocketTimeoutException
import java.nio.charset.StandardCharsets
import java.time.YearMonth
import java.util.Locale
import java.util.Objects
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.serialization.cbor.Cbor

/**
 * Pairs of slot values decide the usable methods: (StringBuilder, OutputSettings) serves
 * writeNodeContent and writeChildNode; code 14 serves hashAndCache; code 19 serves getId; code 18
 * serves the auth-state methods once primary holds a storage.
 */
class RemoteDataSource : XmlNodeVisitor, NavigationDelegate, Deliverer, WindowMatrixCalculator, HttpCallback, Converter<Any, Any> {
    /**
     * Holds a different type per use, for example a bit reader, Moshi, a StringBuilder, an API,
     * the LRU cache, the id map, a scratch FloatArray, a Handler, request data or token storage.
     * getInstallationFile also fills it lazily with a File.
     */
    var primary: Any? = null
    /**
     * Companion of primary, read together with it, for example the TS extractor, the JSON Type,
     * output settings, the continuation, the id counter, the digest pool, the app instance or the
     * auth-state reference.
     */
    var secondary: Any? = null

    // Reads the program association table and registers a PMT reader for every new program PID.
    @Override
    override fun parsePatTable(data: ByteReader) {
        // The table id byte must be 0, the program association table; any other section is
        // ignored.
        if (data.readUnsignedByte() != 0) {
            return
        }
        // The top bit of this byte is the section syntax indicator; sections without it are
        // dropped.
        if ((data.readUnsignedByte() and 0x80) == 0) {
            return
        }
        // Skips the rest of the length byte, the stream id, version, section number and last
        // section number, leaving only program entries.
        data.skipBytes(6)
        // Each entry is 4 bytes: a 16-bit program number, 3 reserved bits and a 13-bit PID. For
        // example, 12 bytes left gives 3 entries, and 13 bytes also gives 3 because the spare byte
        // is dropped by integer division.
        val programCount = data.bytesLeft() / 4
        val extractor = secondary as TsExtractor
        for (index in 0 until programCount) {
            // primary is a reused scratch bit array; each entry is copied into its first 4 bytes
            // and read from position 0.
            val bits = primary as BitReader
            data.readBytes(bits.data, 0, 4)
            bits.setPosition(0)
            val programNumber = bits.readBits(16)
            bits.skipBits(3)
            // Program number 0 carries no PMT PID, so its 13 bits are skipped instead of
            // registered.
            if (programNumber == 0) {
                bits.skipBits(13)
            } else {
                val pid = bits.readBits(13)
                // Only PIDs without a reader get one, so a PID listed twice adds one reader and
                // raises remainingPmtCount once.
                if (extractor.payloadReaders.get(pid) == null) {
                    extractor.payloadReaders.put(pid, SectionReader(readers.PmtReader(extractor, pid)))
                    extractor.remainingPmtCount++
                }
            }
        }
        // Removes the reader on PID 0 once the table is parsed, so later copies of the table are
        // not parsed again.
        extractor.payloadReaders.remove(0)
    }
    @Override
    override fun onHeadersReceived(timestampAdjuster: TimestampAdjuster, output: ExtractorOutput, idGenerator: ArgsHandler) {}
    @Override
    override fun mapPointsToWindow(view: View, matrix: FloatArray) {
        // Starts from a reset matrix and lets mapPointsRecursive add every transform from the root
        // view down to this view.
        MatrixOps.reset(matrix)
        mapPointsRecursive(view, matrix)
    }
    @Override
    override fun convert(value: Any): Any {
        // primary must be a Moshi instance and secondary the Type to adapt; the value is written
        // with no qualifier annotations and the resulting JSON string is returned.
        val engine = primary as JsonEngine
        return engine.adapter<Any>(secondary as Type, JsonUtil.NO_ANNOTATIONS).toJson(value)
    }
    @Override
    override fun writeChildNode(node: Node, depth: Int) {
        // Text nodes get no tail; every other node writes its closing part into the shared
        // builder.
        if (node.nodeName() != "#text") {
            try {
                node.writeTail(primary as StringBuilder, depth, secondary as XmlSerializer)
            } catch (e1: IOException) {
                // The IOException is rethrown as jsoup's SerializationException with the original
                // as cause.
                throw SerializationException(e1)
            }
        }
    }
    @Override
    override fun onCallResponse(call: Call, response: HttpResponse) {
        // A response to a cancelled call is dropped and the continuation is not resumed.
        if (!(call as RealCall).canceled) {
            (secondary as CancellableContinuation<HttpResponse>).resumeWith(Result.success(response))
        }
    }
    suspend fun fetchBrandInfo(brandId: String): Any {
        // Any exception thrown by the call, including network errors, becomes
        // Failure(GenericError) instead of propagating.
        val response = try {
            (primary as BrandApi).getBrand(brandId) as ApiResponse<*>
        } catch (e2: Exception) {
            return Failure(GenericError)
        }
        // A raw status outside the HTTP success range is also reported as the same generic
        // failure.
        if (!response.raw.isSuccessful()) {
            return Failure(GenericError)
        }
        val dto = response.body as BrandResponseDTO? ?: return Failure(GenericError)
        // Missing fields become empty strings or false, so a non-null body always yields a Brand.
        val brand = Brand(
            dto.id ?: "",
            dto.name ?: "",
            dto.logoWithName ?: false,
            dto.linkColor ?: "",
            dto.primaryColor ?: "",
            dto.logo ?: ""
        )
        return Success(brand)
    }
    @Override
    override fun writeNodeContent(node: Node, depth: Int) {
        try {
            // Writes the opening part of every node, text nodes included, into the builder passed
            // to the constructor, using its output settings.
            node.writeHead(primary as StringBuilder, depth, secondary as XmlSerializer)
        } catch (e1: IOException) {
            throw SerializationException(e1)
        }
    }
    /**
     * Gives each distinct key a stable integer. With code 19 the counter starts at 0: "a" gets 0,
     * "b" gets 1, and "a" again returns 0.
     */
    fun getId(keyQualifiedName: String): Int {
        val map = primary as ConcurrentHashMap<String, Int>
        val compute: (String) -> Int = { (secondary as AtomicInteger).getAndIncrement() }
        // Fast path: a key already present is returned without taking the lock.
        map[keyQualifiedName]?.let { return it }
        // Checked again under the lock so that a key is only assigned one id.
        synchronized(map) {
            map[keyQualifiedName]?.let { return it }
            // The next counter value is taken only while the map is locked and the key is still
            // absent.
            val id = compute(keyQualifiedName)
            map.putIfAbsent(keyQualifiedName, id)
            return id
        }
    }
    fun getRenderState(): RenderState {
        // Reads the current value of the Compose state in secondary; a value that is not a
        // RenderState fails the cast.
        return (secondary as MutableState2<*>).value as RenderState
    }
    suspend fun fetchNewsArticles(page: Int, perPage: Int, ownerId: Long, sectionId: Long?): Any {
        // Follows the same steps as fetchBrandInfo: a thrown exception, an unsuccessful status or
        // a null body each give Failure(GenericError).
        val response = try {
            (primary as NewsApi).getArticles(ownerId, sectionId, page, perPage) as ApiResponse<*>
        } catch (e2: Exception) {
            return Failure(GenericError)
        }
        if (!response.raw.isSuccessful()) {
            return Failure(GenericError)
        }
        val body = response.body as NewsArticlesResponse? ?: return Failure(GenericError)
        // A null article list becomes an empty list; null string fields become empty strings and
        // null gallery images an empty list.
        val articles = body.articles?.map { newsArticleDTO ->
            NewsArticle(
                NullSafety.longOrZero(newsArticleDTO.id),
                newsArticleDTO.title ?: "",
                newsArticleDTO.content ?: "",
                newsArticleDTO.contentText ?: "",
                newsArticleDTO.timeAgo ?: "",
                newsArticleDTO.author ?: "",
                newsArticleDTO.authorAvatar ?: "",
                newsArticleDTO.coverImage ?: "",
                newsArticleDTO.link ?: "",
                newsArticleDTO.galleryImages ?: emptyList()
            )
        } ?: emptyList()
        // Total pages come from the response meta via MetaMapper; the articles are kept in
        // response order.
        val newsPage = NewsPage(MetaMapper.totalPages(body.meta), articles)
        return Success(newsPage)
    }
    suspend fun fetchSsoAnnouncement(clientId: Int, announcementId: String): Any {
        try {
            // The client is sent as a URN whose last segment is clientId; for example clientId 7
            // ends the URN in ":client:7".
            val response = (primary as NotificationCenterApi).getAnnouncement("urn:branelor:global:sso:client:$clientId", announcementId)
            // A Failure from ResponseMapper is returned unchanged. Any other non-success result
            // becomes GenericError.
            when (val result = ResponseMapper.toResult(response)) {
                is Failure -> return result
                is Success<*> -> {
                    val announcements = (result.data as AnnouncementsListDTO).announcements
                    if (announcements != null) {
                        // Only the first announcement is used; a null or empty list gives
                        // Failure(GenericError).
                        val dto = announcements.firstOrNull()
                        if (dto != null) {
                            return Success(NotificationMapper.toAnnouncement(dto))
                        }
                    }
                    return Failure(GenericError)
                }
                else -> return Failure(GenericError)
            }
        } catch (e2: Exception) {
            // Any exception, including a failed cast of the result data, becomes the generic
            // failure.
            return Failure(GenericError)
        }
    }
    suspend fun fetchAnnouncements(pageSize: Int?, pageToken: String?, filter: String?, clientId: Int?): Any {
        val response = try {
            (primary as NotificationCenterApi).getAnnouncements(
                pageSize,
                if (NullSafety.hasText(pageToken)) pageToken else null,
                filter,
                "urn:branelor:global:sso:client:$clientId"
            ) as ApiResponse<*>
        } catch (e2: Exception) {
            return Failure(GenericError)
        }
        if (!response.raw.isSuccessful()) {
            return Failure(GenericError)
        }
        val body = response.body as AnnouncementsListDTO? ?: return Failure(GenericError)
        // Missing page info gives 0 for both total pages and total items.
        val totalPages = NullSafety.intOrZero(body.pageInfo?.totalPages)
        val totalItems = NullSafety.intOrZero(body.pageInfo?.totalItems)
        val announcements = body.announcements?.map { announcementDTO ->
            NotificationMapper.toAnnouncement(announcementDTO)
        } ?: emptyList()
        // A missing next page token is stored as an empty string, so AnnouncementsList always gets
        // a non-null token.
        val announcementsList = AnnouncementsList(announcements, body.nextPageToken ?: "", totalPages, totalItems)
        return Success(announcementsList)
    }
    suspend fun fetchMessages(pageSize: Int?, clientId: Int?, filter: String?): Any {
        val response = try {
            (primary as NotificationCenterApi).getMessages(pageSize, null, filter, "urn:branelor:global:sso:client:$clientId") as ApiResponse<*>
        } catch (e2: Exception) {
            return Failure(GenericError)
        }
        if (!response.raw.isSuccessful()) {
            return Failure(GenericError)
        }
        val body = response.body as MessagesDTO? ?: return Failure(GenericError)
        // Each message maps its wards and participants separately; null lists become empty lists
        // and null participant names become empty strings.
        val messages = body.messages?.map { messageDTO ->
            val wards = messageDTO.wards?.map { ward -> NotificationMapper.toWard(ward) } ?: emptyList()
            val participants = messageDTO.threadParticipants?.map { participant ->
                Participant(participant.userId ?: "", participant.firstName ?: "", participant.lastName ?: "")
            } ?: emptyList()
            // The author goes through NotificationMapper.toAuthor and the attachment count through
            // ChatUtils.countOrZero; other null fields become empty strings or false.
            Message(
                messageDTO.chatThreadId ?: "",
                messageDTO.className ?: "",
                messageDTO.classId ?: "",
                messageDTO.content ?: "",
                NotificationMapper.toAuthor(messageDTO.author),
                wards,
                participants,
                messageDTO.seen ?: false,
                ChatUtils.countOrZero(messageDTO.attachmentCount),
                messageDTO.publishedAt ?: "",
                messageDTO.unreadCount ?: ""
            )
        } ?: emptyList()
        // Both page tokens default to empty strings, and the page counts to 0, as in
        // fetchAnnouncements.
        val nextPageToken = body.nextPageToken ?: ""
        val previousPageToken = body.previousPageToken ?: ""
        val totalPages = NullSafety.intOrZero(body.pageInfo?.totalPages)
        val totalItems = NullSafety.intOrZero(body.pageInfo?.totalItems)
        val result = Messages(messages, nextPageToken, previousPageToken, totalPages, totalItems)
        return Success(result)
    }
    suspend fun fetchUserMetadata(id: Int, key: String): Any {
        val response = try {
            (primary as UserMetadataApi).getUserMetadata(id, key) as ApiResponse<*>
        } catch (e2: Exception) {
            // Failures here use MetadataFailure(MetadataError) rather than the Failure type used
            // by the other fetches.
            return MetadataFailure(MetadataError)
        }
        if (!response.raw.isSuccessful()) {
            return MetadataFailure(MetadataError)
        }
        val metadata = response.body as BranelorUserMetadataDTO? ?: return MetadataFailure(MetadataError)
        // The mapper receives the DTO with two null extra arguments.
        return MetadataSuccess(UserMetadataMapper.toDomain(metadata, null, null))
    }
    /**
     * Returns a hex string of the key's digest, cached per key. Cache reads and writes lock the
     * cache, but hashing runs outside that lock, so two threads missing on the same key may both
     * hash it and store the same string.
     */
    fun hashAndCache(key: CacheKey): String {
        val cache = primary as LruCache<CacheKey, String>
        var safeKey: String?
        synchronized(cache) {
            safeKey = cache.get(key)
        }
        if (safeKey == null) {
            val pool = secondary as Pool<DigestContainer>
            // Borrows a digest holder from the pool built by constructor 14. The holder is
            // returned in the finally block even when hashing throws.
            val container = pool.acquire() as DigestContainer
            try {
                key.updateDigest(container.messageDigest)
                val bytes = container.messageDigest.digest()
                // The char buffer is shared by every caller, so it is filled and copied to a
                // String under its own lock.
                val chars = HexUtil.SHA_256_CHARS
                // The shared char buffer is filled with the hex form of the digest.
                synchronized(chars) {
                    for (i in bytes.indices) {
                        val value = bytes[i].toInt()
                        val index = i * 2
                        // Each byte becomes two characters, high nibble first. The mask undoes
                        // sign extension: byte 0xAF gives toInt -81, and (-81 and 0xff) = 175, so
                        // ushr 4 gives index 10. Without the mask the shift would give an index
                        // far out of range.
                        chars[index] = HexUtil.HEX_CHARS[(value and 0xff) ushr 4]
                        // The low nibble needs no 0xff mask because its bits match the
                        // sign-extended value: -81 and 0xf is 15.
                        chars[index + 1] = HexUtil.HEX_CHARS[value and 0xf]
                    }
                    // The whole buffer is copied, so its length must be twice the digest length
                    // for the string to hold only this digest.
                    safeKey = String(chars)
                }
            } finally {
                pool.release(container)
            }
        }
        synchronized(cache) {
            // The key is stored again on a cache hit as well, and the stored string is returned.
            cache.put(key, safeKey!!)
            return safeKey!!
        }
    }
    fun saveInstallation(entry: InstallationEntry) {
        try {
            val json = JSONObject()
            // These key names must match the ones read by loadInstallation.
            json.put("Fid", entry.fid)
            // The status is stored as an int ordinal through EnumSupport, and loadInstallation
            // maps it back by index.
            json.put("Status", EnumSupport.ordinal(entry.status))
            json.put("AuthToken", entry.authToken)
            json.put("RefreshToken", entry.refreshToken)
            json.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs)
            json.put("ExpiresInSecs", entry.expiresInSecs)
            json.put("FisError", entry.fisError)
            val app = secondary as AppInstance
            // The app must not be deleted before its files directory is used.
            app.checkNotDeleted()
            // Writing goes to a temp file in the same directory and is then renamed over the real
            // file, so a failed write never replaces it.
            val tempFile = File.createTempFile("PersistedInstallation", "tmp", app.applicationContext.filesDir)
            try {
                FileOutputStream(tempFile).use { stream ->
                    stream.write(json.toString().toByteArray(charset("UTF-8")))
                }
            } catch (e1: IOException) {
                // On a write error the temp file is deleted and the error rethrown; the outer
                // catch then drops it.
                tempFile.delete()
                throw e1
            }
            // A failed rename becomes an IOException, which is dropped by the same outer catch.
            if (!tempFile.renameTo(getInstallationFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e1: JSONException) {
            // Failures to persist are ignored.
        } catch (e1: IOException) {
            // Failures to persist are ignored.
        }
    }
    suspend fun fetchServerTime(sectionId: Long?, page: Int?, perPage: Int?): Any {
        // Fetches content for the current selection's id from the repository in secondary.
        val selectedId = ((primary as SelectionSource).current() as Selection).id
        val result = (secondary as ContentRepository).fetch(selectedId, sectionId, page, perPage) as DataResult<*>
        // Any unsuccessful result collapses to Missing; on success the data is wrapped in Present.
        if (!ResultChecks.isSuccess(result)) {
            return Missing()
        }
        return Present((result as Success<*>).data)
    }
    fun loadInstallation(): InstallationEntry {
        val output = ByteArrayOutputStream()
        // The file is read in 16 KiB chunks into memory, then parsed as a single JSON object.
        val buffer = ByteArray(16384)
        val json = try {
            FileInputStream(getInstallationFile()).use { input ->
                while (true) {
                    val read = input.read(buffer, 0, 16384)
                    if (read < 0) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                JSONObject(output.toString())
            }
        } catch (e1: IOException) {
            JSONObject()
        } catch (e1: JSONException) {
            JSONObject()
        }
        // Missing string fields become null and missing numbers 0.
        val fid = json.optString("Fid", null)
        val status = json.optInt("Status", 0)
        val authToken = json.optString("AuthToken", null)
        val refreshToken = json.optString("RefreshToken", null)
        val tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = json.optLong("ExpiresInSecs", 0L)
        val fisError = json.optString("FisError", null)
        // The stored status is used as an index into EnumSupport.values(5); a missing status reads
        // index 0.
        val registrationStatus = EnumSupport.values(5)[status]
        if (registrationStatus == 0) {
            throw NullPointerException("Null registrationStatus")
        }
        val missing = if (registrationStatus == 0) {
            " registrationStatus"
        } else {
            ""
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return InstallationEntry(
            fid,
            registrationStatus,
            authToken,
            refreshToken,
            expiresInSecs,
            tokenCreationEpochInSecs,
            fisError
        )
    }
    @Override
    override fun onCallFailure(call: Call, e: IOException) {
        var error: Throwable = e
        val continuation = secondary as CancellableContinuation<HttpResponse>
        // Nothing is delivered once the continuation is cancelled.
        if (continuation.isCancelled) {
            return
        }
        // Exceptions of this ktor class, matched by class name, are replaced by their cause when
        // they have one.
        if (e.javaClass.name == "io.ktor.client.engine.okhttp.StreamAdapterIOException") {
            val cause = e.cause
            if (cause != null) {
                error = cause
            }
        } else if (e is SocketTimeoutException) {
            val message = e.message
            val request = primary as RequestData
            // Only a timeout whose message mentions "connect" (any case) is reported as a connect
            // timeout; other socket timeouts go through ktor's SocketTimeoutException.
            if (message == null || !message.contains("connect", true)) {
                error = io.ktor.client.plugins.SocketTimeoutException(request, e)
            } else {
                // The connect timeout comes from the request's timeout capability and shows as
                // "unknown" when it is not set. Example message: "Connect timeout has expired
                // [url=…, connect_timeout=5000 ms]".
                val timeout = request.timeoutCapability() as TimeoutConfig?
                val connectTimeout: Any = timeout?.connectTimeoutMillis ?: "unknown"
                error = ConnectTimeoutException(
                    "Connect timeout has expired [url=" + request.url + ", connect_timeout=" + connectTimeout + " ms]",
                    e
                )
            }
        }
        // Every other IOException is passed through unchanged as the failure.
        continuation.resumeWith(Result.failure(error))
    }
    fun saveAuthState(authState: AuthState) {
        // Storage must be set before saving. Without it the method throws before the in-memory
        // value is replaced.
        if (primary as TokenStorageRef? == null) {
            throw StorageException(
                "Storage is not set. Please set the storage implementation using TokenManager.withStorage.",
            )
        }
        (secondary as AtomicReference<AuthState?>).set(authState)
        // primary is read again here; the hex text below is written only to this storage.
        val storage = primary as TokenStorageRef?
        if (storage != null) {
            val format = Cbor.Default
            val serializer = AuthState.serializer()
            val output = ByteOutput(2)
            // Picks a definite- or indefinite-length CBOR writer from the Default format's
            // configuration.
            val writer: CborWriter = if (format.configuration.useDefiniteLengthEncoding) {
                DefiniteCborWriter(format, output)
            } else {
                IndefiniteCborWriter(format, output)
            }
            writer.encodeSerializableValue(serializer, authState)
            val size = output.size
            val bytes = ByteArray(size)
            // The output array can be longer than what was written, so only the first size bytes
            // are copied.
            output.array.copyInto(bytes, 0, 0, size)
            // Stored as lower-case hex of the CBOR bytes.
            val builder = StringBuilder(size * 2)
            for (i in 0 until size) {
                val value = bytes[i].toInt()
                // The 0xf mask keeps a single nibble even for negative bytes: byte -1 gives (-1
                // shr 4) and 0xf = 15 and -1 and 0xf = 15, so "FF", which the next step lowers to
                // "ff".
                builder.append("0123456789ABCDEF"[value shr 4 and 0xf])
                builder.append("0123456789ABCDEF"[value and 0xf])
            }
            // getAuthState reads this hex text back with decodeFromHexString.
            storage.set(builder.toString().lowercase(Locale.ROOT))
        }
    }
    fun mapPointsRecursive(view: View, matrix: FloatArray) {
        // Walks up to the outermost view first, so the root's transforms enter the matrix before
        // each child's.
        val parent = view.parent
        val temp = primary as FloatArray
        // For a view inside a parent, its own scroll offset is undone and then its left and top
        // position in the parent are added.
        if (parent is View) {
            mapPointsRecursive(parent, matrix)
            MatrixOps.reset(temp)
            MatrixOps.translate(temp, -view.scrollX.toFloat(), -view.scrollY.toFloat())
            MatrixMath.preTransform(matrix, temp)
            MatrixOps.reset(temp)
            MatrixOps.translate(temp, view.left.toFloat(), view.top.toFloat())
            MatrixMath.preTransform(matrix, temp)
        } else {
            // The outermost view uses its window location instead; secondary must be an IntArray
            // of at least two elements.
            val location = secondary as IntArray
            view.getLocationInWindow(location)
            MatrixOps.reset(temp)
            MatrixOps.translate(temp, -view.scrollX.toFloat(), -view.scrollY.toFloat())
            MatrixMath.preTransform(matrix, temp)
            MatrixOps.reset(temp)
            MatrixOps.translate(temp, location[0].toFloat(), location[1].toFloat())
            MatrixMath.preTransform(matrix, temp)
        }
        // The view's own transform, such as scale or rotation, is applied last and only when it is
        // not the identity.
        val viewMatrix = view.matrix
        if (!viewMatrix.isIdentity) {
            MatrixConverter.setFrom(viewMatrix, temp)
            MatrixMath.preTransform(matrix, temp)
        }
    }
    fun postRunnable(event: Event) {
        // With no Handler in primary the event is dropped; otherwise it is posted to run later on
        // that handler's thread.
        val handler = primary as Handler?
        if (handler != null) {
            handler.post(DispatchRunnable(8, this, event))
        }
    }

    companion object {
        @JvmStatic
        fun fromAttributes(attributes: List<Any?>): Attributes {
            // An empty list returns the shared EMPTY instance instead of a new Attributes.
            return if (attributes.isEmpty()) {
                Attributes.EMPTY
            } else {
                Attributes(attributes)
            }
        }
    }
    constructor(api: UserMetadataApi, mapper: UserMetadataMapper) {
        primary = api
        secondary = mapper
    }
    constructor(value: ValueHolder) {
        primary = value
        // secondary is a BoundCallback tied to this instance.
        secondary = BoundCallback(this, 1)
    }
    constructor(i: Int) {
        // The code picks which pair of slot values is created; each branch serves different
        // methods above.
        when (i) {
            // Code 12: a plain lock object and an insertion-ordered map.
            12 -> {
                primary = Any()
                secondary = LinkedHashMap<Any?, Any?>()
            }

            // Code 14 builds the state for hashAndCache: an LRU cache capped at 1000 and a
            // thread-safe pool of 10 digest holders.
            14 -> {
                primary = LruCache<CacheKey, String>(1000L)
                secondary = Pools.threadSafe(10, DigestContainerFactory(5))
            }

            // Code 18 leaves primary null; a token storage must be put there before saveAuthState
            // succeeds.
            18 -> secondary = AtomicReference<AuthState?>()

            // Code 19 builds the state for getId: the key map and a counter starting at 0.
            19 -> {
                primary = ConcurrentHashMap<String, Int>()
                secondary = AtomicInteger(0)
            }

            else -> {
                // Any other code loads YearMonth values, one per non-empty line of a classpath
                // resource, into a sorted set.
                val dates = TreeSet<YearMonth>()
                primary = dates
                try {
                    val inputStream = RemoteDataSource::class.java.classLoader.getResourceAsStream("leap_second_dates.csv")
                    inputStream.use {
                        // A missing resource throws a NullPointerException with this message.
                        Objects.requireNonNull(inputStream, "leap_second_dates.csv was not found on the classpath")
                        BufferedReader(InputStreamReader(inputStream, StandardCharsets.UTF_8)).use { reader ->
                            while (true) {
                                val line = reader.readLine() ?: break
                                if (!line.isEmpty()) {
                                    dates.add(YearMonth.parse(line))
                                }
                            }
                        }
                    }
                } catch (e1: IOException) {
                    // Read errors are rethrown unchecked, so the constructor declares none.
                    throw UncheckedIOException(e1)
                }
                // secondary holds the latest date read; a resource with no non-empty lines makes
                // last() throw NoSuchElementException.
                secondary = dates.last()
            }
        }
    }
    constructor(first: Method, second: Method) {
        primary = first
        secondary = second
    }
    /**
     * Builds the XML writer used by writeNodeContent and writeChildNode; both append to the given
     * builder.
     */
    constructor(builder: StringBuilder, settings: XmlSerializer) {
        primary = builder
        secondary = settings
        // A fresh encoder for the settings' charset is stored into the settings before any node is
        // written.
        val encoder = settings.charset.newEncoder()
        settings.encoder.set(encoder)
    }

    fun getInstallationFile(): File {
        // Double-checked lazy setup: the unlocked check skips the lock once the File exists, and
        // the second check inside the lock keeps two threads from both creating it.
        if (primary as File? == null) {
            synchronized(this) {
                if (primary as File? == null) {
                    val app = secondary as AppInstance
                    app.checkNotDeleted()
                    val filesDir = app.applicationContext.filesDir
                    // The name includes the app's persistence key, so each app instance gets its
                    // own file. Once set, primary holds this File.
                    primary = File(filesDir, "PersistedInstallation." + (secondary as AppInstance).persistenceKey() + ".json")
                }
            }
        }
        return primary as File
    }
    fun getAuthState(): AuthState? {
        val reference = secondary as AtomicReference<AuthState?>
        // The in-memory value wins; storage is read only when nothing has been saved in this
        // instance.
        if (reference.get() != null) {
            return reference.get()
        }
        val storage = primary as TokenStorageRef?
        if (storage != null) {
            // The decoded value is not kept in the reference, so every call decodes the stored
            // text again until saveAuthState is called.
            val stored = storage.get()
            if (stored != null) {
                try {
                    return Cbor.Default.decodeFromHexString(AuthState.serializer(), stored)
                } catch (e1: Exception) {
                    // Only serialization and IllegalArgument errors become StorageException; any
                    // other exception is rethrown unchanged.
                    if (e1 !is kotlinx.serialization.SerializationException && e1 !is IllegalArgumentException) {
                        throw e1
                    }
                    throw StorageException("Unable to deserialize the data from the storage.", e1)
                }
            }
        }
        // Returns null when there is no storage or it holds no text.
        return null
    }
    /**
     * Leaves both slots null.
     */
    constructor()
}

/**
 * Short name for the token storage type used by saveAuthState and getAuthState.
 */
private typealias TokenStorageRef = storage.TokenStorage
