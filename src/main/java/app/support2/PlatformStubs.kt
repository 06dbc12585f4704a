/*
 * PlatformStubs answers many unrelated platform, media, analytics and feature-flag interfaces with
 * fixed, pass-through or no-op behaviour, and its companion adds helpers for HTTP header
 * filtering, OkHttp response copies and attachment mapping. The only per-instance state is the
 * immutable kind, which the secondary constructors fix to 18, 19 or 27 and which only
 * createInstance reads. Media entry points hand a ParcelFileDescriptor's descriptor to Android's
 * extractor or retriever, time methods read the wall clock, and several operations throw
 * UnsupportedOperationException. No call depends on another having run first.
 */
package app.support2

import thumbnails.ThumbnailSource
import extractor.ExtractorListener
import source.ReadableSource
import plugins.Plugin
import requests.CacheRequest
import com.google.firebase.components.ComponentContainer as ComponentContainer
import buffers.Buffer
import media.ContentType
import media.MediaCodecSink
import media.MediaSourceFactory
import androidx.fragment.app.FragmentManager
import app.chat4.AdapterFactory
import app.intents.FetchStudentNotesUseCase
import app.monitoring.GetClassesListUseCase
import app.monitoring.ComponentProvider
import app.monitoring.Resource
import app.support.Cache
import app.util3.MediaHelpers
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import com.branelor.attachments.provider.domain.models.Attachment
import com.branelor.attachments.ui.models.AttachmentUI
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.IContextModifier
import okhttp3.Response as Response
import lifecycle.Lifecycle
import search.SearchEvent
import contacts.ContactsSyncParams
import state.ErrorDismissed
import state.SavedStateOwner
import ui.names.NameHolder
import ui.names.NameHolderFactory
import java.io.File
import java.security.Provider
import javax.crypto.Cipher
import javax.crypto.Mac

class PlatformStubs(
    val kind: Int,
) : ErrorState, SearchEvent, Plugin, NameHolderFactory,
    ContactsSyncParams, ReadableSource, ExtractorListener,
    SavedStateOwner, ErrorDismissed, MediaSourceFactory, IContextModifier, Lifecycle,
    ComponentProvider, GetClassesListUseCase {

    /**
     * flag is ignored; every instance built this way has kind 18.
     */
    constructor(flag: Boolean) : this(18)

    /**
     * The helper argument is ignored and kind becomes 19.
     */
    constructor(basePaginationDataMapper: MediaHelpers) : this(19)

    /**
     * Both arguments are ignored and kind becomes 27.
     */
    constructor(useCase: FetchStudentNotesUseCase, manager: FragmentManager) : this(27)

    override fun setRetrieverSource(
        retriever: MediaMetadataRetriever,
        source: Any
    ) {
        // Any source other than a ParcelFileDescriptor fails here with ClassCastException; the
        // descriptor is not closed, so the caller keeps ownership of it.
        retriever.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
    }

    override fun setDataSource(
        extractor: MediaExtractor,
        source: Any
    ) {
        // Same cast and ownership rule as setRetrieverSource, applied to a MediaExtractor.
        extractor.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
    }

    override fun initialize(context: Context) {
    }

    override fun getReadPosition(value: Long): Int {
        // The value is ignored, so every call reports position 0.
        return 0
    }

    override fun unsupported() {
        throw UnsupportedOperationException()
    }

    override fun close() {
    }

    override fun seekTo(type: ContentType) {
        throw UnsupportedOperationException()
    }

    override fun getElapsedMillis(): Long {
        // This is wall-clock time rather than a monotonic clock, so it moves if the device clock
        // is changed.
        return System.currentTimeMillis()
    }

    override fun release(resource: Resource) {
        // Release is forwarded unchanged; onAttached below has no matching setup step.
        resource.release()
    }

    override fun onBufferUpdate(a: Int, b: Int, c: Int, d: Boolean) {
    }

    override fun onStart() {
    }

    override fun getNowMillis(): Long {
        return System.currentTimeMillis()
    }

    override fun resolveFile(request: CacheRequest): File? {
        return null
    }

    override fun onAttached(resource: Resource) {
    }

    override fun createInstance(algorithm: String, provider: Provider?): Any {
        // Kind 0 creates a Cipher, any other kind a Mac.
        return when (kind) {
            // A null provider lets JCA search the installed providers in preference order, and
            // getInstance throws if none supports the algorithm. Instances from the secondary
            // constructors (kinds 18, 19 and 27) always take the Mac branch.
            0 -> if (provider == null) {
                Cipher.getInstance(algorithm)
            } else {
                Cipher.getInstance(algorithm, provider)
            }

            else -> if (provider == null) {
                Mac.getInstance(algorithm)
            } else {
                Mac.getInstance(algorithm, provider)
            }
        }
    }

    override fun onSurfaceChanged(
        a: Int,
        b: Int,
        c: Int,
        d: Int,
    ) {
    }

    override fun isSupported(): Boolean {
        // Always true, whatever the caller's state.
        return true
    }

    override fun onThumbnailReady(
        source: ThumbnailSource,
        bitmap: Bitmap
    ) {
    }

    override fun newHolder(): NameHolder {
        // A new holder is created on every call, so callers never share one.
        return NameHolder()
    }

    override fun modifyContext(context: LDContext): LDContext {
        // The LaunchDarkly context is returned unchanged, so no attributes are added or removed.
        return context
    }

    override fun readData(
        adapterFactory: AdapterFactory,
        buffer: Buffer,
        position: Int
    ): Int {
        // Nothing is read into buffer: each call writes the same flag value and returns the same
        // negative code, ignoring adapterFactory and position.
        buffer.flags = 4
        return -4
    }

    override fun createTrack(a: Int, b: Int): MediaCodecSink {
        throw UnsupportedOperationException()
    }

    override fun prepare(request: CacheRequest, cache: Cache) {
    }

    override fun getComponents(container: ComponentContainer): Any {
        // The container is handed to AnalyticsConnectorRegistrar, and whatever it builds is
        // returned as is.
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    companion object {
        fun isHopByHopHeader(s: String): Boolean {
            // True only when s matches none of the eight names, ignoring case; for example
            // "keep-alive" gives false and "Content-Type" gives true.
            return !"Connection".equals(s, ignoreCase = true) && !"Keep-Alive".equals(s, ignoreCase = true) && !"Proxy-Authenticate".equals(
                s,
                ignoreCase = true
            ) && !"Proxy-Authorization".equals(
                s,
                ignoreCase = true
            ) && !"TE".equals(s, ignoreCase = true) && !"Trailers".equals(
                s,
                ignoreCase = true
            ) && !"Transfer-Encoding".equals(s, ignoreCase = true) && !"Upgrade".equals(
                s,
                ignoreCase = true
            )
        }

        fun stripResponseBody(
            response: Response?
        ): Response? {
            var response = response
            // A null response comes back as null and a response without a body comes back as the
            // same instance; otherwise a copy is built whose body is null while its other fields
            // are kept.
            if (response?.body != null) {
                val builder = response.newBuilder()
                builder.body(null)
                response = builder.build()
            }
            return response
        }


        /**
         * publicUrl, else presignedUrl, becomes url. All other fields are
         * copied by name.
         */
        fun toAttachmentUI(attachment: Attachment): AttachmentUI {
            // The fallback is taken only for an empty publicUrl, so a whitespace-only value is
            // kept as the url.
            return AttachmentUI(
                id = attachment.id,
                fileName = attachment.fileName,
                url = attachment.publicUrl.ifEmpty { attachment.presignedUrl },
                mimeType = attachment.mimeType,
                isFlagged = attachment.isFlagged,
                altText = attachment.altText,
                thumbnail = attachment.thumbnail
            )
        }

    }

}
