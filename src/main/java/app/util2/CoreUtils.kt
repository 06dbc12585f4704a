/*
 * Collects unrelated helpers on one singleton object. They cover loading Kotlin built-in metadata
 * and building JVM signatures, turning Gson objects into monitoring event types, HTTP cache and
 * coroutine helpers, and several Compose UI functions written directly against the Composer (an
 * initials avatar, an unread badge, a notification opt-in sheet with its phone and code form,
 * Stream color palettes, drawing a graphics layer). The rest decode UTF-8 and WAV bytes, page Room
 * queries, map chat threads to entities and back, and read Apollo JSON. The methods pass data only
 * through parameters and return values. The few internal links are that the UTF-8 decoders share
 * isNotTrailingByte, readErrors calls readJsonValue for nested and unknown values, and mapThread
 * and toEntity convert between the same two thread forms.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util2

import androidx.compose.foundation.MutatePriority as A0_2
import G.E0_2
import G.I0_2
import Ih.A2_2
import Ih.B2_2
import Ih.L0_2
import Ih.L1_2
import Ih.W0_2
import P.l0_2
import androidx.compose.ui.platform.SoftwareKeyboardController as a1_2
import androidx.paging.PagingSource.LoadParams.Append as k1_2
import androidx.paging.PagingSource.LoadParams.Prepend as l1_2
import androidx.paging.PagingSource.LoadParams.Refresh as m1_2
import androidx.paging.PagingSource.LoadParams as n1_2
import R3.q1_2
import U.H2_2
import W9.o0_2
import app.chat.navigation.Q3_2
import app.chat.navigation.V3_2
import androidx.compose.material3.SheetState as Z2_2
import app.chat.navigation.b3_2
import app.chat.navigation.s2_2
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.telephony.PhoneNumberUtils
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.material.AnchoredDragFinishedSignal
import androidx.media3.common.ParserException
import com.apollographql.apollo3.api.json.JsonReader
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.gms.internal.measurement.w1_2
import com.google.android.gms.internal.measurement.zzmm
import com.google.gson.JsonParseException
import chat.ui2.u0_2
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ChannelUserRead
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.ThreadParticipant
import io.getstream.chat.android.models.User
import io.getstream.chat.android.offline.repository.domain.channel.userread.internal.ChannelUserReadEntity
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import java.util.TreeSet
import java.util.concurrent.ExecutionException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.max
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException
import optin.ClearInputIcon
import optin.CodeAction
import optin.CodeSentEffect
import optin.ErrorEventHandler
import optin.FocusEffect
import optin.KeyboardEffect
import optin.NotificationsOptInRestart
import optin.NotificationsOptInState
import optin.NotificationsOptInViewModel
import optin.NotificationsType
import optin.OptInComposableSingletons
import optin.OptInStartEffect
import optin.SubmitButtonContent
import optin.SuccessEventHandler
import org.json.JSONException
import org.json.JSONObject
import androidx.compose.ui.materialize
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.ui.theme.StreamColors
import io.getstream.chat.android.compose.ui.theme.StreamTypography
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsProtoBuf
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import androidx.compose.material.LocalContentColor
import androidx.media3.common.util.Log
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.nativeCanvas

object CoreUtils {

    val defaultFlagA = 0

    val defaultFlagB = 0

    val defaultFlagC = 0

    /**
     * Since CoreUtils is an object, this is a single mutable slot shared by every caller in the
     * process, and it starts as null.
     */
    var sharedState: androidx.compose.ui.graphics.painter.Painter? = null

    /**
     * Reads serialized built-in definitions for [fqName] from [inputStream]; all classes will be created inside [module].
     */
    fun loadBuiltIns(
        fqName: FqName,
        storageManager: kotlin.reflect.jvm.internal.impl.storage.StorageManager,
        module: ModuleDescriptor,
        inputStream: InputStream
    ): au.c_2 {
        // ourVersion is the built-ins format this runtime reads. The version stored in the stream
        // is read first and compared with it before any protobuf parsing starts.
        val ourVersion = BuiltInsBinaryVersion.INSTANCE
        // use closes inputStream on every path: a parsed fragment, a null for an unsupported
        // version, or a thrown exception. The stream's version travels out with the result so the
        // error below can report both versions.
        val (proto, version) = inputStream.use { stream ->
            val version = w1_2.x(stream)
            // Compatibility rule, traced with ourVersion having b=1 and c=4: a stream with b=1 and
            // c=3 or c=4 is accepted, while c=5 or b=2 is rejected. A stream with b=0 is accepted
            // only when ourVersion also has b=0 and the c values are equal.
            val compatible = if (version.b == 0) {
                ourVersion.b == 0 && version.c == ourVersion.c
            } else {
                version.b == ourVersion.b && version.c <= ourVersion.c
            }
            val proto = if (compatible) {
                // The built-ins extensions must be registered before parsing; without them their
                // fields would not be read as extensions of the package fragment.
                val extensionRegistry = Ot.h_2()
                BuiltInsProtoBuf.registerAllExtensions(extensionRegistry)
                val parser = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.PackageFragment.PARSER
                val codedInput = Ot.f_2(stream)
                val message = parser.a(codedInput, extensionRegistry) as kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
                // After the message is parsed, codedInput.a(0) is checked. If it throws
                // InvalidProtocolBufferException, the message built so far is attached to the
                // exception through e.B before rethrowing, so a caller can still inspect the
                // partial result.
                try {
                    codedInput.a(0)
                } catch (e: InvalidProtocolBufferException) {
                    e.B = message
                    throw e
                }
                // Ot.c_2.b runs on every message that parsed cleanly, before the cast to
                // PackageFragment.
                Ot.c_2.b(message)
                message as kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.PackageFragment
            } else {
                null
            }
            proto to version
        }

        // proto is null only when the version check failed, so this exception reports the mismatch
        // with both versions in its text.
        if (proto == null) {
            throw UnsupportedOperationException(
                "Kotlin built-in definition format version is not supported: " +
                        "expected $ourVersion, " +
                        "actual $version. " +
                        "Please update Kotlin"
            )
        }
        return au.c_2(fqName, storageManager, module, proto, version)
    }

    /**
     * Builds a JVM method signature by putting the class's internal name before jvmDescriptor. For
     * example, a descriptor that maps to java.lang.String with "length()I" gives
     * "java/lang/String.length()I".
     */
    fun signature(classDescriptor: ClassDescriptor, jvmDescriptor: String): String {
        val fqNameUnsafe = Ut.e_2.g(classDescriptor).i()
        // Kotlin classes with a Java counterpart in JavaToKotlinClassMap (such as kotlin.String)
        // use the Java class's internal name. All other classes fall back to W.y with the Gt.f_2.f
        // argument.
        val classId = JavaToKotlinClassMap.INSTANCE.mapKotlinToJava(fqNameUnsafe)
        val internalName = if (classId != null) {
            JvmClassName.internalNameByClassId(classId)
        } else {
            app.shared.utils.W.y(classDescriptor, Gt.f_2.f)
        }
        return "$internalName.$jvmDescriptor"
    }

    /**
     * Reads a signal record from a JSON string. Each field is taken by its key and converted by
     * the accessor called on it.
     */
    fun parseSignal(jsonString: String): ih.e_2 {
        val asJsonObject = qj.a_2.Z(jsonString).h()
        val signal = asJsonObject
            .x("signal")
            .d()
        val timestamp = asJsonObject
            .x("timestamp")
            .k()
        val appStartTime = asJsonObject
            .x("time_since_app_start_ms")
            .let {
                // A missing key and an explicit JSON null both yield null here. This is the only
                // field with that guard, so appStartTime is the only one the result can lack.
                if (it != null && it !is com.google.gson.JsonNull) it.k() else null
            }
        val signalName = asJsonObject
            .x("signal_name")
            .m()
        val message = asJsonObject
            .x("message")
            .m()
        val stacktrace = asJsonObject
            .x("stacktrace")
            .m()
        return ih.e_2(
            signal,
            timestamp,
            appStartTime,
            signalName,
            message,
            stacktrace
        )
    }

    /**
     * Malformed fields surface as JsonParseException. An unmatched source makes first throw
     * NoSuchElementException, which is rethrown as JsonParseException too.
     */
    fun parseCause(jsonObject: com.google.gson.JsonObject): Ih.S_2 {
        try {
            val message = jsonObject.x("message").m()
            // type and stack are read through safe calls, so an absent key leaves them null.
            // message and source have no such guard and must be present.
            val type = jsonObject.x("type")?.m()
            val stack = jsonObject.x("stack")?.m()
            val source = jsonObject.x("source").m()
            return Ih.S_2(
                message,
                type,
                stack,
                Ih.l0_2.values().first { it.B == source }
            )
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Cause", e)
        } catch (e: NoSuchElementException) {
            throw JsonParseException("Unable to parse json into type Cause", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Cause", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Cause", e)
        }
    }

    fun parseSession(jsonObject: com.google.gson.JsonObject): L0_2 {
        try {
            // plan is optional. When present, it must equal the toString of some W0_2 constant's B
            // value, otherwise first throws and the error becomes a JsonParseException.
            val plan = jsonObject.x("plan")?.m()?.let { value ->
                W0_2.values().first { it.B.toString() == value }
            }
            // precondition stays 0 when session_precondition is absent. Otherwise it becomes the
            // element of b3_2.g(7) whose Ih.y_2.f text equals the JSON value.
            var precondition = 0
            jsonObject.x("session_precondition")?.m()?.let { value ->
                precondition = b3_2.g(7).first { Ih.y_2.f(it) == value }
            }
            return L0_2(plan, precondition)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type DdSession", e)
        } catch (e: NoSuchElementException) {
            throw JsonParseException("Unable to parse json into type DdSession", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type DdSession", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type DdSession", e)
        }
    }

    /**
     * Reads the required test_id and result_id and the optional injected flag. With no first()
     * lookup in the body, only three exception types are caught and rewrapped here.
     */
    fun parseSynthetics(jsonObject: com.google.gson.JsonObject): L1_2 {
        try {
            val testId = jsonObject.x("test_id").m()
            val resultId = jsonObject.x("result_id").m()
            val injected = jsonObject.x("injected")?.c()
            return L1_2(
                testId,
                resultId,
                injected
            )
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Synthetics", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Synthetics", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Synthetics", e)
        }
    }

    /**
     * replay_level is required and must match the B value of a B2_2 constant exactly. The matched
     * constant is the only content of the returned privacy object.
     */
    fun parsePrivacy(jsonObject: com.google.gson.JsonObject): A2_2 {
        try {
            val replayLevel = jsonObject.x("replay_level").m()
            return A2_2(
                B2_2.values().first { it.B == replayLevel }
            )
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Privacy", e)
        } catch (e: NoSuchElementException) {
            throw JsonParseException("Unable to parse json into type Privacy", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Privacy", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Privacy", e)
        }
    }

    /**
     * Waits for a future that must already be done, keeps retrying get() through interrupts, and
     * throws away the value. ExecutionException from a failed future passes through unchanged.
     */
    @Throws(ExecutionException::class)
    fun getUninterruptibly(future: com.google.common.util.concurrent.ListenableFuture<*>) {
        // Fails fast with IllegalStateException, naming the future in the message, if the future
        // is not yet done. That way the loop below never blocks waiting for a result.
        check(future.isDone) { D1_2.d1("Future was expected to be done: %s", future) }
        var interrupted = false
        try {
            // An interrupt does not abort the wait. It is only recorded, and get() is called again
            // until it returns or throws something other than InterruptedException.
            while (true) {
                try {
                    future.get()
                    break
                } catch (interruption: InterruptedException) {
                    interrupted = true
                }
            }
        } finally {
            // Restoring the flag in finally puts the interrupt back even when get() ends in
            // ExecutionException, so callers further up still see that the thread was interrupted.
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }

    /**
     * Uses the standard intercepted(), so resuming the result goes through the context's
     * ContinuationInterceptor, such as a dispatcher, when one is present.
     */
    fun interceptedOrSelf(continuation: Continuation<Any?>): Continuation<Any?> {
        return continuation.intercepted()
    }

    /**
     * Collects the field names listed in every Vary header. For example, "Vary: Accept-Encoding,
     * User-Agent" plus "vary: accept-encoding" gives the set {Accept-Encoding, User-Agent}.
     */
    fun parseVaryHeaders(headers: okhttp3.Headers): Set<String> {
        // The set is created only when a Vary header is found, so responses without one get the
        // shared emptySet() and no allocation.
        var nonEmpty: MutableSet<String>? = null
        var i = 0
        val size = headers.size
        while (i < size) {
            if (!"Vary".equals(headers.name(i), ignoreCase = true)) {
                i++
                continue
            }
            val value = headers.value(i)
            if (nonEmpty == null) {
                // CASE_INSENSITIVE_ORDER makes the TreeSet both sort the names and drop names that
                // differ only in case, so duplicates across several Vary headers collapse.
                nonEmpty = TreeSet(String.CASE_INSENSITIVE_ORDER)
            }
            // Each comma-separated entry is trimmed, so spaces after commas do not become part of
            // the stored names.
            for (varyField in value.split(',')) {
                nonEmpty.add(varyField.trim())
            }
            i++
        }
        return nonEmpty ?: emptySet()
    }

    /**
     * Hashes the URL's full string form with MD5 using okio's ByteString and returns the string
     * that e() produces from the digest. Equal URL strings therefore give equal keys.
     */
    fun hashUrl(url: okhttp3.HttpUrl): String {
        return okio.ByteString.m(url.toString()).c("MD5").e()
    }

    /**
     * JvmStatic exposes these as static methods to Java. Each maps a null Boolean to a fixed
     * default and passes a non-null value through.
     */
    @JvmStatic
    fun orFalse(value: Boolean?): Boolean {
        return value ?: false
    }

    @JvmStatic
    fun orTrue(value: Boolean?): Boolean {
        return value ?: true
    }

    // No-op.
    fun checkSuspended() {
    }

    /**
     * Composable written against the raw Composer. It draws a box clipped to shape, filled with a
     * diagonal gradient derived from the initials, optionally clickable, with the initials text
     * centered and shifted by avatarOffset. Each parameter gets a 3-bit slot in the changed and
     * dirty ints: initials in bits 1-3, modifier 4-6, shape 7-9, textStyle 10-12, avatarOffset
     * 13-15 and onClick 16-18.
     */
    fun InitialsAvatar(
        initials: String,
        modifier: androidx.compose.ui.Modifier,
        shape: androidx.compose.ui.graphics.Shape,
        textStyle: androidx.compose.ui.text.TextStyle,
        avatarOffset: Long,
        onClick: (() -> Unit)?,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val composerImpl = composer
        composerImpl.startRestartGroup(451642232)
        // A slot is compared only when the caller left it zero in changed. The comparison then
        // writes 4 for a changed value or 2 for an unchanged one; otherwise the caller's bits are
        // kept as given.
        var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(initials)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(shape)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changed(textStyle)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changed(avatarOffset)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onClick)) 131072 else 65536)
        }
        // The mask 0x12493 reads bit 0 and the low bit of each slot; 74898 is that mask without
        // bit 0. Skipping therefore needs every slot to be marked unchanged (2), no forced bit 0,
        // and a composer that allows skipping. A single changed parameter, such as a slot of 4,
        // forces the body to run.
        if ((0x12493 and dirty) == 74898 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            composerImpl.startDefaults()
            // When bit 0 of changed is set and the defaults are still valid, the defaults group is
            // skipped and the passed values are used. This function has no defaults of its own, so
            // the group is empty either way.
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
            }
            composerImpl.endDefaults()
            // The clickable modifier is added only when onClick is non-null, so a null onClick
            // leaves the avatar with no click handling at all.
            val clickableModifier = if (onClick != null) kq.y_2.d(modifier, onClick, 2) else modifier
            // Only the initials slot (bits 1-3) is forwarded to the text call, which receives
            // initials as its first argument.
            val initialsDirty = dirty and 0xe
            val context = composerImpl.consume(androidx.compose.ui.platform.LocalContext) as Context
            // The palette is an int array resource read through the current Context, so its length
            // decides how many distinct base colors the modulo below can pick.
            val avatarColors = context.resources.getIntArray(2130903050)
            // The same initials always pick the same base color.
            val baseColor = avatarColors[Math.abs(initials.hashCode()) % avatarColors.size]
            // Both gradient stops come from the same base color passed through W.v, with factors
            // 1.3 and 0.7. The gradient runs from the 1.3 stop to the 0.7 stop.
            val lightColor = y0.m_2.c(app.shared.utils.W.v(baseColor, 1.3f))
            val darkColor = y0.m_2.c(app.shared.utils.W.v(baseColor, 0.7f))
            // Offset.Zero to Offset.Infinite stretches the gradient from the top-left corner to
            // the far corner of whatever size the background is drawn at.
            val gradient = androidx.compose.ui.graphics.Brush.linearGradient(listOf(androidx.compose.ui.graphics.Color(lightColor.toULong()), androidx.compose.ui.graphics.Color(darkColor.toULong())), androidx.compose.ui.geometry.Offset.Zero, androidx.compose.ui.geometry.Offset.Infinite)
            // The background is drawn after clipping to shape, so the gradient follows the
            // avatar's outline rather than its bounding box.
            val backgroundModifier = androidx.compose.foundation.a_2.a(
                kotlin.reflect.jvm.internal.impl.resolve.scopes.a_2.b(clickableModifier, shape),
                gradient,
                null,
                6
            )
            // The box aligns its child to TopStart. The text is centered through its own alignment
            // modifier further down, not through this policy.
            val boxPolicy = G.t_2.d(androidx.compose.ui.Alignment.TopStart, false)
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composerImpl.materialize(backgroundModifier)
            val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            // On first composition, inserting is true and a new layout node is created. On later
            // passes the existing node is reused through useNode, and only its properties are
            // updated below.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(boxPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is written only when the node is new or the remembered hash
            // differs, which avoids a redundant update on every pass.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                q7.s_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
            // avatarOffset packs two floats into one Long: the high 32 bits hold the x offset and
            // the low 32 bits hold the y offset. For example, an x of 2f and a y of 0f end up as
            // Float.fromBits of the upper and lower halves. The last-but-two argument shifts the
            // textStyle slot from bits 10-12 to bits 19-21 for the callee.
            V3_2.b(
                initials,
                androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.b_2.a.a(
                        androidx.compose.ui.platform.a_2.a(androidx.compose.ui.Modifier, "Stream_InitialsAvatar"),
                        androidx.compose.ui.Alignment.Center
                    ),
                    Float.fromBits((avatarOffset shr 32).toInt()),
                    Float.fromBits((avatarOffset and 0xffffffffL).toInt())
                ),
                y0.q_2.e, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl,
                initialsDirty or 0x180, (dirty shl 9) and 0x380000, 65528
            )
            composerImpl.endNode()
        }
        // endRestartGroup returns null when nothing read here can invalidate the group. Otherwise,
        // Lp.d_2 holding the original arguments and changed becomes the scope's restart block, so
        // a recomposition can call the function again.
        composerImpl.endRestartGroup()?.d = Lp.d_2(initials, modifier, shape, textStyle, avatarOffset, onClick, changed)
    }

    /**
     * Draws a pill-shaped badge showing unreadCount, at least 18 by 18 dp, with the count in white
     * caption-bold text. Slots: unreadCount in bits 1-3, modifier 4-6 and backgroundColor 7-9. Bit
     * 4 of defaultMask marks backgroundColor as defaulted.
     */
    fun UnreadCountIndicator(
        unreadCount: Int,
        modifier: androidx.compose.ui.Modifier,
        backgroundColor: Long,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaultMask: Int
    ) {
        var color = backgroundColor
        val composerImpl = composer
        composerImpl.startRestartGroup(-725531794)
        // unreadCount is compared on every call, whatever the caller put in its slot, and the
        // result is ORed over the caller's changed bits.
        var dirty = (if (composerImpl.changed(unreadCount)) 4 else 2) or changed
        // With bit 4 of defaultMask set, the passed color is not compared and its slot is marked
        // 128. The color is then read from ChatTheme.localColors below.
        if ((changed and 0x180) == 0) {
            val colorDirty = if ((defaultMask and 4) == 0 && composerImpl.changed(color)) 256 else 128
            dirty = dirty or colorDirty
        }
        // Mask 0x93 reads bit 0 and the low bits of the three slots (1, 4, 7), and 146 is all
        // three without bit 0. The modifier slot's bit 4 is never computed in this function, so it
        // can only come from the caller's changed.
        if ((dirty and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            composerImpl.startDefaults()
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
            } else if ((defaultMask and 4) != 0) {
                // The themed error accent replaces the passed color only on the defaults pass.
                // When the defaults group is skipped, the earlier value of color stays in place.
                color = (composerImpl.consume(ChatTheme.localColors) as StreamColors).errorAccent.value.toLong()
            }
            composerImpl.endDefaults()
            // Counts above 99 are capped at "99+". For example, 120 shows "99+", 99 shows "99",
            // and 0 shows "0".
            val text = if (unreadCount > 99) "99+" else unreadCount.toString()
            val shape = O.g_2.a(9)
            val minSize = 18f
            // The minimum size of 18 by 18 with 4 dp of horizontal padding keeps a one-digit badge
            // round, while longer text widens it into a pill.
            val boxModifier = (androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.a(modifier, minSize, minSize),
                    color,
                    shape
                )).padding(horizontal = 4f.dp)
            val boxPolicy = G.t_2.d(androidx.compose.ui.Alignment.Center, false)
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composerImpl.materialize(boxModifier)
            val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(boxPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                q7.s_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
            val textModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.ui.Modifier, "Stream_UnreadCountIndicator")
            val textColor = y0.q_2.e
            val textStyle = (composerImpl.consume(ChatTheme.localTypography) as StreamTypography).captionBold
            V3_2.b(
                text, textModifier, textColor, 0L, null, 0L, androidx.compose.ui.text.style.TextAlign(3), 0L, 0, false, 0, 0, null, textStyle,
                composerImpl, 432, 0, 65016
            )
            composerImpl.endNode()
        }
        // The restart block captures color after defaults were resolved, so a restart reuses the
        // themed color without looking it up again.
        composerImpl.endRestartGroup()?.d = Mp.c_2(unreadCount, changed, defaultMask, color, modifier)
    }

    /**
     * Hosts the notification opt-in sheet. It resolves a NotificationsOptInViewModel from the
     * nearest ViewModelStoreOwner, collects its state, remembers six focus requesters, starts the
     * view model once through OptInStartEffect, and passes everything to OptInSheetContent inside
     * le.r_2.a. Slots: notificationsType 1-3, phoneNumber 4-6, onSuccess 7-9, onError 10-12,
     * onClose 13-15, modifier 16-18, sheetState 19-21 and viewModel 22-24.
     */
    fun NotificationsOptIn(
        notificationsType: NotificationsType,
        phoneNumber: String,
        onSuccess: () -> Unit,
        onError: (throwable: Throwable) -> Unit,
        onClose: () -> Unit,
        modifier: androidx.compose.ui.Modifier,
        sheetState: Z2_2,
        viewModel: NotificationsOptInViewModel,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val composerImpl = composer
        composerImpl.startRestartGroup(-803763663)
        // notificationsType's slot is not compared here, so it only counts as unchanged when the
        // caller's changed already says so. modifier (0x30000) and viewModel (0x400000) get fixed
        // marks instead of comparisons.
        val dirty = changed or (if (composerImpl.changed(phoneNumber)) 32 else 16) or
                (if (composerImpl.changedInstance(onSuccess)) 256 else 128) or
                (if (composerImpl.changedInstance(onError)) 2048 else 1024) or
                (if (composerImpl.changedInstance(onClose)) 16384 else 8192) or
                0x30000 or
                (if (composerImpl.changed(sheetState)) 1048576 else 524288) or
                0x400000
        val resolvedModifier: androidx.compose.ui.Modifier
        val resolvedViewModel: NotificationsOptInViewModel
        // 0x492493 reads bit 0 and the low bit of all eight slots, and 4793490 is that mask
        // without bit 0. Skipping therefore needs every slot marked unchanged and no forced bit 0.
        if ((0x492493 and dirty) == 4793490 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            resolvedModifier = modifier
            resolvedViewModel = viewModel
        } else {
            composerImpl.startDefaults()
            val dirtyWithDefaults: Int
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                resolvedModifier = modifier
                resolvedViewModel = viewModel
                // Clearing bits 22-24 with 0xfe3fffff drops the viewModel slot, since the view
                // model is resolved here and is not forwarded in the shifted flags below.
                dirtyWithDefaults = dirty and 0xfe3fffff.toInt()
            } else {
                resolvedModifier = androidx.compose.ui.Modifier
                // The view model needs a ViewModelStoreOwner from composition. Without one, this
                // throws instead of building a view model with no scope.
                val owner = C2.a_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Owners that supply default creation extras pass them to the factory. Any other
                // owner falls back to CreationExtras.Empty.
                val extras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
                resolvedViewModel = Bp.c0_2.L(
                    owner,
                    NotificationsOptInViewModel::class,
                    null,
                    null,
                    extras
                ) as NotificationsOptInViewModel
                dirtyWithDefaults = dirty and 0xfe3fffff.toInt()
            }
            composerImpl.endDefaults()
            // kt.f_2.g turns the view model's state into a value read during composition, so a
            // change in state recomposes this function and the sheet content.
            val state = kt.f_2.g(resolvedViewModel.state, composerImpl)
            composerImpl.startReplaceGroup(-607692741)
            // rememberedValue returns Composer.Empty on the first pass. The six requesters are
            // created once and then kept for the life of this call site, so focus targets stay
            // stable across recompositions.
            var focusRequesters = composerImpl.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (focusRequesters === empty) {
                // One focus requester per code digit.
                val requesters = (1..6).map { androidx.compose.ui.focus.FocusRequester() }
                composerImpl.updateRememberedValue(requesters)
                focusRequesters = requesters
            }
            val focusRequesterList = focusRequesters as List<*>
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(-607690429)
            // A new OptInStartEffect is built when the view model instance changes. The
            // LaunchedEffect below is keyed on the constant true, though, so it keeps running the
            // block it started with and does not restart.
            val viewModelChanged = composerImpl.changedInstance(resolvedViewModel)
            var startEffect = composerImpl.rememberedValue()
            if (viewModelChanged || startEffect === empty) {
                startEffect = OptInStartEffect(resolvedViewModel, notificationsType, null)
                composerImpl.updateRememberedValue(startEffect)
            }
            composerImpl.endReplaceGroup()
            androidx.compose.runtime.LaunchedEffect(true, startEffect as Function2<*, *, *>, composerImpl, 0)
            // The shifted flags move onClose from bits 13-15, modifier from 16-18 and sheetState
            // from 19-21 down to bits 1-9, since le.r_2.a takes those three as its first
            // parameters. The mask 0x3fe keeps exactly those nine bits.
            le.r_2.a(
                onClose,
                resolvedModifier,
                sheetState,
                0f,
                null,
                (composerImpl.consume(U.h0_2.a) as U.f0_2).j(),
                0L,
                0f,
                0L,
                null,
                null,
                null,
                androidx.compose.runtime.internal.composableLambda(composerImpl, 1330171032, true, optin.OptInSheetContent(resolvedViewModel, phoneNumber, focusRequesterList, onSuccess, onError, onClose, state, 2)),
                composerImpl,
                (dirtyWithDefaults shr 12) and 0x3fe,
                4056
            )
        }
        // The restart block stores resolvedModifier and resolvedViewModel rather than the raw
        // arguments, so a restart reuses the view model already resolved.
        composerImpl.endRestartGroup()?.d = NotificationsOptInRestart(
            notificationsType, phoneNumber, onSuccess, onError, onClose, resolvedModifier, sheetState,
            resolvedViewModel, changed
        )
    }

    /**
     * Renders either the phone entry step or the code entry step, depending on state.isCodeSent,
     * and wires every user action to onEvent. Slots: state 1-3, phoneNumber 4-6, focusRequester
     * 7-9, onSuccess 10-12, onError 13-15, onClose 16-18, onEvent 19-21 and modifier 22-24.
     * Several remembered lambdas are rebuilt only when the slot of the callback they capture reads
     * as changed.
     */
    fun PhoneNumberInput(
        state: NotificationsOptInState,
        phoneNumber: String,
        focusRequester: List<*>,
        onSuccess: () -> Unit,
        onError: (throwable: Throwable) -> Unit,
        onClose: () -> Unit,
        onEvent: (event: Any?) -> Unit,
        modifier: androidx.compose.ui.Modifier,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val composerImpl = composer
        composerImpl.startRestartGroup(-245425251)
        // phoneNumber, onSuccess, onError, onClose and onEvent are compared only when their slots
        // are zero in changed. state and focusRequester are compared on every call.
        val stateDirty = (if (composerImpl.changedInstance(state)) 4 else 2) or changed
        var dirtyParams = (if ((changed and 0x30) == 0) {
            stateDirty or (if (composerImpl.changed(phoneNumber)) 32 else 16)
        } else {
            stateDirty
        }) or (if (composerImpl.changedInstance(focusRequester)) 256 else 128)
        if ((changed and 0xc00) == 0) {
            dirtyParams = dirtyParams or (if (composerImpl.changedInstance(onSuccess)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirtyParams = dirtyParams or (if (composerImpl.changedInstance(onError)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirtyParams = dirtyParams or (if (composerImpl.changedInstance(onClose)) 131072 else 65536)
        }
        // 0xc00000 marks the modifier slot as unchanged without comparing it. The body always uses
        // a plain Modifier, so the passed one never affects the output.
        val dirty = 0xc00000 or (if ((0x180000 and changed) == 0) {
            dirtyParams or (if (composerImpl.changedInstance(onEvent)) 1048576 else 524288)
        } else {
            dirtyParams
        })
        val resolvedModifier: androidx.compose.ui.Modifier
        // Same test as in NotificationsOptIn: 4793490 is the mask 0x492493 without bit 0, so the
        // skip needs all nine slots unchanged and no forced bit 0.
        if ((0x492493 and dirty) == 4793490 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            resolvedModifier = modifier
        } else {
            resolvedModifier = androidx.compose.ui.Modifier
            // The focus manager and keyboard controller come from composition locals, so the
            // effects below act on the window that hosts this input.
            val focusManager = composerImpl.consume(Q0.s0_2.i) as androidx.compose.ui.focus.FocusManager
            val keyboardController = composerImpl.consume(Q0.s0_2.p) as a1_2
            val focusedIndex = state.focusedIndex
            composerImpl.startReplaceGroup(2058217580)
            val focusChanged = composerImpl.changedInstance(state) or composerImpl.changedInstance(focusRequester)
            var focusEffect = composerImpl.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (focusChanged || focusEffect === empty) {
                focusEffect = FocusEffect(state, focusRequester, null)
                composerImpl.updateRememberedValue(focusEffect)
            }
            composerImpl.endReplaceGroup()
            // FocusEffect is keyed on state.focusedIndex, so it restarts each time the focused
            // digit changes and can move focus to the matching requester.
            androidx.compose.runtime.LaunchedEffect(focusedIndex, focusEffect as Function2<*, *, *>, composerImpl, 0)
            composerImpl.startReplaceGroup(2058223169)
            val keyboardChanged = composerImpl.changedInstance(state) or composerImpl.changedInstance(focusRequester) or
                    composerImpl.changedInstance(focusManager) or composerImpl.changed(keyboardController)
            var keyboardEffect = composerImpl.rememberedValue()
            if (keyboardChanged || keyboardEffect === empty) {
                keyboardEffect = KeyboardEffect(state, focusRequester, focusManager, keyboardController, null)
                composerImpl.updateRememberedValue(keyboardEffect)
            }
            composerImpl.endReplaceGroup()
            // KeyboardEffect restarts when the entered code or the keyboard controller changes.
            // Rebuilding the block alone, without a new key, does not restart it.
            androidx.compose.runtime.LaunchedEffect(state.code, keyboardController, keyboardEffect as Function2<*, *, *>, composerImpl, 0)
            // rememberUpdatedState lets CodeSentEffect call the newest onEvent even though it only
            // restarts when isCodeSent or phoneNumber changes.
            val currentOnEvent = androidx.compose.runtime.rememberUpdatedState(onEvent, composerImpl,0)
            val isCodeSent = state.isCodeSent
            composerImpl.startReplaceGroup(2058235529)
            val onEventChanged = composerImpl.changedInstance(state) or composerImpl.changed(currentOnEvent)
            // phoneBits equal to 32 means the phoneNumber slot has its changed bit (bit 5) set.
            // With 16 the number is unchanged and the lambdas that capture it can be kept.
            val phoneBits = dirty and 0x70
            val codeSentChanged = onEventChanged or (phoneBits == 32)
            var codeSentEffect = composerImpl.rememberedValue()
            if (codeSentChanged || codeSentEffect === empty) {
                codeSentEffect = CodeSentEffect(state, phoneNumber, currentOnEvent, null)
                composerImpl.updateRememberedValue(codeSentEffect)
            }
            composerImpl.endReplaceGroup()
            androidx.compose.runtime.LaunchedEffect(isCodeSent, phoneNumber, codeSentEffect as Function2<*, *, *>, composerImpl, 0)
            composerImpl.startReplaceGroup(2058247822)
            // eventBits equal to 1048576 (bit 20) means onEvent changed. Each remembered lambda
            // that captures onEvent is rebuilt only then or on first composition.
            val eventBits = 0x380000 and dirty
            var errorDismissAction = composerImpl.rememberedValue()
            if (eventBits == 1048576 || errorDismissAction === empty) {
                errorDismissAction = optin.OptInAction(8, onEvent)
                composerImpl.updateRememberedValue(errorDismissAction)
            }
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(2058249724)
            // (dirty and 0xe000) equal to 16384 means onError changed. Rebuilding on a new state
            // instance as well keeps the handler's captured state current.
            val errorChanged = ((0xe000 and dirty) == 16384) or composerImpl.changedInstance(state)
            var errorHandler = composerImpl.rememberedValue()
            if (errorChanged || errorHandler === empty) {
                errorHandler = ErrorEventHandler(onError, state, null)
                composerImpl.updateRememberedValue(errorHandler)
            }
            composerImpl.endReplaceGroup()
            // Iq.a_2.d receives the error events with a dismiss action that sends OptInAction(8)
            // and a handler that reports errors through onError. The success events below use the
            // same shape with action 9 and onSuccess.
            Iq.a_2.d(
                state.errorEvents,
                errorDismissAction as Function0<*>,
                errorHandler as Function1<*, *>,
                composerImpl,
                0
            )
            composerImpl.startReplaceGroup(2058252752)
            var successDismissAction = composerImpl.rememberedValue()
            if (eventBits == 1048576 || successDismissAction === empty) {
                successDismissAction = optin.OptInAction(9, onEvent)
                composerImpl.updateRememberedValue(successDismissAction)
            }
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(2058254703)
            var successHandler = composerImpl.rememberedValue()
            // (dirty and 0x1c00) equal to 2048 means onSuccess changed, and that is the only case
            // besides first composition in which the success handler is rebuilt.
            if ((dirty and 0x1c00) == 2048 || successHandler === empty) {
                successHandler = SuccessEventHandler(onSuccess, null)
                composerImpl.updateRememberedValue(successHandler)
            }
            composerImpl.endReplaceGroup()
            Iq.a_2.d(
                state.successEvents,
                successDismissAction as Function0<*>,
                successHandler as Function1<*, *>,
                composerImpl,
                0
            )
            val nonDigits = Regex("[^0-9]")
            // While no code has been sent, the column holds the title, subtitle, either the known
            // number or a picker and input, and a submit/close row. After sending, the code entry
            // takes its place.
            if (!isCodeSent) {
                composerImpl.startReplaceGroup(-618235259)
                val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
                val fillWidth = resolvedModifier.fillMaxWidth(1f)
                val horizontalPadding = 24f
                val columnModifier = fillWidth.padding(horizontal = horizontalPadding.dp)
                val columnPolicy = G.A_2.a(G.m_2.c, centerHorizontally, composerImpl, 48)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnMaterialized = composerImpl.materialize(columnModifier)
                val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
                val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    q7.s_2.x(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                }
                val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnMaterialized, setModifier)
                val titleModifier = resolvedModifier.padding(top = 12f.dp).fillMaxWidth(1f)
                val title = androidx.compose.ui.res.stringResource(2132017422, composerImpl, 0)
                val titleStyle = qj.a_2.T(composerImpl).d
                H2_2.b(
                    title, titleModifier, qj.a_2.R(composerImpl).g(), 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                    titleStyle, composerImpl, 48, 3120, 55288
                )
                val subtitleModifier = resolvedModifier.padding(top = horizontalPadding.dp).fillMaxWidth(1f)
                // The subtitle resource depends only on whether phoneNumber has non-blank text, so
                // a number made of spaces counts as no number.
                val subtitle = androidx.compose.ui.res.stringResource(
                    2132018223.takeIf { phoneNumber.isNotBlank() } ?: 2132018226,
                    composerImpl, 0
                )
                val subtitleStyle = qj.a_2.T(composerImpl).i
                H2_2.b(
                    subtitle, subtitleModifier, qj.a_2.R(composerImpl).g(), 0L, null, 0L, null, 0L, 2, false, 0, 0,
                    null, subtitleStyle, composerImpl, 48, 48, 63480
                )
                val hasPhoneNumber = phoneNumber.isNotBlank()
                val alignCenter = androidx.compose.ui.Alignment.Start
                // With a known number, it is shown formatted for the device's default country plus
                // a hint. Without one, the user gets a prompt, a picker, a label and a text field.
                if (hasPhoneNumber) {
                    composerImpl.startReplaceGroup(-526470595)
                    val spacing = 16f
                    val numberModifier = resolvedModifier.padding(top = spacing.dp).fillMaxWidth(1f).e(HorizontalAlignElement(alignCenter))
                    val numberTemplate = androidx.compose.ui.res.stringResource(2132018228, composerImpl, 0)
                    // PhoneNumberUtils.formatNumber applies the default Locale's country rules,
                    // and the result is placed into the resource's format template.
                    val numberText = String.format(
                        numberTemplate,
                        PhoneNumberUtils.formatNumber(phoneNumber, Locale.getDefault().country)
                    )
                    val numberStyle = qj.a_2.T(composerImpl).j
                    H2_2.b(
                        numberText, numberModifier, qj.a_2.R(composerImpl).g(), 0L, null, 0L, null, 0L, 0, false, 0,
                        0, null, numberStyle, composerImpl, 0, 0, 65528
                    )
                    val hintModifier = resolvedModifier.padding(top = spacing.dp).fillMaxWidth(1f).e(HorizontalAlignElement(alignCenter))
                    val hint = androidx.compose.ui.res.stringResource(2132017810, composerImpl, 0)
                    val hintStyle = qj.a_2.T(composerImpl).l
                    H2_2.b(
                        hint, hintModifier, qj.a_2.R(composerImpl).g(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        hintStyle, composerImpl, 0, 0, 65528
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-525346535)
                    val spacing = 16f
                    val promptModifier = resolvedModifier.padding(top = spacing.dp).fillMaxWidth(1f).e(HorizontalAlignElement(alignCenter))
                    val prompt = androidx.compose.ui.res.stringResource(2132017353, composerImpl, 0)
                    val promptStyle = qj.a_2.T(composerImpl).j
                    H2_2.b(
                        prompt, promptModifier, qj.a_2.R(composerImpl).g(), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, promptStyle, composerImpl, 0, 0, 65528
                    )
                    val smallSpacing = 8f
                    val pickerModifier = resolvedModifier.padding(top = smallSpacing.dp)
                    composerImpl.startReplaceGroup(-571123559)
                    var pickerAction = composerImpl.rememberedValue()
                    if (eventBits == 1048576 || pickerAction === empty) {
                        // The picker's callback is OptInInput(5), which forwards the picked value
                        // to onEvent.
                        pickerAction = optin.OptInInput(5, onEvent)
                        composerImpl.updateRememberedValue(pickerAction)
                    }
                    composerImpl.endReplaceGroup()
                    com.google.crypto.tink.shaded.protobuf.n0_2.b(
                        48, pickerAction as Function1<*, *>, composerImpl, pickerModifier
                    )
                    val labelModifier = resolvedModifier.padding(top = spacing.dp).fillMaxWidth(1f).e(HorizontalAlignElement(alignCenter))
                    val labelText = androidx.compose.ui.res.stringResource(2132018101, composerImpl, 0)
                    val labelStyle = qj.a_2.T(composerImpl).j
                    H2_2.b(
                        labelText, labelModifier, qj.a_2.R(composerImpl).g(), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, labelStyle, composerImpl, 0, 0, 65528
                    )
                    // clearIcon starts as a trailing icon that sends a clear event. It is set to
                    // null further down when the input is blank.
                    var clearIcon: androidx.compose.runtime.internal.ComposableLambda? = androidx.compose.runtime.internal.composableLambda(composerImpl, -1310361338, true, ClearInputIcon(0, onEvent))
                    val phoneInput = state.phoneInput
                    // A null phoneInput is shown as an empty field rather than failing.
                    val inputText = phoneInput ?: ""
                    // Nothing to clear while the input is blank.
                    if ((phoneInput ?: "").isBlank()) {
                        clearIcon = null
                    }
                    val inputModifier = resolvedModifier.padding(top = smallSpacing.dp).fillMaxWidth(1f)
                    val inputStyle = qj.a_2.T(composerImpl).i
                    val visualTransformation = Kd.n_2()
                    val keyboardOptions = l0_2(4, 7, 115)
                    val accentColor = qj.a_2.R(composerImpl).h()
                    val contentColor = composerImpl.consume(LocalContentColor).a
                    if ((composerImpl.consume(U.h0_2.a) as U.f0_2).k()) {
                        y0.m_2.y(contentColor)
                    } else {
                        y0.m_2.y(contentColor)
                    }
                    // The field's focused and cursor colors all use the accent color, with a 0.38
                    // alpha variant in the fourth color position.
                    val inputColors = s2_2.c(
                        0L, accentColor, accentColor, y0.q_2.b(0.38f, accentColor), qj.a_2.R(composerImpl).h(),
                        accentColor, accentColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composerImpl,
                        2147477135, 4095
                    )
                    composerImpl.startReplaceGroup(-571084641)
                    val inputChanged = (eventBits == 1048576) or composerImpl.changedInstance(nonDigits)
                    var onValueChange = composerImpl.rememberedValue()
                    if (inputChanged || onValueChange === empty) {
                        // Bu.d_2 builds the value callback from onEvent and the nonDigits regex,
                        // which matches every character outside 0-9.
                        onValueChange = Bu.d_2(9, onEvent, nonDigits)
                        composerImpl.updateRememberedValue(onValueChange)
                    }
                    composerImpl.endReplaceGroup()
                    // The label lambda reads state, so it redraws with each new state.
                    val inputLabel = androidx.compose.runtime.internal.composableLambda(composerImpl, 1866562765, true, optin.PhoneInputLabel(state))
                    Q3_2.a(
                        inputText, onValueChange as Function1<*, *>, inputModifier, state.isInputEnabled, false,
                        inputStyle, inputLabel, null, clearIcon, visualTransformation, keyboardOptions, null, false,
                        0, 0, null, inputColors, composerImpl, 12583296, 196608, 0, 4144464
                    )
                    composerImpl.endReplaceGroup()
                }
                val rowModifier = resolvedModifier.padding(vertical = 16f.dp).fillMaxWidth(1f)
                val buttonSpacing = 8f
                // The row spaces its buttons 8 dp apart, centered horizontally and aligned to the
                // top.
                val rowPolicy = E0_2.a(G.m_2.h(buttonSpacing, centerHorizontally), androidx.compose.ui.Alignment.Top, composerImpl, 6)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowMaterialized = composerImpl.materialize(rowModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowPolicy, setMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    q7.s_2.x(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowMaterialized, setModifier)
                val rowScope = I0_2.a
                val noElevation = 0f
                val submitElevation = U.Y_2.b(noElevation, noElevation, 0f, composerImpl, 54, 28)
                // The submit button is enabled when a non-blank number was passed in or when state
                // allows submitting a typed one.
                val submitEnabled = phoneNumber.isNotBlank() or state.canSubmit
                val buttonHeight = 48f
                // Each button gets weight 1 in the row with fill true, so the two buttons split
                // the width evenly at a height of 48 dp.
                val submitModifier = rowScope.b(resolvedModifier, 1f, true).height(buttonHeight.dp)
                val submitColors = U.Y_2.a(
                    qj.a_2.R(composerImpl).h(), qj.a_2.R(composerImpl).e(), composerImpl, 0, 12
                )
                composerImpl.startReplaceGroup(-232028594)
                // SubmitAction captures onEvent, state and phoneNumber, so it is rebuilt when any
                // of the three changes.
                val submitChanged = (eventBits == 1048576) or composerImpl.changedInstance(state) or (phoneBits == 32)
                var onSubmit = composerImpl.rememberedValue()
                if (submitChanged || onSubmit === empty) {
                    onSubmit = optin.SubmitAction(onEvent, state, phoneNumber)
                    composerImpl.updateRememberedValue(onSubmit)
                }
                composerImpl.endReplaceGroup()
                u0_2.d(
                    onSubmit as Function0<*>, submitModifier, submitEnabled, submitElevation, null, null,
                    submitColors, null, androidx.compose.runtime.internal.composableLambda(composerImpl, 1832962626, true, SubmitButtonContent(phoneNumber, 0)),
                    composerImpl, 805306368, 360
                )
                G.d_2.b(composerImpl, resolvedModifier.padding(buttonSpacing.dp))
                val closeElevation = U.Y_2.b(noElevation, noElevation, 0f, composerImpl, 54, 28)
                // The close button calls onClose directly. Its flags shift the onClose slot from
                // bits 16-18 to bits 1-3, since onClose is the callee's first parameter, and
                // 0x30000000 is added to the callee's other flag bits.
                u0_2.d(
                    onClose,
                    rowScope.b(resolvedModifier, 1f, true).height(buttonHeight.dp),
                    false,
                    closeElevation,
                    null,
                    null,
                    U.Y_2.a(
                        y0.q_2.b(0.1f, qj.a_2.R(composerImpl).h()), qj.a_2.R(composerImpl).i(), composerImpl, 0, 12
                    ),
                    null,
                    OptInComposableSingletons.closeButtonContent,
                    composerImpl,
                    ((dirty shr 15) and 0xe) or 0x30000000,
                    364
                )
                b3_2.e(composerImpl, true, true, false)
            } else {
                composerImpl.startReplaceGroup(-609663108)
                // The code step is told whether phoneNumber is empty and is given the code
                // message, with null shown as an empty message.
                val isPhoneEmpty = phoneNumber.isEmpty()
                val codeMessage = state.codeMessage ?: ""
                composerImpl.startReplaceGroup(2058559468)
                val firstActionChanged = (eventBits == 1048576) or composerImpl.changedInstance(state)
                var firstCodeAction = composerImpl.rememberedValue()
                if (firstActionChanged || firstCodeAction === empty) {
                    // CodeAction variants 0 and 1 both capture onEvent and state and differ only
                    // in their variant number, so they send different code actions.
                    firstCodeAction = CodeAction(onEvent, state, 0)
                    composerImpl.updateRememberedValue(firstCodeAction)
                }
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(2058548558)
                val secondActionChanged = (eventBits == 1048576) or composerImpl.changedInstance(state)
                var secondCodeAction = composerImpl.rememberedValue()
                if (secondActionChanged || secondCodeAction === empty) {
                    secondCodeAction = CodeAction(onEvent, state, 1)
                    composerImpl.updateRememberedValue(secondCodeAction)
                }
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(2058569729)
                var onCodeChange = composerImpl.rememberedValue()
                if (eventBits == 1048576 || onCodeChange === empty) {
                    onCodeChange = optin.OptInInput(6, onEvent)
                    composerImpl.updateRememberedValue(onCodeChange)
                }
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(2058573380)
                val digitChanged = composerImpl.changedInstance(focusRequester) or (eventBits == 1048576)
                var onDigitChange = composerImpl.rememberedValue()
                if (digitChanged || onDigitChange === empty) {
                    // Bp.c_2(5, …) receives the focus requesters together with onEvent, so it
                    // depends on both and is rebuilt when either changes.
                    onDigitChange = Bp.c_2(5, focusRequester, onEvent)
                    composerImpl.updateRememberedValue(onDigitChange)
                }
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(2058580955)
                var onEditNumber = composerImpl.rememberedValue()
                if (eventBits == 1048576 || onEditNumber === empty) {
                    onEditNumber = optin.OptInAction(7, onEvent)
                    composerImpl.updateRememberedValue(onEditNumber)
                }
                composerImpl.endReplaceGroup()
                // The flags move the focusRequester slot from bits 7-9 to bits 16-18, matching
                // focusRequester as the callee's sixth parameter. Every other argument is passed
                // without change flags.
                wk.b_2.j(
                    state.code,
                    isPhoneEmpty,
                    codeMessage,
                    firstCodeAction as Function0<*>,
                    secondCodeAction as Function0<*>,
                    focusRequester,
                    onCodeChange as Function1<*, *>,
                    onDigitChange as Function2<*, *, *>,
                    onEditNumber as Function0<*>,
                    null,
                    composerImpl,
                    (dirty shl 9) and 0x70000,
                    512
                )
                composerImpl.endReplaceGroup()
            }
        }
        composerImpl.endRestartGroup()?.d = optin.PhoneNumberInputRestart(
            state, phoneNumber, focusRequester, onSuccess, onError, onClose, onEvent, resolvedModifier, changed
        )
    }

    /**
     * Decodes a four-byte UTF-8 sequence into a surrogate pair written at chars[i] and chars[i+1].
     * The caller must leave room for both chars.
     */
    fun decodeUtf8Quad(byte1: Byte, byte2: Byte, byte3: Byte, byte4: Byte, chars: CharArray, i: Int) {
        // Besides checking that bytes 2 to 4 are continuation bytes, the shifted sum rejects
        // overlong four-byte forms and code points above U+10FFFF in one test.
        if (isNotTrailingByte(byte2) || (byte1.toInt() shl 28) + (byte2 + 112) shr 30 != 0 || isNotTrailingByte(
                byte3
            ) || isNotTrailingByte(byte4)
        ) {
            throw zzmm("Protocol message had invalid UTF-8.", 0)
        }
        // The code point takes 3 bits from the lead byte and 6 bits from each continuation byte,
        // for 21 bits in all.
        val codepoint =
            byte1.toInt() and 0x7 shl 18 or (byte2.toInt() and 0x3F shl 12) or (byte3.toInt() and 0x3F shl 6) or (byte4
                .toInt() and 0x3F)
        // Worked example: F0 9F 98 80 gives code point 0x1F600. Shifting right by 10 gives 0x7D,
        // and 0x7D plus 0xD7C0 is 0xD83D. The low 10 bits, 0x200, plus 0xDC00 give 0xDE00. Adding
        // 0xD7C0 already subtracts the 0x10000 offset from the high half.
        chars[i] =
            ((codepoint ushr 10) + 0xD7C0).toChar() // Character.highSurrogate(codePoint)
        chars[i + 1] =
            ((codepoint and 0x3FF) + 0xDC00).toChar() // Character.lowSurrogate(codePoint)
    }

    /**
     * Decodes a three-byte UTF-8 sequence into one char at chars[i].
     */
    fun decodeUtf8Triple(byte1: Byte, byte2: Byte, byte3: Byte, chars: CharArray, i: Int) {
        // Lead byte E0 needs a second byte of at least A0, which rejects overlong forms. Lead byte
        // ED needs a second byte below A0, which rejects encoded surrogates.
        if (isNotTrailingByte(byte2) || byte1.toInt() == -0x20 && byte2 < -0x60 || byte1.toInt() == -0x13 && byte2 >= -0x60 || isNotTrailingByte(
                byte3
            )
        ) {
            throw zzmm("Protocol message had invalid UTF-8.", 0)
        }
        // Worked example: E2 82 AC gives 0x2 shl 12, 0x02 shl 6 and 0x2C, which combine to 0x20AC.
        chars[i] = (byte1.toInt() and 0xF shl 12 or (byte2.toInt() and 0x3F shl 6) or (byte3
            .toInt() and 0x3F)).toChar()
    }

    fun decodeUtf8Pair(byte1: Byte, byte2: Byte, chars: CharArray, i: Int) {
        // Lead bytes C0 and C1, below -0x3E when signed, only produce overlong encodings of ASCII,
        // so they are rejected together with a non-continuation second byte.
        if (byte1 < -0x3E || isNotTrailingByte(byte2)
        ) {
            throw zzmm("Protocol message had invalid UTF-8.", 0)
        }
        // Worked example: C3 A9 gives 0x03 shl 6, which is 0xC0, ORed with 0x29 to make 0xE9.
        chars[i] = (byte1.toInt() and 0x1F shl 6 or (byte2.toInt() and 0x3F)).toChar()
    }

    fun isAscii(b: Byte): Boolean {
        // Bytes are signed, so every value from 0x00 to 0x7F is non-negative and every multibyte
        // lead or continuation byte is negative.
        return b >= 0
    }

    /** Returns true if this byte is not a continuation byte of the form `10xx xxxx`. */
    fun isNotTrailingByte(b: Byte): Boolean {
        return b > -0x41
    }

    /**
     * Checks that the input starts with a header whose chunk id is one of the two accepted values
     * and whose form type matches the expected value. It reads from the current position of input.
     */
    fun isWavHeader(input: androidx.media3.extractor.ExtractorInput): Boolean {
        val chunkHeader = androidx.media3.common.util.ParsableByteArray(8)
        // I3.f_2.a reads one 8-byte chunk header into chunkHeader. Its id decides whether the rest
        // is worth reading.
        val chunkId: Int = I3.f_2.a(input, chunkHeader).a
        if (chunkId != 1380533830 && chunkId != 1380333108) {
            return false
        }
        // The next 4 bytes are read into the start of the same scratch array, and the position is
        // reset so h() reads them as one int.
        input.d(chunkHeader.a, 0, 4, false)
        chunkHeader.G(0)
        val riffType: Int = chunkHeader.h()
        if (riffType != 1463899717) {
            // A mismatched form type is logged with its value before returning false, so an
            // unsupported file can be told apart from a non-matching one in the logs.
            Log.w("WavHeaderReader", "Unsupported form type: $riffType")
            return false
        }
        return true
    }

    /**
     * Skips chunks until one with expectedChunkId is found and returns its header, leaving input
     * positioned just after that header. It throws when a skipped chunk is too large to skip in
     * one step.
     */
    @Throws(ParserException::class)
    fun findWavChunk(
        expectedChunkId: Int, input: androidx.media3.extractor.ExtractorInput, scratch: androidx.media3.common.util.ParsableByteArray
    ): I3.f_2 {
        var chunkHeader = I3.f_2.a(input, scratch)
        // Each unknown chunk id is logged once as it is passed over.
        while (chunkHeader.a != expectedChunkId) {
            Ih.y_2.C(
                chunkHeader.a,
                "Ignoring unknown WAV chunk: ",
                "WavHeaderReader"
            )
            // Chunks are aligned to 16-bit boundaries, so an odd-sized chunk is followed by a pad byte.
            var bytesToSkip = 8L + chunkHeader.b
            // Worked example: a 13-byte chunk is skipped with 8 + 13 + 1 = 22 bytes, and a 14-byte
            // chunk with 8 + 14 = 22 bytes.
            if (chunkHeader.b % 2L != 0L) {
                bytesToSkip = 9L + chunkHeader.b
            }
            // input.l takes an Int, so a skip length above Int.MAX_VALUE throws ParserException
            // before the toInt conversion can overflow.
            if (bytesToSkip > Int.MAX_VALUE) {
                throw ParserException.createForUnsupportedContainerFeature(
                    "Chunk is too large (~2GB+) to skip; id: " + chunkHeader.a
                )
            }
            input.l(bytesToSkip.toInt())
            // The loop ends only when a matching header is read. Reaching the end of input ends it
            // through whatever I3.f_2.a throws.
            chunkHeader = I3.f_2.a(input, scratch)
        }
        return chunkHeader
    }

    @Throws(JSONException::class)
    fun parseResponse(responseCode: Int, responseBody: String?): Q5.UploadResponse {
        return when (responseCode) {
            200 ->
                Q5.d_2(1, 3)

            400 ->
                Q5.a_2(JSONObject(responseBody))

            413 ->
                Q5.c_2(JSONObject(responseBody))

            429 ->
                Q5.f_2(JSONObject(responseBody))

            408 ->
                Q5.e_2(3, 3)

            else -> {
                // Any other status returns a JSON object: empty when the body is null or empty,
                // the parsed body when it is valid JSON, and otherwise an object whose "error" key
                // holds the raw text.
                var json = JSONObject()
                if (!responseBody.isNullOrEmpty()) {
                    try {
                        json = JSONObject(responseBody)
                    } catch (e: Exception) {
                        json.put("error", responseBody)
                    }
                }
                Q5.b_2(json)
            }
        }
    }

    /**
     * Builds the light StreamColors from color resources inside one replace group. The 35
     * arguments follow the StreamColors constructor order, and the last four reuse values already
     * read.
     */
    fun lightColors(composer: androidx.compose.runtime.Composer): StreamColors {
        val composerImpl = composer
        composerImpl.startReplaceGroup(-1803483731)
        val firstColor: Long
        val repeatedFifthColor: Long
        val repeatedEighthColor: Long
        // The 32nd to 35th arguments reuse the 17th, 16th and first values. Those were read from
        // the same resources as the 8th, 5th and first positions, so those slots always match.
        val colors = StreamColors(
            androidx.compose.ui.res.colorResource(2131100542, composerImpl, 0).also { firstColor = it },
            androidx.compose.ui.res.colorResource(2131100544, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100546, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100517, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100515, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100528, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100501, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100509, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100530, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100534, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100532, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100536, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100519, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100526, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100524, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100515, composerImpl, 0).also { repeatedFifthColor = it },
            androidx.compose.ui.res.colorResource(2131100509, composerImpl, 0).also { repeatedEighthColor = it },
            androidx.compose.ui.res.colorResource(2131100528, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100509, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100528, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100501, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100528, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100501, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100542, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100542, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100528, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100501, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100528, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100501, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100538, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100540, composerImpl, 0),
            repeatedEighthColor,
            repeatedFifthColor,
            firstColor,
            firstColor
        )
        composerImpl.endReplaceGroup()
        return colors
    }

    /**
     * Mirror of lightColors for dark theme. Each resource id is one above the id in the same
     * position of lightColors, and the same four slots reuse earlier values.
     */
    fun darkColors(composer: androidx.compose.runtime.Composer): StreamColors {
        val composerImpl = composer
        composerImpl.startReplaceGroup(303676887)
        val firstColor: Long
        val repeatedFifthColor: Long
        val repeatedEighthColor: Long
        val colors = StreamColors(
            androidx.compose.ui.res.colorResource(2131100543, composerImpl, 0).also { firstColor = it },
            androidx.compose.ui.res.colorResource(2131100545, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100547, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100518, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100516, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100529, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100502, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100510, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100531, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100535, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100533, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100537, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100520, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100527, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100525, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100516, composerImpl, 0).also { repeatedFifthColor = it },
            androidx.compose.ui.res.colorResource(2131100510, composerImpl, 0).also { repeatedEighthColor = it },
            androidx.compose.ui.res.colorResource(2131100529, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100510, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100529, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100502, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100529, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100502, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100543, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100543, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100529, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100502, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100529, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100502, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100539, composerImpl, 0),
            androidx.compose.ui.res.colorResource(2131100541, composerImpl, 0),
            repeatedEighthColor,
            repeatedFifthColor,
            firstColor,
            firstColor
        )
        composerImpl.endReplaceGroup()
        return colors
    }

    /**
     * Loads one page of a Room raw query by wrapping it in LIMIT and OFFSET. The start offset is
     * computed from the load type: Prepend, Append or Refresh. totalCount must be the current row
     * count of the query, since every bound below is clamped against it.
     */
    suspend fun loadPagedData(
        params: n1_2<*>,
        originalQuery: androidx.room.RoomRawQuery,
        totalCount: Int,
        fetchPageData: suspend (query: androidx.room.RoomRawQuery, limit: Int) -> List<Any?>
    ): q1_2<Int, Any?> {
        // A null key, as on a first refresh, is treated as 0.
        val key = params.a() as Int? ?: 0
        // For Prepend, the page is shortened so it never reaches before row 0. For example, key 10
        // with params.a 20 loads only 10 rows.
        val loadSize = if (params is l1_2<*>) {
            if (key < params.a) key else params.a
        } else {
            params.a
        }
        // Prepend starts params.a rows before the key, at 0 or later. Append starts at the key.
        // Refresh starts at the key unless the key is too close to the end.
        val startOffset = when (params) {
            is l1_2<*> -> if (key < params.a) 0 else key - params.a
            is k1_2<*> -> key
            is m1_2<*> -> {
                // Refresh example: totalCount 100, params.a 20 and key 95 give endIndex 80; since
                // 95 is at least 80 the start moves to 80, so a full page of 20 is loaded. A
                // totalCount below params.a gives a negative endIndex, which max clamps to 0.
                val endIndex = totalCount - params.a
                if (key >= endIndex) {
                    max(0, endIndex)
                } else {
                    key
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
        // Append example: key 90 with 20 rows and totalCount 100 gives actualSize 10, which is
        // passed to fetchPageData as its limit.
        val actualSize = if (loadSize + startOffset > totalCount) {
            totalCount - startOffset
        } else {
            loadSize
        }
        // The SQL LIMIT uses loadSize, not actualSize; the lower actualSize only reaches
        // fetchPageData.
        val query = androidx.room.RoomRawQuery(
            "SELECT * FROM ( " + originalQuery.a + " ) LIMIT " + loadSize + " OFFSET " + startOffset,
            originalQuery.b
        )
        val pagedData = fetchPageData(query, actualSize)
        val nextOffset = pagedData.size + startOffset

        // The previous key is the start offset only when rows came back from past row 0. The next
        // key requires a full page that ends before totalCount. The two counts are the start
        // offset and the rows left after this page, never negative.
        return q1_2(
            pagedData,
            if (startOffset > 0 && pagedData.isNotEmpty()) {
                startOffset
            } else {
                null
            },
            if (pagedData.isNotEmpty() && pagedData.size >= loadSize && nextOffset < totalCount) {
                nextOffset
            } else {
                null
            },
            startOffset,
            max(0, totalCount - nextOffset),
        )
    }

    /**
     * Draws a graphics layer node into the draw scope's canvas. It records the node as a
     * dependency of the scope's current parent layer. With hardware acceleration, the layer draws
     * itself through graphicsLayer.u. Otherwise, it is replayed in software: the canvas is moved
     * to the node's bounds, clipped to its outline if needed, and drawn through a cached
     * CanvasDrawScope.
     */
    fun drawNode(drawScope: androidx.compose.ui.graphics.drawscope.DrawScope, node: androidx.compose.ui.graphics.layer.GraphicsLayer) {
        val canvas = drawScope.d0().C()
        val parent = drawScope.d0().D
        // When node.s is set, nothing is drawn and no dependency is recorded.
        if (node.s) return
        node.a()
        val graphicsLayer = node.a
        // Any Throwable from graphicsLayer.x is caught without rethrowing, and drawing continues
        // with the layer as it is.
        if (!graphicsLayer.i()) {
            try {
                graphicsLayer.x(node.b, node.c, node, node.e)
            } catch (e: Throwable) {
            }
        }
        // A positive value from L() brackets the whole draw between canvas.t() and canvas.i().
        val hasShadow = graphicsLayer.L() > 0f
        if (hasShadow) {
            canvas.t()
        }

        val androidCanvas: Canvas = canvas.nativeCanvas
        val hardwareAccelerated = androidCanvas.isHardwareAccelerated

        // topLeft and size each pack two ints, the first in the high 32 bits and the second in the
        // low 32. For example, a top-left of (10, 20) and a size of (100, 50) give the bounds 10,
        // 20, 110, 70.
        if (!hardwareAccelerated) {
            val topLeft = node.t
            val left = (topLeft shr 32).toInt().toFloat()
            val top = (topLeft and 0xffffffffL).toInt().toFloat()
            val size = node.u
            val right = left + (size shr 32).toInt()
            val bottom = top + (size and 0xffffffffL).toInt()

            val alpha = graphicsLayer.c()
            val blendMode = graphicsLayer.N()

            // A plain save is enough only with full alpha, blend mode 3 and t() not equal to 1.
            // Any other case needs an offscreen layer so alpha and blend mode apply to the whole
            // node at once.
            if (!(alpha < 1f) && y0.m_2.p(blendMode, 3) && !V.l(graphicsLayer.t(), 1)) {
                androidCanvas.save()
            } else {
                // The Paint is created once per node and cached in node.p, then reset with the
                // current alpha and blend mode on each draw.
                var paint = node.p
                if (paint == null) {
                    paint = y0.m_2.h()
                    node.p = paint
                }
                paint.q(alpha)
                paint.r(blendMode)
                paint.t(null)
                androidCanvas.saveLayer(left, top, right, bottom, paint.C as Paint)
            }

            // After the save, the origin moves to the node's top-left and the layer's matrix K()
            // is applied, so the node draws in its own coordinates.
            androidCanvas.translate(left, top)
            androidCanvas.concat(graphicsLayer.K())
        }
        // Outline clipping is applied only on the software path, inside its own g()/r() pair, and
        // is undone before the shadow and save restores run.
        val clipToOutline = !hardwareAccelerated && node.w_3
        if (clipToOutline) {
            canvas.g()
            val outline = node.d()
            if (outline is androidx.compose.ui.graphics.Outline.Rectangle) {
                canvas.clipRect(outline.v())
            } else if (outline is androidx.compose.ui.graphics.Outline.Rounded) {
                // The rounded-outline path is cached on node.m and rewound before reuse, so
                // repeated draws do not allocate a new AndroidPath.
                var path = node.m
                if (path != null) {
                    path.a.rewind()
                } else {
                    path = AndroidPath()
                    node.m = path
                }
                path.addRoundRect(outline.e)
                canvas.a(path)
            } else if (outline is androidx.compose.ui.graphics.Outline.Generic) {
                canvas.a(outline.e)
            }
        }
        // A parent with one dependency keeps it in b. On the second dependency, both move into a
        // new MutableScatterSet<Any?> in d and b is cleared, so only one of b and d holds dependencies at a time.
        if (parent != null) {
            val tracker = parent.r
            if (!tracker.a) {
                y0.y_2.a("Only add dependencies during a tracking")
            }
            val dependencies = tracker.d as androidx.collection.MutableScatterSet<Any?>?
            if (dependencies != null) {
                dependencies.d(node)
            } else if (tracker.b as androidx.compose.ui.graphics.layer.GraphicsLayer? != null) {
                val newDependencies = androidx.collection.MutableScatterSet<Any?>()
                newDependencies.d(tracker.b as androidx.compose.ui.graphics.layer.GraphicsLayer)
                newDependencies.d(node)
                tracker.d = newDependencies
                tracker.b = null
            } else {
                tracker.b = node
            }
            // The node counts as a new dependency unless e.l(node) returns true, or unless it was
            // the single entry held in c. In that case c is cleared. Only new dependencies
            // increment node.q.
            val lastDependencies = tracker.e as androidx.collection.MutableScatterSet<Any?>?
            val isNewDependency = if (lastDependencies != null) {
                !lastDependencies.l(node)
            } else if (tracker.c as androidx.compose.ui.graphics.layer.GraphicsLayer? !== node) {
                true
            } else {
                tracker.c = null
                false
            }
            if (isNewDependency) {
                node.q++
            }
        }
        if (!canvas.nativeCanvas.isHardwareAccelerated) {
            // The CanvasDrawScope is created once per node and cached in node.o.
            var drawNodeDrawScope = node.o
            if (drawNodeDrawScope == null) {
                drawNodeDrawScope = androidx.compose.ui.graphics.drawscope.CanvasDrawScope()
                node.o = drawNodeDrawScope
            }

            val drawDensity = node.b
            val drawLayoutDirection = node.c
            val drawSize = ku.a_2.j(node.u)
            val drawContext = drawNodeDrawScope.C
            val prevDensity = drawContext.F()
            val prevLayoutDirection = drawContext.H()
            val prevCanvas = drawContext.C()
            val prevSize = drawContext.J()
            val prevGraphicsLayer = drawContext.D
            // The cached scope's density, layout direction, canvas, size and owning layer are
            // replaced with this node's values. The finally block restores the previous ones even
            // if node.c throws, so an outer draw using the same context is not left with this
            // node's values.
            drawContext.U(drawDensity)
            drawContext.Y(drawLayoutDirection)
            drawContext.T(canvas)
            drawContext.Z(drawSize)
            drawContext.D = node
            canvas.g()
            try {
                node.c(drawNodeDrawScope)
            } finally {
                canvas.r()
                drawContext.U(prevDensity)
                drawContext.Y(prevLayoutDirection)
                drawContext.T(prevCanvas)
                drawContext.Z(prevSize)
                drawContext.D = prevGraphicsLayer
            }
        } else {
            // Hardware canvases hand drawing to the layer itself, so none of the software context
            // swapping above takes place.
            graphicsLayer.u(canvas)
        }

        // Restores run in reverse order of the saves: outline clip first, then the shadow bracket,
        // then the Android canvas save or layer.
        if (clipToOutline) {
            canvas.r()
        }
        if (hasShadow) {
            canvas.i()
        }
        if (!hardwareAccelerated) {
            androidCanvas.restore()
        }
    }

    /**
     * The result has not started. The function body runs only when the returned continuation is
     * resumed, and its result or exception then goes to completion.
     */
    fun createCoroutine(
        receiver: Continuation<Any?>,
        completion: Continuation<Any?>,
        function: suspend Continuation<Any?>.() -> Any?
    ): Continuation<Unit> =
        function.createCoroutineUnintercepted(receiver, completion)

    /**
     * Starts function by calling it directly with receiver and a wrapped continuation. The Rs
     * wrapper is chosen by whether completion's context is EmptyCoroutineContext.
     */
    fun startCoroutine(
        function: Function2<Any?, Any?, Any?>,
        receiver: Any?,
        completion: Continuation<Any?>
    ): Any? {
        val context = completion.context
        // The function is invoked directly, so it gets a continuation of its own around the completion.
        val wrapped: Continuation<Any?> = if (context === EmptyCoroutineContext) {
            Rs.e_2(completion)
        } else {
            Rs.f_2(completion, context)
        }
        // The return value is whatever function returns. For a suspend function called this way,
        // that is either its result or the coroutine suspension marker.
        return function.invoke(receiver, wrapped)
    }

    /**
     * Runs the drag block from U.p_2 in its own coroutineScope. An AnchoredDragFinishedSignal ends
     * the drag quietly; any other exception, including cancellation, propagates.
     */
    suspend fun runAnchoredDrag(anchors: () -> Any?, block: suspend (Any?) -> Unit) {
        try {
            kotlinx.coroutines.coroutineScope<Any?> {
                (U.p_2(anchors, block, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)(this)
            }
        } catch (signal: AnchoredDragFinishedSignal) {
        }
    }

    /**
     * The current continuation goes straight to state.b with default mutate priority. The call
     * either completes at once or resumes this coroutine when the animation to targetValue
     * finishes.
     */
    suspend fun animateTo(state: androidx.compose.foundation.gestures.AnchoredDraggableState<Any?>, targetValue: Any?, velocity: Float) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            state.b(targetValue, A0_2.Default, U.k_2(state, velocity, null), continuation)
        }
    }

    /**
     * Rebuilds a Thread model from its stored entity by looking up the referenced message,
     * channel, users and reads through the suspend callbacks. The lookups run one after another in
     * the order written, and each participant and read costs one call.
     */
    suspend fun mapThread(
        entity: Oq.i_2,
        getUser: suspend (userId: String) -> User,
        getMessage: suspend (messageId: String) -> Message?,
        getChannel: suspend (cid: String) -> Channel
    ): io.getstream.chat.android.models.Thread {
        val parentMessageId = entity.a

        // An unresolved parent message is replaced by an empty one
        val parentMessage = getMessage(parentMessageId) ?: Message()

        val cid = entity.b
        val channel = getChannel(cid)

        val createdByUserId = entity.c
        val createdBy = getUser(createdByUserId)

        val activeParticipantCount = entity.d
        // getUser must resolve every participant and the creator. Unlike messages, a missing user
        // has no fallback here.
        val participants = entity.f.map { ThreadParticipant(getUser(it)) }
        val participantCount = entity.e

        val lastMessageAt = entity.g
        // Each read entity is converted by G_2.S, which receives getUser and this coroutine's
        // continuation, so a conversion may suspend.
        val read = entity.l.map { readEntity ->
            suspendCoroutineUninterceptedOrReturn<ChannelUserRead> { continuation ->
                com.launchdarkly.sdk.android.G_2.S(readEntity, getUser, continuation)
            }
        }
        val createdAt = entity.h
        val updatedAt = entity.i
        val deletedAt = entity.j
        val title = entity.k

        // Replies that can't be resolved are left out
        val latestReplies: List<Message> = entity.m.mapNotNull { getMessage(it) }

        return io.getstream.chat.android.models.Thread(
            activeParticipantCount,
            cid,
            channel,
            parentMessageId,
            parentMessage,
            createdByUserId,
            createdBy,
            participantCount,
            participants,
            lastMessageAt,
            createdAt,
            updatedAt,
            deletedAt,
            title,
            latestReplies,
            read,
        )
    }

    /**
     * Inverse of mapThread. Participants, read states and latest replies are reduced to ids and
     * plain fields. The parent message, channel and creator objects are dropped because mapThread
     * looks them up again by id.
     */
    fun toEntity(thread: io.getstream.chat.android.models.Thread): Oq.i_2 {
        return Oq.i_2(
            thread.parentMessageId,
            thread.cid,
            thread.createdByUserId,
            thread.activeParticipantCount,
            thread.participantCount,
            thread.threadParticipants.map { it.user.id },
            thread.lastMessageAt,
            thread.createdAt,
            thread.updatedAt,
            thread.deletedAt,
            thread.title,
            thread.read.map {
                ChannelUserReadEntity(
                    it.userId,
                    it.lastReceivedEventDate,
                    it.unreadMessages,
                    it.lastRead,
                    it.lastReadMessageId
                )
            },
            thread.latestReplies.map { it.id },
        )
    }

    /**
     * Reads one non-negative decimal Int that must fill a whole line. For example, "42\n" gives
     * 42, while "42x\n", "-1\n" and "3000000000\n" each throw IOException.
     */
    fun readInt(source: okio.BufferedSource): Int {
        try {
            val result = source.readDecimalLong()
            // Any text between the number and the newline lands in chars. A non-empty remainder
            // counts as a malformed value and is quoted in the error.
            val chars = source.readUtf8LineStrict(Long.MAX_VALUE)
            if (result < 0L || result > Int.MAX_VALUE || chars.isNotEmpty()) {
                throw IOException("expected an int but was \"$result$chars\"")
            }
            return result.toInt()
        } catch (e: NumberFormatException) {
            // A NumberFormatException from readDecimalLong is rethrown as IOException with the
            // same message, so callers only need to handle one exception type.
            throw IOException(e.message)
        }
    }

    /**
     * Reads the next JSON value of any kind and returns it as a plain Kotlin value. Arrays and
     * objects are read recursively, so the nesting depth of the input sets the recursion depth.
     */
    fun readJsonValue(reader: JsonReader): Any? {
        val token = reader.peek()
        // The token is classified by b3_2.f: kind 0 is read as a list, kind 2 as a map, kinds 6
        // and 7 as numbers, kind 9 as null, and kinds 5 and 8 through their own readers.
        return when (b3_2.f(token)) {
            0 -> {
                reader.o()
                val result: MutableList<Any?> = ArrayList()
                while (reader.hasNext()) {
                    result.add(readJsonValue(reader))
                }
                reader.m()
                result
            }

            2 -> {
                reader.l()
                // LinkedHashMap keeps keys in document order. A repeated key keeps its first
                // position but takes the last value read.
                val result: MutableMap<String, Any?> = LinkedHashMap()
                while (reader.hasNext()) {
                    result[reader.m0()] = readJsonValue(reader)
                }
                reader.f()
                result
            }

            5 -> reader.u()

            // Numbers are read as the narrowest type that accepts them
            6, 7 -> try {
                reader.t0()
            } catch (e: Exception) {
                try {
                    reader.T0()
                } catch (e: Exception) {
                    try {
                        reader.R()
                    } catch (e: Exception) {
                        reader.P0()
                    }
                }
            }

            8 -> reader.i1()
            // q0 consumes the null token before null is returned, so the reader moves past the
            // value.
            9 -> {
                reader.q0()
                null
            }

            else -> throw IllegalStateException(
                "unknown token " + o0_2.B(token)
            )
        }
    }

    /**
     * Read the array of error objects.
     */
    fun readErrors(reader: JsonReader): List<com.apollographql.apollo3.api.Error> {
        // Reads the "errors" array of a GraphQL response. A JSON null here means no errors and
        // gives an empty list.
        if (reader.peek() == com.apollographql.apollo3.api.json.JsonReader.Token.NULL) {
            reader.q0()
            return emptyList()
        }
        reader.o()
        val errors = ArrayList<com.apollographql.apollo3.api.Error>()
        while (reader.hasNext()) {
            reader.l()
            var errorMessage = ""

            var map: MutableMap<String, Any?>? = null
            var path: MutableList<Any>? = null
            var locations: MutableList<D3.d_2>? = null
            var extensions: Map<*, *>? = null

            while (reader.hasNext()) {
                val name = reader.m0()
                when (name) {
                    "extensions" -> {
                        // A non-object extensions value is dropped to null by the safe cast rather
                        // than failing.
                        extensions = readJsonValue(reader) as? Map<*, *>
                    }

                    "locations" -> {
                        if (reader.peek() == com.apollographql.apollo3.api.json.JsonReader.Token.NULL) {
                            reader.q0()
                            locations = null
                        } else {
                            locations = ArrayList()
                            reader.o()
                            while (reader.hasNext()) {
                                reader.l()
                                // A location missing line or column keeps -1 for that part, and
                                // keys other than line and column are skipped with D().
                                var line = -1
                                var column = -1
                                while (reader.hasNext()) {
                                    when (reader.m0()) {
                                        "line" -> line = reader.t0()
                                        "column" -> column = reader.t0()
                                        else -> reader.D()
                                    }
                                }
                                reader.f()
                                locations.add(D3.d_2(line, column, 4))
                            }
                            reader.m()
                        }
                    }

                    "path" -> {
                        if (reader.peek() == com.apollographql.apollo3.api.json.JsonReader.Token.NULL) {
                            reader.q0()
                            path = null
                        } else {
                            path = ArrayList()
                            reader.o()
                            while (reader.hasNext()) {
                                val kind = b3_2.f(reader.peek())
                                // Path segments of the numeric kinds, 6 and 7, are read with t0();
                                // all other kinds are read with u() and must not be null.
                                if (kind != 6 && kind != 7) {
                                    path.add(reader.u()!!)
                                } else {
                                    path.add(reader.t0())
                                }
                            }
                            reader.m()
                        }
                    }

                    "message" -> {
                        // A null message becomes an empty string, which is also the value when the
                        // key is absent.
                        errorMessage = reader.u() ?: ""
                    }

                    // Store unknown fields
                    else -> {
                        // Unrecognized keys are kept with their values read in full through
                        // readJsonValue. The map is created only when the first such key appears,
                        // so errors without extra keys pass null.
                        if (map == null) {
                            map = LinkedHashMap()
                        }
                        map[name] = readJsonValue(reader)
                    }
                }
            }
            // f() closes the error object before graphQlError builds the entry from the collected
            // parts, keeping the reader balanced for the next element.
            reader.f()
            errors.add(
                graphQlError(
                    errorMessage,
                    locations,
                    path,
                    extensions,
                    map
                )
            )
        }
        reader.m()
        return errors
    }
}
