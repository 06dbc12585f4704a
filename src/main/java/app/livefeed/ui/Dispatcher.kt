/*
 * Routes calls from many unrelated callback interfaces through one class: each override casts
 * target to the type it expects and, where one interface method serves several uses, branches on
 * kind. Methods that never read kind, such as apply, b, convert, d, e, f, g, h and j, rely on the
 * caller building the instance with a matching target, and a mismatched target fails with
 * ClassCastException. The menu handler builds filter dialogs for three fragments. h posts a
 * gzip-compressed JSON batch over HttpURLConnection and turns the outcome into a status. The
 * remaining methods forward to media, task or listener objects, and no state is kept between calls
 * beyond the two immutable fields.
 */
package app.livefeed.ui

import Au.M_2
import Au.Q
import Au.t0_2
import Bk.Z_2
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.sqlite.db.SupportSQLiteOpenHelper
import F2.G_2
import F2.L_2
import F2.T_2
import F2.X
import Kl.N_2
import Kl.O_2
import M2.z_2
import P.Z0_2
import a3.E_2
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.DecoderCounters
import app.livefeed.ui.members.*
import app.ui.Z
import app.ui.j0
import categories.Category
import com.branelor.app.filters.FiltersBottomSheetDialog
import com.branelor.media.livefeed.ui.LiveFeedFragment
import com.branelor.media.news.ui.NewsFragment
import com.branelor.media.staff.ui.StaffFragment
import com.google.android.datatransport.Transformer
import com.google.android.gms.internal.measurement.x1_2
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.firebase.encoders.EncodingException
import common.FilterSelectedCallback
import dialogs.FilterDialogs
import okhttp3.ResponseBody
import filters.FilterItem
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.ScheduledFuture
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import main.MainActivityCallback
import mappers.FilterItemMapper
import news.NewsNoFilterCallback
import news.nav.NewsViewModel
import q.V0_2
import retrofit2.Converter
import rs.D_2
import staff.StaffNoFilterCallback
import staff.StaffSelectionCallback
import tasks.TaskCallback
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.extractor.CeaUtil

// One class serving many callback interfaces; `kind` selects the behaviour and `target` is the captured object.
class Dispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : V0_2, Gj.e_2, Gj.a_2, Gj.c_2, Transformer<Any?, Any?>,
    Ni.e_2, o4.b_2, I2.i_2, X1.n_2, Converter<Any?, Any?>, R2.q_2, x1.j_2, V2.m_2 {

    /**
     * Discards eventTime and delegates to the primary constructor, so an instance built this way
     * behaves exactly like Dispatcher(target, kind).
     */
    constructor(eventTime: AnalyticsListener.EventTime?, target: Any?, kind: Int) : this(target, kind)

    /**
     * Ignores the view and returns whatever b() on the captured drag handle view returns.
     */
    override fun a(view: View): Boolean {
        return (target as BottomSheetDragHandleView).b()
    }

    /**
     * Serializes the event with the encoder held in O_2.b and returns the text as UTF-8 bytes; the
     * log message is a fixed string and is not read from the event.
     */
    override fun apply(o: Any?): Any? {
        val event = o as N_2
        val json = O_2.b.h(event)
        Log.d("EventGDTLogger", "Session Event Type: SESSION_START")
        val bytes = json.toByteArray(Charsets.UTF_8)
        return bytes
    }

    /**
     * Reads o as the codec info and target as the format. For example, if info.b equals format.n
     * but info.d(format) is false, the result is 0.
     */
    override fun b(o: Any?): Int {
        val info = o as R2.l_2
        val format = target as F2.r_2
        val formatName = format.n
        val infoName = info.b
        // The info name may equal either format.n or the alternate name from MediaCodecUtil.getAlternativeCodecMimeType(format); the
        // result is 1 only when a name matches and both checks on info pass, otherwise 0.
        val nameMatches = infoName == formatName || infoName == MediaCodecUtil.getAlternativeCodecMimeType(format)
        return if (!nameMatches || !info.c(format, false) || !info.d(format)) 0 else 1
    }

    /**
     * Kinds 1 and 2 forward o to a MainActivityCallback, while kind 16 and every other kind
     * forward it to a TaskCallback, so an instance built with any other kind must hold a
     * TaskCallback.
     */
    override fun c(o: Any?) {
        val callback = target
        when (kind) {
            1 -> (callback as MainActivityCallback).invoke(o)
            2 -> (callback as MainActivityCallback).invoke(o)
            16 -> (callback as TaskCallback).invoke(o)
            else -> (callback as TaskCallback).invoke(o)
        }
    }

    /**
     * Adapts a typed converter held in target to untyped input: o must be a ResponseBody, and the
     * result is whatever the wrapped converter returns.
     */
    override fun convert(o: Any?): Any? {
        val body = o as ResponseBody
        return (target as Converter<okhttp3.ResponseBody, Any?>).convert(body)
    }

    /**
     * Both checks run before anything is built, so a missing callback is reported even when the
     * name is also missing. An empty name is rejected the same way as null.
     */
    override fun d(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val context = target as Context
        val callback = configuration.e as SupportSQLiteOpenHelper.Callback?
        if (callback == null) {
            throw IllegalArgumentException("Must set a callback to create the configuration.")
        }
        val name = configuration.d
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        SupportSQLiteOpenHelper.Configuration(context, name, callback, true, true)
        return p4.h_2(context, name, callback, true, true)
    }

    /**
     * Passes the timestamp and buffer to CeaUtil.consume, using as the output array the D field of
     * the captured object.
     */
    override fun e(timestamp: Long, data: ParsableByteArray) {
        CeaUtil.consume(timestamp, data, (target as DrawContext).D as Array<E_2>)
    }

    /**
     * Turns a completed task's bundle into a token: registration_id is returned first, then
     * unregistered, and error is inspected only when both are absent. With only error = "RST" the
     * call throws INSTANCE_ID_RESET, and with error = "X" it throws IOException("X"). A bundle
     * with none of the three keys is logged with a stack trace and throws SERVICE_NOT_AVAILABLE,
     * as does a null bundle.
     */
    override fun f(task: Task<*>): Any? {
        val bundle = task.h() as Bundle?
        if (bundle == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        var token = bundle.getString("registration_id")
        if (token == null) {
            token = bundle.getString("unregistered")
            if (token == null) {
                val error = bundle.getString("error")
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return token
    }

    /**
     * Registers a Z0_2 built from the completer and the deferred on the deferred held in target,
     * then returns a fixed label string. Completion happens later through the registered callback,
     * not through the return value.
     */
    override fun g(completer: x1.i_2): Any? {
        val deferred: t0_2 = target as M_2
        deferred.Q(Z0_2(23, completer, deferred))
        return "Deferred.asListenableFuture"
    }

    /**
     * Makes one synchronous POST of request.D to the URL in request.C and reports the outcome as
     * an Oi.b_2 of status, redirect URL and wait value. The body is gzip-compressed JSON written
     * with the encoder configuration taken from backend.a.
     */
    fun h(request: uj.e_2): Oi.b_2 {
        val backend = target as Oi.c_2
        val tag = "TRuntime." + "CctTransportBackend"
        val loggable = Log.isLoggable(tag, 4)
        val url = request.C as URL
        if (loggable) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val connection = url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30000 ms, while the read timeout comes from backend.g.
        connection.setConnectTimeout(30000)
        connection.setReadTimeout(backend.g)
        connection.setDoOutput(true)
        // Automatic redirects are off, so 301, 302 and 307 reach the check below and are returned
        // with their Location header instead of being followed.
        connection.setInstanceFollowRedirects(false)
        connection.setRequestMethod("POST")
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        // A null key means the header is left out.
        val apiKey = request.E as String?
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        // The specific catches must stay above the IOException clause because ConnectException and
        // UnknownHostException are IOExceptions: these become status 500, while encoding and other
        // write failures become 400. In every such case the response is never read.
        try {
            // The use blocks close the gzip stream on both normal exit and exceptions, and closing
            // it writes the gzip trailer before the response code is requested.
            connection.getOutputStream().use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    val encoder: D_2 = backend.a
                    val batch = request.D as Pi.m_2
                    val writer = BufferedWriter(OutputStreamWriter(stream))
                    val config = encoder.C as ul.d_2
                    val jsonWriter = ul.e_2(writer, config.a, config.b, config.c, config.d)
                    jsonWriter.h(batch)
                    jsonWriter.j()
                    jsonWriter.b.flush()
                }
            }
        } catch (e: ConnectException) {
            x1_2.G("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return Oi.b_2(500, null, 0L)
        } catch (e: UnknownHostException) {
            x1_2.G("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return Oi.b_2(500, null, 0L)
        } catch (e: EncodingException) {
            x1_2.G("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return Oi.b_2(400, null, 0L)
        } catch (e: IOException) {
            x1_2.G("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return Oi.b_2(400, null, 0L)
        }
        // Reading the status code waits for the server's reply to the body written above.
        val responseCode = connection.getResponseCode()
        val statusTag = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        x1_2.C("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        x1_2.C("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
        // Only 200 has its body parsed. Any other non-redirect code, such as 404 or 503, returns
        // at once with a wait value of 0.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return Oi.b_2(responseCode, null, 0L)
            }
            return connection.getInputStream().use { inputStream ->
                val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                stream.use { body ->
                    val nextRequestWait = Pi.u_2.a(BufferedReader(InputStreamReader(body))).a
                    Oi.b_2(responseCode, null, nextRequestWait)
                }
            }
        }
        // A redirect without a Location header passes null to URL, whose constructor then throws
        // MalformedURLException out of this method.
        val location = connection.getHeaderField("Location")
        return Oi.b_2(responseCode, URL(location), 0L)
    }

    /**
     * Kinds 10 to 14 hand a value captured in target to a method of the L_2 given as o, and kind
     * 13 reaches that value through target.B.P. Kind 18 stores a PlaybackException, and any other
     * kind adds decoder counters to running totals.
     */
    override fun invoke(o: Any?) {
        when (kind) {
            10 -> (o as L_2).c(target as F2.E_2)
            11 -> (o as L_2).q(target as X)
            12 -> (o as L_2).p(target as CueGroup)
            13 -> (o as L_2).c((target as z_2).B.P)
            14 -> (o as L_2).m(target as G_2)
            18 -> {
                (o as N2.k_2).o = target as PlaybackException
            }
            else -> {
                // Adds counters.g to y and counters.e to z; for example, y = 5 with g = 3 becomes
                // 8.
                val stats = o as N2.k_2
                val y = stats.y
                val counters = target as DecoderCounters
                stats.y = y + counters.g
                stats.z += counters.e
            }
        }
    }

    /**
     * Adds one V2.g_2 per track of the group, pairing index i with support[i]; support needs at
     * least group.a entries, or the loop throws ArrayIndexOutOfBoundsException.
     */
    override fun j(rendererIndex: Int, group: T_2, support: IntArray): Z_2 {
        val builder = Bk.G_2.n()
        for (index in 0 until group.a) {
            val trackSupport = support[index]
            val parameters = target as V2.j_2
            builder.a(V2.g_2(rendererIndex, group, index, parameters, trackSupport))
        }
        return builder.h()
    }

    /**
     * Kind 0 serves the live feed fragment, kind 24 the news fragment and any other kind the staff
     * fragment. Each reacts to a single menu item id and ignores all others.
     */
    override fun onMenuItemClick(item: MenuItem) {
        when (kind) {
            0 -> {
                if (item.itemId == 2131362553) {
                    val fragment = target as LiveFeedFragment
                    val selected = fragment.viewModel.selectedCategory.d()
                    var collection: Collection<FilterItem>? = null
                    // With no category selected, the dialog receives -1 as the selected id.
                    val selectedId = selected?.id ?: -1L
                    val manager: FragmentManager = fragment.parentFragmentManager
                    val viewModel: LiveFeedViewModel = fragment.viewModel
                    val categories = viewModel.categories.d()
                    if (categories != null) {
                        val list = ArrayList<FilterItem>(Ls.v_2.z1(categories, 10))
                        collection = list
                        for (category in categories) {
                            val id = category.id
                            val name = category.name
                            list.add(FilterItemMapper.toFilterItem(name, id))
                        }
                    }
                    // Before categories have loaded, the dialog gets an empty list instead
                    // of failing.
                    val filters = (collection ?: emptyList()).toTypedArray()
                    // Kind 0 on LiveFeedScrollCallback passes the chosen id to the fragment's view
                    // model through selectFeedById.
                    val onFilterSelected = LiveFeedScrollCallback(fragment, 0)
                    val onNoFilterSelected = LiveFeedNoFilterCallback(fragment, 0)
                    val dialog = FiltersBottomSheetDialog()
                    dialog.onFilterSelected = onFilterSelected
                    dialog.onNoFilterSelected = onNoFilterSelected
                    val bundle = Bundle()
                    bundle.putSerializable("filters", filters)
                    bundle.putLong("selected_filter_id", selectedId)
                    dialog.Z(bundle)
                    dialog.j0(manager, "FiltersBottomSheetDialog")
                }
            }
            // Follows the same flow as kind 0 for the news fragment, except that items come
            // straight from the FilterItem constructor and selection goes to a
            // FilterSelectedCallback with kind 15.
            24 -> {
                if (item.itemId == 2131362694) {
                    val fragment = target as NewsFragment
                    val selected = fragment.viewModel.selectedCategory.d()
                    var collection: Collection<FilterItem>? = null
                    val selectedId = selected?.id ?: -1L
                    val manager: FragmentManager = fragment.parentFragmentManager
                    val viewModel: NewsViewModel = fragment.viewModel
                    val categories = viewModel.categories.d()
                    if (categories != null) {
                        val list = ArrayList<FilterItem>(Ls.v_2.z1(categories, 10))
                        collection = list
                        for (category in categories) {
                            val id = category.id
                            val name = category.name
                            list.add(FilterItem(name, id))
                        }
                    }
                    val filters = (collection ?: emptyList()).toTypedArray()
                    val onFilterSelected = FilterSelectedCallback(fragment, 15)
                    val onNoFilterSelected = NewsNoFilterCallback(fragment, 0)
                    val dialog = FiltersBottomSheetDialog()
                    dialog.onFilterSelected = onFilterSelected
                    dialog.onNoFilterSelected = onNoFilterSelected
                    val bundle = Bundle()
                    bundle.putSerializable("filters", filters)
                    bundle.putLong("selected_filter_id", selectedId)
                    dialog.Z(bundle)
                    dialog.j0(manager, "FiltersBottomSheetDialog")
                }
            }
            else -> {
                // Staff filters come ready-made from the view model. The preselection holds at
                // most one item: the first whose id equals the selected id, or none when that id
                // is null (so -1) or absent from the list.
                if (item.itemId == 2131362605) {
                    val fragment = target as StaffFragment
                    val manager: FragmentManager = fragment.parentFragmentManager
                    val title = fragment.r().getString(2132018233)
                    val collection = fragment.viewModel.filterItems.d()
                    val items = (collection ?: emptyList()).toTypedArray()
                    val value = fragment.viewModel.selectedFilterId.value
                    val selectedId = value ?: -1L
                    val onSingleSelection = StaffSelectionCallback(fragment, 1)
                    val onNoFilterSelected = StaffNoFilterCallback(fragment, 1)
                    val selectedItems = ArrayList<FilterItem>()
                    val match = items.firstOrNull { it.id == selectedId }
                    if (match != null) {
                        selectedItems.add(match)
                    }
                    FilterDialogs.showFilterDialog(manager, title, items, selectedItems.toTypedArray(),
                        onSingleSelection, null, onNoFilterSelected, 3536)
                }
            }
        }
    }

    /**
     * Runs on task completion: kind 4 hands the captured Intent to Gl.E_2.b, kind 5 calls d(null)
     * on the captured object's b field, and any other kind cancels the captured ScheduledFuture
     * without interrupting it if it is running.
     */
    override fun r(task: Task<*>) {
        when (kind) {
            4 -> Gl.E_2.b(target as Intent)
            5 -> (target as Gl.G_2).b.d(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }
}
