/*
 * Implements a set of reporting, configuration, session, sync, crash and flag callbacks, most of
 * which do nothing or answer with fixed values. It also maps data into UI models and hosts a few
 * stand-alone helpers. parseRemoteConfig turns a settings JSON object into a RemoteConfig. The
 * companion object holds the static helpers: ALPN-style protocol encoding, contact and dining
 * mapping, a VM check and a selection bottom sheet launcher. The instance methods map stream posts
 * to UI items, keep a card background in step with its CardView, and shorten stack traces that
 * contain repeated runs of frames. The class holds no fields, so calls share no state, apart from
 * setCardElevation always ending with applyCompatPadding.
 */
package app.misc

import B2.SafeArgsConverter
import Cg.SdkCore
import chat.model.ContactItem
import O2.FeatureFlags
import app.support2.PlatformStubs
import T4.formatCompactDate
import Ud.NoFilterListener
import Ud.SingleSelectionListener
import ah.CrashEventCallbacks
import android.content.Context
import android.os.Bundle
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentManager
import classroom.StreamAnnouncement
import classroom.StreamAssignment
import classroom.StreamDomain
import classroom.StreamType
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.global.messages.ui.models.ContactItemUI
import com.branelor.media.dining.provider.repository.remote.api.models.DiningMetaResponse
import com.branelor.selectionbottomdialog.SelectionBottomSheetDialog
import com.google.android.gms.internal.measurement.D1_2
import cv.CrashSessionConfig
import app.util3.BasePaginationDataMapper
import app.model.NamedKey
import app.chat.util5.ChatUtils
import ih.ReportTarget
import ih.ReportingCallbacks
import app.messages.ReachabilityStatus
import ng.ConfigCallbacks
import nl.RemoteConfig
import nl.RemoteConfigParser
import ol.SessionCallbacks
import p.SyncLifecycleCallbacks
import p.ErrorState as SyncErrorState
import stream.ui.AnnouncementUI2 as AnnouncementUI
import stream.ui.AssignmentSubmissionUI
import stream.ui.AssignmentUI
import stream.ui.AuthorUI
import stream.ui.StreamItemUI
import stream.ui.SubmissionStatus
import rv.CardHolder
import app.chat.util7.FlagResolver
import app.chat.util7.FlagResolverUtils
import tb.DiningDisclaimer
import v.RoundRectDrawable
import v.RoundRectDrawableWithShadow
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.UUID
import kotlin.math.ceil
import org.json.JSONObject

class AppHelper @JvmOverloads constructor() : ReportingCallbacks, ConfigCallbacks, RemoteConfigParser, SessionCallbacks, SyncLifecycleCallbacks, CrashEventCallbacks, FlagResolver, SafeArgsConverter {

    override fun onSdkCoreReady(sdkCore: SdkCore, reportTarget: ReportTarget) {
    }

    /**
     * Reads each top-level value with a fallback, so an empty object gives a cache duration of
     * 3600 s, an upload rate of 10.0, a backoff base of 1.2 and a backoff step of 60 s. The
     * settings argument is never read.
     */
    override fun parseRemoteConfig(settings: Any, obj: JSONObject): RemoteConfig {
        obj.optInt("settings_version", 0) // result is not used
        val cacheDurationSeconds = obj.optInt("cache_duration", 3600)
        val uploadRatePerMinute = obj.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBase = obj.optDouble("on_demand_backoff_base", 1.2)
        val backoffStepDurationSeconds = obj.optInt("on_demand_backoff_step_duration_seconds", 60)

        val SESSION = "session"
        val MAX_CUSTOM_EXCEPTION_EVENTS = "max_custom_exception_events"
        // Both branches read max_custom_exception_events with a default of 8. The else branch
        // reads from an empty object, so it always yields 8. getJSONObject throws JSONException if
        // "session" is present but is not an object.
        val sessionConfig = if(obj.has(SESSION)) {
            val session = obj.getJSONObject(SESSION)
            val maxEvents = session.optInt(MAX_CUSTOM_EXCEPTION_EVENTS, 8)
            CrashSessionConfig(maxEvents, false)
        } else {
            val emptySessionJson = JSONObject()
            val maxEvents = emptySessionJson.optInt(MAX_CUSTOM_EXCEPTION_EVENTS, 8)
            CrashSessionConfig(maxEvents, false)
        }

        val FEATURES = "features"
        val COLLECT_REPORTS = "collect_reports"
        val COLLECT_ANRS = "collect_anrs"
        val COLLECT_BUILD_IDS = "collect_build_ids"

        // Unlike "session", "features" has no fallback: getJSONObject throws JSONException when
        // the key is missing or is not an object, and the whole parse fails.
        val featuresJson = obj.getJSONObject(FEATURES)
        val collectReports = featuresJson.optBoolean(COLLECT_REPORTS, true)
        val collectAnrs = featuresJson.optBoolean(COLLECT_ANRS, false)
        val collectBuildIDs = featuresJson.optBoolean(COLLECT_BUILD_IDS, false)
        val featureFlags = FeatureFlags(collectReports, collectAnrs, collectBuildIDs)


        // optLong gives 0 when expires_at is present but not numeric. Without the key, the expiry
        // is now plus the cache duration, and the 1000L keeps the product in Long. For example,
        // 3600 s adds 3,600,000 ms.
        val expiresAtMs = if(obj.has("expires_at")) {
            obj.optLong("expires_at")
        } else {
            System.currentTimeMillis() + cacheDurationSeconds * 1000L
        }
        val remoteConfig = RemoteConfig(
            expiresAtMs,
            sessionConfig,
            featureFlags,
            uploadRatePerMinute,
            backoffBase,
            backoffStepDurationSeconds
        )

        return remoteConfig
    }

    override fun onStateChanged(state: SyncErrorState, value: Boolean) {
        // no-op
    }

    // override from FlagResolver
    override fun resolveFlags(str: String, contexts: Boolean, context: Context) =
        FlagResolverUtils.resolveFlags(str, contexts, context)

    // override from FlagResolver
    override fun resolveIdentifier(context: Context, str: String) =
        FlagResolverUtils.resolveIdentifier(context, str)

    override fun onEvent(arg: Any?) {
        // no-op
    }

    /**
     * Throws ClassCastException when model is not a UUID.
     */
    override fun uuidToString(model: Any): String {
        return (model as UUID).toString()
    }

    /**
     * Answers false for every error state.
     */
    override fun shouldReport(state: SyncErrorState): Boolean {
        return false
    }

    companion object {
        /**
         * Returns the list of protocol names to use.
         */
        @JvmStatic
        fun protocolNames(protocols: List<okhttp3.Protocol>): ArrayList<String> {
            // HTTP_1_0 is dropped and each remaining Protocol is turned into its identifier
            // string. For example, [HTTP_1_0, HTTP_1_1, HTTP_2] becomes ["http/1.1", "h2"].
            return protocols.filter { it != okhttp3.Protocol.HTTP_1_0 }
                .mapTo(ArrayList()) { it.toString() }
        }

        /**
         * Encodes the protocol names as length-prefixed strings.
         */
        @JvmStatic
        fun encodeProtocols(protocols: List<okhttp3.Protocol>): ByteArray {
            // Writes each name as one length byte followed by its UTF-8 bytes, so "h2" becomes
            // 0x02 'h' '2'. The length is the character count, which matches the byte count only
            // for ASCII names, and writeByte keeps just the low 8 bits.
            val buffer = okio.Buffer()
            for (protocol in protocolNames( protocols)) {
                buffer.writeByte(protocol.length)
                buffer.writeUtf8( protocol)
            }
            // Reading the full size drains the buffer into the returned array.
            return buffer.readByteArray(buffer.size)
        }

        @JvmStatic
        fun toContactItemUI(item: ContactItem?): ContactItemUI{
            return ContactItemUI(
                id = item?.id ?: "",
                name = item?.name ?: "",
                role = item?.role?.let { role ->
                    val locale = androidx.compose.ui.text.intl.Locale.current.platformLocale
                    // Only the first character is title-cased, using the current Compose locale,
                    // so "student" becomes "Student".
                    role.replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
                } ?: "",
                image =item?.image ?: "",
                userId = item?.userId ?: "",
                clientIds = item?.clientIds ?: listOf(),
                associatedWards = item?.associatedWards?.map { toContactItemUI(it) } ?: listOf(),
                guardians = item?.guardians?.map { toContactItemUI(it) } ?: listOf(),
                showMoreText =when (item?.role) {
                    "student" -> 2132017706
                    "guardian" -> 2132017707
                    else -> 0
                },
                hideMoreText =when (item?.role) {
                    "student" -> 2132017618
                    "guardian" -> 2132017619
                    else -> 0
                },
                relationship = when {
                    // The checks run in order, so student and guardian win first. Staff gets a
                    // value only when associatedWards is non-null and empty; a null list fails the
                    // == true test and gives 0.
                    item?.role == "student" -> 2132017623
                    item?.role == "guardian" -> 2132017709
                    item?.associatedWards?.isEmpty() == true && item?.role == "staff" -> 2132017576
                    else -> 0
                },
                reachabilityStatus = ReachabilityStatus.entries.toTypedArray().firstOrNull {
                    // Compares the lower-cased enum name with the raw string, so "reachable"
                    // matches but "REACHABLE" does not. Any unmatched or null value falls back to
                    // REACHABLE.
                    it.name.lowercase(Locale.ROOT) == item?.reachabilityStatus
                } ?: ReachabilityStatus.REACHABLE
            )
        }
        @JvmStatic
        fun toDisclaimerUI(response: DiningMetaResponse?) =
            DiningDisclaimer(
                fdaDisclaimer = response?.disclaimer?.fdaStatement ?: "",
                mobileDisclaimerLabel = response?.disclaimer?.mobileLinkText ?: ""
            )

        @JvmStatic
        fun isDalvik(): Boolean {
            // A missing property compares as null and gives false.
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        // Each set bit of defaults makes the matching argument fall back to its default value
        @JvmStatic
        fun showSelectionDialog(fm: FragmentManager,
                                title: String,
                                items: Array<NamedKey>,
                                selectedItems: Array<out NamedKey>?,
                                listener: SingleSelectionListener? = null,
                                onFiltersSelected: ((List<NamedKey>) -> Unit)? = null,
                                noFilterListener: NoFilterListener? = null,
                                defaults: Int = 0x20)
        {
            // Single selection is on only when bit 0x20 is clear. With the default of 0x20 the
            // dialog allows several choices, while defaults of 0 turns single selection on.
            val singleSelection = (defaults and 0x20) == 0
            val dialog= SelectionBottomSheetDialog()
            // Bits 0x200, 0x400 and 0x1000 each swap their callback for an empty lambda. For
            // example, defaults 0x220 drops the selection listener and keeps the other two.
            dialog.selectionListener= if ((defaults and 0x200) != 0) ({}) else listener
            dialog.filtersChangeListener= if ((defaults and 0x400) != 0) ({}) else onFiltersSelected
            dialog.noFilterListener= if ((defaults and 0x1000) != 0) ({}) else noFilterListener
            // Both arguments given to the response mapper are ignored.
            dialog.responseMapper={ _, _ -> }
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putSerializable("items", items)
            bundle.putSerializable("selected_items", selectedItems)
            bundle.putBoolean("single_selection", singleSelection)
            // Saving, the minimum-one rule, list headers and search are always passed as false;
            // only title, items, current selection and single_selection come from the caller.
            bundle.putBoolean("is_saving_active", false)
            bundle.putBoolean("min_one_selected", false)
            bundle.putBoolean("list_headers", false)
            bundle.putBoolean("is_search_active", false)
            dialog.arguments = bundle
            // The fragment tag is the literal text "javaClass".
            dialog.show(fm,"javaClass")
        }

    }

    /**
     * Each secondary constructor ignores its argument and delegates to the empty constructor, so
     * every instance behaves the same.
     */
    constructor(basePaginationDataMapper: BasePaginationDataMapper) :this()


    constructor(attachmentsUIDataMapper: PlatformStubs):this()

    constructor(variant: Int):this()

    fun toPostUI(post: StreamDomain): StreamItemUI {
        val item = post.postedBy
        val author= AuthorUI("${item.firstName} ${item.lastName}", item.avatarUrl)
        val d = post.message
        // A non-empty scheduledAt takes precedence over createdAt. The two D1_2 results are joined
        // with " | " and then upper-cased in the default locale.
        val announcementDate = if (ChatUtils.isNotEmpty(d.scheduledAt))
            "${D1_2.N0(d.scheduledAt)} | ${D1_2.P0(d.scheduledAt)}"
        else
            "${D1_2.N0(d.createdAt)} | ${D1_2.P0(d.createdAt)}"
        val dateFormatted =
            announcementDate.uppercase(java.util.Locale.getDefault())
        // The tooltip always uses createdAt, even for a scheduled post.
        val tooltipDate = D1_2.P0(d.createdAt)
        // Attachments come first, then links. Each link becomes an AttachmentUI with the URL in
        // every field and a mime type of "LINK".
        val attachments = d.attachments.map { PlatformStubs.toAttachmentUI(it) }
        val links = d.links.map { link ->
            AttachmentUI(
                url = link,
                fileName = link,
                thumbnail = link,
                mimeType = "LINK"
            )
        }
        val itemsUI = (attachments + links).toList()
        val id = post.id
        val  streamId= post.streamId
        // The branches cover every StreamType. Each cast throws ClassCastException if the message
        // does not match the post's type.
        return when (post.type) {
            StreamType.ANNOUNCEMENT -> {
                // The body counts as translated whenever it differs from post.instructions.
                val d = d as StreamAnnouncement
                AnnouncementUI(
                    id = id,
                    streamId = streamId,
                    messageId = d.id,
                    author = author,
                    body = d.body,
                    date = dateFormatted.formatCompactDate(),
                    tooltipDate = tooltipDate,
                    attachments = itemsUI,
                    translated = d.body != post.instructions,
                    className = d.className,
                    classId = d.googleClassroomId,
                    instructions = post.instructions,
                    links = d.links,
                    seenByCurrentUser = post.seenByCurrentUser
                )
            }
            StreamType.SUBMISSABLE_ASSIGNMENT -> {

                val d = d as StreamAssignment
                // The post id goes into streamId, and the post's streamId goes into streamIntId,
                // unlike the announcement branch.
                AssignmentUI(
                    streamId = id,
                    streamIntId = streamId,
                    id = d.id,
                    author = author,
                    content = d.instructions,
                    contentTranslation = d.instructionsTranslated,
                    date = dateFormatted.formatCompactDate(),
                    time = tooltipDate,
                    attachments = itemsUI,
                    isTranslated = d.isTranslated,
                    titleTranslated = d.titleTranslated,
                    title = d.title,
                    maxPoints = d.maxPoints,
                    dueOn = d.dueDate,
                    isOverdue = if (d.submission.turnedIn) {
                        // A turned-in assignment is never overdue. Otherwise it is overdue when
                        // the value D1_2.p1 returns for dueDate is before the current time.
                        false
                    } else {
                        val cal = Calendar.getInstance()
                        cal.time = Date(System.currentTimeMillis())
                        D1_2.p1(d.dueDate).before(cal)
                    },
                    submission = d.submission.let {
                        AssignmentSubmissionUI(
                            it.grade,
                            when {
                                // Reviewed is checked before turnedIn, so a reviewed submission
                                // reports REVIEWED whatever its turnedIn flag.
                                it.reviewed -> {
                                    SubmissionStatus.REVIEWED
                                }
                                it.turnedIn -> {
                                    SubmissionStatus.NEEDS_REVIEW
                                }
                                else -> {
                                    SubmissionStatus.NOT_SUBMITTED
                                }
                            }
                        )
                    },
                    googleClassroomId = d.googleClassroomId,
                    className = post.className,
                    seenByCurrentUser = post.seenByCurrentUser
                )
            }
            // These types keep only the ids and the seen flag; every content field is empty or
            // false.
            StreamType.UNRECOGNIZED, StreamType.SUBMISSABLE_ARTICLE -> {
                AnnouncementUI(
                    id = id,
                    streamId = streamId,
                    messageId = "",
                    author = AuthorUI("", ""),
                    body = "",
                    date = "",
                    tooltipDate = "",
                    attachments = listOf(),
                    translated = false,
                    instructions = null,
                    seenByCurrentUser = post.seenByCurrentUser
                )
            }
        }
    }

    fun setCardElevation(holder: CardHolder, elevation: Float) {
        val background = holder.background as RoundRectDrawable
        val cardView = holder.cardView as CardView
        val useCompatPadding = cardView.useCompatPadding
        val preventCornerOverlap = cardView.preventCornerOverlap
        // The drawable's e, f and g are compared with the new elevation and the card's two flags.
        // Bounds are recomputed and a redraw requested only when one of them differs.
        if (elevation != background.e
            || background.f != useCompatPadding
            || background.g != preventCornerOverlap
        ) {
            background.e = elevation
            background.f = useCompatPadding
            background.g = preventCornerOverlap
            background.updateBounds(null)
            background.invalidateSelf()
        }
        // Padding is reapplied even when nothing changed, so it follows the current compat-padding
        // setting.
        applyCompatPadding(holder)
    }

    fun applyCompatPadding(holder: CardHolder) {
        // Without compat padding, any earlier padding is cleared to zero.
        if (!(holder.cardView as CardView).useCompatPadding) {
            holder.setPadding(0, 0, 0, 0)
            return
        }
        val background = holder.background as RoundRectDrawable
        val useCompatPadding = holder.cardView as CardView
        // Horizontal and vertical insets come from the drawable's e and a and the card's
        // corner-overlap flag. They are rounded up, so 3.2 becomes 4, and the horizontal inset is
        // applied to left and right, the vertical one to top and bottom.
        val dx = ceil(RoundRectDrawableWithShadow.a(
            background.e,
            background.a,
            useCompatPadding.preventCornerOverlap
        )).toInt()
        val dy = ceil(RoundRectDrawableWithShadow.b(
            background.e,
            background.a,
            useCompatPadding.preventCornerOverlap
        )).toInt()
        holder.setPadding(dx, dy, dx, dy)
    }

    // Keeps a repeated run of frames at most ten times in a row and drops the further repeats
    override fun collapseRepeatedFrames(arr: Array<StackTraceElement>): Array<StackTraceElement> {
        // cache maps each frame to the last index where it was seen. out receives the kept frames
        // up to outMarker, and consecutiveSkips counts how many copies of the current run have
        // been kept.
        val src = arr
        val cache = HashMap<StackTraceElement, Int>()
        var out = src.copyOf()
        var outMarker = 0
        var consecutiveSkips = 1
        var j = 0
        while (j < src.size) {

            // current element
            val element = src[j]

            var next = j
            var repeated = false
            val leftedge = cache.get(element)
            if (leftedge != null) {
                // The distance back to the previous occurrence is the candidate period. For A B A
                // B at index 2 the length is 2, and src[0..1] is compared with src[2..3].
                val length = j - leftedge
                // Prevents comparing past the end of the array when too few frames remain.
                if (j + length <= src.size) {
                    repeated = true
                    for (j0 in 0 until length) {
                        if (src[leftedge + j0] != src[j + j0]) {
                            repeated = false
                            break
                        }
                    }
                    if (repeated) {
                        // consecutiveSkips starts at 1, so nine repeats are copied after the first
                        // occurrence, for ten in all. Later repeats are skipped but still advance
                        // j.
                        if (consecutiveSkips < 10) {
                            System.arraycopy(src, j, out, outMarker, length)
                            outMarker += length
                            consecutiveSkips++
                        }
                        // The loop then moves to j + length, past the whole repeated run. Only the
                        // run's first frame gets a fresh cache index.
                        next = j + length - 1
                    }
                }
            }
            // Any non-repeating frame is kept and resets the run count.
            if (!repeated) {
                out[outMarker++] = src[j]
                consecutiveSkips = 1
            }
            cache[element] = j
            j = next + 1
        }
        // copy the out array into a compact one
        val minimizedOut = out.copyOfRange(0, outMarker)
        System.arraycopy(out, 0, minimizedOut, 0, outMarker)
        out = minimizedOut

        // Returns the original array when nothing was dropped, including for empty input;
        // otherwise it returns the trimmed copy.
        return if (out.size < src.size) out else src
    }

}
