@file:Suppress("UNCHECKED_CAST")

package app.chat.conscrypt

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.icu.text.DecimalFormatSymbols
import android.os.Build
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.google.firebase.components.DependencyCycleException
import com.google.firebase.components.Qualified
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import details.DetailsUiState
import details.DetailsViewModel
import directory.StaffMember
import io.getstream.chat.android.compose.ui.theme.StreamColors
import io.getstream.chat.android.compose.ui.theme.StreamShapes
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.images.resizing.StreamCdnImageResizing
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import kotlinx.coroutines.CoroutineScope
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import staff.StaffUiState
import staff.StaffViewModel
import theme.BorderColors
import theme.TextColors
import theme.TextStyles
import java.text.DecimalFormat
import java.util.Arrays
import java.util.Locale
import e0.*
import Au.*
import H0.*
import X0.*
import android.support.v4.media.session.*
import kq.*
import app.chat.thread.*
import com.bumptech.glide.*
import com.google.crypto.tink.shaded.protobuf.*
import i2.*
import jh.*
import Av.*
import Q0.*
import app.chat.organization.*
import com.google.android.gms.internal.measurement.*
import wi.*
import lc.*
import y2.*
import g1.*
import qu.*
import si.*
import Ih.*
import eq.*
import G.*
import y0.*
import androidx.compose.foundation.layout.*
import U.*
import okhttp3.internal.concurrent.TaskRunner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composer

abstract class ChatComposeUtils {

    abstract fun setTextStyle(style: Int)

    abstract fun applyTypeface(typeface: Typeface, flag: Boolean)

    /**
     * The companion declares no fields, so every helper here works on its arguments, on what those
     * arguments reach, and on a few global objects such as FeatureState and TaskRunner.logger.
     */
    companion object {

        /** Builds the constraints used to lay out text of the given width. */
        @JvmStatic
        fun finalConstraints(width: Float, overflow: Int, constraints: Long, softWrap: Boolean): Long {
            // && binds tighter than ||, so Int.MAX_VALUE is chosen in two separate cases: softWrap
            // is false and kh.a_2.b(overflow, n) is false for each of n = 2, 4 and 5, or
            // s1.a_2.e(constraints) is false, whatever softWrap and overflow are. In every other
            // case the limit is read from constraints through s1.a_2.i.
            val maxWidth: Int = if (!softWrap && !kh.a_2.b(overflow, 2) && !kh.a_2.b(overflow, 4) &&
                !kh.a_2.b(overflow, 5) || !s1.a_2.e(constraints)
            ) {
                Int.MAX_VALUE
            } else {
                s1.a_2.i(constraints)
            }
            // The returned Long is built by D_2.p from four values: zero in the first and third
            // positions, the width picked just below, and s1.a_2.h(constraints) passed through
            // unchanged in the last.
            return app.chat.organization.D_2.p(
                0,
                if (s1.a_2.k(constraints) != maxWidth) {
                    com.google.android.gms.internal.measurement.D1_2.o0(P.i0_2.q(width), s1.a_2.k(constraints), maxWidth)
                } else {
                    maxWidth
                },
                0,
                s1.a_2.h(constraints),
            )
        }

        @JvmStatic
        fun formatDuration(nanos: Long): String {
            // Integer division truncates toward zero, so each branch adds half of its unit for
            // positive input and subtracts it for negative input, rounding half away from zero:
            // -1_500_000_000 ns gives (-1_500_000_000 - 500_000_000) / 1_000_000_000 = -2 s, and
            // 1_500_000 ns gives (1_500_000 + 500_000) / 1_000_000 = 2 ms.
            val formatted: String = if (nanos <= -999500000L) {
                // All three suffixes are three characters long, the seconds one included through
                // its trailing space, so numbers in different units line up once the text is
                // padded to a fixed width below.
                W9.o0_2.l((nanos - 500000000) / 1000000000, " s ", StringBuilder())
            } else if (nanos <= -999500L) {
                W9.o0_2.l((nanos - 500000) / 1000000, " ms", StringBuilder())
            } else if (nanos <= 0L) {
                W9.o0_2.l((nanos - 500) / 1000, " \u00b5s", StringBuilder())
            } else if (nanos < 999500L) {
                W9.o0_2.l((nanos + 500) / 1000, " \u00b5s", StringBuilder())
            } else if (nanos < 999500000L) {
                W9.o0_2.l((nanos + 500000) / 1000000, " ms", StringBuilder())
            } else {
                W9.o0_2.l((nanos + 500000000) / 1000000000, " s ", StringBuilder())
            }
            // The text goes out with the pattern "%6s", which in Java formatting right-aligns a
            // value in at least six characters: "2 ms" gains two leading spaces, and text of six
            // or more characters is neither padded nor cut.
            return W9.o0_2.t(arrayOf<Any?>(formatted), 1, "%6s", "format(format, *args)")
        }

        @JvmStatic
        fun actionEventActionFromJson(jsonObject: JsonObject): Ih.b_2 {
            try {
                // type is required: JsonObject.get returns null for an absent key, so asString
                // then throws NullPointerException, which the matching catch below turns into
                // JsonParseException with the original as its cause.
                val type: String = jsonObject.get("type").asString
                // type must equal the B of an Ih.d_2 entry exactly. An unmatched value makes first
                // throw NoSuchElementException, which is rethrown as JsonParseException.
                val actionType = Ih.d_2.values().first { it.B == type }
                val id = jsonObject.get("id")?.asString
                // Optional keys use ?. and stay null when absent; a loading_time present as a
                // non-numeric string makes asLong throw NumberFormatException, which is caught
                // below.
                val loadingTime = jsonObject.get("loading_time")?.asLong
                // Each nested object is handed to its own parser; a value that is not a JSON
                // object makes asJsonObject throw IllegalStateException, which is caught below,
                // while a JsonParseException raised inside a nested parser is none of the four
                // caught types and passes through unchanged.
                val target = jsonObject.get("target")?.let { com.google.crypto.tink.shaded.protobuf.n0_2.v(it.asJsonObject) }
                val frustration = jsonObject.get("frustration")?.let { com.bumptech.glide.c_2.t(it.asJsonObject) }
                val error = jsonObject.get("error")?.let { android.support.v4.media.session.b_2.x(it.asJsonObject) }
                val crash = jsonObject.get("crash")?.let { H0.c_2.z(it.asJsonObject) }
                val longTask = jsonObject.get("long_task")?.let { com.bumptech.glide.d_2.A(it.asJsonObject) }
                val resource = jsonObject.get("resource")?.let {
                    com.google.android.gms.internal.measurement.D1_2.w0(it.asJsonObject)
                }
                return Ih.b_2(actionType, id, loadingTime, target, frustration, error, crash, longTask, resource)
            } catch (e: IllegalStateException) {
                // Four exception types are each mapped to a JsonParseException carrying the
                // original as cause, so callers need to catch one type; any other exception type
                // leaves this method unchanged.
                throw JsonParseException("Unable to parse json into type ActionEventAction", e)
            } catch (e: NoSuchElementException) {
                throw JsonParseException("Unable to parse json into type ActionEventAction", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type ActionEventAction", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type ActionEventAction", e)
            }
        }

        @JvmStatic
        fun connectivityFromJson(jsonObject: JsonObject): Ih.W {
            try {
                // status is required and must equal the B of some Ih.u0_2 entry; an absent key
                // gives NullPointerException and an unknown value gives NoSuchElementException,
                // and both end up as JsonParseException.
                val statusValue: String = jsonObject.get("status").asString
                val status = Ih.u0_2.values().first { it.B == statusValue }
                // interfaces is optional, but when present every element must be a string matching
                // an Ih.n0_2 entry: one unknown entry fails the whole parse rather than being
                // skipped, and an empty array yields an empty list, not null. The list is presized
                // to the array length.
                val interfaces = jsonObject.get("interfaces")?.let { element ->
                    val array = element.asJsonArray
                    val list = ArrayList<Ih.n0_2>(array.size())
                    for (item in array) {
                        val value: String = item.asString
                        list.add(Ih.n0_2.values().first { it.B == value })
                    }
                    list
                }
                // effectiveType stays 0 when effective_type is absent; otherwise it becomes the
                // first value from a0.b3_2.g(4) for which Ih.y_2.s returns the same string, and a
                // string that matches none throws NoSuchElementException, reported as
                // JsonParseException.
                var effectiveType = 0
                val effectiveTypeElement = jsonObject.get("effective_type")
                if (effectiveTypeElement != null) {
                    val value: String? = effectiveTypeElement.asString
                    if (value != null) {
                        effectiveType = a0.b3_2.g(4).first { Ih.y_2.s(it) == value }
                    }
                }
                val cellular = jsonObject.get("cellular")?.let { i2.b_2.o(it.asJsonObject) }
                return Ih.W(status, interfaces, effectiveType, cellular)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Connectivity", e)
            } catch (e: NoSuchElementException) {
                throw JsonParseException("Unable to parse json into type Connectivity", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Connectivity", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Connectivity", e)
            }
        }

        @JvmStatic
        fun longTaskEventViewFromJson(jsonObject: JsonObject): Ih.U0_2 {
            try {
                // id and url are required and read without ?., while referrer and name may be
                // absent; with no enum lookup in this parser, NoSuchElementException cannot arise,
                // so it is not among the caught types.
                val id: String = jsonObject.get("id").asString
                val referrer = jsonObject.get("referrer")?.asString
                val url: String = jsonObject.get("url").asString
                val name = jsonObject.get("name")?.asString
                return Ih.U0_2(id, referrer, url, name)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type LongTaskEventView", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type LongTaskEventView", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type LongTaskEventView", e)
            }
        }

        @JvmStatic
        fun actionFromJson(jsonObject: JsonObject): Ih.R1_2 {
            try {
                // count is the only key and is required: an absent key gives NullPointerException
                // and a non-numeric string gives NumberFormatException, both reported as
                // JsonParseException.
                val count = jsonObject.get("count").asLong
                return Ih.R1_2(count)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Action", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Action", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Action", e)
            }
        }

        @JvmStatic
        fun syntheticsFromJson(jsonObject: JsonObject): Ih.I2_2 {
            try {
                // test_id and result_id are required strings; injected is optional and, when
                // absent, reaches Ih.I2_2 as null rather than false.
                val testId: String = jsonObject.get("test_id").asString
                val resultId: String = jsonObject.get("result_id").asString
                val injected = jsonObject.get("injected")?.asBoolean
                return Ih.I2_2(testId, resultId, injected)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Synthetics", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Synthetics", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Synthetics", e)
            }
        }

        /** Returns the significand bits of a finite double, including the implicit leading bit. */
        @JvmStatic
        fun getSignificand(value: Double): Long {
            // The check receives isFinite(value) with the message "not a normal value"; infinities
            // and NaN report exponent 1024 from Math.getExponent and so fail it, while zero and
            // subnormals pass.
            com.google.android.gms.internal.measurement.x1_2.u("not a normal value", isFinite(value))
            val exponent = Math.getExponent(value)
            // The mask keeps the low 52 bits, the stored fraction, and drops the sign and the 11
            // exponent bits, so -1.5 and 1.5 give the same bits.
            val bits = java.lang.Double.doubleToRawLongBits(value) and 0xfffffffffffffL
            // Math.getExponent returns -1023 for zero and subnormals, which lack the implicit
            // leading 1; shifting their fraction left once keeps value = significand × 2^(exponent
            // - 52) true for them as for normal values, since a subnormal equals fraction ×
            // 2^-1074. Normal values get bit 52 set instead: 1.0 has fraction 0 and exponent 0,
            // giving 0x10000000000000, which is 2^52.
            return if (exponent == -1023) bits shl 1 else bits or 0x10000000000000L
        }

        @JvmStatic
        fun getTextMetricsParams(view: AppCompatTextView): T1.c_2 {
            val sdkInt = Build.VERSION.SDK_INT
            // From API 28, view.textMetricsParams supplies the parameters directly. Everything below
            // rebuilds them by hand for older releases.
            if (sdkInt >= 28) {
                return T1.c_2(view.textMetricsParams)
            }
            // The paint is passed to a new TextPaint, so the parameters built here hold their own
            // paint object rather than the view's own one.
            val paint = TextPaint(view.paint)
            // FIRSTSTRONG_LTR is the starting choice; it survives for textDirection 6 and for the
            // default arm below when the layout is not right to left.
            var heuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
            val breakStrategy = view.breakStrategy
            val hyphenationFrequency = view.hyphenationFrequency
            // Password fields are measured left to right whatever their direction settings, so
            // masked text is laid out the same in every locale.
            if (view.transformationMethod is PasswordTransformationMethod) {
                heuristic = TextDirectionHeuristics.LTR
            } else {
                // The low four bits of inputType hold the input class, and 3 is
                // InputType.TYPE_CLASS_PHONE; for phone fields the direction follows the locale's
                // zero digit, where directionality 1 or 2 (RIGHT_TO_LEFT or RIGHT_TO_LEFT_ARABIC)
                // gives RTL and any other value gives LTR.
                if (sdkInt >= 28 && (view.inputType and 0xf) == 3) {
                    val directionality = Character.getDirectionality(
                        DecimalFormatSymbols.getInstance(view.textLocale).digitStrings[0].codePointAt(0),
                    ).toInt()
                    heuristic = if (directionality != 1 && directionality != 2) {
                        TextDirectionHeuristics.LTR
                    } else {
                        TextDirectionHeuristics.RTL
                    }
                } else {
                    val isRtl = view.layoutDirection == 1
                    // textDirection values are the View constants: 2 ANY_RTL, 3 LTR, 4 RTL, 5
                    // LOCALE, 6 FIRST_STRONG_LTR (keeps the starting choice), 7 FIRST_STRONG_RTL;
                    // anything else, such as 0 INHERIT or 1 FIRST_STRONG, falls back on isRtl,
                    // where layoutDirection 1 is View.LAYOUT_DIRECTION_RTL.
                    when (view.textDirection) {
                        2 -> heuristic = TextDirectionHeuristics.ANYRTL_LTR
                        3 -> heuristic = TextDirectionHeuristics.LTR
                        4 -> heuristic = TextDirectionHeuristics.RTL
                        5 -> heuristic = TextDirectionHeuristics.LOCALE
                        6 -> {}
                        7 -> heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                        else -> if (isRtl) {
                            heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                        }
                    }
                }
            }
            return T1.c_2(paint, heuristic, breakStrategy, hyphenationFrequency)
        }

        @JvmStatic
        fun isFinite(value: Double): Boolean {
            // Math.getExponent returns 1024 only for infinity and NaN, so every other double, zero
            // and subnormals included, counts as finite here.
            return Math.getExponent(value) <= 1023
        }

        /** True when the byte is not a UTF-8 continuation byte. */
        @JvmStatic
        fun isNotTrailingByte(value: Byte): Boolean {
            // Bytes are signed, so 0x80 to 0xBF become -128 to -65 and fail the test; ASCII such
            // as 0x41 (65) and lead bytes such as 0xC3 (-61) or 0xE2 (-30) pass.
            return value > -65
        }

        @JvmStatic
        fun isFeatureEnabled(): Boolean {
            // FeatureState.enabled is read afresh on each call, so a later change to it is seen by
            // the next call.
            return FeatureState.enabled
        }

        @JvmStatic
        fun toFailure(result: Wr.g_2, errorMapper: (Any?) -> Any?): Wr.f_2 {
            // A Wr.f_2 comes back as the same object; for a Wr.e_2, its a is passed through
            // errorMapper and the result wrapped in a new Wr.f_2; any other subtype of Wr.g_2
            // throws NoWhenBranchMatchedException.
            return when (result) {
                is Wr.f_2 -> result
                is Wr.e_2 -> Wr.f_2(errorMapper.invoke(result.a))
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun visualMediaAccess(context: Context): Lr.c_2 {
            // isGranted is the function returned by Bp.f_2(context, 8); it is called with a
            // permission name, and each result is cast to Boolean before use.
            val isGranted = Bp.f_2(context, 8)
            val sdkInt = Build.VERSION.SDK_INT
            // Order decides the outcome: on API 33 and up, holding both READ_MEDIA_IMAGES and
            // READ_MEDIA_VIDEO gives FULL before the partial grant is looked at, so a device on
            // API 34 with both grants reports FULL even if READ_MEDIA_VISUAL_USER_SELECTED is also
            // held.
            return if (sdkInt >= 33 && (isGranted.invoke("android.permission.READ_MEDIA_IMAGES") as Boolean) &&
                (isGranted.invoke("android.permission.READ_MEDIA_VIDEO") as Boolean)
            ) {
                Lr.c_2.FULL
            } else if (sdkInt >= 34 && (isGranted.invoke("android.permission.READ_MEDIA_VISUAL_USER_SELECTED") as Boolean)) {
                Lr.c_2.PARTIAL
            } else if (isGranted.invoke("android.permission.READ_EXTERNAL_STORAGE") as Boolean) {
                Lr.c_2.FULL
            } else {
                Lr.c_2.DENIED
            }
        }

        @JvmStatic
        fun applySemantics(modifier: Modifier?): Modifier {
            return X0.n_2.b(modifier, false, N.a_2.B)
        }

        @JvmStatic
        fun setCompoundDrawableTintList(view: TextView, tint: ColorStateList?) {
            // TextView.setCompoundDrawableTintList exists from API 23; a null tint removes the
            // tint list from the compound drawables.
            view.setCompoundDrawableTintList(tint)
        }

        @JvmStatic
        fun setFirstBaselineToTopHeight(view: TextView, firstBaselineToTopHeight: Int) {
            wi.d0_2.n(firstBaselineToTopHeight)
            // From API 28, TextView.setFirstBaselineToTopHeight does the work, and the padding arithmetic below is the
            // fallback.
            if (Build.VERSION.SDK_INT >= 28) {
                view.firstBaselineToTopHeight = firstBaselineToTopHeight
                return
            }
            // Below API 28 the requested distance is reached by changing only the top padding,
            // computed from the font metrics of the view's current paint.
            val fontMetrics = view.paint.fontMetricsInt
            // includeFontPadding decides whether the distance is measured from the font's top or
            // from its ascent; both are negative since they lie above the baseline.
            val top: Int = if (view.includeFontPadding) {
                fontMetrics.top
            } else {
                fontMetrics.ascent
            }
            // Padding grows only when the request exceeds |top|: with ascent -30, a request of 40
            // sets top padding to 40 + (-30) = 10, while a request of 20 would need -10 and leaves
            // the padding unchanged.
            if (firstBaselineToTopHeight > Math.abs(top)) {
                view.setPadding(view.paddingLeft, firstBaselineToTopHeight + top, view.paddingRight, view.paddingBottom)
            }
        }

        @JvmStatic
        fun setLastBaselineToBottomHeight(view: TextView, lastBaselineToBottomHeight: Int) {
            wi.d0_2.n(lastBaselineToBottomHeight)
            // Unlike the top variant there is no API-level branch here, so this padding arithmetic
            // runs on every release; bottom and descent are positive because they lie below the
            // baseline.
            val fontMetrics = view.paint.fontMetricsInt
            val bottom: Int = if (view.includeFontPadding) {
                fontMetrics.bottom
            } else {
                fontMetrics.descent
            }
            // With descent 8, a request of 20 sets bottom padding to 20 - 8 = 12; a request of 8
            // or less leaves the padding unchanged, since the result would not be positive.
            if (lastBaselineToBottomHeight > Math.abs(bottom)) {
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, lastBaselineToBottomHeight - bottom)
            }
        }

        @JvmStatic
        fun setLineHeight(view: TextView, lineHeight: Int) {
            wi.d0_2.n(lineHeight)
            // getFontMetricsInt(null) returns the font's recommended line spacing in pixels, so
            // the difference becomes extra spacing with multiplier 1: a 24 px request with a 19 px
            // font adds 5 px, and a 16 px request adds -3 px.
            val fontHeight = view.paint.getFontMetricsInt(null)
            // When the request already equals the font spacing, setLineSpacing is not called, so
            // any spacing set on the view earlier remains in place.
            if (lineHeight != fontHeight) {
                view.setLineSpacing((lineHeight - fontHeight).toFloat(), 1.0f)
            }
        }

        @JvmStatic
        fun unwrapCustomSelectionActionModeCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
            // Reverses wrapCustomSelectionActionModeCallback: a b2.i_2 is replaced by its a, and
            // anything else, null included, is returned as given.
            return if (callback is b2.i_2) callback.a else callback
        }

        @JvmStatic
        fun wrapCustomSelectionActionModeCallback(callback: ActionMode.Callback?, view: TextView): ActionMode.Callback? {
            // Wraps only up to API 27, never wraps null and never wraps a callback that already is
            // a b2.i_2, so calling this twice yields a single wrapper; from API 28 the callback is
            // returned unchanged.
            if (Build.VERSION.SDK_INT <= 27 && callback !is b2.i_2 && callback != null) {
                return b2.i_2(callback, view)
            }
            return callback
        }

        @JvmStatic
        fun InfoCard(
            title: String,
            subtitle: String,
            backgroundColor: Long,
            onButtonClick: () -> Unit,
            modifier: Modifier?,
            composer: e0.k_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer
            composerImpl.b0(-714851794)
            // dirty holds one 3-bit field per argument: title 2 or 4, subtitle 16 or 32,
            // backgroundColor 128 or 256, the higher value each time the comparison returns true;
            // changed is merged in, so bits set by the caller are kept.
            var dirty = (if (composerImpl.f(title)) 4 else 2) or changed or (if (composerImpl.f(subtitle)) 32 else 16) or
                (if (composerImpl.e(backgroundColor)) 256 else 128)
            // onButtonClick is compared only when the caller left its field (0xc00) empty in
            // changed; otherwise the caller's bits stand and h is not called.
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(onButtonClick)) 2048 else 1024)
            }
            // Bit 0x10 of defaults marks modifier as not supplied; its field is then set to
            // 0x6000, which includes bit 13, so a defaulted modifier never prevents skipping.
            val modifierDefault = defaults and 0x10
            var currentModifier: Modifier?
            if (modifierDefault != 0) {
                dirty = dirty or 0x6000
                currentModifier = modifier
            } else if ((changed and 0x6000) == 0) {
                currentModifier = modifier
                dirty = dirty or (if (composerImpl.f(modifier)) 16384 else 8192)
            } else {
                currentModifier = modifier
            }
            // 0x2493 selects bit 0 and the low bit of each of the five fields (bits 1, 4, 7, 10,
            // 13); matching 9362 (0x2492) needs bit 0 clear and every field at its lower value, 2,
            // 16, 128, 1024 or 8192, and A() must return true too. One higher value, for example
            // 32 for subtitle, clears bit 4 and sends control to the else branch.
            if ((dirty and 0x2493) == 9362 && composerImpl.A()) {
                composerImpl.T()
            } else {
                val companion = r0.p_2.b
                // Only on this path does a defaulted modifier become r0.p_2.b; the skip path above
                // keeps the passed value, and scope.d later receives whichever value
                // currentModifier holds.
                if (modifierDefault != 0) {
                    currentModifier = companion
                }
                val shapes = U.A1_2.a
                val backgroundModifier = androidx.compose.foundation.a_2.b(
                    kotlin.reflect.jvm.internal.impl.resolve.scopes.a_2.b(currentModifier, (composerImpl.j(shapes) as U.z1_2).a),
                    backgroundColor,
                    y0.m_2.a,
                )
                val borderColor = BorderColors.card
                // The shape is read from U.A1_2.a a second time here, the same value used with the
                // background above, so background and Av.h_2.B use one shape from the theme.
                val shape = (composerImpl.j(shapes) as U.z1_2).a
                val borderWidth = 1f
                val paddedModifier = androidx.compose.foundation.layout.a_2.l(
                    Av.h_2.B(backgroundModifier, borderWidth, borderColor, shape),
                    16f,
                )
                val measurePolicy = G.A_2.a(G.m_2.c, r0.d_2.N, composerImpl, 0)
                val compoundKeyHash = composerImpl.P
                val localMap = composerImpl.l()
                val materialized = r0.a_2.d(composerImpl, paddedModifier)
                val nodeFactory = P0.k_2.b
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                e0.w_2.B(P0.k_2.f, composerImpl, measurePolicy)
                e0.w_2.B(P0.k_2.e, composerImpl, localMap)
                val setCompoundKeyHash = P0.k_2.g
                if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
                    q7.s_2.x(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundKeyHash)
                }
                e0.w_2.B(P0.k_2.d, composerImpl, materialized)
                val titleModifier = ko.j_2.n(companion, jh.c_2.z(composerImpl))
                val titleStyle = qj.a_2.T(composerImpl).d
                // dirty and 0xe hands title's own field, 2 or 4, to U.H2_2.b as the field of its
                // first argument.
                U.H2_2.b(
                    title, titleModifier, qj.a_2.R(composerImpl).g(), 0L, null, 0L, m1.k_2(5), 0L, 0, false, 0, 0,
                    null, titleStyle, composerImpl, dirty and 0xe, 0, 65016,
                )
                val spacing = 12f
                // changed 390 is 0x186 = 6 | 0x180, which fills Divider's modifier and thickness
                // fields so it compares only color; defaults 8 sets none of the bits 1, 2 and 4
                // that Divider reads, so the passed values reach its body.
                Divider(
                    androidx.compose.foundation.layout.a_2.n(companion, 0f, spacing, 1),
                    y0.q_2.b(0.1f, qj.a_2.R(composerImpl).g()),
                    borderWidth,
                    0f,
                    composerImpl,
                    390,
                    8,
                )
                val subtitleModifier = androidx.compose.foundation.layout.a_2.p(
                    ko.j_2.n(companion, jh.c_2.g(0.74f, 0.6f, composerImpl)),
                    0f,
                    0f,
                    0f,
                    spacing,
                    7,
                )
                val subtitleStyle = TextStyles.caption
                // (dirty shr 3) and 0xe shifts subtitle's field from bits 4-6 down to bits 1-3,
                // its first-argument slot here: 32 becomes 4 and 16 becomes 2.
                U.H2_2.b(
                    subtitle, subtitleModifier, qj.a_2.R(composerImpl).g(), 0L, null, 0L, m1.k_2(5), 0L, 0, false, 0,
                    0, null, subtitleStyle, composerImpl, (dirty shr 3) and 0xe, 0, 65016,
                )
                val buttonModifier = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.e(companion, 1f),
                    40f,
                )
                // (dirty shr 9) and 0xe moves onButtonClick's field from bits 10-12 to bits 1-3,
                // since it is the first argument of il.u0_2.h: 2048 becomes 4 and 1024 becomes 2.
                il.u0_2.h(
                    onButtonClick,
                    buttonModifier,
                    U.Y_2.a(
                        y0.q_2.b(0.1f, qj.a_2.R(composerImpl).h()),
                        qj.a_2.R(composerImpl).h(),
                        composerImpl,
                        0,
                        12,
                    ),
                    Kd.c_2.a,
                    composerImpl,
                    ((dirty shr 9) and 0xe) or 0x30000030,
                    380,
                )
                composerImpl.p(true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // scope.d receives the original arguments plus changed and defaults, with
                // currentModifier as resolved in this pass.
                scope.d = Kd.a_2(title, subtitle, backgroundColor, onButtonClick, currentModifier, changed, defaults)
            }
        }

        @JvmStatic
        fun DetailsScreen(
            navigateBack: () -> Unit,
            modifier: r0.p_2?,
            viewModel: DetailsViewModel?,
            composer: e0.k_2,
            changed: Int,
        ) {
            val composerImpl = composer
            composerImpl.b0(891944100)
            // 0xb0 is 0x30 | 0x80: it fills the modifier field with 0x30 and sets the low bit of
            // the viewModel field, so neither is compared and only navigateBack goes through h.
            val dirty = changed or (if (composerImpl.h(navigateBack)) 4 else 2) or 0xb0
            val currentModifier: r0.p_2?
            val currentViewModel: DetailsViewModel?
            if ((dirty and 0x93) == 146 && composerImpl.A()) {
                composerImpl.T()
                currentModifier = modifier
                currentViewModel = viewModel
            } else {
                composerImpl.V()
                val dirtyWithDefaults: Int
                // With bit 0 of changed set and z() false, the passed modifier and viewModel are
                // kept; otherwise r0.p_2.b and a DetailsViewModel from the ViewModelStoreOwner are
                // used. Both paths clear 0x380, the viewModel field, before dirty is forwarded.
                if ((changed and 1) != 0 && !composerImpl.z()) {
                    composerImpl.T()
                    dirtyWithDefaults = dirty and 0x380.inv()
                    currentModifier = modifier
                    currentViewModel = viewModel
                } else {
                    currentModifier = r0.p_2.b
                    // A missing owner throws IllegalStateException at once, so this screen cannot
                    // be composed without a LocalViewModelStoreOwner in scope.
                    val owner = C2.a_2.a(composerImpl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // Creation extras come from the owner when it is a y2.s_2; any other owner
                    // gets CreationExtras.Empty.
                    val extras = if (owner is y2.s_2) owner.i() else CreationExtras.Empty
                    currentViewModel = Bp.c0_2.L(owner, DetailsViewModel::class, null, null, extras) as DetailsViewModel
                    dirtyWithDefaults = dirty and 0x380.inv()
                }
                composerImpl.q()
                // The current value of uiState, read through kt.f_2.g, is cast to DetailsUiState;
                // !! throws NullPointerException when the kept viewModel argument was null.
                val state = kt.f_2.g(currentViewModel!!.uiState, composerImpl).value as DetailsUiState
                composerImpl.Z(-249290977)
                val viewModelChanged = composerImpl.h(currentViewModel)
                var onEvent = composerImpl.L()
                // onEvent is rebuilt when h reports a different view model or nothing is stored
                // yet; A.d_2 is built from the view model, its class, and the name and JVM
                // descriptor of add(Object), and k0 stores it for later passes.
                if (viewModelChanged || onEvent == Composer.Empty) {
                    onEvent = A.d_2(1, currentViewModel, DetailsViewModel::class.java, "add", "add(Ljava/lang/Object;)V", 0, 16)
                    composerImpl.k0(onEvent)
                }
                composerImpl.p(false)
                // (dirtyWithDefaults shl 3) and 0x70 moves navigateBack's field from bits 1-3 to
                // bits 4-6, its slot as the second argument of DetailsScreenContent; 0xc00 fills
                // the modifier slot, so that function does not compare modifier.
                DetailsScreenContent(
                    state,
                    navigateBack,
                    onEvent as (Any?) -> Unit,
                    currentModifier,
                    composerImpl,
                    ((dirtyWithDefaults shl 3) and 0x70) or 0xc00,
                    0,
                )
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // C9.a_2 receives navigateBack with the resolved modifier and view model, so a
                // later call through scope.d passes the view model chosen in this pass.
                scope.d = C9.a_2(navigateBack, currentModifier, currentViewModel, changed, 5)
            }
        }

        @JvmStatic
        fun DetailsScreenContent(
            state: DetailsUiState,
            navigateBack: () -> Unit,
            onEvent: (Any?) -> Unit,
            modifier: r0.p_2?,
            composer: e0.k_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer
            composerImpl.b0(-852358100)
            // Each field is compared only when changed leaves it empty; DetailsScreen passes
            // navigateBack's field and 0xc00, so only state and onEvent are compared here when
            // called from there.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.f(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(navigateBack)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(onEvent)) 256 else 128)
            }
            // Bit 8 of defaults marks modifier as not supplied; its field becomes 0xc00, and
            // r0.p_2.b replaces it inside the branch below.
            val modifierDefault = defaults and 8
            var currentModifier: r0.p_2?
            if (modifierDefault != 0) {
                dirty = dirty or 0xc00
                currentModifier = modifier
            } else if ((changed and 0xc00) == 0) {
                currentModifier = modifier
                dirty = dirty or (if (composerImpl.f(modifier)) 2048 else 1024)
            } else {
                currentModifier = modifier
            }
            // 0x493 tests bit 0 and the low bits of all four fields (bits 1, 4, 7, 10); 1170
            // (0x492) means bit 0 clear and every field at its lower value.
            if ((dirty and 0x493) == 1170 && composerImpl.A()) {
                composerImpl.T()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = r0.p_2.b
                }
                val scaffoldState = U.w1_2.d(composerImpl)
                val context = composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context
                val sheetState = a0.o2_2.f(6, composerImpl, 2)
                var scopeValue = composerImpl.L()
                val empty = Composer.Empty
                // The coroutine scope is created only when the stored value is Composer.Empty, which
                // happens on the first pass. It is then reused.
                if (scopeValue == empty) {
                    scopeValue = e0.w_2.m(composerImpl)
                    composerImpl.k0(scopeValue)
                }
                val coroutineScope = scopeValue as CoroutineScope
                composerImpl.Z(-390217135)
                var derivedValue = composerImpl.L()
                // derivedState is built from Bo.b_2(state, 7) and stored on the first pass in the
                // same way as the coroutine scope.
                if (derivedValue == empty) {
                    derivedValue = e0.w_2.o(Bo.b_2(state, 7))
                    composerImpl.k0(derivedValue)
                }
                val derivedState = derivedValue as State<*>
                var flagValue = q7.s_2.i(-390212400, composerImpl, false)
                // flagState starts from e0.w_2.u(false) and is created only once; the same object
                // goes to both bottomBar (Id.k_2) and content (Id.r_2), so the two receive one
                // shared flag.
                if (flagValue == empty) {
                    flagValue = e0.w_2.u(false)
                    composerImpl.k0(flagValue)
                }
                val flagState = flagValue as e0.c0_2<Any?>
                composerImpl.p(false)
                val backgroundColor = (composerImpl.j(U.h0_2.a) as U.f0_2).g()
                val fillModifier = androidx.compose.foundation.layout.c_2.c(currentModifier, 1f)
                val insets = G.c_2.e(composerImpl)
                // Each slot lambda is made by m0.c_2.d under a fixed integer key: topBar captures
                // navigateBack, bottomBar the flag, and content the state, coroutine scope, sheet
                // and scaffold states, context, onEvent, derived state and flag.
                val topBar = m0.c_2.d(1854116466, Dp.l0_2(4, navigateBack), composerImpl)
                val bottomBar = m0.c_2.d(180684390, Id.k_2(1, flagState), composerImpl)
                val content = m0.c_2.d(
                    -1110345557,
                    Id.r_2(state, coroutineScope, sheetState, scaffoldState, context, onEvent, derivedState, flagState),
                    composerImpl,
                )
                // fillModifier is currentModifier passed through c_2.c with 1f, and
                // backgroundColor is the g() color read from U.h0_2.a above.
                U.w1_2.b(
                    insets.k, fillModifier, scaffoldState, topBar, null, bottomBar, null, 0, false, null, 0f, 0L, 0L,
                    0L, 0L, backgroundColor, content, composerImpl, 199680, 100663296, 131024,
                )
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Bp.v0_2(state, navigateBack, onEvent, currentModifier, changed, defaults, 2)
            }
        }

        @JvmStatic
        fun MessageContent(
            leading: Boolean,
            trailing: Boolean,
            messageItem: MessageItemState,
            user: User?,
            modifier: r0.p_2?,
            condensed: Boolean,
            onLongClick: ((Any?) -> Unit)?,
            onActionClick: ((Any?) -> Unit)?,
            onItemGesture: ((Any?, Any?) -> Unit)?,
            onReferenceClick: ((Any?) -> Unit)?,
            onPreviewResult: ((Any?) -> Unit)?,
            composer: e0.k_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer
            composerImpl.b0(-2113716572)
            var currentCondensed = condensed
            // Fields: leading 2 or 4, trailing 16 or 32, messageItem 128 or 256, user 1024 or
            // 2048, each compared only when the caller left its field empty in changed.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.g(leading)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(trailing)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // Bit 0x200 of changed chooses h over f for messageItem; either result sets 256
                // when true and 128 when false.
                val itemChanged = if ((changed and 0x200) == 0) composerImpl.f(messageItem) else composerImpl.h(messageItem)
                dirty = dirty or (if (itemChanged) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.f(user)) 2048 else 1024)
            }
            // 0x6000 always fills the modifier field, so modifier is never compared in this
            // function.
            var dirty2 = dirty or 0x6000
            val condensedDefault = 0x20 and defaults
            if (condensedDefault != 0) {
                // 0x36000 is 0x6000 | 0x30000, filling the modifier and condensed fields together;
                // it is built from dirty, but since it already holds 0x6000 the result equals
                // dirty2 with condensed filled.
                dirty2 = 0x36000 or dirty
            } else if ((0x30000 and changed) == 0) {
                dirty2 = dirty2 or (if (composerImpl.g(condensed)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty2 = dirty2 or (if (composerImpl.h(onLongClick)) 1048576 else 524288)
            }
            // Bit 0x80 of defaults marks onActionClick as not supplied; its field then becomes
            // 0xc00000 and a stored default replaces it in the branch below.
            val actionDefault = 0x80 and defaults
            var currentOnActionClick: ((Any?) -> Unit)?
            if (actionDefault != 0) {
                dirty2 = dirty2 or 0xc00000
                currentOnActionClick = onActionClick
            } else {
                currentOnActionClick = onActionClick
                if ((changed and 0xc00000) == 0) {
                    dirty2 = dirty2 or (if (composerImpl.h(onActionClick)) 8388608 else 4194304)
                }
            }
            val gestureDefault = 0x100 and defaults
            if (gestureDefault != 0) {
                dirty2 = dirty2 or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty2 = dirty2 or (if (composerImpl.h(onItemGesture)) 67108864 else 33554432)
            }
            val referenceDefault = defaults and 0x200
            // 805306368 is 0x30000000, both bits of the onReferenceClick field; it is applied as
            // is when the callback is defaulted, and replaced by 536870912 or 268435456 when the
            // callback is compared.
            var referenceFlags = 805306368
            if (referenceDefault == 0) {
                if ((changed and 0x30000000) == 0) {
                    referenceFlags = if (composerImpl.h(onReferenceClick)) 536870912 else 268435456
                    dirty2 = dirty2 or referenceFlags
                }
            } else {
                dirty2 = dirty2 or referenceFlags
            }
            val previewDefault = 0x400 and defaults
            // onPreviewResult is the eleventh argument and its field lives in a separate value: 6
            // when defaulted, 4 or 2 from h otherwise. The skip test below reads (dirty3 and 3) ==
            // 2, which 6 and 2 pass and 4 fails, so only a changed preview callback forces the
            // body.
            val dirty3: Int = if (previewDefault != 0) {
                6
            } else if (composerImpl.h(onPreviewResult)) {
                4
            } else {
                2
            }
            val currentModifier: r0.p_2?
            val currentOnItemGesture: ((Any?, Any?) -> Unit)?
            val currentOnReferenceClick: ((Any?) -> Unit)?
            val currentOnPreviewResult: ((Any?) -> Unit)?
            if ((dirty2 and 0x12492493) == 306783378 && (dirty3 and 3) == 2 && composerImpl.A()) {
                composerImpl.T()
                currentModifier = modifier
                currentOnItemGesture = onItemGesture
                currentOnReferenceClick = onReferenceClick
                currentOnPreviewResult = onPreviewResult
            } else {
                currentModifier = r0.p_2.b
                if (condensedDefault != 0) {
                    currentCondensed = false
                }
                val empty = Composer.Empty
                // Defaulted callbacks are made once from V9.V with codes 24, 25 and 26 and stored,
                // so the same function objects are handed down on later passes instead of new ones
                // each time.
                if (actionDefault != 0) {
                    composerImpl.Z(1325169703)
                    var defaultAction = composerImpl.L()
                    if (defaultAction == empty) {
                        defaultAction = V9.V(24)
                        composerImpl.k0(defaultAction)
                    }
                    currentOnActionClick = defaultAction as (Any?) -> Unit
                    composerImpl.p(false)
                }
                // A defaulted onItemGesture becomes null, not a function, and reaches G2.c_2.a as
                // null.
                currentOnItemGesture = if (gestureDefault != 0) {
                    null
                } else {
                    onItemGesture
                }
                if (referenceDefault != 0) {
                    composerImpl.Z(1325172871)
                    var defaultReference = composerImpl.L()
                    if (defaultReference == empty) {
                        defaultReference = V9.V(25)
                        composerImpl.k0(defaultReference)
                    }
                    currentOnReferenceClick = defaultReference as (Any?) -> Unit
                    composerImpl.p(false)
                } else {
                    currentOnReferenceClick = onReferenceClick
                }
                if (previewDefault != 0) {
                    composerImpl.Z(1325175303)
                    var defaultPreview = composerImpl.L()
                    if (defaultPreview == empty) {
                        defaultPreview = V9.V(26)
                        composerImpl.k0(defaultPreview)
                    }
                    currentOnPreviewResult = defaultPreview as (Any?) -> Unit
                    composerImpl.p(false)
                } else {
                    currentOnPreviewResult = onPreviewResult
                }
                val message = messageItem.a
                // A message that only contains a few emoji (and is not a reply) is shown without a bubble.
                val isFewEmojiOnly: Boolean = if (!qu.q_2.B(message.text)) {
                    val text = message.text
                    val emojiRegex = Y9.Z0_2.a
                    // emojiRegex.f(text, "") must return an empty string and deletedAt must be
                    // null; then at most three findAll matches and no replyTo are needed, so a
                    // text of three matched emoji qualifies, while four matches or a reply go to
                    // G2.c_2.a. When qu.q_2.B(message.text) is true the result is false at once.
                    if (emojiRegex.f(text, "").length == 0 && message.deletedAt == null) {
                        emojiRegex.findAll(message.text).count() <= 3 && message.replyTo == null
                    } else {
                        false
                    }
                } else {
                    false
                }
                // i2.b_2.c receives only the message, onLongClick, the resolved action and preview
                // callbacks and a null, so leading, trailing, user, condensed and the gesture and
                // reference callbacks play no part in this path.
                if (isFewEmojiOnly) {
                    composerImpl.Z(-1869165994)
                    val shifted = dirty2 shr 12
                    i2.b_2.c(
                        messageItem,
                        onLongClick,
                        currentOnActionClick,
                        null,
                        currentOnPreviewResult,
                        composerImpl,
                        ((dirty2 shr 6) and 0xe) or 8 or ((dirty2 shr 9) and 0x70) or (shifted and 0x380) or
                            (shifted and 0x1c00) or (0x70000 and (dirty3 shl 15)),
                    )
                    composerImpl.p(false)
                } else {
                    composerImpl.Z(-1868858412)
                    // G2.c_2.a receives every argument in order with the resolved defaults and a
                    // null in ninth position; most fields are copied from dirty2 in place, with
                    // 0x200 added to the messageItem field.
                    G2.c_2.a(
                        leading, trailing, messageItem, user, currentModifier, currentCondensed, onLongClick,
                        currentOnActionClick, null, currentOnItemGesture, currentOnReferenceClick, currentOnPreviewResult,
                        composerImpl,
                        (dirty2 and 0x7e) or 0x200 or (dirty2 and 0x380) or (dirty2 and 0x1c00) or (0xe000 and dirty2) or
                            (0x70000 and dirty2) or (0x380000 and dirty2) or (0x1c00000 and dirty2) or
                            ((dirty2 shl 3) and 0x70000000),
                        ((dirty2 shr 27) and 0xe) or ((dirty3 shl 3) and 0x70),
                    )
                    composerImpl.p(false)
                }
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // Y9.e_2 receives the resolved condensed flag and callbacks, not the raw
                // arguments, along with the original changed and defaults.
                scope.d = Y9.e_2(
                    leading, trailing, messageItem, user, currentModifier, currentCondensed, onLongClick,
                    currentOnActionClick, currentOnItemGesture, currentOnReferenceClick, currentOnPreviewResult,
                    changed, defaults,
                )
            }
        }

        @JvmStatic
        fun AttachmentsPickerMenu(
            listViewModel: MessageListViewModel,
            attachmentsPickerViewModel: AttachmentsPickerViewModel,
            composerViewModel: MessageComposerViewModel,
            composer: e0.k_2,
            changed: Int,
        ) {
            val composerImpl = composer
            composerImpl.b0(383963171)
            // listViewModel is never compared: its field (bits 1-3) can only be set through
            // changed, while attachmentsPickerViewModel and composerViewModel go through h.
            val dirty = (if (composerImpl.h(attachmentsPickerViewModel)) 256 else 128) or changed or
                (if (composerImpl.h(composerViewModel)) 2048 else 1024)
            // 0x483 tests bit 0, bit 1 and the low bits of the two compared fields (bits 7 and
            // 10); since bit 1 comes only from changed, skipping also needs the caller to have set
            // it.
            if ((dirty and 0x483) == 1154 && composerImpl.A()) {
                composerImpl.T()
            } else {
                // The h flow of attachmentsPickerViewModel is read once per pass and cast to
                // Boolean; a later change is seen only on the next pass.
                val isShowingValue = attachmentsPickerViewModel.h.value as Boolean
                val isShowing: Boolean = isShowingValue
                val keyboardController = composerImpl.j(Q0.s0_2.p) as SoftwareKeyboardController?
                composerImpl.j(eq.h_2.R) as StreamColors
                composerImpl.Z(-924801065)
                // The effect is rebuilt when the stored keys differ: g(true), isShowing or
                // f(keyboardController); Vp.a_2 captures isShowing and the keyboard controller,
                // and e0.w_2.f then receives it with isShowingValue.
                val keysChanged = composerImpl.g(true) or composerImpl.g(isShowing) or composerImpl.f(keyboardController)
                var effect = composerImpl.L()
                if (keysChanged || effect == Composer.Empty) {
                    effect = Vp.a_2(isShowing, keyboardController, null)
                    composerImpl.k0(effect)
                }
                composerImpl.p(false)
                e0.w_2.f(effect as Function2<Any?, Any?, Any?>, composerImpl, isShowingValue)
                // isShowing is the first argument of lq.a_2.c, and the content lambda from Bp.r_2
                // captures both attachmentsPickerViewModel and composerViewModel.
                lq.a_2.c(
                    isShowing,
                    null,
                    androidx.compose.animation.c_2.e(null, 3),
                    androidx.compose.animation.c_2.f(z.f_2.l(0, 150, null, 5), 2),
                    null,
                    m0.c_2.d(-829715205, Bp.r_2(15, attachmentsPickerViewModel, composerViewModel), composerImpl),
                    composerImpl,
                    200064,
                    18,
                )
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = C9.a_2(listViewModel, attachmentsPickerViewModel, composerViewModel, changed, 18)
            }
        }

        @JvmStatic
        fun ClassStaffSection(
            className: String,
            staffMembers: List<StaffMember>,
            selectedMembers: List<String>,
            modifier: r0.p_2?,
            isEnabled: Boolean,
            primaryMemberId: String?,
            onMemberClick: ((Any?) -> Unit)?,
            composer: e0.k_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer
            composerImpl.b0(1217575967)
            // Fields: className compared only when changed leaves it empty, staffMembers always
            // compared with h, at 16 or 32.
            val dirty = (if ((changed and 6) == 0) (if (composerImpl.f(className)) 4 else 2) or changed else changed) or
                (if (composerImpl.h(staffMembers)) 32 else 16)
            // selectedMembers is compared when its field is empty; 0xc00 then fills the modifier
            // field, so modifier is never compared.
            var dirty2 = (if ((changed and 0x180) == 0) dirty or (if (composerImpl.h(selectedMembers)) 256 else 128) else dirty) or
                0xc00
            if ((changed and 0x6000) == 0) {
                dirty2 = dirty2 or (if (composerImpl.g(isEnabled)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty2 = dirty2 or (if (composerImpl.f(primaryMemberId)) 131072 else 65536)
            }
            // Bit 0x40 of defaults marks onMemberClick as not supplied: its field becomes
            // 0x180000, and a function from k8.p0_2(2), made once and stored, replaces it below.
            val clickDefault = defaults and 0x40
            val dirty3: Int
            var currentOnMemberClick: ((Any?) -> Unit)?
            if (clickDefault != 0) {
                dirty3 = dirty2 or 0x180000
                currentOnMemberClick = onMemberClick
            } else {
                currentOnMemberClick = onMemberClick
                dirty3 = dirty2 or (if (composerImpl.h(onMemberClick)) 1048576 else 524288)
            }
            val currentModifier: r0.p_2?
            if ((dirty3 and 0x92493) == 599186 && composerImpl.A()) {
                composerImpl.T()
                currentModifier = modifier
            } else {
                composerImpl.V()
                val companion = r0.p_2.b
                // As in DetailsScreen, bit 0 of changed with z() false keeps the passed modifier;
                // otherwise the default click is filled in and r0.p_2.b becomes the modifier.
                if ((changed and 1) != 0 && !composerImpl.z()) {
                    composerImpl.T()
                    currentModifier = modifier
                } else {
                    if (clickDefault != 0) {
                        composerImpl.Z(962504172)
                        var defaultClick = composerImpl.L()
                        if (defaultClick == Composer.Empty) {
                            defaultClick = k8.p0_2(2)
                            composerImpl.k0(defaultClick)
                        }
                        currentOnMemberClick = defaultClick as (Any?) -> Unit
                        composerImpl.p(false)
                    }
                    currentModifier = companion
                }
                composerImpl.q()
                val borderWidth = 1f
                val colors = U.h0_2.a
                val borderedModifier = Av.h_2.B(
                    currentModifier,
                    borderWidth,
                    y0.q_2.b(0.1f, (composerImpl.j(colors) as U.f0_2).g()),
                    (composerImpl.j(U.A1_2.a) as U.z1_2).a,
                )
                val horizontalPadding = 8f
                val verticalPadding = 16f
                val paddedModifier = androidx.compose.foundation.layout.a_2.m(borderedModifier, horizontalPadding, verticalPadding)
                val centerHorizontally = r0.d_2.K
                val arrangement = G.m_2.i(verticalPadding, centerHorizontally)
                val start = r0.d_2.N
                val measurePolicy = G.A_2.a(arrangement, start, composerImpl, 54)
                val compoundKeyHash = composerImpl.P
                val localMap = composerImpl.l()
                val materialized = r0.a_2.d(composerImpl, paddedModifier)
                val nodeFactory = P0.k_2.b
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                val setMeasurePolicy = P0.k_2.f
                e0.w_2.B(setMeasurePolicy, composerImpl, measurePolicy)
                val setLocalMap = P0.k_2.e
                e0.w_2.B(setLocalMap, composerImpl, localMap)
                val setCompoundKeyHash = P0.k_2.g
                if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
                    q7.s_2.x(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundKeyHash)
                }
                val setModifier = P0.k_2.d
                e0.w_2.B(setModifier, composerImpl, materialized)
                val titleStyle = (composerImpl.j(U.J2_2.b) as U.I2_2).f
                val titleColor: Long
                // Enabled sections use the g() color from U.h0_2.a as is; disabled ones use
                // y0.q_2.b(0.38f, baseColor), the same call that gives the 0.1f tints elsewhere in
                // this class.
                if (isEnabled) {
                    composerImpl.Z(-46380159)
                    titleColor = (composerImpl.j(colors) as U.f0_2).g()
                    composerImpl.p(false)
                } else {
                    composerImpl.Z(-46311587)
                    val baseColor = (composerImpl.j(colors) as U.f0_2).g()
                    val contentColor = (composerImpl.j(LocalContentColor) as y0.q_2).a
                    if ((composerImpl.j(colors) as U.f0_2).k()) {
                        y0.m_2.y(contentColor)
                    } else {
                        y0.m_2.y(contentColor)
                    }
                    titleColor = y0.q_2.b(0.38f, baseColor)
                    composerImpl.p(false)
                }
                U.H2_2.b(
                    className, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl,
                    dirty3 and 0xe, 0, 65530,
                )
                Divider(
                    companion,
                    y0.q_2.b(0.1f, (composerImpl.j(colors) as U.f0_2).h()),
                    borderWidth,
                    0f,
                    composerImpl,
                    390,
                    8,
                )
                // A second node nested in the first holds the member rows; it is emitted with the
                // same nodeFactory and setters, and with horizontalPadding 8f as the first
                // argument of G.m_2.i.
                val listPolicy = G.A_2.a(G.m_2.i(horizontalPadding, centerHorizontally), start, composerImpl, 54)
                val listKeyHash = composerImpl.P
                val listLocalMap = composerImpl.l()
                val listMaterialized = r0.a_2.d(composerImpl, companion)
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                e0.w_2.B(setMeasurePolicy, composerImpl, listPolicy)
                e0.w_2.B(setLocalMap, composerImpl, listLocalMap)
                if (composerImpl.O || composerImpl.L() != listKeyHash) {
                    q7.s_2.x(listKeyHash, composerImpl, listKeyHash, setCompoundKeyHash)
                }
                e0.w_2.B(setModifier, composerImpl, listMaterialized)
                composerImpl.Z(2062410088)
                for (member in staffMembers) {
                    // A row counts as selected only when its id is in selectedMembers and the
                    // section is enabled, so a disabled section shows no selection; isPrimary
                    // compares ids, so a null primaryMemberId marks no row.
                    val isSelected = selectedMembers.contains(member.id) && isEnabled
                    val userName = member.fullName()
                    val capitalLetters = member.initials()
                    val role = si.o_2.Z0(composerImpl, member.roleRes)
                    val isPrimary = member.id == primaryMemberId
                    val itemModifier = androidx.compose.foundation.layout.a_2.n(companion, horizontalPadding, 0f, 2)
                    // ClassStaffSection's isEnabled field (bits 13-15) shifted left by 3 lands on
                    // StaffMemberRow's enabled slot (bits 16-18); onMemberClick's field (bits
                    // 19-21) shifted by 9 lands on onClick (bits 28-30); 0x6000000 fills the
                    // modifier field. The remaining row fields are left empty, so StaffMemberRow
                    // compares those arguments itself.
                    StaffMemberRow(
                        member.id, userName, capitalLetters, member.avatarUrl, role, isEnabled, isPrimary, isSelected,
                        itemModifier, currentOnMemberClick, composerImpl,
                        ((dirty3 shl 3) and 0x70000) or 0x6000000 or ((dirty3 shl 9) and 0x70000000),
                    )
                }
                a0.b3_2.e(composerImpl, false, true, true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Jp.a_2(
                    className, staffMembers, selectedMembers, currentModifier, isEnabled, primaryMemberId,
                    currentOnMemberClick, changed, defaults,
                )
            }
        }

        @JvmStatic
        fun StaffSearchPanel(
            state: StaffUiState,
            onSelect: ((Any?, Any?, Any?) -> Unit)?,
            onAction: (() -> Unit)?,
            composer: e0.k_2,
            changed: Int,
        ) {
            val composerImpl = composer
            composerImpl.b0(-231300549)
            // state, onSelect and onAction are always compared with h and fill fields 2/4, 16/32
            // and 128/256; changed is merged in.
            val dirty = changed or (if (composerImpl.h(state)) 4 else 2) or (if (composerImpl.h(onSelect)) 32 else 16) or
                (if (composerImpl.h(onAction)) 256 else 128)
            // 0x93 tests bit 0 and the low bits of the three fields; 146 (0x92) needs all three
            // comparisons to have returned false.
            if ((dirty and 0x93) == 146 && composerImpl.A()) {
                composerImpl.T()
            } else {
                val empty = Composer.Empty
                val companion = r0.p_2.b
                val horizontalPadding = 16f
                val paddedModifier = androidx.compose.foundation.layout.a_2.n(companion, horizontalPadding, 0f, 2)
                val start = r0.d_2.N
                val measurePolicy = G.A_2.a(G.m_2.c, start, composerImpl, 0)
                val compoundKeyHash = composerImpl.P
                val localMap = composerImpl.l()
                val materialized = r0.a_2.d(composerImpl, paddedModifier)
                val nodeFactory = P0.k_2.b
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                e0.w_2.B(P0.k_2.f, composerImpl, measurePolicy)
                e0.w_2.B(P0.k_2.e, composerImpl, localMap)
                val setCompoundKeyHash = P0.k_2.g
                if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
                    q7.s_2.x(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundKeyHash)
                }
                e0.w_2.B(P0.k_2.d, composerImpl, materialized)
                composerImpl.Z(1561557268)
                // The query state is created on the first pass from g1.w_2(6, 0L, "") and kept
                // afterwards, so typed text survives later passes of this panel.
                var queryValue = composerImpl.L()
                if (queryValue == empty) {
                    queryValue = e0.w_2.u(g1.w_2(6, 0L, ""))
                    composerImpl.k0(queryValue)
                }
                val queryState = queryValue as e0.c0_2<Any?>
                composerImpl.p(false)
                val query = queryState.value as g1.w_2
                val placeholder = si.o_2.Z0(composerImpl, 2132018166)
                composerImpl.Z(1561564546)
                // onQueryChange is built once with no key, because the only value it captures is
                // queryState, which does not change after its first creation.
                var onQueryChange = composerImpl.L()
                if (onQueryChange == empty) {
                    onQueryChange = Bp.g0_2(23, queryState)
                    composerImpl.k0(onQueryChange)
                }
                composerImpl.p(false)
                le.x_2.k(
                    query, null, 0L, 0f, placeholder, onQueryChange as Function1<Any?, Any?>, null, null, composerImpl,
                    196608, 206,
                )
                val buttonModifier = androidx.compose.foundation.layout.a_2.p(companion, 0f, 24f, 0f, 0f, 13)
                composerImpl.Z(1561569266)
                // (dirty and 0x380) == 256 holds when h(onAction) returned true; Ua.e_2(28,
                // onAction) is then rebuilt so the button captures the current callback.
                val actionChanged = (dirty and 0x380) == 256
                var onClick = composerImpl.L()
                if (actionChanged || onClick == empty) {
                    onClick = Ua.e_2(28, onAction)
                    composerImpl.k0(onClick)
                }
                composerImpl.p(false)
                il.u0_2.h(
                    onClick as () -> Unit,
                    buttonModifier,
                    null,
                    m0.c_2.d(1299881326, k8.a2(state, 0), composerImpl),
                    composerImpl,
                    805306416,
                    508,
                )
                val arrangement = G.m_2.g(horizontalPadding)
                val itemPadding = 8f
                val contentPadding = G.y0_2(itemPadding, horizontalPadding, itemPadding, horizontalPadding)
                composerImpl.Z(1561597393)
                // The list lambda captures state, queryState and onSelect, so it is rebuilt when
                // onSelect's field reads 32 or h(state) returns true again.
                val listChanged = ((dirty and 0x70) == 32) or composerImpl.h(state)
                var listContent = composerImpl.L()
                if (listChanged || listContent == empty) {
                    listContent = Bp.n_2(state, queryState, onSelect, 25)
                    composerImpl.k0(listContent)
                }
                composerImpl.p(false)
                d7.e_2.f(
                    null, null, contentPadding, false, arrangement, start, null, false, null,
                    listContent as Function1<Any?, Any?>, composerImpl, 221184, 459,
                )
                composerImpl.p(true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = C9.a_2(state, onSelect, onAction, changed, 29)
            }
        }

        @JvmStatic
        fun StaffMemberRow(
            userId: String,
            userName: String,
            capitalLetters: String,
            avatarUrl: String,
            role: String,
            enabled: Boolean,
            isPrimary: Boolean,
            isSelected: Boolean,
            modifier: Modifier?,
            onClick: ((Any?) -> Unit)?,
            composer: e0.k_2,
            changed: Int,
        ) {
            val composerImpl = composer
            composerImpl.b0(-58072987)
            // Ten fields run from userId (bits 1-3) to onClick (bits 28-30), each compared only
            // when changed leaves it empty; ClassStaffSection fills enabled, modifier and onClick
            // in advance.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.f(userId)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(userName)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(capitalLetters)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.f(avatarUrl)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.f(role)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.g(enabled)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.g(isPrimary)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.g(isSelected)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 67108864 else 33554432)
            }
            if ((0x30000000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.h(onClick)) 536870912 else 268435456)
            }
            // 0x12492493 tests bit 0 and the low bit of all ten fields; 306783378 needs every one
            // of them at its lower value.
            if ((0x12492493 and dirty) == 306783378 && composerImpl.A()) {
                composerImpl.T()
            } else {
                val empty = Composer.Empty
                // primaryLabel starts empty and is only set in the selected layout when isPrimary
                // is true.
                var primaryLabel = ""
                val companion = r0.p_2.b
                val centerVertically = r0.d_2.L
                val start = r0.d_2.N
                // Selected rows get the y0.q_2.b(0.1f, ...) background and the lc.q_2.e icon;
                // other rows are clipped to the theme shape and show the D_2.b avatar built from
                // capitalLetters and avatarUrl.
                if (isSelected) {
                    composerImpl.Z(62358680)
                    val fillModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1f)
                    val colors = U.h0_2.a
                    val backgroundModifier = androidx.compose.foundation.a_2.b(
                        fillModifier,
                        y0.q_2.b(0.1f, (composerImpl.j(colors) as U.f0_2).h()),
                        (composerImpl.j(U.A1_2.a) as U.z1_2).a,
                    )
                    composerImpl.Z(-275073939)
                    // clickChanged is 1 when onClick's field reads 536870912 or userId's field
                    // reads 4; V9.f0_2 captures both, so a change in either rebuilds the click
                    // lambda.
                    val clickChanged = (if ((dirty and 0x70000000) == 536870912) 1 else 0) or (if ((dirty and 0xe) == 4) 1 else 0)
                    var rowClick = composerImpl.L()
                    if (clickChanged != 0 || rowClick == empty) {
                        rowClick = V9.f0_2(userId, 1, onClick)
                        composerImpl.k0(rowClick)
                    }
                    composerImpl.p(false)
                    val clickableModifier = androidx.compose.foundation.d_2.c(6, rowClick as () -> Unit, null, backgroundModifier, enabled)
                    val padding = 8f
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(clickableModifier, padding)
                    val rowPolicy = G.E0_2.a(G.m_2.h(12f, start), centerVertically, composerImpl, 54)
                    val rowKeyHash = composerImpl.P
                    val rowLocalMap = composerImpl.l()
                    val rowMaterialized = r0.a_2.d(composerImpl, paddedModifier)
                    val nodeFactory = P0.k_2.b
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    val setMeasurePolicy = P0.k_2.f
                    e0.w_2.B(setMeasurePolicy, composerImpl, rowPolicy)
                    val setLocalMap = P0.k_2.e
                    e0.w_2.B(setLocalMap, composerImpl, rowLocalMap)
                    val setCompoundKeyHash = P0.k_2.g
                    if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                        q7.s_2.x(rowKeyHash, composerImpl, rowKeyHash, setCompoundKeyHash)
                    }
                    val setModifier = P0.k_2.d
                    e0.w_2.B(setModifier, composerImpl, rowMaterialized)
                    val iconModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.m(companion, 40f),
                        padding,
                    )
                    composerImpl.Z(954917749)
                    val iconColor = (composerImpl.j(colors) as U.f0_2).h()
                    composerImpl.Z(954918599)
                    if (!enabled) {
                        val contentColor = (composerImpl.j(LocalContentColor) as y0.q_2).a
                        if ((composerImpl.j(colors) as U.f0_2).k()) {
                            y0.m_2.y(contentColor)
                        } else {
                            y0.m_2.y(contentColor)
                        }
                        y0.q_2.b(0.38f, iconColor)
                    }
                    composerImpl.p(false)
                    composerImpl.p(false)
                    lc.q_2.e(iconModifier, iconColor, composerImpl, 6, 0)
                    val columnPolicy = G.A_2.a(G.m_2.c, start, composerImpl, 0)
                    val columnKeyHash = composerImpl.P
                    val columnLocalMap = composerImpl.l()
                    val columnMaterialized = r0.a_2.d(composerImpl, companion)
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    e0.w_2.B(setMeasurePolicy, composerImpl, columnPolicy)
                    e0.w_2.B(setLocalMap, composerImpl, columnLocalMap)
                    if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                        q7.s_2.x(columnKeyHash, composerImpl, columnKeyHash, setCompoundKeyHash)
                    }
                    e0.w_2.B(setModifier, composerImpl, columnMaterialized)
                    val nameModifier = androidx.compose.foundation.layout.c_2.e(companion, 1f)
                    val typography = U.J2_2.b
                    val nameStyle = (composerImpl.j(typography) as U.I2_2).k
                    composerImpl.Z(-1141651740)
                    val nameColor = (composerImpl.j(colors) as U.f0_2).g()
                    composerImpl.Z(-1141650770)
                    if (!enabled) {
                        val contentColor = (composerImpl.j(LocalContentColor) as y0.q_2).a
                        if ((composerImpl.j(colors) as U.f0_2).k()) {
                            y0.m_2.y(contentColor)
                        } else {
                            y0.m_2.y(contentColor)
                        }
                        y0.q_2.b(0.38f, nameColor)
                    }
                    composerImpl.p(false)
                    composerImpl.p(false)
                    U.H2_2.b(
                        userName, nameModifier, nameColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, nameStyle,
                        composerImpl, ((dirty shr 3) and 0xe) or 0x30, 0, 65528,
                    )
                    val roleModifier = androidx.compose.foundation.layout.c_2.e(companion, 1f)
                    composerImpl.Z(-1141641446)
                    // In this layout, for a primary member, primaryLabel is loaded from resource
                    // 2132018113; otherwise it stays empty and roleText becomes role followed by a
                    // single space.
                    if (isPrimary) {
                        primaryLabel = si.o_2.Z0(composerImpl, 2132018113)
                    }
                    composerImpl.p(false)
                    val roleText = role + " " + primaryLabel
                    val roleStyle = (composerImpl.j(typography) as U.I2_2).l
                    U.H2_2.b(
                        roleText, roleModifier, TextColors.secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        roleStyle, composerImpl, 48, 0, 65528,
                    )
                    a0.b3_2.e(composerImpl, true, true, false)
                } else {
                    composerImpl.Z(64239915)
                    val clippedModifier = kotlin.reflect.jvm.internal.impl.resolve.scopes.a_2.b(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1f),
                        (composerImpl.j(U.A1_2.a) as U.z1_2).a,
                    )
                    composerImpl.Z(-275016723)
                    // Same keys as in the selected layout, but V9.f0_2 receives 2 instead of 1 as
                    // its middle argument.
                    val clickChanged = (if ((dirty and 0x70000000) == 536870912) 1 else 0) or (if ((dirty and 0xe) == 4) 1 else 0)
                    var rowClick = composerImpl.L()
                    if (clickChanged != 0 || rowClick == empty) {
                        rowClick = V9.f0_2(userId, 2, onClick)
                        composerImpl.k0(rowClick)
                    }
                    composerImpl.p(false)
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.d_2.c(6, rowClick as () -> Unit, null, clippedModifier, enabled),
                        8f,
                    )
                    val rowPolicy = G.E0_2.a(G.m_2.h(12f, start), centerVertically, composerImpl, 54)
                    val rowKeyHash = composerImpl.P
                    val rowLocalMap = composerImpl.l()
                    val rowMaterialized = r0.a_2.d(composerImpl, paddedModifier)
                    val nodeFactory = P0.k_2.b
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    val setMeasurePolicy = P0.k_2.f
                    e0.w_2.B(setMeasurePolicy, composerImpl, rowPolicy)
                    val setLocalMap = P0.k_2.e
                    e0.w_2.B(setLocalMap, composerImpl, rowLocalMap)
                    val setCompoundKeyHash = P0.k_2.g
                    if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                        q7.s_2.x(rowKeyHash, composerImpl, rowKeyHash, setCompoundKeyHash)
                    }
                    val setModifier = P0.k_2.d
                    e0.w_2.B(setModifier, composerImpl, rowMaterialized)
                    val colors = U.h0_2.a
                    val avatarColor = (composerImpl.j(colors) as U.f0_2).h()
                    val avatarBackground = y0.q_2.b(0.1f, (composerImpl.j(colors) as U.f0_2).h())
                    val shifted = dirty shr 3
                    // shifted moves capitalLetters from slot three to slot two. (dirty shr 6)
                    // moves enabled from slot six to slot four. (dirty shl 3) moves avatarUrl from
                    // slot four to slot five. This matches ControlledComposition.b's parameter order, and 6 presets
                    // the constant 40f in slot one.
                    app.chat.organization.D_2.b(
                        40f, capitalLetters, null, enabled, avatarUrl, avatarColor, avatarBackground, null, composerImpl,
                        (shifted and 0x70) or 6 or ((dirty shr 6) and 0x1c00) or (0xe000 and (dirty shl 3)),
                        132,
                    )
                    val columnPolicy = G.A_2.a(G.m_2.c, start, composerImpl, 0)
                    val columnKeyHash = composerImpl.P
                    val columnLocalMap = composerImpl.l()
                    val columnMaterialized = r0.a_2.d(composerImpl, companion)
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    e0.w_2.B(setMeasurePolicy, composerImpl, columnPolicy)
                    e0.w_2.B(setLocalMap, composerImpl, columnLocalMap)
                    if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                        q7.s_2.x(columnKeyHash, composerImpl, columnKeyHash, setCompoundKeyHash)
                    }
                    e0.w_2.B(setModifier, composerImpl, columnMaterialized)
                    val nameModifier = androidx.compose.foundation.layout.c_2.e(companion, 1f)
                    val typography = U.J2_2.b
                    val nameStyle = (composerImpl.j(typography) as U.I2_2).k
                    val nameColor: Long
                    // Disabled rows use y0.q_2.b(0.38f, baseColor) for the name, the same factor
                    // used for the disabled class title in ClassStaffSection.
                    if (!enabled) {
                        composerImpl.Z(-1029727121)
                        val baseColor = (composerImpl.j(colors) as U.f0_2).g()
                        val contentColor = (composerImpl.j(LocalContentColor) as y0.q_2).a
                        if ((composerImpl.j(colors) as U.f0_2).k()) {
                            y0.m_2.y(contentColor)
                        } else {
                            y0.m_2.y(contentColor)
                        }
                        nameColor = y0.q_2.b(0.38f, baseColor)
                        composerImpl.p(false)
                    } else {
                        composerImpl.Z(-1029609197)
                        nameColor = (composerImpl.j(colors) as U.f0_2).g()
                        composerImpl.p(false)
                    }
                    U.H2_2.b(
                        userName, nameModifier, nameColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, nameStyle,
                        composerImpl, (shifted and 0xe) or 0x30, 0, 65528,
                    )
                    val roleModifier = androidx.compose.foundation.layout.c_2.e(companion, 1f)
                    // Here the suffix is the literal "| Primary" for a primary member and
                    // otherwise primaryLabel, still empty on this path; q7.s_2.k receives role, a
                    // space and that suffix.
                    val roleText = q7.s_2.k(role, " ", if (isPrimary) "| Primary" else primaryLabel)
                    val roleStyle = (composerImpl.j(typography) as U.I2_2).l
                    composerImpl.Z(-1141580919)
                    val roleColor: Long
                    // The role color follows the same rule as the name: TextColors.secondary when
                    // enabled, and y0.q_2.b(0.38f, TextColors.secondary) when disabled.
                    if (!enabled) {
                        val secondaryColor = TextColors.secondary
                        val contentColor = (composerImpl.j(LocalContentColor) as y0.q_2).a
                        if ((composerImpl.j(colors) as U.f0_2).k()) {
                            y0.m_2.y(contentColor)
                        } else {
                            y0.m_2.y(contentColor)
                        }
                        roleColor = y0.q_2.b(0.38f, secondaryColor)
                    } else {
                        roleColor = TextColors.secondary
                    }
                    composerImpl.p(false)
                    U.H2_2.b(
                        roleText, roleModifier, roleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, roleStyle,
                        composerImpl, 48, 0, 65528,
                    )
                    a0.b3_2.e(composerImpl, true, true, false)
                }
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // Y1_2 receives the original arguments unchanged, modifier and onClick included,
                // together with changed.
                scope.d = app.chat.thread.Y1_2(
                    userId, userName, capitalLetters, avatarUrl, role, enabled, isPrimary, isSelected, modifier,
                    onClick, changed,
                )
            }
        }

        @JvmStatic
        fun Divider(
            modifier: Modifier?,
            color: Long,
            thickness: Float,
            startIndent: Float,
            composer: e0.k_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer
            composerImpl.b0(-1249392198)
            var currentColor = color
            var currentThickness = thickness
            var currentStartIndent = startIndent
            // defaults bits: 1 for modifier, 2 for color, 4 for thickness; startIndent has no
            // default bit.
            val modifierDefault = defaults and 1
            var dirty: Int
            var currentModifier: Modifier?
            if (modifierDefault != 0) {
                dirty = changed or 6
                currentModifier = modifier
            } else if ((changed and 6) == 0) {
                currentModifier = modifier
                dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed
            } else {
                currentModifier = modifier
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                // A defaulted color always gives 16, so color never counts as changed while
                // defaults bit 2 is on.
                val colorFlag = if ((defaults and 2) == 0 && composerImpl.e(currentColor)) {
                    32
                } else {
                    16
                }
                dirty = dirty or colorFlag
            }
            val thicknessDefault = defaults and 4
            if (thicknessDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.c(currentThickness)) 256 else 128)
            }
            // 0xc00 fills the startIndent field, so startIndent is never compared here.
            val dirtyAll = dirty or 0xc00
            // (dirtyAll and 0x493) != 1170 is true when bit 0 is set or any of the four fields is
            // above its lower value; Q receives that with bit 0, and only a true result runs the
            // body, else T() is called below.
            if (composerImpl.Q(dirtyAll and 1, (dirtyAll and 0x493) != 1170)) {
                composerImpl.V()
                var indentModifier: Modifier = r0.p_2.b
                // The passed values are kept when bit 0 of changed is set and z() is false;
                // otherwise the defaults below are filled in for modifier, color and thickness.
                if ((changed and 1) != 0 && !composerImpl.z()) {
                    composerImpl.T()
                } else {
                    if (modifierDefault != 0) {
                        currentModifier = indentModifier
                    }
                    // The default color is the g() color from U.h0_2.a through y0.q_2.b with
                    // 0.12f, and the default thickness is 1f.
                    if ((defaults and 2) != 0) {
                        currentColor = y0.q_2.b(0.12f, (composerImpl.j(U.h0_2.a) as U.f0_2).g())
                    }
                    if (thicknessDefault != 0) {
                        currentThickness = 1f
                    }
                    currentStartIndent = 0f
                }
                composerImpl.q()
                // A non-zero start indent appends a_2.p(..., currentStartIndent, 0f, 0f, 0f, 14)
                // to indentModifier, which is chained after currentModifier below.
                if (currentStartIndent != 0f) {
                    indentModifier = androidx.compose.foundation.layout.a_2.p(indentModifier, currentStartIndent, 0f, 0f, 0f, 14)
                }
                val targetThickness: Float
                if (s1.f_2.a(currentThickness, 0f)) {
                    // A hairline divider is one physical pixel thick.
                    composerImpl.Z(-129273423)
                    // The thickness in units is one divided by density: at density 2.0 this gives
                    // 0.5, which is one pixel.
                    targetThickness = 1.0f / (composerImpl.j(Q0.s0_2.h) as s1.c_2).density
                    composerImpl.p(false)
                } else {
                    composerImpl.Z(-129206866)
                    composerImpl.p(false)
                    targetThickness = currentThickness
                }
                // currentModifier comes first in the chain, with indentModifier appended through
                // e, then c_2.e with 1f, then c_2.f with targetThickness, and finally the
                // currentColor fill.
                G.t_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.e(currentModifier!!.e(indentModifier), 1f),
                            targetThickness,
                        ),
                        currentColor,
                        y0.m_2.a,
                    ),
                    composerImpl,
                    0,
                )
            } else {
                composerImpl.T()
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // U.D0_2 receives the resolved color, thickness and indent from this pass, not the
                // raw arguments, along with the original changed and defaults.
                scope.d = U.D0_2(currentModifier, currentColor, currentThickness, currentStartIndent, changed, defaults)
            }
        }

        @JvmStatic
        fun EmptyMediaContent(modifier: Modifier?, composer: e0.k_2, changed: Int) {
            val composerImpl = composer
            composerImpl.b0(680241853)
            // Only changed decides skipping: (changed and 3) == 2 means bit 0 clear and the low
            // bit of modifier's field set, and modifier is never compared here.
            if ((changed and 3) == 2 && composerImpl.A()) {
                composerImpl.T()
            } else {
                val measurePolicy = G.t_2.d(r0.d_2.F, false)
                val compoundKeyHash = composerImpl.P
                val localMap = composerImpl.l()
                val materialized = r0.a_2.d(composerImpl, modifier)
                val nodeFactory = P0.k_2.b
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                e0.w_2.B(P0.k_2.f, composerImpl, measurePolicy)
                e0.w_2.B(P0.k_2.e, composerImpl, localMap)
                val setCompoundKeyHash = P0.k_2.g
                if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
                    q7.s_2.x(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundKeyHash)
                }
                e0.w_2.B(P0.k_2.d, composerImpl, materialized)
                // The tint is the d member of the eq.h_2.a value, and the image modifier is
                // r0.p_2.b through c_2.c with 0.4f; the incoming modifier is applied to the
                // enclosing node only.
                val tint = (composerImpl.j(eq.h_2.a) as eq.z_2).d
                val imageModifier = androidx.compose.foundation.layout.c_2.c(r0.p_2.b, 0.4f)
                a0.u1_2.a(
                    com.google.crypto.tink.shaded.protobuf.n0_2.D(2131231474, composerImpl, 0),
                    si.o_2.Z0(composerImpl, 2132018457),
                    imageModifier,
                    tint,
                    composerImpl,
                    384,
                    0,
                )
                composerImpl.p(true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Bp.x0_2(changed, 1, modifier)
            }
        }

        @JvmStatic
        fun MediaAttachmentThumbnail(attachment: Attachment, modifier: Modifier?, composer: e0.k_2, changed: Int) {
            val composerImpl = composer
            composerImpl.b0(-470701850)
            val dirty = if ((changed and 6) == 0) {
                (if (composerImpl.f(attachment)) 4 else 2) or changed
            } else {
                changed
            }
            val dirtyAll = if ((changed and 0x30) == 0) dirty or (if (composerImpl.f(modifier)) 32 else 16) else dirty
            // 0x13 tests bit 0 and the low bits of the attachment and modifier fields; 18 means
            // both compared equal.
            if ((dirtyAll and 0x13) == 18 && composerImpl.A()) {
                composerImpl.T()
            } else {
                // isImage is true when kt.f_2.l(attachment) holds or when the attachment type is
                // exactly "imgur".
                val isImage: Boolean = if (!kt.f_2.l(attachment)) {
                    attachment.type == "imgur"
                } else {
                    true
                }
                val isVideo = kt.f_2.m(attachment)
                val loadsDirectly = kt.f_2.k(attachment)
                val backgroundColor: Long
                // Attachments that are neither images nor loaded directly get the B background;
                // images and direct-load attachments get z.
                if (!isImage && !loadsDirectly) {
                    composerImpl.Z(-1087933095)
                    backgroundColor = (composerImpl.j(eq.h_2.a) as eq.z_2).B
                    composerImpl.p(false)
                } else {
                    composerImpl.Z(-1088005511)
                    backgroundColor = (composerImpl.j(eq.h_2.a) as eq.z_2).z
                    composerImpl.p(false)
                }
                composerImpl.Z(1073287204)
                val imageUrl: String?
                if (loadsDirectly) {
                    imageUrl = d7.W.G(attachment)
                } else {
                    composerImpl.Z(-1087773507)
                    val showThumbnail = isImage || (isVideo && (composerImpl.j(eq.h_2.F) as Boolean))
                    composerImpl.p(false)
                    if (showThumbnail) {
                        composerImpl.Z(-1087663178)
                        val originalUrl = d7.W.G(attachment)
                        imageUrl = if (originalUrl == null) null else Fk.a_2.e(originalUrl, composerImpl.j(eq.h_2.G) as StreamCdnImageResizing)
                        composerImpl.p(false)
                    } else {
                        imageUrl = null
                    }
                }
                composerImpl.p(false)
                val dimens = eq.h_2.b
                val startPadding = (composerImpl.j(dimens) as eq.A_2).M
                val topPadding = (composerImpl.j(dimens) as eq.A_2).K
                val bottomPadding = (composerImpl.j(dimens) as eq.A_2).L
                val thumbnailModifier = kotlin.reflect.jvm.internal.impl.resolve.scopes.a_2.b(
                    androidx.compose.foundation.layout.c_2.m(
                        androidx.compose.foundation.layout.a_2.o(
                            modifier,
                            startPadding,
                            topPadding,
                            (composerImpl.j(dimens) as eq.A_2).N,
                            bottomPadding,
                        ),
                        (composerImpl.j(dimens) as eq.A_2).J,
                    ),
                    (composerImpl.j(eq.h_2.d) as StreamShapes).j,
                )
                val measurePolicy = G.t_2.d(r0.d_2.F, false)
                val compoundKeyHash = composerImpl.P
                val localMap = composerImpl.l()
                val materialized = r0.a_2.d(composerImpl, thumbnailModifier)
                val nodeFactory = P0.k_2.b
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                e0.w_2.B(P0.k_2.f, composerImpl, measurePolicy)
                e0.w_2.B(P0.k_2.e, composerImpl, localMap)
                val setCompoundKeyHash = P0.k_2.g
                if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
                    q7.s_2.x(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundKeyHash)
                }
                e0.w_2.B(P0.k_2.d, composerImpl, materialized)
                val companion = r0.p_2.b
                kq.m_2.c(
                    imageUrl,
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.c(companion, 1f),
                        backgroundColor,
                        y0.m_2.a,
                    ),
                    N0.j_2.a,
                    composerImpl,
                    3120,
                    0,
                )
                composerImpl.Z(1938687034)
                // Only video attachments get the second element, Bp.t0_2.e, over the image, built
                // on a circle shape O.g_2.a with 10f and 6f values and the y0.q_2.e fill.
                if (isVideo) {
                    val iconModifier = androidx.compose.foundation.layout.a_2.l(companion, 10f)
                    val circle = O.g_2.a
                    Bp.t0_2.e(
                        null,
                        androidx.compose.foundation.layout.a_2.d(
                            androidx.compose.foundation.layout.c_2.e(
                                androidx.compose.foundation.a_2.b(
                                    kotlin.reflect.jvm.internal.impl.resolve.scopes.r_2.n(iconModifier, 6f, circle, false, 28),
                                    y0.q_2.e,
                                    circle,
                                ),
                                0.8f,
                            ),
                            1f,
                            false,
                        ),
                        composerImpl,
                        0,
                        2,
                    )
                }
                composerImpl.p(false)
                composerImpl.p(true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Bp.D_2(attachment, modifier, changed, 2)
            }
        }

        @JvmStatic
        fun MediaGalleryPage(attachment: Attachment, pagerState: PagerState, page: Int, composer: e0.k_2, changed: Int) {
            val composerImpl = composer
            composerImpl.b0(509877265)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.f(attachment)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(pagerState)) 32 else 16)
            }
            // page is compared with d and fills 128 or 256 in the third field; attachment and
            // pagerState are compared with f.
            val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composerImpl.d(page)) 256 else 128) else dirty
            if ((dirtyAll and 0x93) == 146 && composerImpl.A()) {
                composerImpl.T()
            } else {
                // The page content is a lambda from Fp.m_2 capturing attachment, page and
                // pagerState, placed in a G.d_2.a element filled with c_2.c(..., 1f).
                G.d_2.a(
                    androidx.compose.foundation.layout.c_2.c(r0.p_2.b, 1f),
                    r0.d_2.F,
                    m0.c_2.d(1715771623, Fp.m_2(attachment, page, pagerState), composerImpl),
                    composerImpl,
                    3126,
                    4,
                )
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Fp.c_2(attachment, pagerState, page, changed, 0)
            }
        }

        @JvmStatic
        fun VideoAttachmentPlayer(
            videoUrl: String?,
            thumbnailUrl: String?,
            onPlaybackError: () -> Unit,
            modifier: Modifier?,
            composer: e0.k_2,
            changed: Int,
        ) {
            val composerImpl = composer
            composerImpl.b0(-1205525162)
            // Only videoUrl, thumbnailUrl and onPlaybackError are compared; the modifier field
            // (bits 10-12) can only be set through changed.
            val dirty = (if (composerImpl.f(videoUrl)) 4 else 2) or changed or (if (composerImpl.f(thumbnailUrl)) 32 else 16) or
                (if (composerImpl.h(onPlaybackError)) 256 else 128)
            // 0x493 includes bit 10, the modifier field's low bit, so unless the caller sets it in
            // changed, the body runs on every pass.
            if ((dirty and 0x493) == 1170 && composerImpl.A()) {
                composerImpl.T()
            } else {
                // thumbnailUrl is forwarded only when the eq.h_2.F local is true, the same local
                // that lets videos show a thumbnail in MediaAttachmentThumbnail; otherwise null is
                // passed. The mask keeps videoUrl at bits 1-3 and onPlaybackError at bits 7-9, and
                // fills the slots of false (0x30) and modifier (0xc00).
                qj.a_2.h(
                    videoUrl,
                    false,
                    onPlaybackError,
                    modifier,
                    if (composerImpl.j(eq.h_2.F) as Boolean) thumbnailUrl else null,
                    composerImpl,
                    (dirty and 0x380) or ((dirty and 0xe) or 0x30) or 0xc00,
                    0,
                )
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Fp.d_2(videoUrl, thumbnailUrl, onPlaybackError, modifier, changed, 0)
            }
        }

        @JvmStatic
        fun StaffScreenContent(
            state: StaffUiState,
            onEvent: ((Any?) -> Unit)?,
            onBack: (() -> Unit)?,
            onSelect: ((Any?, Any?, Any?) -> Unit)?,
            composer: e0.k_2,
            changed: Int,
        ) {
            val composerImpl = composer
            composerImpl.b0(-844920544)
            // All four arguments are compared with h and fill 2/4, 16/32, 128/256 and 1024/2048,
            // each only when changed leaves its field empty.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.h(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(onEvent)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(onBack)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(onSelect)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composerImpl.A()) {
                composerImpl.T()
            } else {
                val empty = Composer.Empty
                val scaffoldState = U.w1_2.d(composerImpl)
                val context = composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context
                val event = state.event
                composerImpl.Z(2097818639)
                // (dirty and 0x70) == 32 holds when h(onEvent) returned true; X9.X(11, onEvent) is
                // then rebuilt so the consumed callback reaches the current onEvent.
                val eventChanged = (dirty and 0x70) == 32
                var onEventConsumed = composerImpl.L()
                if (eventChanged || onEventConsumed == empty) {
                    onEventConsumed = X9.X(11, onEvent)
                    composerImpl.k0(onEventConsumed)
                }
                composerImpl.p(false)
                composerImpl.Z(2097820869)
                // eventHandler is rebuilt when f(scaffoldState) or h(context) returns true, since
                // k8.e2_2 captures both.
                val handlerChanged = composerImpl.f(scaffoldState) or composerImpl.h(context)
                var eventHandler = composerImpl.L()
                if (handlerChanged || eventHandler == empty) {
                    eventHandler = k8.e2_2(scaffoldState, context, null)
                    composerImpl.k0(eventHandler)
                }
                composerImpl.p(false)
                // Iq.a_2.d receives the state's current event, the consumed callback and the
                // handler, all from this pass.
                Iq.a_2.d(event, onEventConsumed as () -> Unit, eventHandler as Function1<Any?, Any?>, composerImpl, 0)
                // The three scaffold lambdas capture onBack, state with onSelect, and state with
                // onEvent, each made by m0.c_2.d under a fixed key.
                U.w1_2.a(
                    null,
                    scaffoldState,
                    m0.c_2.d(1786493051, Ra.m_2(11, onBack), composerImpl),
                    null,
                    k8.c_2.c,
                    m0.c_2.d(540512600, Bp.T_2(15, state, onSelect), composerImpl),
                    0,
                    false,
                    null,
                    0f,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    m0.c_2.d(-300690142, Bp.r_2(23, state, onEvent), composerImpl),
                    composerImpl,
                    221568,
                    131017,
                )
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Bp.e_2(state, onEvent, onBack, onSelect, changed, 16)
            }
        }

        @JvmStatic
        fun StaffScreen(
            primaryKey: String?,
            secondaryKey: String?,
            viewModel: StaffViewModel?,
            onBack: (() -> Unit)?,
            onSelect: ((Any?, Any?, Any?) -> Unit)?,
            composer: e0.k_2,
            changed: Int,
        ) {
            val composerImpl = composer
            composerImpl.b0(-1611007933)
            // 0x80 sets the viewModel field's low bit; primaryKey and secondaryKey are compared
            // with f, onBack with h at 1024 or 2048 (bits 10-12), and onSelect with h at 8192 or
            // 16384 (bits 13-15).
            val dirty = changed or (if (composerImpl.f(primaryKey)) 4 else 2) or (if (composerImpl.f(secondaryKey)) 32 else 16) or
                0x80 or (if (composerImpl.h(onBack)) 2048 else 1024) or (if (composerImpl.h(onSelect)) 16384 else 8192)
            val currentViewModel: StaffViewModel?
            if ((dirty and 0x2493) == 9362 && composerImpl.A()) {
                composerImpl.T()
                currentViewModel = viewModel
            } else {
                composerImpl.V()
                val empty = Composer.Empty
                val dirtyWithDefaults: Int
                if ((changed and 1) != 0 && !composerImpl.z()) {
                    composerImpl.T()
                    dirtyWithDefaults = dirty and 0x380.inv()
                    currentViewModel = viewModel
                } else {
                    val owner = C2.a_2.a(composerImpl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = if (owner is y2.s_2) owner.i() else CreationExtras.Empty
                    currentViewModel = Bp.c0_2.L(owner, StaffViewModel::class, null, null, extras) as StaffViewModel
                    dirtyWithDefaults = dirty and 0x380.inv()
                }
                composerImpl.q()
                composerImpl.Z(254742342)
                // The load effect is rebuilt when primaryKey's field reads 4, secondaryKey's reads
                // 32, or h reports a different view model; k8.f2_2 captures all three and goes to
                // e0.w_2.f with the key true.
                val loadChanged = ((dirtyWithDefaults and 0xe) == 4) or composerImpl.h(currentViewModel) or
                    ((dirtyWithDefaults and 0x70) == 32)
                var loadEffect = composerImpl.L()
                if (loadChanged || loadEffect == empty) {
                    loadEffect = k8.f2_2(currentViewModel, primaryKey, secondaryKey, null)
                    composerImpl.k0(loadEffect)
                }
                composerImpl.p(false)
                e0.w_2.f(loadEffect as Function2<Any?, Any?, Any?>, composerImpl, true)
                // !! throws NullPointerException when the kept viewModel argument was null;
                // otherwise the current uiState value is cast to StaffUiState.
                val state = kt.f_2.g(currentViewModel!!.uiState, composerImpl).value as StaffUiState
                composerImpl.Z(254749817)
                val viewModelChanged = composerImpl.h(currentViewModel)
                var onEvent = composerImpl.L()
                if (viewModelChanged || onEvent == empty) {
                    // onEvent is rebuilt only when h reports a different view model; ea.u_2 is
                    // built from the view model, its class, and the name and JVM descriptor of
                    // add(Object).
                    onEvent = ea.u_2(1, currentViewModel, StaffViewModel::class.java, "add", "add(Ljava/lang/Object;)V", 0, 27)
                    composerImpl.k0(onEvent)
                }
                composerImpl.p(false)
                // (dirtyWithDefaults shr 3) and 0x1f80 moves onBack's field from bits 10-12 to 7-9
                // and onSelect's from 13-15 to 10-12, their slots in StaffScreenContent; the state
                // and onEvent fields stay empty, so StaffScreenContent compares those itself.
                StaffScreenContent(
                    state,
                    onEvent as (Any?) -> Unit,
                    onBack,
                    onSelect,
                    composerImpl,
                    (dirtyWithDefaults shr 3) and 0x1f80,
                )
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Dp.q_2(primaryKey, secondaryKey, currentViewModel, onBack, onSelect, changed, 12)
            }
        }

        @JvmStatic
        fun ParticipantRow(
            participantName: String,
            capitalLetters: String,
            participantType: String,
            isSelected: Boolean,
            modifier: r0.p_2?,
            avatarUrl: String?,
            onClick: (() -> Unit)?,
            composer: e0.k_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer
            composerImpl.b0(-90304907)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.f(participantName)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(capitalLetters)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(participantType)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.g(isSelected)) 2048 else 1024)
            }
            // 0x6000 fills the modifier field, so modifier is never compared; the other four
            // fields are compared only when changed leaves them empty.
            val dirtyWithModifier = dirty or 0x6000
            // Bit 0x20 of defaults marks avatarUrl as not supplied: 0x36000 fills both the
            // modifier and avatar fields, and currentAvatarUrl becomes null below.
            val avatarDefault = defaults and 0x20
            val dirty2: Int
            var currentAvatarUrl: String?
            if (avatarDefault != 0) {
                dirty2 = dirty or 0x36000
                currentAvatarUrl = avatarUrl
            } else {
                currentAvatarUrl = avatarUrl
                dirty2 = dirtyWithModifier or (if (composerImpl.f(avatarUrl)) 131072 else 65536)
            }
            val clickDefault = defaults and 0x40
            val dirty3: Int
            var currentOnClick: (() -> Unit)?
            if (clickDefault != 0) {
                dirty3 = dirty2 or 0x180000
                currentOnClick = onClick
            } else {
                currentOnClick = onClick
                dirty3 = dirty2 or (if (composerImpl.h(onClick)) 1048576 else 524288)
            }
            val currentModifier: r0.p_2?
            if ((dirty3 and 0x92493) == 599186 && composerImpl.A()) {
                composerImpl.T()
                currentModifier = modifier
            } else {
                currentModifier = r0.p_2.b
                if (avatarDefault != 0) {
                    currentAvatarUrl = null
                }
                val empty = Composer.Empty
                // A defaulted onClick is made once from n5.b_2(9) and stored, so the row receives
                // the same function object on later passes.
                if (clickDefault != 0) {
                    composerImpl.Z(-1885660371)
                    var defaultClick = composerImpl.L()
                    if (defaultClick == empty) {
                        defaultClick = n5.b_2(9)
                        composerImpl.k0(defaultClick)
                    }
                    currentOnClick = defaultClick as () -> Unit
                    composerImpl.p(false)
                }
                composerImpl.Z(-1885658177)
                // (dirty3 and 0x380000) == 1048576 holds when h(onClick) returned true; Ua.e_2(29,
                // currentOnClick) is then rebuilt with the current callback.
                val clickChanged = (dirty3 and 0x380000) == 1048576
                var rowClick = composerImpl.L()
                if (clickChanged || rowClick == empty) {
                    rowClick = Ua.e_2(29, currentOnClick)
                    composerImpl.k0(rowClick)
                }
                composerImpl.p(false)
                val rowModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.d_2.c(7, rowClick as () -> Unit, null, currentModifier, false),
                    1f,
                )
                val start = r0.d_2.N
                val rowPolicy = G.E0_2.a(G.m_2.h(16f, start), r0.d_2.L, composerImpl, 54)
                val rowKeyHash = composerImpl.P
                val rowLocalMap = composerImpl.l()
                val rowMaterialized = r0.a_2.d(composerImpl, rowModifier)
                val nodeFactory = P0.k_2.b
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                val setMeasurePolicy = P0.k_2.f
                e0.w_2.B(setMeasurePolicy, composerImpl, rowPolicy)
                val setLocalMap = P0.k_2.e
                e0.w_2.B(setLocalMap, composerImpl, rowLocalMap)
                val setCompoundKeyHash = P0.k_2.g
                if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                    q7.s_2.x(rowKeyHash, composerImpl, rowKeyHash, setCompoundKeyHash)
                }
                val setModifier = P0.k_2.d
                e0.w_2.B(setModifier, composerImpl, rowMaterialized)
                // Selected participants show a circle from O.g_2.a with a 1f Av.h_2.B and the
                // lc.q_2.e icon; others show the D_2.b avatar from capitalLetters and
                // currentAvatarUrl.
                if (isSelected) {
                    composerImpl.Z(1199998807)
                    val sizeModifier = androidx.compose.foundation.layout.c_2.m(currentModifier, 40f)
                    val borderWidth = 1f
                    val colors = U.h0_2.a
                    val primaryColor = (composerImpl.j(colors) as U.f0_2).h()
                    val circle = O.g_2.a
                    val circleModifier = androidx.compose.foundation.a_2.b(
                        kotlin.reflect.jvm.internal.impl.resolve.scopes.a_2.b(
                            androidx.compose.foundation.layout.a_2.l(
                                Av.h_2.B(sizeModifier, borderWidth, primaryColor, circle),
                                borderWidth,
                            ),
                            circle,
                        ),
                        y0.q_2.b(0.1f, (composerImpl.j(colors) as U.f0_2).h()),
                        y0.m_2.a,
                    )
                    val boxPolicy = G.t_2.d(r0.d_2.F, false)
                    val boxKeyHash = composerImpl.P
                    val boxLocalMap = composerImpl.l()
                    val boxMaterialized = r0.a_2.d(composerImpl, circleModifier)
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    e0.w_2.B(setMeasurePolicy, composerImpl, boxPolicy)
                    e0.w_2.B(setLocalMap, composerImpl, boxLocalMap)
                    if (composerImpl.O || composerImpl.L() != boxKeyHash) {
                        q7.s_2.x(boxKeyHash, composerImpl, boxKeyHash, setCompoundKeyHash)
                    }
                    e0.w_2.B(setModifier, composerImpl, boxMaterialized)
                    lc.q_2.e(null, (composerImpl.j(colors) as U.f0_2).h(), composerImpl, 0, 1)
                    composerImpl.p(true)
                    composerImpl.p(false)
                } else {
                    composerImpl.Z(1200506804)
                    val colors = U.h0_2.a
                    val avatarBackground = y0.q_2.b(0.1f, (composerImpl.j(colors) as U.f0_2).h())
                    // (dirty3 and 0x70) keeps capitalLetters at bits 4-6, 6 presets the 40f slot,
                    // and (dirty3 shr 3) and 0xe000 moves avatarUrl's field from bits 16-18 to
                    // bits 13-15, its fifth-argument slot in D_2.b.
                    app.chat.organization.D_2.b(
                        40f, capitalLetters, null, false, currentAvatarUrl, (composerImpl.j(colors) as U.f0_2).h(),
                        avatarBackground, null, composerImpl,
                        (dirty3 and 0x70) or 6 or ((dirty3 shr 3) and 0xe000),
                        140,
                    )
                    composerImpl.p(false)
                }
                val columnPolicy = G.A_2.a(G.m_2.c, start, composerImpl, 0)
                val columnKeyHash = composerImpl.P
                val columnLocalMap = composerImpl.l()
                val columnMaterialized = r0.a_2.d(composerImpl, currentModifier)
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                e0.w_2.B(setMeasurePolicy, composerImpl, columnPolicy)
                e0.w_2.B(setLocalMap, composerImpl, columnLocalMap)
                if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                    q7.s_2.x(columnKeyHash, composerImpl, columnKeyHash, setCompoundKeyHash)
                }
                e0.w_2.B(setModifier, composerImpl, columnMaterialized)
                val typography = U.J2_2.b
                val nameStyle = (composerImpl.j(typography) as U.I2_2).k
                // dirty3 and 0xe hands participantName's own field to U.H2_2.b as its
                // first-argument field.
                U.H2_2.b(
                    participantName, null, (composerImpl.j(U.h0_2.a) as U.f0_2).g(), 0L, null, 0L, null, 0L, 0, false,
                    0, 0, null, nameStyle, composerImpl, dirty3 and 0xe, 0, 65530,
                )
                val typeStyle = (composerImpl.j(typography) as U.I2_2).l
                // (dirty3 shr 6) and 0xe moves participantType's field from bits 7-9 down to bits
                // 1-3: 256 becomes 4 and 128 becomes 2.
                U.H2_2.b(
                    participantType, null, TextColors.secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    typeStyle, composerImpl, (dirty3 shr 6) and 0xe, 0, 65530,
                )
                composerImpl.p(true)
                composerImpl.p(true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Jp.a_2(
                    participantName, capitalLetters, participantType, isSelected, currentModifier, currentAvatarUrl,
                    currentOnClick, changed, defaults,
                )
            }
        }

        @JvmStatic
        fun StaffSearchList(
            state: StaffUiState,
            onMemberClick: ((Any?) -> Unit)?,
            onAction: (() -> Unit)?,
            composer: e0.k_2,
            changed: Int,
        ) {
            val composerImpl = composer
            composerImpl.b0(861027060)
            val dirty = changed or (if (composerImpl.h(state)) 4 else 2) or (if (composerImpl.h(onMemberClick)) 32 else 16) or
                (if (composerImpl.h(onAction)) 256 else 128)
            // Same three-field test as StaffSearchPanel: bit 0 clear and h returning false for
            // state, onMemberClick and onAction.
            if ((dirty and 0x93) == 146 && composerImpl.A()) {
                composerImpl.T()
            } else {
                val empty = Composer.Empty
                val companion = r0.p_2.b
                val start = r0.d_2.N
                val measurePolicy = G.A_2.a(G.m_2.c, start, composerImpl, 0)
                val compoundKeyHash = composerImpl.P
                val localMap = composerImpl.l()
                val materialized = r0.a_2.d(composerImpl, companion)
                val nodeFactory = P0.k_2.b
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                e0.w_2.B(P0.k_2.f, composerImpl, measurePolicy)
                e0.w_2.B(P0.k_2.e, composerImpl, localMap)
                val setCompoundKeyHash = P0.k_2.g
                if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
                    q7.s_2.x(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundKeyHash)
                }
                e0.w_2.B(P0.k_2.d, composerImpl, materialized)
                composerImpl.Z(1550391823)
                var queryValue = composerImpl.L()
                // The query state is made once from g1.w_2(6, 0L, "") and kept, and its a.C string
                // drives the member filter further down.
                if (queryValue == empty) {
                    queryValue = e0.w_2.u(g1.w_2(6, 0L, ""))
                    composerImpl.k0(queryValue)
                }
                val queryState = queryValue as e0.c0_2<Any?>
                composerImpl.p(false)
                val query = queryState.value as g1.w_2
                val placeholder = si.o_2.Z0(composerImpl, 2132018171)
                composerImpl.Z(1550398877)
                var onQueryChange = composerImpl.L()
                if (onQueryChange == empty) {
                    onQueryChange = Bp.g0_2(24, queryState)
                    composerImpl.k0(onQueryChange)
                }
                composerImpl.p(false)
                le.x_2.k(
                    query, null, 0L, 0f, placeholder, onQueryChange as Function1<Any?, Any?>, null, null, composerImpl,
                    196608, 206,
                )
                composerImpl.Z(1550403917)
                // (dirty and 0x380) == 256 holds when h(onAction) returned true;
                // ActionButtonClick(0, onAction) is then rebuilt with the current callback.
                val actionChanged = (dirty and 0x380) == 256
                var onClick = composerImpl.L()
                if (actionChanged || onClick == empty) {
                    onClick = app.chat.thread.ActionButtonClick(0, onAction)
                    composerImpl.k0(onClick)
                }
                composerImpl.p(false)
                il.u0_2.h(
                    onClick as () -> Unit,
                    companion,
                    null,
                    m0.c_2.d(374064103, k8.a2(state, 1), composerImpl),
                    composerImpl,
                    805306416,
                    508,
                )
                val queryText: String = (queryState.value as g1.w_2).a.C
                val filteredMembers = ArrayList<Any?>()
                // A member is kept when the query text is empty or when qu.q_2.m with true as its
                // third argument accepts firstName or lastName; an empty query therefore keeps
                // every member, in the order of state.members.
                for (member in state.members) {
                    val staffMember = member as StaffMember
                    if (queryText.length == 0 || qu.q_2.m(staffMember.firstName, queryText, true) ||
                        qu.q_2.m(staffMember.lastName, queryText, true)
                    ) {
                        filteredMembers.add(member)
                    }
                }
                val listModifier = androidx.compose.foundation.layout.a_2.p(companion, 0f, 24f, 0f, 0f, 13)
                val arrangement = G.m_2.g(16f)
                composerImpl.Z(1550433023)
                // The list lambda captures filteredMembers, state and onMemberClick, so it is
                // rebuilt when onMemberClick's field reads 32 or h returns true for the filtered
                // list or for state.
                val listChanged = ((dirty and 0x70) == 32) or (composerImpl.h(filteredMembers) or composerImpl.h(state))
                var listContent = composerImpl.L()
                if (listChanged || listContent == empty) {
                    listContent = Bp.n_2(filteredMembers, state, onMemberClick, 26)
                    composerImpl.k0(listContent)
                }
                composerImpl.p(false)
                d7.e_2.f(
                    listModifier, null, null, false, arrangement, start, null, false, null,
                    listContent as Function1<Any?, Any?>, composerImpl, 221190, 462,
                )
                composerImpl.p(true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = C9.a_2(state, onMemberClick, onAction, changed, 28)
            }
        }

        @JvmStatic
        fun SectionHeader(fullName: String, modifier: r0.p_2?, composer: e0.k_2, changed: Int) {
            val composerImpl = composer
            composerImpl.b0(1295773363)
            val currentModifier: r0.p_2?
            if ((((if (composerImpl.f(fullName)) 4 else 2) or changed or 0x30) and 0x13) == 18 && composerImpl.A()) {
                composerImpl.T()
                currentModifier = modifier
            } else {
                currentModifier = r0.p_2.b
                composerImpl.Z(1464423081)
                // nameState is rebuilt with e0.w_2.u(fullName) whenever f(fullName) returns true,
                // so the header text follows the argument.
                val nameChanged = composerImpl.f(fullName)
                var nameValue = composerImpl.L()
                if (nameChanged || nameValue == Composer.Empty) {
                    nameValue = e0.w_2.u(fullName)
                    composerImpl.k0(nameValue)
                }
                val nameState = nameValue as e0.c0_2<Any?>
                composerImpl.p(false)
                val headerModifier = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.e(currentModifier, 1f),
                        (composerImpl.j(U.h0_2.a) as U.f0_2).j(),
                        y0.m_2.a,
                    ),
                    32f,
                )
                val measurePolicy = G.E0_2.a(G.m_2.g(16f), r0.d_2.L, composerImpl, 54)
                val compoundKeyHash = composerImpl.P
                val localMap = composerImpl.l()
                val materialized = r0.a_2.d(composerImpl, headerModifier)
                val nodeFactory = P0.k_2.b
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                e0.w_2.B(P0.k_2.f, composerImpl, measurePolicy)
                e0.w_2.B(P0.k_2.e, composerImpl, localMap)
                val setCompoundKeyHash = P0.k_2.g
                if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
                    q7.s_2.x(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundKeyHash)
                }
                e0.w_2.B(P0.k_2.d, composerImpl, materialized)
                // Locale.ROOT keeps the uppercase result independent of the device locale: "title"
                // becomes "TITLE" even where a locale would map i to a dotted capital.
                val upperName = (nameState.value as String).uppercase(Locale.ROOT)
                U.H2_2.b(
                    upperName, null, TextColors.secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 0, 0, 131066,
                )
                composerImpl.p(true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Hp.g_2(fullName, currentModifier, changed, 3)
            }
        }

        @JvmStatic
        fun log(task: Task, queue: TaskQueue, message: String?) {
            val logger = TaskRunner.logger
            val queueName = queue.b
            // %-22s left-aligns the message in 22 characters so entries line up; longer messages
            // are kept whole, and a null message prints as "null".
            val paddedMessage = String.format("%-22s", message)
            logger.fine(queueName + " " + paddedMessage + ": " + task.a)
        }

        /** Appends the key in double quotes, percent-encoding line breaks and quotes. */
        @JvmStatic
        fun appendQuotedString(builder: StringBuilder, key: String) {
            builder.append('"')
            val length = key.length
            for (index in 0 until length) {
                val ch = key[index]
                if (ch == '\n') {
                    builder.append("%0A")
                } else if (ch == '\r') {
                    builder.append("%0D")
                } else if (ch == '"') {
                    builder.append("%22")
                } else {
                    builder.append(ch)
                }
            }
            builder.append('"')
        }

        @JvmStatic
        fun colorResource(composer: e0.k_2, id: Int): Long {
            val localContext = AndroidCompositionLocals_androidKt.b
            val composerImpl = composer
            val context = composerImpl.j(localContext) as Context
            // resources come from qj.a_2.c0, while the theme comes from the LocalContext context,
            // so theme attributes inside the color resolve against that context's theme.
            val resources = qj.a_2.c0(composerImpl)
            val theme = context.theme
            // An id with no matching color makes getColor throw Resources.NotFoundException; the
            // color int is then passed to y0.m_2.c.
            return y0.m_2.c(resources.getColor(id, theme))
        }

        @JvmStatic
        fun compareBy(vararg selectors: (Any?) -> Comparable<*>?): Os.a_2 {
            // require throws IllegalArgumentException when no selector is given, so Os.a_2 always
            // receives at least one selector.
            require(selectors.size > 0)
            return Os.a_2(selectors, 0)
        }

        @JvmStatic
        fun compareValues(first: Comparable<*>?, second: Comparable<*>?): Int {
            // The identity test runs first, so two nulls, or one object passed twice, compare as 0
            // without compareTo being called.
            if (first === second) {
                return 0
            }
            if (first == null) {
                return -1
            }
            if (second == null) {
                return 1
            }
            // A lone null sorts first: (null, 3) gives -1 and (3, null) gives 1; only when both
            // are non-null does first.compareTo(second) decide.
            return (first as Comparable<Any>).compareTo(second)
        }

        @JvmStatic
        fun formatFileSize(size: Long): String {
            val formatted: String
            // Zero and negative sizes both print "0 B", and sizes 1 to 1023 print the exact byte
            // count, such as "1023 B".
            if (size <= 0L) {
                formatted = "0 B"
            } else if (size < 1024L) {
                formatted = "$size B"
            } else {
                val bytes = size.toDouble()
                // unitIndex is floor(log base 1024 of size): 1024 gives 1, 1536 gives 1, 1_048_576
                // gives 2; Long.MAX_VALUE, just under 2^63, gives 6, so the index always lands in
                // "KMGTPE" at positions 0 to 5.
                val unitIndex = (Math.log(bytes) / Math.log(1024.0)).toInt()
                val unit = "KMGTPE"[unitIndex - 1].toString()
                // "###.##" keeps at most two decimals and drops trailing zeros: 1536 gives 1.5 and
                // "1.5 KB", 5000 gives 4.8828125 and "4.88 KB". DecimalFormat(String) uses the
                // default locale's symbols, so the separator may be a comma.
                formatted = DecimalFormat("###.##").format(bytes / Math.pow(1024.0, unitIndex.toDouble())) + " " + unit + "B"
            }
            return formatted
        }

        /** Throws when components provide the same type twice or depend on each other in a cycle. */
        @JvmStatic
        fun detectCycles(components: ArrayList<*>) {
            // The map holds, for each (Qualified, flag) key, the set of nodes that provide it; one
            // Zk.e_2 is made per component and may appear under several keys.
            val nodesByDependency = HashMap<Zk.f_2, MutableSet<Zk.e_2>>(components.size)
            for (item in components) {
                val component = item as Zk.a_2
                val node = Zk.e_2(component)
                for (qualified in component.b as Set<Qualified<*>>) {
                    // A component whose e is 0 registers under flag false and must be the only
                    // provider of that key; any other e registers under flag true, where several
                    // components may share one key.
                    val isValue = component.e == 0
                    val dependencyKey = Zk.f_2(qualified, !isValue)
                    if (!nodesByDependency.containsKey(dependencyKey)) {
                        nodesByDependency[dependencyKey] = HashSet()
                    }
                    val nodes = nodesByDependency[dependencyKey]!!
                    // The test runs before add, so the first flag-false provider is accepted and
                    // the second throws; flag-true keys never throw here, however many components
                    // add to them.
                    if (!nodes.isEmpty() && isValue) {
                        throw IllegalArgumentException("Multiple components provide $qualified.")
                    }
                    nodes.add(node)
                }
            }
            for (nodes in nodesByDependency.values) {
                for (node in nodes) {
                    for (dependency in node.a.c as Set<com.google.firebase.components.Dependency>) {
                        // Only dependencies whose c is 0 create edges; all others are left out of
                        // the graph.
                        if (dependency.c == 0) {
                            // b == 2 selects the flag-true key, the one that components with
                            // non-zero e registered under.
                            val isSet = dependency.b == 2
                            // A dependency with no registered provider adds no edge and is not
                            // reported by this check.
                            val providers = nodesByDependency[Zk.f_2(dependency.a, isSet)] ?: continue
                            for (provider in providers) {
                                // node.b collects the providers a node depends on and provider.c
                                // the nodes that depend on it; these two sets drive the removal
                                // loop below.
                                node.b.add(provider)
                                provider.c.add(node)
                            }
                        }
                    }
                }
            }
            val allNodes = HashSet<Zk.e_2>()
            for (nodes in nodesByDependency.values) {
                allNodes.addAll(nodes)
            }
            // Roots are nodes that nothing depends on; they can be removed first without breaking
            // any remaining edge.
            val roots = HashSet<Zk.e_2>()
            for (node in allNodes) {
                if (node.c.isEmpty()) {
                    roots.add(node)
                }
            }
            var processedCount = 0
            // Each step removes one root and releases it from its providers' c sets; a provider
            // whose c empties becomes a root. If A depends on B, A starts as the only root,
            // removing it empties B.c, B follows, and the count reaches 2.
            while (!roots.isEmpty()) {
                val node = roots.iterator().next()
                roots.remove(node)
                processedCount++
                for (dependent in node.b as HashSet<Zk.e_2>) {
                    dependent.c.remove(node)
                    if (dependent.c.isEmpty()) {
                        roots.add(dependent)
                    }
                }
            }
            // Every component removed means no cycle; a shortfall means some nodes never lost all
            // their dependents.
            if (processedCount == components.size) {
                return
            }
            // Nodes that still have both a dependent and a provider are listed: for A and B
            // depending on each other, neither is ever a root, the count stays 0 and both are
            // reported.
            val unprocessed = ArrayList<Any?>()
            for (node in allNodes) {
                if (!node.c.isEmpty() && !node.b.isEmpty()) {
                    unprocessed.add(node.a)
                }
            }
            throw DependencyCycleException("Dependency cycle detected: " + Arrays.toString(unprocessed.toArray()))
        }

        @JvmStatic
        fun valueEquals(value: Int, other: Int): Boolean {
            return value == other
        }
    }
}
