/*
 * Wraps one delegate object whose role is chosen by kind; most methods cast delegate to the type
 * their role needs, so calling a method meant for another role ends in a ClassCastException.
 * Secondary constructors pair each delegate type with a fixed kind, for example an AttachmentsApi
 * with kind 10. The companion functions wrap accessibility collection info under kinds 6 and 7.
 * Roles cover forwarding scroll and update calls, copying a stream into a file, computing a synced
 * clock time, calling the attachments API with Success or Failure results, and reporting
 * profile-install results.
 */
package app.support3

import app.attachments.AttachmentsApi
import app.chat4.ChatCoordinator
import app.chat4.SyncRepository
import app.core.ComponentDispatcher
import app.core.result.Failure
import app.core.result.ResultUnit
import app.core.result.Success
import app.events.EventListenerAdapter
import app.remote.ApiCallHandler
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.widget.NestedScrollView
import androidx.profileinstaller.ProfileInstallReceiver
import com.branelor.attachments.provider.domain.models.Attachment
import com.branelor.attachments.provider.repository.remote.api.models.CreateAttachmentRequestDTO
import com.branelor.attachments.provider.repository.remote.api.models.CreateAttachmentResponse
import Jv.N_2
import Wf.n_2
import Wf.r_2
import Wf.s_2
import Wf.x_2
import Z3.H_2
import Z3.O_2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.PrintWriter
import java.io.Serializable
import java.io.StringWriter
import java.util.ArrayList
import pt.G_2
import pt.J_2

// [kind] selects the role an instance plays; [delegate] is the object that role works on.
open class MultiWrapper(var delegate: Any?, val kind: Int) : Qf.c_2, Wg.c_2, s_2, H_2, Zt.f_2, D.q_2, W1.j_2, ck.g_2 {

    /**
     * The flag is ignored; the instance starts with a null delegate and kind i.
     */
    constructor(i: Int, flag: Boolean) : this(null, i)

    constructor(coordinator: ComponentDispatcher, chat: ChatCoordinator) : this(chat, 13) {
        // Registration happens during construction, so the coordinator holds this instance, with
        // the chat as delegate under kind 13, from then on.
        coordinator.registerEventListener(EventListenerAdapter(this, 1))
    }

    constructor(packageFragmentProvider: J_2) : this(packageFragmentProvider, 21)

    constructor(remote: ApiCallHandler) : this(remote, 11)

    constructor(api: AttachmentsApi) : this(api, 10)

    constructor(clock: hm.a_2) : this(clock, 2)

    constructor(remote: SyncRepository) : this(remote, 23)

    /**
     * The delegate is set after delegating to the primary constructor because case 8 passes this
     * itself into X1.f_2. For example, MultiWrapper(12) gets a MultiWrapper(0) as delegate, and
     * that one holds n_2(500L), as does any value other than 8 or 12.
     */
    constructor(i: Int) : this(null, i) {
        val d: Any = when (i) {
            8 -> X1.f_2(this)
            12 -> MultiWrapper(0)
            else -> n_2(500L)
        }
        this.delegate = d
    }

    companion object {
        /**
         * Kind 6 wraps a CollectionInfo of i rows and i2 columns, not hierarchical, with selection
         * mode i3.
         */
        @JvmStatic
        fun u(i: Int, i2: Int, i3: Int): MultiWrapper =
            MultiWrapper(AccessibilityNodeInfo.CollectionInfo.obtain(i, i2, false, i3), 6)

        /**
         * Kind 7 wraps a CollectionItemInfo built from row index, row span, column index, column
         * span, heading flag and selected flag, in that order.
         */
        @JvmStatic
        fun v(i: Int, i2: Int, i3: Int, i4: Int, z: Boolean, z2: Boolean): MultiWrapper =
            MultiWrapper(AccessibilityNodeInfo.CollectionItemInfo.obtain(i, i2, i3, i4, z, z2), 7)
    }

    /**
     * A, o, p, q and s all forward to the Xl.a_2 delegate; A passes code 3 with the string, while
     * s passes code 4 with the serializable first.
     */
    fun A(s: String?) {
        (delegate as Xl.a_2).q0(3, s)
    }

    /**
     * Walks the package fragments that lj.b_2.g returns for the delegate and the class id's a
     * value, and returns the first non-null J lookup from an au.c_2 fragment. Fragments of other
     * types are skipped, and null means none matched.
     */
    override fun U(classId: Nt.b_2): Zt.e_2? {
        val contentIdPairs = lj.b_2.g(delegate as J_2, classId.a) as ArrayList<*>
        val iterator = contentIdPairs.iterator()
        while (iterator.hasNext()) {
            val packageFragmentDescriptor = iterator.next() as G_2
            if (packageFragmentDescriptor is au.c_2) {
                packageFragmentDescriptor.J.U(classId)?.let { return it }
            }
        }
        return null
    }

    /**
     * Reads the current value of the delegate's d holder and passes it, with p and p2, to
     * j5.g_2.A.
     */
    override fun a(p: Int, p2: Int): Int =
        j5.g_2.A((delegate as b0.m_2).d.getValue() as b0.w_2, p, p2)

    /**
     * b, c, d and h forward their arguments to the O_2 delegate's a_4 object, mapped to c, e, f
     * and d respectively.
     */
    override fun b(i: Int, i2: Int) {
        (delegate as O_2).a_4.c(i, i2)
    }

    override fun c(i: Int, i2: Int) {
        (delegate as O_2).a_4.e(i, i2)
    }

    override fun d(i: Int, i2: Int) {
        (delegate as O_2).a_4.f(i, i2)
    }

    /**
     * A zero velocity returns false and leaves any running scroll animation alone. Otherwise the
     * animation is stopped first, and the fling uses the velocity truncated toward zero, so 2.9f
     * flings at 2.
     */
    override fun e(velocity: Float): Boolean {
        return if (velocity == 0.0f) {
            false
        } else {
            j()
            (delegate as NestedScrollView).d(velocity.toInt())
            true
        }
    }

    override fun f(obj: Any?, file: File, options: Qf.j_2): Boolean {
        val inputStream = obj as InputStream
        val byteArrayPool = delegate as Tf.f_2
        // Borrows a 64 KiB byte array from the delegate pool; finally returns it to the pool
        // whether or not the copy worked.
        val buffer = byteArrayPool.c(65536, ByteArray::class.java) as ByteArray
        var success = false
        var outputStream: OutputStream? = null
        try {
            outputStream = FileOutputStream(file)
            while (true) {
                val read = inputStream.read(buffer)
                if (read == -1) break
                outputStream.write(buffer, 0, read)
            }
            // Closing inside try makes a failed flush count as a failure; success is set only
            // after the close succeeds.
            outputStream.close()
            success = true
        } catch (e: IOException) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled
            // for the tag, and the method then returns false.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (outputStream != null) {
                try {
                    // After a successful close this close runs a second time; its IOException is
                    // swallowed so it cannot change the result.
                    outputStream.close()
                } catch (e: IOException) {
                }
            }
            byteArrayPool.g(buffer)
        }
        return success
    }

    override fun h(i: Int, i2: Int, obj: Any?) {
        (delegate as O_2).a_4.d(i, i2, obj)
    }

    override fun i(): Float {
        // The vertical scroll factor is negated before it is returned.
        return -(delegate as NestedScrollView).getVerticalScrollFactorCompat()
    }

    override fun j() {
        val scrollView = delegate as NestedScrollView
        scrollView.E.abortAnimation()
    }

    open fun k(i: Int, node: X1.e_2?, s: String?, bundle: Bundle?) {
    }

    override fun l(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Builds a time in milliseconds from the sync values cached by the delegate's service. It asks
     * the service to sync again through b() when the throttle allows, and falls back to the device
     * wall clock when no usable cache exists.
     */
    override fun m(): Long {
        val ntpService = (delegate as hm.a_2).a
        ntpService.a()
        val responseCache = ntpService.e
        val syncCache = responseCache.C as G5.c_2
        val currentTime = syncCache.a.getLong("com.lyft.kronos.cached_current_time", 0L)
        val elapsedTime = syncCache.a.getLong("com.lyft.kronos.cached_elapsed_time", 0L)
        val offset = syncCache.a.getLong("com.lyft.kronos.cached_offset", 0L)
        // A stored elapsed time of 0 is read as no cached sync at all.
        val cachedResponse = if (elapsedTime == 0L) {
            null
        } else {
            im.b_2(currentTime, elapsedTime, offset, responseCache.D as h2.a_2)
        }
        // A cached response that no longer lines up with the device clock is dropped.
        val response = if (ntpService.a.get() as im.c_2 == im.c_2.IDLE && cachedResponse != null &&
            Math.abs(cachedResponse.a - cachedResponse.b - (System.currentTimeMillis() - SystemClock.elapsedRealtime())) >= 1000L
        ) {
            val lockedCache = ntpService.e
            // Clearing under a lock on the cache object removes every stored value, so the next
            // call also finds no cache.
            synchronized(lockedCache) {
                (lockedCache.C as G5.c_2).a.edit().clear().apply()
                null
            }
        } else {
            cachedResponse
        }
        var time: gm.b_2? = null
        if (response == null) {
            // With no cache, a new sync is requested only when at least ntpService.i milliseconds
            // have passed since the time held in ntpService.b.
            if (SystemClock.elapsedRealtime() - ntpService.b.get() >= ntpService.i) {
                ntpService.b()
            }
        } else {
            val sinceSync = SystemClock.elapsedRealtime() - response.b
            // With a cache, a sync needs the cache age sinceSync to reach ntpService.j and also
            // needs the same throttle; the cached value is still used for this call either way.
            if (sinceSync >= ntpService.j && SystemClock.elapsedRealtime() - ntpService.b.get() >= ntpService.i) {
                ntpService.b()
            }
            // The cached values are advanced by the time elapsed since the cache. With response a
            // 1000, c 50 and b 200, and elapsedRealtime 700, the result is 700 - 200 + 1050 =
            // 1550.
            val syncedTime = response.a + response.c
            time = gm.b_2(SystemClock.elapsedRealtime() - response.b + syncedTime, sinceSync)
        }
        if (time == null) {
            // The fallback uses System.currentTimeMillis with no age.
            time = gm.b_2(System.currentTimeMillis(), null)
        }
        return time.a
    }

    override fun m0(p: x_2): r_2 {
        // Ignores p and builds the result from the delegate, which has to be another MultiWrapper.
        return Xf.a_2(delegate as MultiWrapper)
    }

    open fun n(i: Int): X1.e_2? = null

    fun o(obj: Any?) {
        (delegate as Xl.a_2).q0(1, obj)
    }

    fun p(obj: Any?, other: Any?, str: String?) {
        (delegate as Xl.a_2).s(1, obj, other, str)
    }

    fun q(obj: Any?, str: String?) {
        (delegate as Xl.a_2).A(obj, 1, str)
    }

    /**
     * The list is sent as its toString text. Any exception from the call yields
     * Failure(ResultUnit), and so does a response whose a.j() is false.
     */
    suspend fun submit(str: String, list: List<*>): Any {
        val response = try {
            (delegate as AttachmentsApi).submitList(str, list.toString())
        } catch (e: Exception) {
            return Failure(ResultUnit)
        }
        return if (response.a.j()) {
            Success(Unit)
        } else Failure(ResultUnit)
    }

    fun s(str: String?, serializable: Serializable?) {
        (delegate as Xl.a_2).A(serializable, 4, str)
    }

    open fun t(i: Int): X1.e_2? = null

    fun w(i: Int, obj: Serializable?) {
        // Codes 0, 9 and any unlisted value give an empty message but still set the result code.
        val message = when (i) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only parse, IO and profile-not-found results are logged as errors, with obj cast to a
        // Throwable that may be null; other results are debug messages without it.
        if (i == 8 || i == 7 || i == 6) {
            Log.e("ProfileInstaller", message, obj as Throwable?)
        } else {
            Log.d("ProfileInstaller", message)
        }
        (delegate as ProfileInstallReceiver).setResultCode(i)
    }

    open fun x(i: Int, i2: Int, bundle: Bundle?): Boolean = false

    suspend fun createRemoteAttachment(str: String, attachment: Attachment): Any {
        // Sends the attachment's file name, MIME type and alt text.
        val response = try {
            (delegate as AttachmentsApi).createAttachment(
                str,
                CreateAttachmentRequestDTO(
                    attachment.fileName,
                    attachment.mimeType,
                    attachment.altText,
                ),
            )
        } catch (e: Exception) {
            return Failure(ResultUnit)
        }
        if (!response.a.j()) {
            return Failure(ResultUnit)
        }
        // A successful response with no body is also a Failure.
        val responseDto = response.b as CreateAttachmentResponse? ?: return Failure(ResultUnit)
        // Null fields in the response become empty strings, while isFlagged is copied as is.
        return Success(
            Attachment(
                responseDto.id.orEmpty(),
                responseDto.presignedUrl.orEmpty(),
                responseDto.publicUrl.orEmpty(),
                responseDto.fileName.orEmpty(),
                responseDto.mimeType.orEmpty(),
                isFlagged = responseDto.isFlagged,
            )
        )
    }

    /**
     * Returns Failure(ResultUnit) on any exception while building the body or calling uploadFile,
     * and on a response whose a.j() is false.
     */
    suspend fun upload(str: String, file: File, mimeType: String?): Any {
        val response = try {
            // A media type is built only when mimeType is non-null, and it is parsed from mimeType.
            val mediaType = mimeType?.let { dv.B_2.b(it) }
            val requestBody = N_2(mediaType, file, 1)
            (delegate as AttachmentsApi).uploadFile(str, requestBody)
        } catch (e: Exception) {
            return Failure(ResultUnit)
        }
        return if (response.a.j()) {
            Success(Unit)
        } else Failure(ResultUnit)
    }

    override fun toString(): String {
        // Kind 15 returns the delegate's get() value, kind 4 returns the delegate exception's full
        // stack trace, and other kinds return the default Object text.
        return when (kind) {
            15 -> {
                val y = delegate as Xl.c_2
                y.get()
            }
            4 -> {
                val stringWriter = StringWriter()
                val printWriter = PrintWriter(stringWriter)
                val th = delegate as Exception
                th.printStackTrace(printWriter)
                stringWriter.toString()
            }
            else -> super.toString()
        }
    }
}
