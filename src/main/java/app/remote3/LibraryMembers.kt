/*
 * Library members that RemoteDataSource's merged branches read under their own names. The ones the
 * libraries keep private or package-private (media3's TsExtractor readers and PMT count, jsoup's
 * node writers and encoder, FirebaseApp's deleted check) are reached by reflection.
 */
package app.remote3

import android.util.SparseArray
import androidx.media3.extractor.ts.TsExtractor
import androidx.media3.extractor.ts.TsPayloadReader
import com.google.firebase.FirebaseApp
import io.ktor.client.plugins.HttpTimeoutCapability
import io.ktor.client.request.HttpRequestData
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder
import okhttp3.internal.connection.RealCall
import org.jsoup.nodes.Document
import org.jsoup.nodes.Node

private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).also { it.isAccessible = true }

/** The extractor's payload readers by PID. */
@Suppress("UNCHECKED_CAST")
val TsExtractor.payloadReaders: SparseArray<TsPayloadReader>
    get() = field(TsExtractor::class.java, "tsPayloadReaders").get(this) as SparseArray<TsPayloadReader>

/** How many program map tables the extractor still waits for. */
var TsExtractor.remainingPmtCount: Int
    get() = field(TsExtractor::class.java, "remainingPmts").getInt(this)
    set(value) = field(TsExtractor::class.java, "remainingPmts").setInt(this, value)

val RealCall.canceled: Boolean
    get() = isCanceled()

val <T> retrofit2.Response<T>.raw: okhttp3.Response
    get() = raw()

val <T> retrofit2.Response<T>.body: T?
    get() = body()

/** The request's timeouts, when the timeout plugin is installed. */
fun HttpRequestData.timeoutCapability(): Any? = getCapabilityOrNull(HttpTimeoutCapability)

fun FirebaseApp.checkNotDeleted() {
    FirebaseApp::class.java.getDeclaredMethod("checkNotDeleted").also { it.isAccessible = true }.invoke(this)
}

/** jsoup's own writer of a node part; the IOException of the output comes out as it is. */
private fun Node.callWriter(name: String, accum: Appendable, depth: Int, settings: Document.OutputSettings) {
    try {
        Node::class.java.getDeclaredMethod(name, Appendable::class.java, Int::class.javaPrimitiveType, Document.OutputSettings::class.java)
            .also { it.isAccessible = true }.invoke(this, accum, depth, settings)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.cause ?: e
    }
}

/** Writes the node's opening part and content. */
fun Node.writeHead(accum: Appendable, depth: Int, settings: Document.OutputSettings) {
    callWriter("outerHtmlHead", accum, depth, settings)
}

/** Writes the node's closing part. */
fun Node.writeTail(accum: Appendable, depth: Int, settings: Document.OutputSettings) {
    callWriter("outerHtmlTail", accum, depth, settings)
}

val Document.OutputSettings.charset: Charset
    get() = charset()

/** The encoder of the settings' charset, one per thread. */
@Suppress("UNCHECKED_CAST")
val Document.OutputSettings.encoder: ThreadLocal<CharsetEncoder>
    get() = field(Document.OutputSettings::class.java, "encoderThreadLocal").get(this) as ThreadLocal<CharsetEncoder>

fun okhttp3.Response.isSuccessful(): Boolean = isSuccessful

/** Writes the key into the digest, as Glide's disk cache keys are made. */
fun com.bumptech.glide.load.Key.updateDigest(digest: java.security.MessageDigest) = updateDiskCacheKey(digest)

/** The key the app's persisted Firebase files are named with. */
fun FirebaseApp.persistenceKey(): String = this.persistenceKey
