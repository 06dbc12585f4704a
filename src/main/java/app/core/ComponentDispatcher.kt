/*
 * Holds one target object, picked by the constructor and tagged with an integer kind, and forwards
 * many unrelated callbacks to it: drawing calls on a Compose DrawContext, SVG path data parsed
 * into Compose PathNode lists, a consent EnumMap, session and event bookkeeping, per-feature
 * context maps, jsoup text collection into a StringBuilder, chat draft storage and answer-text
 * updates. Each method casts target to the one type it needs, so it only works on an instance
 * built with a matching target and otherwise throws ClassCastException. kind is read only by the
 * Int constructor, toString and onQuestionText. target is the only mutable shared state, and
 * parsePathData may swap it for a larger FloatArray while parsing. startNewSession is reached from
 * checkForeground and onSessionResume, which first decide whether a new session is due.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import Bk.U_2
import Bk.V
import Cj.F0_2
import Cj.H1_2
import Cj.I0_2
import Cj.K0_2
import Cj.L0_2
import Cj.W
import Cj.X0_2
import Cj.Y_2
import Cj.d2_2
import Cj.e1_2
import Cj.i0_2
import Cj.o0_2
import Cj.u0_2
import Ct.B_2
import androidx.compose.ui.graphics.vector.PathNode.ArcTo as j_2
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo as m_2
import androidx.compose.ui.graphics.vector.PathNode.LineTo as n_2
import androidx.compose.ui.graphics.vector.PathNode.MoveTo as o_2
import androidx.compose.ui.graphics.vector.PathNode.QuadTo as p_2
import androidx.compose.ui.graphics.vector.PathNode.ReflectiveQuadTo as r_2
import androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo as s_2
import androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo as t_2
import androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo as u_2
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo as v_2
import androidx.compose.ui.graphics.vector.PathNode.RelativeQuadTo as x_2
import androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo as y_2
import androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveQuadTo as z_2
import Ev.q_2
import So.w_2
import android.app.ActivityManager
import android.content.ClipboardManager
import android.media.AudioAttributes
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import app.intents.ApolloBuilder
import app.remote.ApiCallHandler
import android.view.ViewConfiguration
import com.branelor.submit.assignment.SubmitAssignmentFragment
import com.branelor.submit.assignment.ViewAssignmentFragment
import com.google.android.gms.internal.measurement.c0_2
import com.google.android.gms.internal.measurement.k0_2
import com.google.android.gms.internal.measurement.n0_2
import data.DataRepository
import datasource.RemoteDataSource
import extensions.ApiResultExtensions
import io.getstream.chat.android.models.DraftMessage
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.QueryDraftsResult
import io.getstream.chat.android.models.querysort.QuerySorter
import listener.QuestionTextListener
import outcome.FailureOutcome
import outcome.SuccessOutcome
import result.ApiSuccess
import usecase.GetCurrentUser
import java.util.EnumMap
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import androidx.media3.common.util.Util

class ComponentDispatcher : QuestionTextListener, Cg.a_2, d2_2, q_2 {

    /**
     * Fixed at construction. toString treats 15 as the consent map and onQuestionText treats 2 as
     * the submit screen. The Int constructor uses it to choose an initial target, and most other
     * methods ignore it.
     */
    @JvmField
    val kind: Int

    /**
     * Each method casts this to its own expected type, so calling a method on an instance built
     * for a different target fails at the cast. It is var because parsePathData replaces a
     * FloatArray here when the array fills.
     */
    @JvmField
    var target: Any? = null

    /**
     * flag is not read; target stays null until it is assigned from outside, which any cast-based
     * method needs first.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Generic form: any object with any kind, the only constructor shown that can carry the
     * FloatArray parsePathData expects.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * kind 15 marks a consent map, which toString renders and setConsentStatus and setConsentLevel
     * write.
     */
    constructor(consents: EnumMap<K0_2, Cj.h_2>) {
        kind = 15
        // A fresh EnumMap gets the entries with putAll, so later changes to the caller's consents
        // map do not reach this instance.
        val copy = EnumMap<K0_2, Cj.h_2>(K0_2::class.java)
        target = copy
        copy.putAll(consents)
    }

    /**
     * kind 14 with the feature core as target; a, c and getContext cast target to Cg.f_2 and need
     * this constructor.
     */
    constructor(coreFeature: Cg.f_2) {
        kind = 14
        target = coreFeature
    }

    /**
     * Several data-source types share kind 7, so kind alone cannot tell them apart; the target's
     * runtime type does.
     */
    constructor(remoteDataSource: RemoteDataSource) {
        kind = 7
        target = remoteDataSource
    }

    // The view-model component's remote data sources (an API with the mapper of its responses).
    constructor(remoteDataSource: ApiCallHandler) : this(remoteDataSource, 7)

    /**
     * Delegates to the generic constructor with kind 7.
     */
    constructor(remoteDataSource: ApolloBuilder) : this(remoteDataSource, 7)

    /**
     * kind 6 stores the X0_2 as target.
     */
    constructor(remote: X0_2) {
        kind = 6
        target = remote
    }

    /**
     * kind 1; fetchResult casts target to DataRepository and needs this constructor.
     */
    constructor(repository: DataRepository) {
        kind = 1
        target = repository
    }

    /**
     * kind 10; saveDrafts casts target to w_2 and needs this constructor.
     */
    constructor(messageRepository: w_2) {
        kind = 10
        target = messageRepository
    }

    /**
     * Builds the initial target from kind alone, so each kind chooses its own backing object.
     */
    constructor(kind: Int) {
        this.kind = kind
        // 15 gives an empty consent map and 29 a B_2(1) for applyFlag. Every other kind gets a
        // g0.e_2 over a 16-slot array of ContentInViewNode.Request, the type cancelAll and
        // resumeAll cast to.
        when (kind) {
            15 -> target = EnumMap<K0_2, Cj.h_2>(K0_2::class.java)
            29 -> target = B_2(1)
            else -> target = g0.e_2(arrayOfNulls<androidx.compose.foundation.gestures.ContentInViewNode.Request>(16))
        }
    }

    /**
     * kind 27 keeps only the clipboard manager as target.
     */
    constructor(clipboardManager: ClipboardManager, getCurrentUser: GetCurrentUser) {
        kind = 27
        target = clipboardManager
    }

    /**
     * kind 28 stores a platform AudioAttributes built here as target.
     */
    constructor(attributes: androidx.media3.common.AudioAttributes) {
        kind = 28
        // Content type 0, flags 0 and usage 1 are always set. The two extra builder calls run only
        // once Util.SDK_INT reaches 29 and 32.
        val builder = AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1)
        val sdkInt = Util.SDK_INT
        if (sdkInt >= 29) {
            B0.g_2.m(builder)
        }
        if (sdkInt >= 32) {
            F2.d_2.e(builder)
        }
        // target receives the built platform object after the version-dependent builder calls, so
        // those calls take effect.
        target = builder.build()
    }

    /**
     * Reads the stored context map for a feature from the core's H map, which c fills.
     */
    override fun a(feature: String): Map<String, Any?> {
        // A feature without a stored context gets emptyMap() after emptyMap() runs, so the result is
        // never null.
        var context = (target as Cg.f_2).H[feature]
        if (context == null) {
            emptyMap<String, Any?>()
            context = emptyMap<String, Any?>()
        }
        return context
    }

    /**
     * Replaces the whole map for that feature rather than merging, so keys missing from the new
     * map disappear from later a and getContext results.
     */
    override fun c(feature: String, context: HashMap<String, Any?>) {
        (target as Cg.f_2).H.put(feature, context)
    }

    /**
     * Wraps the headers from target's e() and a new U_2 body into a V. Only an empty header map
     * reaches the assignments; a non-empty one throws IllegalArgumentException before the request
     * is filled.
     */
    fun buildRequest(): V {
        val headers = (target as Bk.q_2).e()
        val body = U_2()
        val request = V()
        if (!headers.isEmpty()) {
            throw IllegalArgumentException()
        }
        request.E = headers
        request.G = body
        return request
    }

    /**
     * Shrinks the drawing size by the four insets, then calls canvas.p(left, top), the same call
     * translateBy makes. Example: a 100×50 size with left 10, right 5, top 2, bottom 3 becomes
     * 85×45.
     */
    fun setBounds(left: Float, top: Float, right: Float, bottom: Float) {
        val scope = target as androidx.compose.ui.graphics.drawscope.DrawContext
        val canvas = scope.C()
        // scope.J() packs the current size as two float bit patterns: width in the high 32 bits
        // and height in the low 32 bits.
        val width = Float.fromBits((scope.J() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((scope.J() and 0xFFFFFFFFL).toInt()) - (bottom + top)
        // The new width and height are packed back the same way, width high and height low, for
        // scope.Z.
        val size = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
        // A negative width or height, from insets larger than the size, goes to y0.y_2.a with the
        // message; size is still passed to scope.Z afterwards.
        if (!(Float.fromBits((size shr 32).toInt()) >= 0.0f && Float.fromBits((size and 0xFFFFFFFFL).toInt()) >= 0.0f)) {
            y0.y_2.a("Width and height must be greater than or equal to zero")
        }
        // The new size is stored before the canvas call, so the p call runs after the resize.
        scope.Z(size)
        canvas.p(left, top)
    }

    /**
     * Cancels the continuation of every queued Request with the same cause, then checks that the
     * queue's count reached zero.
     */
    fun cancelAll(cause: CancellationException) {
        val requests = target as g0.e_2<*>
        val length = requests.D
        // Continuations are copied out first, and the second loop cancels them, so the cancel loop
        // does not read requests.B while it may be changing.
        val continuations = arrayOfNulls<kotlinx.coroutines.CancellableContinuation<*>>(length)
        for (index in 0 until length) {
            continuations[index] = (requests.B[index] as androidx.compose.foundation.gestures.ContentInViewNode.Request).b
        }
        for (index in 0 until length) {
            continuations[index]!!.cancel(cause)
        }
        // Zero requests must remain after all cancellations; any other count is reported through
        // F.b_2.c.
        if (requests.D != 0) {
            F.b_2.c("uncancelled requests present")
        }
    }

    /**
     * Resumes every queued continuation with Unit in queue order, then calls requests.h(); a
     * request added during the loop is picked up because requests.D is read on each pass.
     */
    fun resumeAll() {
        val requests = target as g0.e_2<*>
        for (index in 0 until requests.D) {
            (requests.B[index] as androidx.compose.foundation.gestures.ContentInViewNode.Request).b.resumeWith(Result.success(Unit))
        }
        // Runs only after every continuation has been resumed.
        requests.h()
    }

    /**
     * Wraps canvas.c(angle) between p(x, y) and p(-x, -y), so the call acts about the pivot and
     * the two p calls cancel out.
     */
    fun applyRotation(angle: Float, pivot: Long) {
        val canvas = (target as androidx.compose.ui.graphics.drawscope.DrawContext).C()
        // pivot packs two float bit patterns: x in the high 32 bits and y in the low 32 bits. For
        // pivot (10, 20) the calls are p(10, 20), c(angle), p(-10, -20).
        val xBits = (pivot shr 32).toInt()
        val x = Float.fromBits(xBits)
        val yBits = (pivot and 0xFFFFFFFFL).toInt()
        canvas.p(x, Float.fromBits(yBits))
        canvas.c(angle)
        canvas.p(-Float.fromBits(xBits), -Float.fromBits(yBits))
    }

    /**
     * Overwrites any earlier status for the type; target must be the EnumMap set up by kind 15.
     */
    fun setConsentStatus(type: K0_2, status: Cj.h_2) {
        val consents = target as EnumMap<K0_2, Cj.h_2>
        consents[type] = status
    }

    /**
     * Maps numeric levels to statuses and overwrites the type's entry.
     */
    fun setConsentLevel(type: K0_2, level: Int) {
        val consents = target as EnumMap<K0_2, Cj.h_2>
        // Example: 30 gives INITIALIZATION, -30 TCF and -10 MANIFEST, while -20 and 0 both give
        // API. Any other level, such as 10, gives UNSET.
        val status = when (level) {
            -30 -> Cj.h_2.TCF
            -20 -> Cj.h_2.API
            -10 -> Cj.h_2.MANIFEST
            0 -> Cj.h_2.API
            30 -> Cj.h_2.INITIALIZATION
            else -> Cj.h_2.UNSET
        }
        consents[type] = status
    }

    /**
     * Records a new session at timestamp: stores the time, logs it, sets the session id property,
     * clears the flag at prefs.N, sends an "_s" event and, when a stored value exists, an "_ssr"
     * event with it. Nothing happens when service.a() is false.
     */
    fun startNewSession(timestamp: Long) {
        val tracker = target as H1_2
        tracker.X0()
        // tracker.X0() runs before service is read; checkForeground and onSessionResume call X0 in
        // the same order.
        val service = tracker.B as u0_2
        if (service.a()) {
            val prefs: i0_2 = service.I
            // Each field is handed to u0_2.d, u0_2.e or u0_2.f right before it is used, and this
            // sequence repeats before every later use.
            u0_2.d(prefs)
            prefs.R.h(timestamp)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val logger: Y_2 = service.J
            u0_2.f(logger)
            logger.O.c(elapsedRealtime, "Session started, time")
            // Session id is the timestamp in whole seconds, rounded down. Example: 12345678 ms
            // gives 12345.
            val sessionId = timestamp / 1000L
            val events: e1_2 = service.Q
            u0_2.e(events)
            events.s1(timestamp, sessionId, "auto", "_sid")
            u0_2.d(prefs)
            prefs.S.h(sessionId)
            // Clearing N here means a later onSessionResume, which starts a session only when
            // N.b() is true, will not start another until N is set again.
            prefs.N.a(false)
            val bundle = Bundle()
            bundle.putLong("_sid", sessionId)
            u0_2.e(events)
            events.j1(timestamp, bundle, "auto", "_s")
            // Only a non-empty stored value produces the "_ssr" event, carried under "_ffr"; null
            // or empty values skip it.
            val storedValue = prefs.X.o()
            if (!TextUtils.isEmpty(storedValue)) {
                val valueBundle = Bundle()
                valueBundle.putString("_ffr", storedValue)
                u0_2.e(events)
                events.j1(timestamp, valueBundle, "auto", "_ssr")
            }
        }
    }

    /**
     * Calls flags.b(index) only when enabled is true; false leaves the flags unchanged.
     */
    fun applyFlag(index: Int, enabled: Boolean) {
        val flags = target as B_2
        if (enabled) {
            flags.b(index)
        }
    }

    /**
     * Accepts only calls with a null or empty origin and logs params as an "_err" event under
     * origin "auto" at the current wall-clock time. name is not read.
     */
    override fun b(origin: String?, name: String?, params: Bundle?) {
        val empty = TextUtils.isEmpty(origin)
        val events = target as e1_2
        // Any non-empty origin throws IllegalStateException before an event is logged.
        if (!empty) {
            throw IllegalStateException("Unexpected call on client side")
        }
        events.h1("auto", "_err", params, true, true, System.currentTimeMillis())
    }

    /**
     * When prefs.g1 reports true for the current time, sets the flag at prefs.N and, if the
     * process is in the foreground, starts a new session immediately.
     */
    fun checkForeground() {
        val tracker = target as H1_2
        tracker.X0()
        val service = tracker.B as u0_2
        val prefs: i0_2 = service.I
        u0_2.d(prefs)
        // Only this check's result gates the rest; when false, nothing is written and no session
        // starts.
        if (prefs.g1(System.currentTimeMillis())) {
            val currentPrefs: i0_2 = service.I
            u0_2.d(currentPrefs)
            currentPrefs.N.a(true)
            // getMyMemoryState fills the info for this process; importance 100 is
            // ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND.
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            // Outside the foreground, N stays true after this method, so a later onSessionResume,
            // which checks N.b(), can start the session then.
            if (info.importance == 100) {
                val logger: Y_2 = service.J
                u0_2.f(logger)
                logger.O.b("Detected application was in foreground")
                startNewSession(System.currentTimeMillis())
            }
        }
    }

    /**
     * Picks one channel of the service logger from level and two booleans, then logs message with
     * up to three arguments.
     */
    fun logMessage(level: Int, message: String?, args: List<*>, serviceError: Boolean, internal: Boolean) {
        val owner: F0_2 = target as o0_2
        val channel: W = when (level - 1) {
            0 -> {
                val logger: Y_2 = (owner.B as u0_2).J
                u0_2.f(logger)
                logger.N
            }
            // Example: level 2 with serviceError false and internal true gives G; with both false
            // it gives I.
            1 -> if (serviceError) {
                val logger: Y_2 = (owner.B as u0_2).J
                u0_2.f(logger)
                logger.H
            } else if (!internal) {
                val logger: Y_2 = (owner.B as u0_2).J
                u0_2.f(logger)
                logger.I
            } else {
                val logger: Y_2 = (owner.B as u0_2).J
                u0_2.f(logger)
                logger.G
            }
            3 -> {
                val logger: Y_2 = (owner.B as u0_2).J
                u0_2.f(logger)
                logger.O
            }
            4 -> if (serviceError) {
                val logger: Y_2 = (owner.B as u0_2).J
                u0_2.f(logger)
                logger.K
            } else if (!internal) {
                val logger: Y_2 = (owner.B as u0_2).J
                u0_2.f(logger)
                logger.L
            } else {
                val logger: Y_2 = (owner.B as u0_2).J
                u0_2.f(logger)
                logger.J
            }
            else -> {
                val logger: Y_2 = (owner.B as u0_2).J
                u0_2.f(logger)
                logger.M
            }
        }
        // One to three arguments go through c, d or e. Any other count, zero included, calls b
        // with the message alone, so arguments in a list of four or more are not passed.
        when (args.size) {
            1 -> channel.c(args[0], message)
            2 -> channel.d(args[0], args[1], message)
            3 -> channel.e(message, args[0], args[1], args[2])
            else -> channel.b(message)
        }
    }

    /**
     * Same pivot pattern as applyRotation, wrapping canvas.b(horizontal, vertical) between p(x, y)
     * and p(-x, -y).
     */
    fun applyTransform(horizontal: Float, vertical: Float, pivot: Long) {
        val canvas = (target as androidx.compose.ui.graphics.drawscope.DrawContext).C()
        val xBits = (pivot shr 32).toInt()
        val x = Float.fromBits(xBits)
        val yBits = (pivot and 0xFFFFFFFFL).toInt()
        canvas.p(x, Float.fromBits(yBits))
        canvas.b(horizontal, vertical)
        canvas.p(-Float.fromBits(xBits), -Float.fromBits(yBits))
    }

    companion object {

        /**
         * Builds a kind-16 instance whose target is a state from a one-character code. A null,
         * empty or longer code gives I0_2.UNINITIALIZED; a single character goes through L0_2.c.
         */
        @JvmStatic
        fun fromCode(code: String?): ComponentDispatcher {
            val state = if (!TextUtils.isEmpty(code) && code!!.length <= 1) L0_2.c(code[0]) else I0_2.UNINITIALIZED
            return ComponentDispatcher(state, 16)
        }

        /**
         * Parses SVG path data into path nodes, collecting the numbers of each
         * command in the float buffer held by [parser].
         */
        @JvmStatic
        fun parsePathData(parser: ComponentDispatcher, pathData: String): ArrayList<Any> {
            // Precondition: parser.target holds a FloatArray of size one or more, or the cast or
            // the first store fails. The array is reused across commands and count says how many
            // leading values belong to the current command.
            val nodes = ArrayList<Any>()
            var end = pathData.length
            var index = 0
            // Leading and trailing characters at or below the space character are trimmed by
            // moving index and end.
            while (index < end && pathData[index] <= ' ') {
                index++
            }
            while (end > index && pathData[end - 1] <= ' ') {
                end--
            }
            // count holds over from the previous command; only commands other than z and Z reset
            // it before parsing their numbers.
            var count = 0
            // Each pass finds one command letter, parses its numbers and appends its nodes, then
            // continues from where the numbers ended.
            while (index < end) {
                var command: Char
                var cursor: Int
                while (true) {
                    cursor = index + 1
                    command = pathData[index]
                    val lower = command.code or 0x20
                    // Any letter except 'e', which belongs to a number's exponent.
                    if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                        break
                    }
                    // Reaching end without a letter ends parsing; any remaining digits are
                    // ignored.
                    if (cursor >= end) {
                        command = '\u0000'
                        break
                    }
                    index = cursor
                }
                if (command != '\u0000') {
                    // z and Z take no numbers, so the number loop is skipped for them.
                    if ((command.code or 0x20) != 122) {
                        count = 0
                        while (true) {
                            // Whitespace before each number is skipped. Commas after a number are
                            // skipped further down, so "10,20", "10 20" and "10-20" each give two
                            // numbers.
                            if (cursor < end && pathData[cursor] <= ' ') {
                                cursor++
                                continue
                            }
                            // High 32 bits: position after the number; low 32 bits: the float, NaN if none.
                            var packed = 0L
                            // slot is where the next value goes; a NaN result leaves count at slot
                            // so nothing is stored.
                            val slot = count
                            run parse@{
                                if (cursor != end) {
                                    // A leading minus is consumed here. A lone "-" or a minus not
                                    // followed by a digit or '.' gives NaN, and argument parsing
                                    // for the command stops.
                                    var current = pathData[cursor]
                                    val negative = current == '-'
                                    var start: Int
                                    if (negative) {
                                        start = cursor + 1
                                        if (start == end) {
                                            packed = (start.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xFFFFFFFFL)
                                            return@parse
                                        }
                                        current = pathData[start]
                                        // (c - '0').toChar() is below '\n' only for '0' through
                                        // '9', since a character below '0' wraps around to a large
                                        // char value. The same test marks digits throughout this
                                        // parser.
                                        if ((current - '0').toChar() >= '\n' && current != '.') {
                                            packed = (start.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xFFFFFFFFL)
                                            return@parse
                                        }
                                    } else {
                                        start = cursor
                                    }
                                    // fullLength is the whole string's length, used to guard reads
                                    // past end; end is the trimmed limit.
                                    val fullLength = pathData.length
                                    var signBit = 0L
                                    var position = start
                                    var mantissa = 0L
                                    // Integer digits accumulate into mantissa. digits counts them
                                    // and later also counts fraction digits.
                                    while (position != end) {
                                        val digit = current - '0'
                                        if (digit.toChar() >= '\n') {
                                            break
                                        }
                                        mantissa = mantissa * 10L + digit
                                        if (++position < fullLength) {
                                            current = pathData[position]
                                            continue
                                        }
                                        current = '\u0000'
                                    }
                                    // For "12.5" the integer part leaves mantissa 12 and digits 2,
                                    // with position at the '.'.
                                    var digits = position - start
                                    var fractionEnd: Int
                                    var exponent = 0
                                    val fractionStart: Int
                                    // Fraction digits are appended to the same mantissa and
                                    // exponent becomes minus their count. For "12.5" mantissa
                                    // becomes 125, exponent -1 and digits 3.
                                    if (position != end && current == '.') {
                                        fractionStart = position + 1
                                        fractionEnd = fractionStart
                                        // Consumes four fraction digits at a time while possible.
                                        while (true) {
                                            // The four-character step needs four characters before
                                            // end; otherwise the digit-by-digit loop below takes
                                            // over.
                                            if (end - fractionEnd < 4) {
                                                break
                                            }
                                            val chunk = pathData[fractionEnd].code.toLong() or
                                                (pathData[fractionEnd + 1].code.toLong() shl 16) or
                                                (pathData[fractionEnd + 2].code.toLong() shl 32) or
                                                (pathData[fractionEnd + 3].code.toLong() shl 48)
                                            val shifted = chunk - 13511005043687472L
                                            val fourDigits = if ((((chunk + 19703549022044230L) or shifted) and 0x7f007f007f007fL.inv()) != 0L) {
                                                -1
                                            } else {
                                                ((shifted * 281475406208040961L) ushr 48).toInt()
                                            }
                                            if (fourDigits < 0) {
                                                break
                                            }
                                            mantissa = mantissa * 10000L + fourDigits
                                            fractionEnd += 4
                                        }
                                        var next = '\u0000'
                                        var hasNext: Boolean
                                        if (fractionEnd < fullLength) {
                                            next = pathData[fractionEnd]
                                            hasNext = true
                                        } else {
                                            hasNext = false
                                        }
                                        while (true) {
                                            if (hasNext) {
                                                if (fractionEnd != end) {
                                                    val digit = next - '0'
                                                    if (digit.toChar() < '\n') {
                                                        mantissa = mantissa * 10L + digit
                                                        if (++fractionEnd < fullLength) {
                                                            next = pathData[fractionEnd]
                                                            hasNext = true
                                                            continue
                                                        }
                                                        hasNext = false
                                                        continue
                                                    }
                                                }
                                                // exponent is fractionStart - fractionEnd, minus the
                                                // number of fraction digits read. Subtracting it
                                                // adds them to digits.
                                                exponent = fractionStart - fractionEnd
                                                digits -= exponent
                                                current = next
                                                break
                                            }
                                            next = '\u0000'
                                            hasNext = true
                                        }
                                    } else {
                                        // Without a '.', fractionStart and fractionEnd both sit at
                                        // the end of the integer digits, which is where an
                                        // exponent letter is checked.
                                        fractionStart = position
                                        fractionEnd = fractionStart
                                        exponent = 0
                                    }
                                    // No digits at all, as in "." or a command letter where a
                                    // number was expected, gives NaN. The NaN ends argument
                                    // parsing with cursor at that position.
                                    if (digits == 0) {
                                        packed = (fractionEnd.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xFFFFFFFFL)
                                    } else {
                                        var numberEnd: Int
                                        var exponentValue: Int
                                        // An 'e' or 'E' after the digits starts an exponent with
                                        // an optional sign; numberEnd moves past the letter and
                                        // sign.
                                        if ((current.code or 0x20) == 101) {
                                            numberEnd = fractionEnd + 1
                                            val sign = if (numberEnd < fullLength) pathData[numberEnd] else '\u0000'
                                            val negativeExponent = sign == '-'
                                            if (negativeExponent || sign == '+') {
                                                numberEnd = fractionEnd + 2
                                            }
                                            var exponentChar = pathData[numberEnd].code
                                            exponentValue = 0
                                            // Exponent digits extend numberEnd, so the text after
                                            // the exponent is where the next number or command
                                            // starts.
                                            while (numberEnd != end) {
                                                exponentChar -= 48
                                                if (exponentChar.toChar() >= '\n') {
                                                    break
                                                }
                                                // Accumulation stops once the value reaches 1024, so
                                                // long exponents such as "1e99999" stay below 10240
                                                // and cannot overflow Int.
                                                if (exponentValue < 1024) {
                                                    exponentValue = exponentValue * 10 + exponentChar
                                                }
                                                exponentChar = if (++numberEnd < fullLength) pathData[numberEnd].code else 0
                                            }
                                            if (negativeExponent) {
                                                exponentValue = -exponentValue
                                            }
                                            exponent += exponentValue
                                        } else {
                                            numberEnd = fractionEnd
                                            exponentValue = 0
                                        }
                                        // More than 19 significant digits overflow the mantissa; reparse them.
                                        var slowPath: Boolean
                                        // digits counts every digit read, so leading zeros are
                                        // subtracted first. Only if more than 19 remain is the
                                        // mantissa rebuilt.
                                        if (digits > 19) {
                                            var scan = pathData[start]
                                            var scanIndex = start
                                            // Leading '0' and '.' characters are scanned from the
                                            // number's start; each zero lowers digits by one.
                                            while (numberEnd != end && (scan == '0' || scan == '.')) {
                                                if (scan == '0') {
                                                    digits--
                                                }
                                                if (++scanIndex < fullLength) {
                                                    scan = pathData[scanIndex]
                                                    continue
                                                }
                                                scan = '\u0000'
                                            }
                                            // The rebuild reads integer digits, then fraction
                                            // digits, while mantissa stays below
                                            // 1000000000000000000. exponent is set from
                                            // exponentValue and the count of digits not read.
                                            if (digits > 19) {
                                                var digitChar = pathData[start]
                                                mantissa = 0L
                                                // Both loops stop once mantissa reaches
                                                // 1000000000000000000, so the remaining digits only
                                                // shift the exponent.
                                                while (start != position && java.lang.Long.compareUnsigned(mantissa, 1000000000000000000L) < 0) {
                                                    mantissa = mantissa * 10L + (digitChar - '0')
                                                    digitChar = if (++start < fullLength) pathData[start] else '\u0000'
                                                }
                                                // When the integer digits already fill the mantissa,
                                                // the exponent becomes exponentValue plus the
                                                // integer digits left unread.
                                                if (java.lang.Long.compareUnsigned(mantissa, 1000000000000000000L) >= 0) {
                                                    exponent = exponentValue + (position - start)
                                                } else {
                                                    // Otherwise fraction digits continue the mantissa
                                                    // and exponent becomes exponentValue minus the
                                                    // fraction digits read.
                                                    var fractionChar = pathData[fractionStart]
                                                    var fractionIndex = fractionStart
                                                    while (fractionIndex != fractionEnd && java.lang.Long.compareUnsigned(mantissa, 1000000000000000000L) < 0) {
                                                        mantissa = mantissa * 10L + (fractionChar - '0')
                                                        fractionChar = if (++fractionIndex < fullLength) pathData[fractionIndex] else '\u0000'
                                                    }
                                                    exponent = exponentValue + (fractionStart - fractionIndex)
                                                }
                                                slowPath = true
                                            } else {
                                                slowPath = false
                                            }
                                        } else {
                                            slowPath = false
                                        }
                                        // Fast path: exponent from -10 to 10, no rebuild, and a
                                        // mantissa no larger than 16777216, so mantissa.toFloat()
                                        // is exact. "12.5" qualifies and yields 125 divided by
                                        // D0.b_2.a[1].
                                        if (-10 <= exponent && exponent < 11 && !slowPath && java.lang.Long.compareUnsigned(mantissa, 16777216L) <= 0) {
                                            val floatValue = mantissa.toFloat()
                                            val powers = D0.b_2.a
                                            // A negative exponent divides by the entry at
                                            // -exponent and a non-negative one multiplies; the
                                            // sign is applied afterwards.
                                            var result = if (exponent < 0) {
                                                floatValue / powers[-exponent]
                                            } else {
                                                floatValue * powers[exponent]
                                            }
                                            if (negative) {
                                                result = -result
                                            }
                                            // The end position is numberEnd, which lies past any
                                            // exponent, so the caller resumes after the whole
                                            // number.
                                            packed = (numberEnd.toLong() shl 32) or (result.toRawBits().toLong() and 0xFFFFFFFFL)
                                        } else if (mantissa != 0L) {
                                            // Exponents from -126 to 127 use the D0.b_2.b entry at
                                            // exponent + 325; for example exponent -126 reads
                                            // index 199.
                                            if (-126 <= exponent && exponent < 128) {
                                                val power = D0.b_2.b[exponent + 325]
                                                // The mantissa is shifted left until its top bit is
                                                // set, and leadingZeros feeds binaryShift.
                                                val leadingZeros = java.lang.Long.numberOfLeadingZeros(mantissa)
                                                val normalized = mantissa shl leadingZeros
                                                val lowMantissa = normalized and 0xFFFFFFFFL
                                                val highMantissa = normalized ushr 32
                                                val lowPower = power and 0xFFFFFFFFL
                                                val highPower = power ushr 32
                                                // Kotlin Long has no 128-bit multiply, so the high
                                                // 64 bits of mantissa times power are built from
                                                // 32-bit halves and their carries.
                                                val cross = highPower * lowMantissa
                                                val product = highMantissa * highPower +
                                                    ((highMantissa * lowPower + ((lowMantissa * lowPower) ushr 32) + (cross and 0xFFFFFFFFL)) ushr 32) +
                                                    (cross ushr 32)
                                                // upperBit is 1 when the product's top bit is set.
                                                // The product is then shifted right by 10 instead of
                                                // 9, and binaryShift drops by one to match.
                                                val upperBit = (product ushr 63).toInt()
                                                val shiftedProduct = product ushr (upperBit + 9)
                                                var binaryShift = leadingZeros + (upperBit xor 1)
                                                val lowBits = product and 0x1FFL
                                                // Low bits of 511, or of 0 with the shifted
                                                // product's two low bits equal to 01, are cases this
                                                // step does not settle; those go to
                                                // Float.parseFloat.
                                                if (lowBits != 511L && (lowBits != 0L || (3L and shiftedProduct) != 1L)) {
                                                    // Adding one before the last shift rounds to
                                                    // nearest. A carry up to 9007199254740992 is
                                                    // replaced by 4503599627370496 and binaryShift drops
                                                    // by one.
                                                    var significand = (shiftedProduct + 1L) ushr 1
                                                    if (significand >= 9007199254740992L) {
                                                        binaryShift--
                                                        significand = 4503599627370496L
                                                    }
                                                    // Clears bit 52 and keeps the 52 low bits as the
                                                    // fraction field of an IEEE 754 double.
                                                    val fraction = 0x10000000000000L.inv() and significand
                                                    // Combines the decimal exponent, the constant offset
                                                    // and binaryShift into the double's biased exponent
                                                    // field.
                                                    val biasedExponent = ((exponent * 217706L) shr 16) + 1024 + 63 - binaryShift
                                                    val floatBits: Long
                                                    // Only values from 1 to 2046, the IEEE 754 normal
                                                    // range, are assembled directly. The sign goes into
                                                    // bit 63 and the double is then narrowed to Float.
                                                    if (biasedExponent >= 1L && biasedExponent <= 2046L) {
                                                        val bits = fraction or (biasedExponent shl 52)
                                                        if (negative) {
                                                            signBit = Long.MIN_VALUE
                                                        }
                                                        val value = Double.fromBits(bits or signBit).toFloat()
                                                        floatBits = value.toRawBits().toLong()
                                                    } else {
                                                        // The substring starts at cursor, before any minus
                                                        // sign, so Float.parseFloat receives the sign too.
                                                        val text = pathData.substring(cursor, numberEnd)
                                                        floatBits = java.lang.Float.parseFloat(text).toRawBits().toLong()
                                                    }
                                                    packed = (numberEnd.toLong() shl 32) or (floatBits and 0xFFFFFFFFL)
                                                } else {
                                                    // Undecided rounding cases use Float.parseFloat on
                                                    // the same text as the other fallbacks.
                                                    val text = pathData.substring(cursor, numberEnd)
                                                    val parsed = java.lang.Float.parseFloat(text)
                                                    packed = (numberEnd.toLong() shl 32) or (parsed.toRawBits().toLong() and 0xFFFFFFFFL)
                                                }
                                            } else {
                                                // Exponents outside -126 to 127 with a nonzero
                                                // mantissa are parsed by Float.parseFloat.
                                                val text = pathData.substring(cursor, numberEnd)
                                                packed = (numberEnd.toLong() shl 32) or
                                                    (java.lang.Float.parseFloat(text).toRawBits().toLong() and 0xFFFFFFFFL)
                                            }
                                        } else {
                                            // A zero mantissa keeps its sign, so "-0.0" is stored
                                            // as -0.0f; the arc flags below read that as true.
                                            val zero = if (negative) -0.0f else 0.0f
                                            packed = (numberEnd.toLong() shl 32) or (zero.toRawBits().toLong() and 0xFFFFFFFFL)
                                        }
                                    }
                                } else {
                                    // At end with no characters left, NaN stops argument parsing.
                                    packed = (cursor.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xFFFFFFFFL)
                                }
                            }
                            // The packed result gives the next cursor in its high half and the
                            // float in its low half.
                            cursor = (packed ushr 32).toInt()
                            val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
                            // NaN values are never stored. Only real numbers advance count, and a
                            // NaN ends this command's arguments.
                            if (!value.isNaN()) {
                                val buffer = parser.target as FloatArray
                                count = slot + 1
                                buffer[slot] = value
                                // The buffer doubles once it is full, so the next slot always
                                // exists. Example: with size 4, storing the fourth value gives
                                // count 4 and an array of 8.
                                if (count >= buffer.size) {
                                    val grown = FloatArray(count * 2)
                                    parser.target = grown
                                    System.arraycopy(buffer, 0, grown, 0, buffer.size)
                                }
                            } else {
                                // Leaves count at the number of values stored so far.
                                count = slot
                            }
                            // Any run of commas after a number is skipped, so "10,,20" still gives
                            // 10 and 20.
                            while (cursor < end && pathData[cursor] == ',') {
                                cursor++
                            }
                            // Argument parsing stops at end or at the first place where no number
                            // could be read; that position becomes the next search start.
                            if (cursor >= end || value.isNaN()) {
                                break
                            }
                        }
                    }
                    // parser.target is read again because the number loop may have replaced it
                    // with a larger array.
                    val buffer = parser.target as FloatArray
                    var pairIndex = 2
                    // Values are grouped by each command's arity and unmatched trailing values are
                    // dropped. For example, "L1 2 3" gives only LineTo(1, 2).
                    when (command) {
                        'A' -> {
                            // Arc flags are compared with Float.compare, so any nonzero value, NaN
                            // or -0.0f makes a flag true.
                            val last = count - 7
                            // With fewer than 7 values last is negative, so the range is empty and
                            // no arc is added.
                            for (offset in 0..last step 7) {
                                val arc = j_2(
                                    buffer[offset], buffer[offset + 1], buffer[offset + 2],
                                    java.lang.Float.compare(buffer[offset + 3], 0.0f) != 0,
                                    java.lang.Float.compare(buffer[offset + 4], 0.0f) != 0,
                                    buffer[offset + 5], buffer[offset + 6]
                                )
                                nodes.add(arc)
                            }
                        }
                        'C' -> {
                            val last = count - 6
                            for (offset in 0..last step 6) {
                                nodes.add(androidx.compose.ui.graphics.vector.PathNode.CurveTo(buffer[offset], buffer[offset + 1], buffer[offset + 2], buffer[offset + 3], buffer[offset + 4], buffer[offset + 5]))
                            }
                        }
                        'H' -> {
                            val last = count - 1
                            for (offset in 0..last) {
                                nodes.add(m_2(buffer[offset]))
                            }
                        }
                        'L' -> {
                            val last = count - 2
                            for (offset in 0..last step 2) {
                                nodes.add(n_2(buffer[offset], buffer[offset + 1]))
                            }
                        }
                        'M' -> {
                            // Only the first pair becomes a MoveTo; each later pair becomes a
                            // LineTo. "M10,20 30,40" gives MoveTo(10, 20) and LineTo(30, 40).
                            val last = count - 2
                            if (last >= 0) {
                                nodes.add(o_2(buffer[0], buffer[1]))
                                while (pairIndex <= last) {
                                    nodes.add(n_2(buffer[pairIndex], buffer[pairIndex + 1]))
                                    pairIndex += 2
                                }
                            }
                        }
                        'Q' -> {
                            val last = count - 4
                            for (offset in 0..last step 4) {
                                nodes.add(p_2(buffer[offset], buffer[offset + 1], buffer[offset + 2], buffer[offset + 3]))
                            }
                        }
                        'S' -> {
                            val last = count - 4
                            for (offset in 0..last step 4) {
                                nodes.add(androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo(buffer[offset], buffer[offset + 1], buffer[offset + 2], buffer[offset + 3]))
                            }
                        }
                        'T' -> {
                            val last = count - 2
                            for (offset in 0..last step 2) {
                                nodes.add(r_2(buffer[offset], buffer[offset + 1]))
                            }
                        }
                        'V' -> {
                            val last = count - 1
                            for (offset in 0..last) {
                                nodes.add(androidx.compose.ui.graphics.vector.PathNode.VerticalTo(buffer[offset]))
                            }
                        }
                        'Z', 'z' -> {
                            // Close ignores count, so values left in the buffer from the previous
                            // command are not read.
                            nodes.add(androidx.compose.ui.graphics.vector.PathNode.Close.c)
                        }
                        'a' -> {
                            // Relative arcs follow the same 7-value grouping and flag rules as
                            // 'A'.
                            val last = count - 7
                            for (offset in 0..last step 7) {
                                val arc = s_2(
                                    buffer[offset], buffer[offset + 1], buffer[offset + 2],
                                    java.lang.Float.compare(buffer[offset + 3], 0.0f) != 0,
                                    java.lang.Float.compare(buffer[offset + 4], 0.0f) != 0,
                                    buffer[offset + 5], buffer[offset + 6]
                                )
                                nodes.add(arc)
                            }
                        }
                        'c' -> {
                            val last = count - 6
                            for (offset in 0..last step 6) {
                                nodes.add(t_2(buffer[offset], buffer[offset + 1], buffer[offset + 2], buffer[offset + 3], buffer[offset + 4], buffer[offset + 5]))
                            }
                        }
                        'h' -> {
                            val last = count - 1
                            for (offset in 0..last) {
                                nodes.add(u_2(buffer[offset]))
                            }
                        }
                        'l' -> {
                            val last = count - 2
                            for (offset in 0..last step 2) {
                                nodes.add(v_2(buffer[offset], buffer[offset + 1]))
                            }
                        }
                        'm' -> {
                            // The first pair becomes RelativeMoveTo and each later pair a
                            // RelativeLineTo; an odd value at the end is dropped.
                            val last = count - 2
                            if (last >= 0) {
                                nodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo(buffer[0], buffer[1]))
                                while (pairIndex <= last) {
                                    nodes.add(v_2(buffer[pairIndex], buffer[pairIndex + 1]))
                                    pairIndex += 2
                                }
                            }
                        }
                        'q' -> {
                            val last = count - 4
                            for (offset in 0..last step 4) {
                                nodes.add(x_2(buffer[offset], buffer[offset + 1], buffer[offset + 2], buffer[offset + 3]))
                            }
                        }
                        's' -> {
                            val last = count - 4
                            for (offset in 0..last step 4) {
                                nodes.add(y_2(buffer[offset], buffer[offset + 1], buffer[offset + 2], buffer[offset + 3]))
                            }
                        }
                        't' -> {
                            val last = count - 2
                            for (offset in 0..last step 2) {
                                nodes.add(z_2(buffer[offset], buffer[offset + 1]))
                            }
                        }
                        'v' -> {
                            val last = count - 1
                            for (offset in 0..last) {
                                nodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo(buffer[offset]))
                            }
                        }
                        else -> throw IllegalArgumentException("Unknown command for: $command")
                    }
                    // Parsing resumes at the first character not consumed by the numbers, usually
                    // the next command letter.
                    index = cursor
                } else {
                    // Reached only when the search ran off the end, which also ends the outer
                    // loop.
                    index = cursor
                }
            }
            // Empty or whitespace-only data returns an empty list.
            return nodes
        }
    }

    /**
     * Passes the offsets to the canvas p call with no pivot wrapping.
     */
    fun translateBy(x: Float, y: Float) {
        (target as androidx.compose.ui.graphics.drawscope.DrawContext).C().p(x, y)
    }

    /**
     * mode is passed through unchanged to canvas.o with the four edges.
     */
    fun addRect(left: Float, top: Float, right: Float, bottom: Float, mode: Int) {
        (target as androidx.compose.ui.graphics.drawscope.DrawContext).C().o(left, top, right, bottom, mode)
    }

    /**
     * Kind 15 prints "1" followed by one value per K0_2 constant, in enum order, with missing
     * entries printed as UNSET's B. Other kinds use Any.toString.
     */
    override fun toString(): String {
        return when (kind) {
            15 -> {
                val consents = target as EnumMap<K0_2, Cj.h_2>
                // The leading "1" always precedes the per-type values, so an empty map still gives
                // "1" plus one UNSET value for each constant.
                val builder = StringBuilder("1")
                for (consentType in K0_2.values()) {
                    builder.append((consents[consentType] ?: Cj.h_2.UNSET).B)
                }
                builder.toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Sums the pointer changes' j offsets and scales the total by negated per-axis factors,
     * returning the result packed as two float bit patterns.
     */
    fun computeScrollVector(density: androidx.compose.ui.unit.Density, event: androidx.compose.ui.input.pointer.PointerEvent): Long {
        val sdkInt = Build.VERSION.SDK_INT
        val configuration = target as ViewConfiguration
        // SDK 27 and above use the view configuration's scaled factors; older versions use
        // density.b0(64f) for both axes.
        val vertical = -(if (sdkInt > 26) configuration.scaledVerticalScrollFactor else density.b0(64f))
        val horizontal = -(if (sdkInt > 26) configuration.scaledHorizontalScrollFactor else density.b0(64f))
        val changes = event.a as List<*>
        var offset = androidx.compose.ui.geometry.Offset(0L)
        val size = changes.size
        // The j values of all changes are summed with androidx.compose.ui.geometry.Offset.h. A sum of (1, -2) with both factors
        // at 64 gives (-64, 128), packed with x high and y low.
        for (index in 0 until size) {
            offset = androidx.compose.ui.geometry.Offset(androidx.compose.ui.geometry.Offset.h(offset.a, (changes[index] as androidx.compose.ui.input.pointer.PointerInputChange).j))
        }
        // x is read from the high 32 bits and y from the low 32 bits, matching how the result is
        // packed.
        val total = offset.a
        val scrollX = Float.fromBits((total shr 32).toInt()) * horizontal
        val scrollY = Float.fromBits((total and 0xFFFFFFFFL).toInt()) * vertical
        return (scrollX.toRawBits().toLong() shl 32) or (scrollY.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /**
     * Precondition: target is the w_2 from the kind-10 constructor; the cast is made again for
     * each draft.
     */
    suspend fun saveDrafts(result: io.getstream.result.Result<QueryDraftsResult>, filter: FilterObject?, limit: Int, next: String?, sort: QuerySorter<DraftMessage>?) {
        // Only Success stores anything, and each draft goes to repository.G in list order. Failure
        // leaves storage untouched.
        when (result) {
            is io.getstream.result.Result.Success -> {
                val drafts = (result.value as QueryDraftsResult).drafts.iterator()
                while (drafts.hasNext()) {
                    val message = drafts.next()
                    val repository = target as w_2
                    repository.G.e(message)
                }
            }
            is io.getstream.result.Result.Failure -> Unit
        }
    }

    /**
     * Any non-success response becomes an empty FailureOutcome; a success is cast to ApiSuccess
     * and its data is wrapped.
     */
    suspend fun fetchResult(): Any {
        val response = (target as DataRepository).fetch()
        // Precondition: target is the DataRepository from the kind-1 constructor.
        if (!ApiResultExtensions.isSuccess(response)) {
            return FailureOutcome()
        }
        return SuccessOutcome((response as ApiSuccess<*>).data)
    }

    /**
     * Builds a new context snapshot from the core on each call; nothing is cached between calls.
     */
    override fun getContext(): tg.a_2 {
        val core = target as Cg.f_2
        val site = core.A
        val clientToken = core.n
        val service = core.q
        val env = core.u
        val version = core.p.k()
        val variant = core.v
        val sdkVersion = core.s
        val source = core.r
        val clock = core.h
        val deviceTime = clock.l()
        val serverTime = clock.m()
        // offset is server time minus device time. Example: device 1000 and server 1250 give 250
        // ms, passed as 250000000 ns along with the raw 250.
        val offset = serverTime - deviceTime
        val unit = TimeUnit.MILLISECONDS
        val timeInfo = tg.g_2(unit.toNanos(deviceTime), unit.toNanos(serverTime), unit.toNanos(offset), offset)
        val processInfo = tg.f_2(core.t)
        val networkInfo = core.f.i()
        val infoProvider = core.G
        val deviceName = infoProvider.i()
        val deviceBrand = infoProvider.c()
        val deviceType = infoProvider.getDeviceType()
        val deviceModel = infoProvider.n()
        val deviceBuildId = infoProvider.k()
        val osName = infoProvider.m()
        val osVersion = infoProvider.q()
        val osMajorVersion = infoProvider.f()
        val architecture = infoProvider.g()
        val numberOfDisplays = infoProvider.b()
        val deviceInfo = tg.b_2(
            deviceName, deviceBrand, deviceModel, deviceType, deviceBuildId,
            osName, osMajorVersion, osVersion, architecture, numberOfDisplays
        )
        val userInfo = core.j.s()
        val trackingConsent = core.i.g()
        val appBuildId = core.B
        // Each feature map is copied with toMap, so later writes through c do not change a
        // returned context.
        val featuresContext = LinkedHashMap<String, Map<String, Any?>>()
        for (entry in core.H.entries) {
            featuresContext[entry.key as String] = (entry.value as Map<String, Any?>).toMap()
        }
        return tg.a_2(
            site, clientToken, service, env, version, variant, source, sdkVersion,
            timeInfo, processInfo, networkInfo, deviceInfo, userInfo, trackingConsent, appBuildId, featuresContext
        )
    }

    /**
     * Adds listener once, wrapped in a k0_2, then registers the wrapper directly or through
     * measurement.b.
     */
    fun registerEventListener(listener: Xk.b_2) {
        val measurement = target as n0_2
        val listeners = measurement.e
        // The duplicate check and the add share one lock on the list, so two threads cannot both
        // add the same listener.
        val wrapper = synchronized(listeners) {
            for (index in 0 until listeners.size) {
                // Duplicates are found by equality with each pair's first element; a repeat logs a
                // warning and returns before anything is registered.
                if (listener == (listeners[index] as Pair<*, *>).first) {
                    Log.w(measurement.a, "OnEventListener already registered.")
                    return
                }
            }
            val created = k0_2(listener)
            listeners.add(Pair(listener, created))
            created
        }
        // With no direct handle at measurement.h, registration goes straight to measurement.b.
        if (measurement.h != null) {
            // A direct registration that succeeds returns here, so measurement.b is used only when
            // h is null or the call failed.
            try {
                measurement.h.registerOnMeasurementEventListener(wrapper)
                return
            } catch (e: Exception) {
                // Only the listed exception types fall through to the retry; any other exception
                // propagates. The wrapper then stays in the list without being registered.
                if (e !is RemoteException &&
                    e !is BadParcelableException &&
                    e !is IllegalArgumentException &&
                    e !is IllegalStateException &&
                    e !is NetworkOnMainThreadException &&
                    e !is NullPointerException &&
                    e !is SecurityException &&
                    e !is UnsupportedOperationException
                ) {
                    throw e
                }
                Log.w(
                    measurement.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            }
        }
        // The retry wraps the measurement and the wrapper in a c0_2 with argument 3.
        measurement.b(c0_2(measurement, wrapper, 3))
    }

    /**
     * Logs the event, then sets networkListener.a.r to true.
     */
    fun onNetworkUnavailable() {
        val networkListener = target as x5.d_2
        networkListener.k.b("AndroidNetworkListener, onNetworkUnavailable.")
        networkListener.a.r = true
    }

    /**
     * Called on entering each node: text is appended to the builder, and some elements first add a
     * separating space.
     */
    override fun i(node: org.jsoup.nodes.Node?, depth: Int) {
        val builder = target as StringBuilder
        if (node is org.jsoup.nodes.TextNode) {
            val text = node.F()
            // Text keeps its exact whitespace when preserveWhitespace(node.B) holds or the node is
            // CDATA; otherwise appendNormalisedWhitespace receives whether the builder already
            // ends in whitespace.
            if (!preserveWhitespace(node.B) && node !is org.jsoup.nodes.CDataNode) {
                org.jsoup.internal.StringUtil.appendNormalisedWhitespace(builder, text, lastCharIsWhitespace(builder))
            } else {
                builder.append(text)
            }
        } else if (node is org.jsoup.nodes.Element) {
            // A space is appended only to a non-empty builder and only when org.jsoup.nodes.TextNode.J(builder) is
            // false.
            if (builder.length > 0 && (node.E.E || node.t() == "br") && !lastCharIsWhitespace(builder)) {
                builder.append(' ')
            }
        }
    }

    /**
     * Called on leaving each node: after an element whose E.E is set, a space is added if the next
     * sibling is text or an element whose E.F is false.
     */
    override fun e(node: org.jsoup.nodes.Node?, depth: Int) {
        if (node is org.jsoup.nodes.Element) {
            val next = node.r()
            // No space is added when node.r() is null or is neither a text node nor an element.
            if (node.E.E && (next is org.jsoup.nodes.TextNode || next is org.jsoup.nodes.Element && !next.E.F)) {
                val builder = target as StringBuilder
                if (!lastCharIsWhitespace(builder)) {
                    builder.append(' ')
                }
            }
        }
    }

    /**
     * Forwards the typed text to a fragment's view model, picked by kind.
     */
    override fun onQuestionText(questionText: String) {
        when (kind) {
            // Only kind 2 casts to SubmitAssignmentFragment; every other kind casts to
            // ViewAssignmentFragment.
            2 -> (target as SubmitAssignmentFragment).viewModel.onQuestionTextChanged(questionText)
            else -> (target as ViewAssignmentFragment).viewModel.onQuestionTextChanged(questionText)
        }
    }

    /**
     * On resume, calls X0 and b1. If prefs.g1(timestamp) is true it sets N and calls
     * service.i().f1(). It then stores timestamp in prefs.R and starts a new session whenever N is
     * set.
     */
    fun onSessionResume(timestamp: Long) {
        val tracker = target as H1_2
        tracker.X0()
        tracker.b1()
        val service = tracker.B as u0_2
        val prefs: i0_2 = service.I
        u0_2.d(prefs)
        // The result is taken before anything is written, so storing timestamp in R below does not
        // affect it.
        val expired = prefs.g1(timestamp)
        val currentPrefs: i0_2 = service.I
        if (expired) {
            u0_2.d(currentPrefs)
            currentPrefs.N.a(true)
            service.i().f1()
        }
        u0_2.d(currentPrefs)
        // R is written on every resume, whether or not a session starts.
        currentPrefs.R.h(timestamp)
        // N may also be set from an earlier checkForeground call in the background;
        // startNewSession clears it again.
        if (currentPrefs.N.b()) {
            startNewSession(timestamp)
        }
    }
}

/** The answer typed on the submit and view screens (QuestionTextListener kinds): stored as the response, and the submit button follows it. */
private fun app.assignment.listeners.FeedbackViewModel.onQuestionTextChanged(text: String) {
    // The response is stored before the button state is recomputed, so updateSubmitEnabled sees
    // the new text.
    responses.value = text
    updateSubmitEnabled()
}
