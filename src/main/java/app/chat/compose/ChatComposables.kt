@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.compose

import Bp.Z_2
import Bp.c0_2
import C.j2_2
import Dp.P_2
import Dp.S_2
import Dp.T_2
import Dp.V
import Dp.b0_2
import Dp.g0_2
import Dp.h0_2
import G.E0_2
import G.t_2
import Id.Y1_2
import Ih.M2_2
import Ih.M_2
import Ih.d0_2
import Ih.e0_2
import Ih.e1_2
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Visibility as f0_2
import Nf.j_2
import P.O_2
import U.J1_2
import V9.C_2
import W9.n1_2
import X9.N_2
import X9.W0_2
import Zt.x_2
import app.chat.navigation.E2_2
import app.chat.navigation.G2_2
import androidx.compose.material3.Shapes as T2_2
import app.chat.navigation.U2_2
import app.chat.navigation.V3_2
import app.chat.navigation.X
import app.chat.navigation.b3_2
import app.chat.navigation.k3_2
import app.chat.navigation.t3_2
import a1.Y_2
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.view.View
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.ui.platform.LocalView
import com.branelor.global.messages.ui.models.BranelorAttachment
import com.google.android.gms.internal.measurement.X1_2
import com.google.android.gms.internal.measurement.w1_2
import com.google.gson.JsonParseException
import com.google.gson.JsonElement
import com.launchdarkly.sdk.android.G_2
import androidx.activity.OnBackPressedDispatcherOwner as A_2
import e0.H0_2
import androidx.compose.runtime.Composer
import e0.w_2
import io.getstream.chat.android.compose.ui.theme.StreamTypography
import app.chat.helpers.z_2
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import java.io.PrintWriter
import java.io.StringWriter
import java.util.ArrayList
import java.util.Date
import java.util.NoSuchElementException
import kotlin.jvm.internal.Reflection
import org.jsoup.helper.ValidationException
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility as p_2
import pt.q_2
import androidx.compose.ui.Modifier
import y0.J_2
import y0.L_2
import androidx.lifecycle.ViewModelStore
import androidx.compose.ui.materialize
import kotlin.time.toDuration
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.ui.theme.StreamColors
import io.getstream.chat.android.ui.common.helper.DateFormatter
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import androidx.compose.foundation.layout.height

abstract class ChatComposables {

    abstract fun resolve(): Any?

    companion object {
        /**
         * The main screen's host (TermsOfUseScreen.kt) for Java callers that reach it on this class with their
         * composer (app/auth2/MainScreenContent): TermsOfUseScreen.kt's file class can't share this class's name
         * once both are compiled.
         */
        @JvmStatic
        fun TermsOfUseScreen(
            onShowTermsOfUse: () -> Unit,
            onShowLanguagePicker: () -> Unit,
            onShowInfoUpdated: () -> Unit,
            viewModel: app.auth2.MainViewModel,
            content: androidx.compose.runtime.internal.ComposableLambda,
            composer: Composer,
            changed: Int,
        ) {
            val body: @androidx.compose.runtime.Composable () -> Unit = {
                app.chat.compose.TermsOfUseScreen(onShowTermsOfUse, onShowLanguagePicker, onShowInfoUpdated, viewModel, content)
            }
            @Suppress("UNCHECKED_CAST")
            (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
        }

        const val STABLE_FLAGS = 0
        const val STABLE_FLAGS_SECONDARY = 0
        const val STABLE_FLAGS_TERTIARY = 0

        @JvmField
        var cachedIcon: D0.f_2? = null

        // loadDrawable writes and reads this flag without a lock. @Volatile makes a cleared value
        // visible to other threads on their next call.
        @Volatile
        @JvmField
        var compatDrawableLoadingEnabled = true

        @JvmStatic
        fun ModifierLayout(modifier: Modifier, composer: Composer, changed: Int) {
            val impl = composer as Composer
            impl.startRestartGroup(-1856253139)
            // This slot is tested with 0xb: the result 2 needs bit 1 set and bits 0 and 3 clear.
            if ((((if (impl.changed(modifier)) 4 else 2) or changed) and 0xb) == 2 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                val measurePolicy = j_2.a
                impl.startReplaceableGroup(544976794)
                val keyHash = impl.compoundKeyHash
                val materialized = impl.materialize(modifier)
                val localMap = impl.currentCompositionLocalMap
                val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                impl.startReplaceableGroup(1405779621)
                impl.startReusableNode()
                // A new node is created only when impl.O holds; otherwise impl.n0() is called. The
                // setters below then run on every pass.
                if (impl.inserting) {
                    impl.createNode(Kb.s_2(constructor, 8))
                } else {
                    impl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                // The key hash is rewritten only for a new node or when impl.L() differs from the
                // stored impl.P. The same rule appears in every layout block of this class.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    q7.s_2.x(keyHash, impl, keyHash, setKeyHash)
                }
                b3_2.e(impl, true, false, false)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // The restart lambda gets the original changed value, not a recomputed one.
                scope.updateScope { c, _ -> ModifierLayout(modifier, c, androidx.compose.runtime.updateChangedFlags(changed or 1)) }
            }
        }

        @JvmStatic
        fun border(modifier: Modifier, width: Float, color: Long, shape: J_2): Modifier {
            return borderWithBrush(modifier, width, L_2(color), shape)
        }

        @JvmStatic
        fun borderWithBrush(modifier: Modifier, width: Float, brush: L_2, shape: J_2): Modifier {
            return modifier.e(BorderModifierNodeElement(width, brush, shape))
        }

        @JvmStatic
        fun containsPoint(rect: x0.d_2, x: Float, y: Float): Boolean {
            val left = rect.a
            // The test is closed on all four sides: x in [a, c] and y in [b, d]. With a=0, b=0,
            // c=10 and d=5, the point (10, 5) is inside and (10.01, 5) is not.
            return x <= rect.c && left <= x && y <= rect.d && rect.b <= y
        }

        @JvmStatic
        fun createLibraryVersionComponent(name: String, version: String): Zk.a_2 {
            // Firebase's own library-version component: a LibraryVersion(name, version) value in the set of library versions.
            return com.google.firebase.platforminfo.LibraryVersionComponent.create(name, version)
        }

        // Two characters make one byte, high nibble first, in either case. For example, "0aFf"
        // gives bytes 10 and -1 (0x0A, 0xFF). An empty input gives an empty array. Odd length is
        // rejected before any character is read.
        @JvmStatic
        fun hexToBytes(hex: String): ByteArray {
            if (hex.length % 2 != 0) {
                throw IllegalArgumentException("Expected a string of even length")
            }
            val size = hex.length / 2
            val bytes = ByteArray(size)
            for (index in 0 until size) {
                val position = index * 2
                val high = Character.digit(hex[position], 16)
                val low = Character.digit(hex[position + 1], 16)
                // Character.digit returns -1 for a character that is not a radix-16 digit. Both
                // nibbles are checked before the byte is written.
                if (high == -1 || low == -1) {
                    throw IllegalArgumentException("input is not hexadecimal")
                }
                // Values 128..255 wrap to -128..-1 when converted with toByte.
                bytes[index] = (high * 16 + low).toByte()
            }
            return bytes
        }

        @JvmStatic
        fun toDescriptorVisibility(visibility: f0_2?): p_2 {
            // null maps to -1 and, like any unmapped ordinal, lands on else. Case 2 and else both
            // give q_2.a.
            val result: p_2 = when (if (visibility == null) -1 else x_2.`$SwitchMap$pt$c_2`[visibility.ordinal]) {
                1 -> q_2.d
                2 -> q_2.a
                3 -> q_2.b
                4 -> q_2.c
                5 -> q_2.e
                6 -> q_2.f
                else -> q_2.a
            }
            return result
        }

        @JvmStatic
        fun bytesToHex(bytes: ByteArray): String {
            val builder = StringBuilder(bytes.size * 2)
            for (value in bytes) {
                // The mask undoes sign extension. Byte -1 becomes 255 and prints "ff" instead of
                // producing a negative index. Output is lowercase, two characters per byte, so it
                // round-trips through hexToBytes.
                val unsigned = value.toInt() and 0xff
                builder.append("0123456789abcdef"[unsigned / 16])
                builder.append("0123456789abcdef"[unsigned % 16])
            }
            return builder.toString()
        }

        @JvmStatic
        fun createContextLibraryVersionComponent(name: String, extractor: U2.b_2): Zk.a_2 {
            // Firebase's own component that reads the version from the app's Context through [extractor].
            return com.google.firebase.platforminfo.LibraryVersionComponent.fromContext(name, extractor)
        }

        // The required keys are date, application, session, view, _dd, type and action. A missing
        // one fails with a NullPointerException, which is rethrown as JsonParseException. Every
        // other key may be absent and then becomes null.
        @JvmStatic
        fun actionEventFromJson(jsonObject: com.google.gson.JsonObject): M_2 {
            try {
                val date = jsonObject.x("date").k()
                val application = sj.d_2.u(jsonObject.x("application").h())
                val service = jsonObject.x("service")?.m()
                val version = jsonObject.x("version")?.m()
                val buildVersion = jsonObject.x("build_version")?.m()
                val buildId = jsonObject.x("build_id")?.m()
                val session = qj.a_2.K(jsonObject.x("session").h())
                val sourceJson = jsonObject.x("source")?.m()
                val source: Ih.g_2? = if (sourceJson != null) {
                    var match: Ih.g_2? = null
                    for (candidate in Ih.g_2.values()) {
                        if (candidate.B == sourceJson) {
                            match = candidate
                            break
                        }
                    }
                    // source must equal some Ih.g_2 entry's B exactly. A mismatch throws
                    // NoSuchElementException, which is not among the three types rewrapped below,
                    // so it reaches the caller as it is.
                    match ?: throw NoSuchElementException("Array contains no element matching the predicate.")
                } else {
                    null
                }
                val view = si.o_2.R(jsonObject.x("view").h())
                val usr = jsonObject.x("usr")?.let { G_2.F(it.h()) }
                val account = jsonObject.x("account")?.let { jh.c_2.m(it.h()) }
                val connectivity = jsonObject.x("connectivity")?.let { c0_2.H(it.h()) }
                val display = jsonObject.x("display")?.let { a.a_2.E(it.h()) }
                val synthetics = jsonObject.x("synthetics")?.let { X1_2.t(it.h()) }
                val ciTest = jsonObject.x("ci_test")?.let { wk.b_2.x(it.h()) }
                val os = jsonObject.x("os")?.let { w1_2.l(it.h()) }
                val device = jsonObject.x("device")?.let { Uk.b_2.s(it.h()) }
                val dd = Y1_2.x(jsonObject.x("_dd").h())
                val eventContext = jsonObject.x("context")?.let { G2.c_2.n(it.h()) }
                val container = jsonObject.x("container")?.let { Fk.a_2.r(it.h()) }
                val type = jsonObject.x("type").m()
                val action = mv.d_2.C(jsonObject.x("action").h())
                // type is checked only after every other field has parsed, so a bad field
                // elsewhere is reported first. For example, type "view" fails here with
                // IllegalStateException, which is rewrapped as JsonParseException.
                if (type != "action") {
                    throw IllegalStateException("Check failed.")
                }
                return M_2(
                    date, application, service, version, buildVersion, buildId, session, source, view, usr,
                    account, connectivity, display, synthetics, ciTest, os, device, dd, eventContext, container, action,
                )
            } catch (exception: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type ActionEvent", exception)
            } catch (exception: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type ActionEvent", exception)
            } catch (exception: NullPointerException) {
                throw JsonParseException("Unable to parse json into type ActionEvent", exception)
            }
        }

        @JvmStatic
        fun deviceFromJson(jsonObject: com.google.gson.JsonObject): d0_2 {
            try {
                val type = jsonObject.x("type").m()
                // The first e0_2 entry whose B equals type is used, and the optional fields are
                // read only after that match. No match throws NoSuchElementException, which the
                // catch blocks do not wrap.
                for (deviceType in e0_2.values()) {
                    if (deviceType.B == type) {
                        val name = jsonObject.x("name")?.m()
                        val model = jsonObject.x("model")?.m()
                        val brand = jsonObject.x("brand")?.m()
                        val architecture = jsonObject.x("architecture")?.m()
                        return d0_2(deviceType, name, model, brand, architecture)
                    }
                }
                throw NoSuchElementException("Array contains no element matching the predicate.")
            } catch (exception: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Device", exception)
            } catch (exception: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Device", exception)
            } catch (exception: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Device", exception)
            }
        }

        @JvmStatic
        fun actionFromJson(jsonObject: com.google.gson.JsonObject): e1_2 {
            try {
                // id must be present and its B must be an ArrayList, or the cast fails. Each
                // element's m() result is kept in array order, and an empty array gives an empty
                // list.
                val idArray = jsonObject.x("id").e()
                val elements = idArray.B
                val ids = ArrayList<String?>(elements.size)
                @Suppress("UNCHECKED_CAST")
                for (element in elements as ArrayList<JsonElement>) {
                    ids.add(element.m())
                }
                return e1_2(ids)
            } catch (exception: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Action", exception)
            } catch (exception: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Action", exception)
            } catch (exception: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Action", exception)
            }
        }

        @JvmStatic
        fun containerFromJson(jsonObject: com.google.gson.JsonObject): Ih.X1_2 {
            try {
                // view is parsed before source is looked up, so a bad view is reported first. An
                // unknown source throws NoSuchElementException unwrapped.
                val view = Z_2.z(jsonObject.x("view").h())
                val source = jsonObject.x("source").m()
                for (candidate in M2_2.values()) {
                    if (candidate.B == source) {
                        return Ih.X1_2(view, candidate)
                    }
                }
                throw NoSuchElementException("Array contains no element matching the predicate.")
            } catch (exception: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Container", exception)
            } catch (exception: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Container", exception)
            } catch (exception: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Container", exception)
            }
        }

        @JvmStatic
        fun getElement(element: V5.i_2, key: V5.j_2): V5.i_2? {
            // The match is by key equality only; on a mismatch the result is null.
            return if (element.key == key) element else null
        }

        @JvmStatic
        fun loadDrawable(context: Context, targetContext: Context, resId: Int, theme: Resources.Theme?): Drawable? {
            // Fallback order: first the compat loader, while compatDrawableLoadingEnabled is set.
            // After a failure, the next step is targetContext.getDrawable, a rethrow, or the
            // framework loader with an explicit theme, depending on the exception type.
            try {
                if (compatDrawableLoadingEnabled) {
                    return loadCompatDrawable(targetContext, resId, theme)
                }
            } catch (exception: NoClassDefFoundError) {
                // A missing class turns the compat path off for every later call in the process,
                // because the flag is shared. This class only ever clears it. This call continues
                // to the framework loader below.
                compatDrawableLoadingEnabled = false
            } catch (exception: IllegalStateException) {
                // When both contexts share a package, the failure is rethrown to the caller. For a
                // different package, the drawable is loaded through targetContext.getDrawable,
                // which ignores the theme argument.
                if (context.packageName == targetContext.packageName) {
                    throw exception
                }
                return targetContext.getDrawable(resId)
            } catch (exception: Resources.NotFoundException) {
                // Fall through to the framework loader below.
            }
            // A null theme falls back to targetContext's own theme, so the framework loader always
            // gets one. If the resource is missing here too, Resources.NotFoundException reaches
            // the caller.
            val resolvedTheme = theme ?: targetContext.theme
            val resources = targetContext.resources
            M1.k_2.a
            return resources.getDrawable(resId, resolvedTheme)
        }

        @JvmStatic
        fun attachmentIcon(mimeType: String?, composer: Composer): D0.f_2 {
            val impl = composer as Composer
            // Every impl.Z here is matched by exactly one impl.p(false). The application branch
            // opens two and closes two, and the outer pair wraps the whole function. A new branch
            // needs its own pair.
            impl.startReplaceGroup(-617263192)
            // A null mimeType skips the split and uses resource 2131231065. That is the same
            // resource used for text and for any unmatched type.
            val category = if (mimeType != null) mimeType.substringBefore("/") else null
            val icon: D0.f_2
            if (category != null) {
                when (category) {
                    "text" -> {
                        impl.startReplaceGroup(-568561013)
                        icon = androidx.compose.ui.res.painterResource(2131231065, impl, 0)
                        impl.endReplaceGroup()
                    }
                    "audio" -> {
                        impl.startReplaceGroup(-568595927)
                        icon = androidx.compose.ui.res.painterResource(2131231063, impl, 0)
                        impl.endReplaceGroup()
                    }
                    "video" -> {
                        impl.startReplaceGroup(-568598327)
                        icon = androidx.compose.ui.res.painterResource(2131231068, impl, 0)
                        impl.endReplaceGroup()
                    }
                    "application" -> {
                        impl.startReplaceGroup(-446506746)
                        // Inside application the full mimeType is compared exactly and
                        // case-sensitively. A value carrying parameters, such as "application/pdf;
                        // charset=x", therefore takes the else branch.
                        when (mimeType) {
                            "application/pdf" -> {
                                impl.startReplaceGroup(-568591705)
                                icon = androidx.compose.ui.res.painterResource(2131231066, impl, 0)
                                impl.endReplaceGroup()
                            }
                            "application/zip", "application/x-rar-compressed" -> {
                                impl.startReplaceGroup(-568587867)
                                icon = androidx.compose.ui.res.painterResource(2131231070, impl, 0)
                                impl.endReplaceGroup()
                            }
                            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                            "application/vnd.ms-powerpoint" -> {
                                impl.startReplaceGroup(-568567131)
                                icon = androidx.compose.ui.res.painterResource(2131231067, impl, 0)
                                impl.endReplaceGroup()
                            }
                            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                            "application/msword" -> {
                                impl.startReplaceGroup(-568580313)
                                icon = androidx.compose.ui.res.painterResource(2131231064, impl, 0)
                                impl.endReplaceGroup()
                            }
                            "application/vnd.ms-excel",
                            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> {
                                impl.startReplaceGroup(-568573689)
                                icon = androidx.compose.ui.res.painterResource(2131231069, impl, 0)
                                impl.endReplaceGroup()
                            }
                            else -> {
                                impl.startReplaceGroup(-568563797)
                                icon = androidx.compose.ui.res.painterResource(2131231065, impl, 0)
                                impl.endReplaceGroup()
                            }
                        }
                        impl.endReplaceGroup()
                    }
                    else -> {
                        impl.startReplaceGroup(-568558645)
                        icon = androidx.compose.ui.res.painterResource(2131231065, impl, 0)
                        impl.endReplaceGroup()
                    }
                }
            } else {
                impl.startReplaceGroup(-568558645)
                icon = androidx.compose.ui.res.painterResource(2131231065, impl, 0)
                impl.endReplaceGroup()
            }
            impl.endReplaceGroup()
            return icon
        }

        @JvmStatic
        fun loaderViewModelOf(viewModelStore: ViewModelStore): M3.r_2 {
            val factory = M3.s_2.a
            val extras = androidx.lifecycle.viewmodel.CreationExtras.Empty
            val provider = T4.l_2(viewModelStore, factory, extras)
            val modelClass = Reflection.getOrCreateKotlinClass(M3.r_2::class.java)
            // Local and anonymous classes have no qualified name, so they cannot form the key.
            val qualifiedName = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // The key is "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the qualified
            // name, the same form the default ViewModelProvider key takes. Lookups by class in
            // this store therefore share one instance.
            return provider.t("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, modelClass) as M3.r_2
        }

        @JvmStatic
        fun materialString(composer: Composer, index: Int): String {
            val localConfiguration = AndroidCompositionLocals_androidKt.a
            val impl = composer as Composer
            impl.consume(localConfiguration)
            val resources = (impl.consume(AndroidCompositionLocals_androidKt.b) as Context).resources
            // Indices 0 to 7 map to fixed string resources; any other index yields an empty
            // string.
            return when {
                wk.b_2.w(index, 0) -> resources.getString(2132018021)
                wk.b_2.w(index, 1) -> resources.getString(2132017303)
                wk.b_2.w(index, 2) -> resources.getString(2132017304)
                wk.b_2.w(index, 3) -> resources.getString(2132017377)
                wk.b_2.w(index, 4) -> resources.getString(2132017404)
                wk.b_2.w(index, 5) -> resources.getString(2132018127)
                wk.b_2.w(index, 6) -> resources.getString(2132018126)
                wk.b_2.w(index, 7) -> resources.getString(2132017933)
                else -> ""
            }
        }

        @JvmStatic
        fun delegateValue(lazyValue: cu.m_2, property: z_2): Any? {
            // property is unused, and every read calls lazyValue.invoke().
            return lazyValue.invoke()
        }

        @JvmStatic
        fun validateTrue(condition: Boolean) {
            if (!condition) {
                throw ValidationException("Must be true")
            }
        }

        @JvmStatic
        fun loadCompatDrawable(context: Context, resId: Int, theme: Resources.Theme?): Drawable? {
            var themedContext = context
            // With a theme, the context is wrapped and given both the theme and its resources'
            // configuration, so the lookup in l.a_2.j resolves against them. Without a theme, the
            // context is used as it is.
            if (theme != null) {
                val wrapper = o.c_2(context)
                wrapper.b = theme
                wrapper.a(theme.resources.configuration)
                themedContext = wrapper
            }
            return l.a_2.j(themedContext, resId)
        }

        @JvmStatic
        fun stackTraceString(throwable: Throwable): String {
            val writer = StringWriter()
            // printStackTrace writes the whole trace, including causes, into the StringWriter
            // rather than to stderr.
            throwable.printStackTrace(PrintWriter(writer))
            return writer.toString()
        }

        @JvmStatic
        fun toMemberKind(kind: kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.MemberKind?): CallableMemberDescriptor.Kind {
            // null maps to -1 and lands on else. Case 1 and else both give DECLARATION.
            val index = if (kind == null) -1 else x_2.`$SwitchMap$It$z_2`[kind.ordinal]
            return when (index) {
                1 -> CallableMemberDescriptor.Kind.DECLARATION
                2 -> CallableMemberDescriptor.Kind.FAKE_OVERRIDE
                3 -> CallableMemberDescriptor.Kind.DELEGATION
                4 -> CallableMemberDescriptor.Kind.SYNTHESIZED
                else -> CallableMemberDescriptor.Kind.DECLARATION
            }
        }

        @JvmStatic
        fun minusKey(element: V5.i_2, key: V5.j_2): V5.l_2 {
            // A matching key yields V5.h_2.a; on a mismatch the element comes back unchanged.
            return if (element.key == key) V5.h_2.a else element
        }

        @JvmStatic
        fun validateNotEmpty(value: String?) {
            // Both null and zero length fail. A whitespace-only value passes because only the
            // length is tested.
            if (value == null || value.length == 0) {
                throw ValidationException("String must not be empty")
            }
        }

        @JvmStatic
        fun BackHandler(enabled: Boolean, onBack: Function0<Any?>, composer: Composer, changed: Int, defaults: Int) {
            var isEnabled = enabled
            val impl = composer as Composer
            impl.startRestartGroup(-361453782)
            val enabledDefault = defaults and 1
            // When enabled is defaulted, 6 is forced into slot 0. The test (dirty and 0xe) == 4
            // below therefore never fires for a defaulted enabled. A value the caller already
            // flagged in changed is taken as is, without probing.
            var dirty = if (enabledDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (impl.changed(isEnabled)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInstance(onBack)) 32 else 16)
            }
            // 0x13 keeps bit 0 and the low bits of slots 0 and 1. The value 18 means both slots
            // hold 2 and bit 0 is clear.
            if ((dirty and 0x13) == 18 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                if (enabledDefault != 0) {
                    isEnabled = true
                }
                val currentOnBack = androidx.compose.runtime.rememberUpdatedState(onBack, impl,0)
                var callbackSlot = impl.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                // The callback is built only when the slot is empty, so it keeps the isEnabled and
                // currentOnBack it first saw. Later changes to enabled reach it only through the
                // effect rebuilt below.
                if (callbackSlot === empty) {
                    callbackSlot = f.d_2(isEnabled, currentOnBack)
                    impl.updateRememberedValue(callbackSlot)
                }
                val callback = callbackSlot as f.d_2
                val enabledChanged = (dirty and 0xe) == 4
                var effectSlot = impl.rememberedValue()
                // The effect is rebuilt when enabled's slot reads 4, or on first use. O_2 receives
                // both the stored callback and the current isEnabled.
                if (enabledChanged || effectSlot === empty) {
                    effectSlot = O_2(callback, isEnabled)
                    impl.updateRememberedValue(effectSlot)
                }
                androidx.compose.runtime.SideEffect(effectSlot as Function0<Any?>, impl, 0)
                // Lookup order is the composition local first, then tag 2131363351 on the current
                // view and on each parent returned by Iq.a_2.H, then the Context chain through
                // ContextWrapper.baseContext. The first non-null owner wins. If all three come up
                // empty, the IllegalStateException below is thrown.
                var owner = impl.consume(f.g_2.a) as A_2?
                if (owner == null) {
                    impl.startReplaceGroup(544166745)
                    // Walk up the view tree until a view carries a dispatcher owner tag.
                    var view = impl.consume(AndroidCompositionLocals_androidKt.f) as View?
                    while (view != null) {
                        // The tag id must match the one written by
                        // setViewTreeOnBackPressedDispatcherOwner. A tag value that is not an A_2
                        // counts as absent, and the walk moves on to the parent.
                        owner = view.getTag(2131363351) as? A_2
                        if (owner != null) {
                            break
                        }
                        view = Iq.a_2.H(view) as? View
                    }
                    impl.endReplaceGroup()
                } else {
                    impl.startReplaceGroup(544164296)
                    impl.endReplaceGroup()
                }
                if (owner == null) {
                    impl.startReplaceGroup(544168748)
                    var foundContext: Context? = null
                    // The walk stops at the first Context that is not a ContextWrapper. A Context
                    // that is an A_2 but not a wrapper is therefore never checked.
                    var candidate = impl.consume(AndroidCompositionLocals_androidKt.b) as Context?
                    while (candidate is ContextWrapper) {
                        if (candidate is A_2) {
                            foundContext = candidate
                            break
                        }
                        candidate = candidate.baseContext
                    }
                    owner = foundContext as A_2?
                    impl.endReplaceGroup()
                } else {
                    impl.startReplaceGroup(544164377)
                    impl.endReplaceGroup()
                }
                if (owner == null) {
                    throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
                }
                val dispatcher = owner.a()
                val lifecycleOwner = impl.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as androidx.lifecycle.LifecycleOwner
                // Both impl.h calls always run because Kotlin's or on Booleans does not
                // short-circuit. Writing || would skip the second call whenever the first is true.
                val ownersChanged = impl.changedInstance(dispatcher) or impl.changedInstance(lifecycleOwner)
                var disposableSlot = impl.rememberedValue()
                // A new registration object is built when the dispatcher or the lifecycle owner
                // differs. It is then handed to w_2.d keyed on both owners.
                if (ownersChanged || disposableSlot === empty) {
                    disposableSlot = C.h_2(dispatcher, lifecycleOwner, callback, 15)
                    impl.updateRememberedValue(disposableSlot)
                }
                androidx.compose.runtime.DisposableEffect(lifecycleOwner, dispatcher, disposableSlot as Function1<Any?, Any?>, impl, 0)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // The restart lambda gets the resolved isEnabled together with the original
                // changed and defaults bits. While defaults still has bit 1 set, a restart
                // resolves enabled to true again.
                scope.updateScope { c, _ -> BackHandler(isEnabled, onBack, c, androidx.compose.runtime.updateChangedFlags(changed or 1), defaults) }
            }
        }

        @JvmStatic
        fun validateNotEmpty(value: String?, message: String?) {
            if (value == null || value.length == 0) {
                throw ValidationException(message)
            }
        }

        @JvmStatic
        fun AttachmentSizeDialog(
            attachment: Attachment,
            onConfirm: Function0<Any?>,
            onDismiss: Function0<Any?>,
            composer: Composer,
            changed: Int,
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(-610591832)
            val dirty = (if (impl.changed(attachment)) 4 else 2) or changed or
                (if (impl.changedInstance(onConfirm)) 32 else 16) or (if (impl.changedInstance(onDismiss)) 256 else 128)
            // 0x93 keeps bit 0 and the low bits of slots 0 to 2. The value 146 (0x92) means all
            // three slots hold 2.
            if ((dirty and 0x93) == 146 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                // fileSize is divided by 1048576 (1024 * 1024) as a Float. For example, 5242880
                // gives 5.0 and 1572864 gives 1.5. The shl 3 moves onConfirm from slot 1 (0x70) to
                // slot 2 (0x380) and onDismiss from slot 2 to slot 3 (0x1c00). Those are their
                // argument positions in a.a_2.A. The mask 0x1f80 is exactly those two slots, so
                // attachment's bits and bit 0 are dropped.
                a.a_2.A(
                    androidx.compose.ui.res.stringResource(2132018311, impl, 0),
                    androidx.compose.ui.res.stringResource(2132018310, arrayOf<Any?>(attachment.fileSize.toFloat() / 1048576), impl, 0),
                    onConfirm,
                    onDismiss,
                    null,
                    false,
                    impl,
                    (dirty shl 3) and 0x1f80,
                    48,
                )
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> AttachmentSizeDialog(attachment, onConfirm, onDismiss, c, androidx.compose.runtime.updateChangedFlags(changed or 1)) }
            }
        }

        @JvmStatic
        fun validateParameterNotEmpty(value: String?, parameterName: String?) {
            if (value == null || value.length == 0) {
                throw ValidationException(A.A_2.f("The '", parameterName, "' parameter must not be empty."))
            }
        }

        @JvmStatic
        fun ChannelFileItem(
            highlightOwn: Boolean,
            user: User?,
            attachment: BranelorAttachment,
            onMessageClick: Function1<Any?, Any?>,
            onFileClick: Function1<Any?, Any?>,
            onAvatarClick: Function1<Any?, Any?>,
            compact: Boolean,
            modifier: androidx.compose.ui.Modifier,
            composer: Composer,
            changed: Int,
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(2142980562)
            // Parameter i owns bits 3i+1..3i+3 of this word, and bit 0 is kept apart. A true probe
            // writes 4 into the slot and a false one writes 2. For example, compact is parameter
            // 6, so its 4 and 2 become 1048576 and 524288 (shifted left by 18). modifier,
            // parameter 7, gets no slot at all.
            val dirty = changed or (if (impl.changed(highlightOwn)) 4 else 2) or (if (impl.changed(user)) 32 else 16) or
                (if (impl.changedInstance(attachment)) 256 else 128) or (if (impl.changedInstance(onMessageClick)) 2048 else 1024) or
                (if (impl.changedInstance(onFileClick)) 16384 else 8192) or (if (impl.changedInstance(onAvatarClick)) 131072 else 65536) or
                (if (impl.changed(compact)) 1048576 else 524288)
            val resolvedModifier: androidx.compose.ui.Modifier
            // 0x92493 keeps bit 0 and bit 3i+1 for slots 0 to 6. The result 599186 (0x92492) means
            // every slot holds 2 and bit 0 is clear. The body is skipped only then, and only if
            // impl.A() also holds; the modifier that was passed then goes into the restart lambda.
            if ((0x92493 and dirty) == 599186 && impl.skipping) {
                impl.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                resolvedModifier = androidx.compose.ui.Modifier
                val start = androidx.compose.ui.Alignment.Start
                val empty = androidx.compose.runtime.Composer.Empty
                // The compact layout is a column: the card, then a date line. The other layout is
                // a row: an avatar, then a column holding the card and a name and date row. Each
                // node emitted must stay paired with the matching p(true) at the end of its
                // branch.
                if (compact) {
                    impl.startReplaceGroup(-1570423283)
                    val columnModifier = resolvedModifier.padding(bottom = 16f.dp)
                    val columnPolicy = G.A_2.a(G.m_2.c, start, impl, 0)
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = impl.materialize(columnModifier)
                    val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        q7.s_2.x(keyHash, impl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                    val message = attachment.message
                    val userId = user?.id
                    val isOwn = Iq.a_2.V(message, highlightOwn, userId ?: "")
                    val containerColor = if (isOwn) C_2.x else C_2.q
                    val verticalPadding = 4f
                    val cardModifier = resolvedModifier.padding(start = 40f.dp, top = verticalPadding.dp, bottom = verticalPadding.dp).fillMaxWidth(1.0f)
                    impl.startReplaceGroup(-1622459349)
                    // The click lambda is rebuilt when onFileClick's slot 4 (0xe000) reads 4
                    // (16384) or when impl.h(attachment) is true. The non-short-circuit or makes
                    // sure the impl.h call always runs.
                    val clickChanged = ((dirty and 0xe000) == 16384) or impl.changedInstance(attachment)
                    var clickSlot = impl.rememberedValue()
                    if (clickChanged || clickSlot === empty) {
                        clickSlot = X9.J_2(onFileClick, attachment, 2)
                        impl.updateRememberedValue(clickSlot)
                    }
                    val onCardClick = clickSlot as Function0<Any?>
                    impl.endReplaceGroup()
                    val clickableModifier = androidx.compose.foundation.d_2.c(7, onCardClick, null, cardModifier, false)
                    val elevation = G2_2.q(62, 0)
                    val contentColor = y0.q_2.e
                    val transparent = y0.q_2.c
                    G2_2.f(
                        clickableModifier,
                        null,
                        X(containerColor, contentColor, transparent, transparent),
                        elevation,
                        null,
                        androidx.compose.runtime.internal.composableLambda(impl, -569675243, true, X9.M_2(isOwn, attachment, highlightOwn, user, onMessageClick, 0)),
                        impl,
                        196608,
                        18,
                    )
                    val dateModifier = resolvedModifier.fillMaxWidth(1.0f)
                    val date = (impl.consume(ChatTheme.localDateFormatter) as DateFormatter).formatDate(attachment.createdAt)
                    val secondaryColor = C_2.g
                    val captionStyle = oa.f_2.t
                    V3_2.b(
                        date, dateModifier, secondaryColor, 0L, null, 0L, m1.k_2(6), 0L, 0, false, 0, 0, null,
                        captionStyle, impl, 432, 1572864, 65016,
                    )
                    // The compact path closes one layout node with p(true), then its group with
                    // p(false). The other path nests three nodes (row, column, footer row), so it
                    // needs three p(true) calls before its p(false).
                    impl.endNode()
                    impl.endReplaceGroup()
                } else {
                    impl.startReplaceGroup(-1566453981)
                    val rowModifier = resolvedModifier.padding(bottom = 16f.dp)
                    val centerVertically = androidx.compose.ui.Alignment.Bottom
                    val horizontalStart = G.m_2.a
                    val rowPolicy = E0_2.a(horizontalStart, centerVertically, impl, 48)
                    val rowKeyHash = impl.compoundKeyHash
                    val rowLocals = impl.currentCompositionLocalMap
                    val rowMaterialized = impl.materialize(rowModifier)
                    val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(rowPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(rowLocals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                        q7.s_2.x(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(rowMaterialized, setModifier)
                    val spacing = 8f
                    val avatarModifier = resolvedModifier.padding(end = spacing.dp).size(34f.dp)
                    val image = attachment.message.user.image
                    val name = attachment.message.user.name
                    impl.startReplaceGroup(-1622337483)
                    // The avatar lambda follows the same rule for onAvatarClick in slot 5 (0x70000
                    // masked equals 131072 when it reads 4).
                    val avatarChanged = ((0x70000 and dirty) == 131072) or impl.changedInstance(attachment)
                    var avatarSlot = impl.rememberedValue()
                    if (avatarChanged || avatarSlot === empty) {
                        avatarSlot = X9.J_2(onAvatarClick, attachment, 0)
                        impl.updateRememberedValue(avatarSlot)
                    }
                    val onAvatar = avatarSlot as Function0<Any?>
                    impl.endReplaceGroup()
                    android.support.v4.media.session.b_2.d(
                        image, name, avatarModifier, 0.0f, null, 0L, onAvatar, null, false, null, null, impl, 384, 1976,
                    )
                    val columnPolicy = G.A_2.a(G.m_2.c, start, impl, 0)
                    val columnKeyHash = impl.compoundKeyHash
                    val columnLocals = impl.currentCompositionLocalMap
                    val columnMaterialized = impl.materialize(resolvedModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(columnLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                        q7.s_2.x(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(columnMaterialized, setModifier)
                    val message = attachment.message
                    val userId = user?.id
                    val isOwn = Iq.a_2.V(message, highlightOwn, userId ?: "")
                    val borderColor = if (isOwn) C_2.x else C_2.q
                    val containerColor = if (isOwn) C_2.x else C_2.c
                    val verticalPadding = 4f
                    val cardModifier = resolvedModifier.padding(top = verticalPadding.dp, bottom = verticalPadding.dp).fillMaxWidth(1.0f)
                    impl.startReplaceGroup(643323410)
                    val clickChanged = ((dirty and 0xe000) == 16384) or impl.changedInstance(attachment)
                    var clickSlot = impl.rememberedValue()
                    if (clickChanged || clickSlot === empty) {
                        clickSlot = X9.J_2(onFileClick, attachment, 1)
                        impl.updateRememberedValue(clickSlot)
                    }
                    val onCardClick = clickSlot as Function0<Any?>
                    impl.endReplaceGroup()
                    val clickableModifier = androidx.compose.foundation.d_2.c(7, onCardClick, null, cardModifier, false)
                    val elevation = G2_2.q(62, 0)
                    val cardBorder = Z_2.a(1f, borderColor)
                    val transparent = y0.q_2.c
                    G2_2.f(
                        clickableModifier,
                        null,
                        X(containerColor, containerColor, transparent, transparent),
                        elevation,
                        cardBorder,
                        androidx.compose.runtime.internal.composableLambda(impl, -1305001278, true, X9.M_2(isOwn, attachment, highlightOwn, user, onMessageClick, 1)),
                        impl,
                        196608,
                        2,
                    )
                    val footerPolicy = E0_2.a(horizontalStart, androidx.compose.ui.Alignment.Top, impl, 0)
                    val footerKeyHash = impl.compoundKeyHash
                    val footerLocals = impl.currentCompositionLocalMap
                    val footerMaterialized = impl.materialize(resolvedModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(footerPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(footerLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != footerKeyHash) {
                        q7.s_2.x(footerKeyHash, impl, footerKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(footerMaterialized, setModifier)
                    val nameModifier = resolvedModifier.padding(end = spacing.dp)
                    val senderName = attachment.message.user.name
                    val secondaryColor = C_2.g
                    val captionStyle = oa.f_2.g
                    V3_2.b(
                        senderName, nameModifier, secondaryColor, 0L, e1.w_2.E, 0L, m1.k_2(5), 0L, 0, false, 0, 0, null,
                        captionStyle, impl, 197040, 1572864, 64984,
                    )
                    val dateModifier = resolvedModifier.fillMaxWidth(1.0f)
                    V3_2.b(
                        (impl.consume(ChatTheme.localDateFormatter) as DateFormatter).formatDate(attachment.createdAt), dateModifier, secondaryColor, 0L, null, 0L,
                        m1.k_2(5), 0L, 0, false, 0, 0, null, captionStyle, impl, 432, 1572864, 65016,
                    )
                    impl.endNode()
                    impl.endNode()
                    impl.endNode()
                    impl.endReplaceGroup()
                }
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> ChannelFileItem(
                    highlightOwn, user, attachment, onMessageClick, onFileClick, onAvatarClick, compact,
                    resolvedModifier, c, androidx.compose.runtime.updateChangedFlags(changed or 1),
                ) }
            }
        }

        @JvmStatic
        fun validateNotNull(value: Any?) {
            if (value == null) {
                throw ValidationException("Object must not be null")
            }
        }

        @JvmStatic
        fun EmptyFilesPlaceholder(composer: Composer, changed: Int) {
            val impl = composer as Composer
            impl.startRestartGroup(-440252990)
            // With no parameters, changed == 0 and impl.A() are the only skip conditions.
            if (changed == 0 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                val columnModifier = androidx.compose.ui.Modifier.fillMaxWidth(1.0f).padding(horizontal = 16f.dp)
                val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
                val columnPolicy = G.A_2.a(G.m_2.c, centerHorizontally, impl, 48)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val materialized = impl.materialize(columnModifier)
                val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    q7.s_2.x(keyHash, impl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                val title = androidx.compose.ui.res.stringResource(2132017608, impl, 0)
                val titleStyle = oa.f_2.m
                V3_2.b(title, null, 0L, 0L, null, 0L, m1.k_2(3), 0L, 0, false, 0, 0, null, titleStyle, impl, 0, 1572864, 65022)
                val subtitle = androidx.compose.ui.res.stringResource(2132017609, impl, 0)
                val subtitleStyle = oa.f_2.g
                V3_2.b(subtitle, null, 0L, 0L, null, 0L, m1.k_2(3), 0L, 0, false, 0, 0, null, subtitleStyle, impl, 0, 1572864, 65022)
                impl.endNode()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> EmptyFilesPlaceholder(c, androidx.compose.runtime.updateChangedFlags(changed or 1)) }
            }
        }

        @JvmStatic
        fun validateParameterNotNull(value: Any?, parameterName: String?) {
            if (value == null) {
                throw ValidationException(A.A_2.f("The parameter '", parameterName, "' must not be null."))
            }
        }

        @JvmStatic
        fun EmptyFilesTitle(composer: Composer, changed: Int) {
            val impl = composer as Composer
            impl.startRestartGroup(-153866585)
            if (changed == 0 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                val columnModifier = androidx.compose.ui.Modifier.fillMaxWidth(1.0f).padding(horizontal = 16f.dp)
                val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
                val columnPolicy = G.A_2.a(G.m_2.c, centerHorizontally, impl, 48)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val materialized = impl.materialize(columnModifier)
                val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    q7.s_2.x(keyHash, impl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                val title = androidx.compose.ui.res.stringResource(2132017675, impl, 0)
                val titleStyle = oa.f_2.m
                V3_2.b(title, null, 0L, 0L, null, 0L, m1.k_2(3), 0L, 0, false, 0, 0, null, titleStyle, impl, 0, 1572864, 65022)
                impl.endNode()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> EmptyFilesTitle(c, androidx.compose.runtime.updateChangedFlags(changed or 1)) }
            }
        }

        @JvmStatic
        fun lazyAnnotations(context: kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext, annotationsOwner: kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner): Bt.c_2 {
            return Bt.c_2(context, annotationsOwner, false)
        }

        @JvmStatic
        fun FileItemShimmer(composer: Composer, changed: Int) {
            val impl = composer as Composer
            impl.startRestartGroup(971732842)
            if (changed == 0 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                val base = androidx.compose.ui.Modifier
                val rowModifier = com.valentinilk.shimmer.a_2.a(
                    base.padding(16f.dp, 4f.dp),
                    impl,
                    6,
                )
                val centerVertically = androidx.compose.ui.Alignment.Bottom
                val rowPolicy = E0_2.a(G.m_2.a, centerVertically, impl, 48)
                val rowKeyHash = impl.compoundKeyHash
                val rowLocals = impl.currentCompositionLocalMap
                val rowMaterialized = impl.materialize(rowModifier)
                val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(rowPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(rowLocals, setLocals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                    q7.s_2.x(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(rowMaterialized, setModifier)
                t_2.a(
                    androidx.compose.foundation.a_2.b(
                        kotlin.reflect.jvm.internal.impl.resolve.scopes.a_2.b(
                            base.size(34f.dp),
                            O.g_2.a,
                        ),
                        y0.q_2.d,
                        y0.m_2.a,
                    ),
                    impl,
                    0,
                )
                val columnPolicy = G.A_2.a(G.m_2.c, androidx.compose.ui.Alignment.Start, impl, 0)
                val columnKeyHash = impl.compoundKeyHash
                val columnLocals = impl.currentCompositionLocalMap
                val columnMaterialized = impl.materialize(base)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(columnPolicy, setMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(columnLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                    q7.s_2.x(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(columnMaterialized, setModifier)
                val lineModifier = base.fillMaxWidth(1.0f).height(40f.dp)
                val placeholderColor = C_2.k
                val localShapes = U2_2.a
                t_2.a(
                    androidx.compose.foundation.a_2.b(lineModifier, placeholderColor, (impl.consume(localShapes) as T2_2).c),
                    impl,
                    0,
                )
                t_2.a(
                    androidx.compose.foundation.a_2.b(
                        base.padding(top = 8f.dp).size(191f.dp, 9f.dp),
                        placeholderColor,
                        (impl.consume(localShapes) as T2_2).c,
                    ),
                    impl,
                    0,
                )
                impl.endNode()
                impl.endNode()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> FileItemShimmer(c, androidx.compose.runtime.updateChangedFlags(changed or 1)) }
            }
        }

        @JvmStatic
        fun setViewTreeOnBackPressedDispatcherOwner(view: View, onBackPressedDispatcherOwner: A_2) {
            // This tag id must stay equal to the one BackHandler reads while walking the view
            // tree.
            view.setTag(2131363351, onBackPressedDispatcherOwner)
        }

        @JvmStatic
        fun GlideImage(
            model: String?,
            contentDescription: String?,
            modifier: Modifier,
            contentScale: N0.k_2,
            colorFilter: y0.j_2?,
            placeholder: Nf.x_2?,
            failure: Nf.x_2?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(1955430130)
            val fit = N0.j_2.b
            // Each defaults bit replaces one argument. Bit 0x10 falls back to fit (N0.j_2.b); bits
            // 0x40, 0x80 and 0x100 fall back to null for the filter, the placeholder and the
            // failure.
            val scale: N0.k_2 = if ((defaults and 0x10) != 0) fit else contentScale
            val filter = if ((defaults and 0x40) != 0) null else colorFilter
            val loading = if ((defaults and 0x80) != 0) null else placeholder
            val error = if ((defaults and 0x100) != 0) null else failure
            val transform = Nf.e_2.B
            impl.startReplaceableGroup(482162156)
            val context = impl.consume(AndroidCompositionLocals_androidKt.b) as Context
            impl.startReplaceableGroup(1157296644)
            // The request manager is rebuilt only when impl.f(context) is true or the slot is
            // empty. It is then one of the four keys of the request below.
            val contextChanged = impl.changed(context)
            var managerSlot = impl.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (contextChanged || managerSlot === empty) {
                managerSlot = com.bumptech.glide.Glide.with(context)
                impl.updateRememberedValue(managerSlot)
            }
            impl.endReplaceGroup()
            val keys = arrayOfNulls<Any>(4)
            keys[0] = model
            val requestManager = managerSlot as com.bumptech.glide.RequestManager
            keys[1] = requestManager
            keys[2] = transform
            keys[3] = scale
            impl.endReplaceGroup()
            impl.startReplaceableGroup(1761561633)
            impl.startReplaceableGroup(-568225417)
            var keysChanged = false
            // All four keys are checked, and the accumulating or prevents any short-circuit. A
            // change in scale alone therefore rebuilds the request.
            for (index in 0 until 4) {
                keysChanged = keysChanged or impl.changed(keys[index])
            }
            var requestSlot = impl.rememberedValue()
            if (keysChanged || requestSlot === empty) {
                val appContext = context
                val glide = com.bumptech.glide.Glide.get(context)
                val request = requestManager.asDrawable().load(model)
                requestSlot = request
                // Only N0.j_2.a, and the pair N0.j_2.d / fit, add an option through i(). Any other
                // scale leaves the request exactly as built from the model. The second branch also
                // sets T = true on its result.
                if (scale == N0.j_2.a) {
                    val cropped = request.optionalCenterCrop()
                    requestSlot = cropped as com.bumptech.glide.RequestBuilder<*>
                } else if (scale == N0.j_2.d || scale == fit) {
                    val inside = request.optionalCenterInside()
                    inside.T = true
                    requestSlot = inside as com.bumptech.glide.RequestBuilder<*>
                }
                impl.updateRememberedValue(requestSlot)
            }
            impl.endReplaceGroup()
            var request = requestSlot as com.bumptech.glide.RequestBuilder<*>
            impl.endReplaceGroup()
            // loading.a may return null, and the request then stays without a placeholder. The
            // placeholder is applied before the error option, so the error request also carries
            // it.
            if (loading != null) {
                val withPlaceholder = loading.a(
                    A.d_2(
                        1, request, com.bumptech.glide.RequestBuilder::class.java, "placeholder",
                        "placeholder(I)Lcom/bumptech/glide/request/BaseRequestOptions;", 0, 26,
                    ),
                    A.d_2(
                        1, request, com.bumptech.glide.RequestBuilder::class.java, "placeholder",
                        "placeholder(Landroid/graphics/drawable/Drawable;)Lcom/bumptech/glide/request/BaseRequestOptions;",
                        0, 27,
                    ),
                )
                if (withPlaceholder != null) {
                    request = withPlaceholder
                }
            }
            // error is applied to the request that already has the placeholder. A null error, or a
            // null result from error.a, keeps that request unchanged.
            var finalRequest: com.bumptech.glide.RequestBuilder<*>? = error?.a(
                A.d_2(
                    1, request, com.bumptech.glide.RequestBuilder::class.java, "error",
                    "error(I)Lcom/bumptech/glide/request/BaseRequestOptions;", 0, 28,
                ),
                A.d_2(
                    1, request, com.bumptech.glide.RequestBuilder::class.java, "error",
                    "error(Landroid/graphics/drawable/Drawable;)Lcom/bumptech/glide/request/BaseRequestOptions;", 0, 29,
                ),
            )
            if (finalRequest == null) {
                finalRequest = request
            }
            impl.startReplaceableGroup(482162656)
            // When this local flag is on and a placeholder exists, only the placeholder is drawn.
            if (impl.consume(Q0.E0_2.a) as Boolean) {
                // This early return must run the same impl.p(false) and restart registration as
                // the normal path, or the a0/p calls no longer pair up. The restart lambda's last
                // argument is 0 here and 1 on the normal path.
                if (loading != null) {
                    // contentDescription (0x70) and modifier (0x380) keep their slots in
                    // PlaceholderImage. The remaining term moves bits 22..24 down to slot 0.
                    PlaceholderImage(
                        loading,
                        contentDescription,
                        modifier,
                        impl,
                        ((changed shr 21) and 0xe) or (changed and 0x70) or (changed and 0x380),
                    )
                    impl.endReplaceGroup()
                    val scope = impl.endRestartGroup()
                    if (scope != null) {
                        scope.updateScope(Nf.f_2(
                            model, contentDescription, modifier, scale, filter, loading, error, transform,
                            changed, defaults, 0,
                        ))
                    }
                    return
                }
            }
            impl.endReplaceGroup()
            impl.startReplaceableGroup(482163560)
            // The request, scale and filter all travel inside the modifier. ModifierLayout itself
            // is called with changed = 0.
            ModifierLayout(Nf.l_2.a(modifier, finalRequest, contentDescription, scale, 1.0f, filter, null, 384), impl, 0)
            impl.endReplaceGroup()
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(Nf.f_2(
                    model, contentDescription, modifier, scale, filter, loading, error, transform,
                    changed, defaults, 1,
                ))
            }
        }

        @JvmStatic
        fun setPaintAlpha(paint: TextPaint, alpha: Float) {
            // A NaN alpha leaves the paint untouched. Otherwise alpha is clamped to 0..1, scaled
            // to 0..255 and rounded. For example, 0.5 gives 128 (127.5 rounds up), 1.7 gives 255
            // and -0.2 gives 0.
            if (!alpha.isNaN()) {
                val clamped = if (alpha < 0.0f) 0.0f else alpha
                paint.alpha = Math.round((if (clamped > 1.0f) 1.0f else clamped) * 255)
            }
        }

        @JvmStatic
        fun GlideSubcomposition(
            model: Any?,
            modifier: Modifier,
            requestBuilderTransform: Function1<Any?, Any?>,
            content: androidx.compose.runtime.internal.ComposableLambda,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(289486858)
            // Defaults bit 4 replaces requestBuilderTransform with Nf.g_2.B.
            val transform: Function1<Any?, Any?> = if ((defaults and 4) != 0) Nf.g_2.B else requestBuilderTransform
            impl.startReplaceableGroup(1096724416)
            val context = impl.consume(AndroidCompositionLocals_androidKt.b) as Context
            impl.startReplaceableGroup(1157296644)
            val contextChanged = impl.changed(context)
            var managerSlot = impl.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (contextChanged || managerSlot === empty) {
                managerSlot = com.bumptech.glide.Glide.with(context)
                impl.updateRememberedValue(managerSlot)
            }
            impl.endReplaceGroup()
            val requestManager = managerSlot as com.bumptech.glide.RequestManager
            impl.endReplaceGroup()
            impl.startReplaceableGroup(1618982084)
            // The request, the load state, the painter state and the listener are all keyed on the
            // same three values. A new model, manager or transform therefore replaces all four in
            // one pass, and the listener is built with the fresh state holders.
            val requestKeysChanged = impl.changed(model) or impl.changed(requestManager) or impl.changed(transform)
            var requestSlot = impl.rememberedValue()
            if (requestKeysChanged || requestSlot === empty) {
                val appContext = context
                val glide = com.bumptech.glide.Glide.get(context)
                val request = requestManager.asDrawable().load(model)
                // The transform must return a com.bumptech.glide.i_2; any other type fails the
                // cast.
                requestSlot = transform.invoke(request) as com.bumptech.glide.RequestBuilder<*>
                impl.updateRememberedValue(requestSlot)
            }
            impl.endReplaceGroup()
            val request = requestSlot as com.bumptech.glide.RequestBuilder<*>
            impl.startReplaceableGroup(1618982084)
            val stateKeysChanged = impl.changed(model) or impl.changed(requestManager) or impl.changed(transform)
            var stateSlot = impl.rememberedValue()
            if (stateKeysChanged || stateSlot === empty) {
                // Each new key set starts the load state from Nf.z_2.a and the painter from null
                // (next slot).
                stateSlot = androidx.compose.runtime.mutableStateOf(Nf.z_2.a)
                impl.updateRememberedValue(stateSlot)
            }
            impl.endReplaceGroup()
            val loadState = stateSlot as androidx.compose.runtime.MutableState<Any?>
            impl.startReplaceableGroup(1618982084)
            val painterKeysChanged = impl.changed(model) or impl.changed(requestManager) or impl.changed(transform)
            var painterSlot = impl.rememberedValue()
            if (painterKeysChanged || painterSlot === empty) {
                painterSlot = androidx.compose.runtime.mutableStateOf(null)
                impl.updateRememberedValue(painterSlot)
            }
            impl.endReplaceGroup()
            val painterState = painterSlot as androidx.compose.runtime.MutableState<Any?>
            impl.startReplaceableGroup(1618982084)
            val listenerKeysChanged = impl.changed(model) or impl.changed(requestManager) or impl.changed(transform)
            var listenerSlot = impl.rememberedValue()
            if (listenerKeysChanged || listenerSlot === empty) {
                listenerSlot = Nf.C_2(loadState, painterState)
                impl.updateRememberedValue(listenerSlot)
            }
            impl.endReplaceGroup()
            val listener = listenerSlot as Nf.C_2
            val painter = painterState.value as C0.c_2?
            val state = loadState.value as Nf.B_2?
            val scopeContent = Nf.w_2(painter, state)
            val boxModifier = Nf.l_2.a(modifier, request, null, null, null, null, listener, 1662)
            impl.startReplaceableGroup(733328855)
            val topStart = androidx.compose.ui.Alignment.TopStart
            t_2.a
            val boxPolicy: G.w_2
            if (topStart == topStart) {
                impl.startReplaceGroup(-1709785313)
                impl.endReplaceGroup()
                boxPolicy = t_2.c
            } else {
                impl.startReplaceGroup(-1709737635)
                val alignmentChanged = impl.changed(topStart) or impl.changed(false)
                var policySlot = impl.rememberedValue()
                if (alignmentChanged || policySlot === empty) {
                    policySlot = G.w_2(topStart, false)
                    impl.updateRememberedValue(policySlot)
                }
                boxPolicy = policySlot as G.w_2
                impl.endReplaceGroup()
            }
            impl.startReplaceableGroup(-1323940314)
            val keyHash = impl.compoundKeyHash
            val localMap = impl.currentCompositionLocalMap
            val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            val materializer = androidx.compose.runtime.internal.composableLambdaInstance(-1586257396, true, j2_2(boxModifier, 3))
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(boxPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                q7.s_2.x(keyHash, impl, keyHash, setKeyHash)
            }
            materializer.invoke(H0_2(impl), impl, 0)
            impl.startReplaceableGroup(2058660585)
            // content sits in slot 3 here (0x1c00). shr 6 moves its bits into slot 1 (0x70) for
            // this call, and 8 sets the top bit of slot 0.
            content.invoke(scopeContent, impl, ((changed shr 6) and 0x70) or 8)
            impl.endReplaceGroup()
            impl.endNode()
            impl.endReplaceGroup()
            impl.endReplaceGroup()
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> GlideSubcomposition(model, modifier, transform, content, c, androidx.compose.runtime.updateChangedFlags(changed or 1), defaults) }
            }
        }

        // packedSize holds two Float bit patterns: width in the upper 32 bits and height in the
        // lower 32. Each side shrinks by amount and is clamped at 0. For example, 10 x 4 deflated
        // by 6 gives 4 x 0. A negative amount grows both sides.
        @JvmStatic
        fun deflateSize(amount: Float, packedSize: Long): Long {
            val width = Math.max(0.0f, Float.fromBits((packedSize shr 32).toInt()) - amount)
            val height = Math.max(0.0f, Float.fromBits((packedSize and 0xffffffffL).toInt()) - amount)
            // The height is masked to 32 bits so that sign extension from toLong cannot spill into
            // the width half.
            return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun SettingsScreen(
            onShowTermsOfUse: Function0<Any?>,
            onShowLanguagePicker: Function0<Any?>,
            onShowInfoUpdatedEvent: Function0<Any?>,
            viewModel: G6.a0_2,
            view: androidx.compose.runtime.internal.ComposableLambda,
            composer: Composer,
            changed: Int,
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(-1601311811)
            // 0x2493 keeps bit 0 and the low bits of slots 0 to 3. view has no slot, so a
            // different view alone does not prevent a skip.
            if (((
                    (if (impl.changedInstance(onShowTermsOfUse)) 4 else 2) or changed or
                        (if (impl.changedInstance(onShowLanguagePicker)) 32 else 16) or
                        (if (impl.changedInstance(onShowInfoUpdatedEvent)) 256 else 128) or
                        (if (impl.changedInstance(viewModel)) 2048 else 1024)
                    ) and 0x2493) == 9362 &&
                impl.skipping
            ) {
                impl.skipToGroupEnd()
            } else {
                val uiState = kt.f_2.g(viewModel.g(), impl)
                val localController = y6.g_2.a
                impl.startReplaceGroup(596079380)
                val empty = androidx.compose.runtime.Composer.Empty
                impl.startReplaceGroup(117973753)
                var hostSlot = impl.rememberedValue()
                // hostState and controller are each built only on an empty slot, so the controller
                // keeps wrapping the first hostState.
                if (hostSlot === empty) {
                    hostSlot = J1_2()
                    impl.updateRememberedValue(hostSlot)
                }
                val hostState = hostSlot as J1_2
                var controllerSlot = q7.s_2.i(117975862, impl, false)
                if (controllerSlot === empty) {
                    controllerSlot = y6.c_2(hostState)
                    impl.updateRememberedValue(controllerSlot)
                }
                val controller = controllerSlot as y6.c_2
                impl.endReplaceGroup()
                impl.endReplaceGroup()
                androidx.compose.runtime.CompositionLocalProvider(localController.a(controller), androidx.compose.runtime.internal.composableLambda(impl, -312008963, true, G6.y_2(viewModel, onShowTermsOfUse, onShowLanguagePicker, onShowInfoUpdatedEvent, uiState, view)), impl, 56)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> SettingsScreen(onShowTermsOfUse, onShowLanguagePicker, onShowInfoUpdatedEvent, viewModel, view, c, androidx.compose.runtime.updateChangedFlags(changed or 1)) }
            }
        }

        @JvmStatic
        fun ChannelFilesContent(
            state: X9.n0_2,
            channelId: String,
            onEvent: Function1<Any?, Any?>,
            onAvatarClick: Function1<Any?, Any?>,
            modifier: Modifier,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(-191101241)
            var dirty = if ((changed and 6) == 0) (if (impl.changedInstance(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(channelId)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInstance(onEvent)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedInstance(onAvatarClick)) 2048 else 1024)
            }
            val modifierDefault = defaults and 0x10
            var resolvedModifier = modifier
            if (modifierDefault != 0) {
                // With modifier defaulted, slot 4 is forced to 6, so its bits never read 4.
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 16384 else 8192)
            }
            // 0x2493 keeps bit 0 and the low bits of slots 0 to 4. The value 9362 is 0x2492.
            if ((dirty and 0x2493) == 9362 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = androidx.compose.ui.Modifier
                }
                val pagingItems = S3.h_2.a(state.f, impl)
                val lifecycleOwner = impl.consume(z2.i_2.a) as androidx.lifecycle.LifecycleOwner
                impl.startReplaceGroup(1024102105)
                // The load lambda is rebuilt when onEvent's slot reads 4 (0x380 equals 256), when
                // channelId's slot reads 4 (0x70 equals 32), or when impl.h(state) is true. All
                // three checks run on every pass.
                val loadChanged = ((dirty and 0x380) == 256) or impl.changedInstance(state) or ((dirty and 0x70) == 32)
                var loadSlot = impl.rememberedValue()
                if (loadChanged || loadSlot === androidx.compose.runtime.Composer.Empty) {
                    loadSlot = X9.L_2(state, onEvent, channelId, 0)
                    impl.updateRememberedValue(loadSlot)
                }
                val onResume = loadSlot as Function0<Any?>
                impl.endReplaceGroup()
                Iq.a_2.f(0, onResume, impl, null, lifecycleOwner)
                eq.h_2.a(
                    false, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, false, null, false, null, null, null, null, null, null, null, null, null, null, null,
                    androidx.compose.runtime.internal.composableLambda(impl, 794327028, true, G6.x_2(resolvedModifier, onEvent, pagingItems, state, onAvatarClick, 4)),
                    impl, 0, 0, Int.MAX_VALUE, 524287,
                )
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> ChannelFilesContent(state, channelId, onEvent, onAvatarClick, resolvedModifier, c, androidx.compose.runtime.updateChangedFlags(changed or 1), defaults) }
            }
        }

        @JvmStatic
        fun ChannelFilesScreen(
            onNavigateBack: Function0<Any?>,
            onFileItemClick: Function1<Any?, Any?>,
            onAvatarClick: Function1<Any?, Any?>,
            channelId: String,
            modifier: Modifier,
            viewModel: W0_2?,
            composer: Composer,
            changed: Int,
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(1930875084)
            // 0x10000 writes 2 into slot 5 (viewModel) without probing it.
            val dirty = changed or (if (impl.changedInstance(onNavigateBack)) 4 else 2) or (if (impl.changedInstance(onFileItemClick)) 32 else 16) or
                (if (impl.changedInstance(onAvatarClick)) 256 else 128) or (if (impl.changed(channelId)) 2048 else 1024) or
                (if (impl.changed(modifier)) 16384 else 8192) or 0x10000
            val resolvedViewModel: W0_2?
            if ((0x12493 and dirty) == 74898 && impl.skipping) {
                impl.skipToGroupEnd()
                resolvedViewModel = viewModel
            } else {
                impl.startDefaults()
                val adjusted: Int
                val vm: W0_2?
                if ((changed and 1) != 0 && !impl.defaultsInvalid) {
                    impl.skipToGroupEnd()
                    // 0x70000.inv() clears viewModel's slot before the bits are tested and
                    // forwarded below.
                    adjusted = dirty and 0x70000.inv()
                    vm = viewModel
                } else {
                    // A missing owner is a hard error. Extras come from the owner when it is a
                    // y2.s_2; otherwise B2.a_2.b is used.
                    val owner = C2.a_2.a(impl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras: androidx.lifecycle.viewmodel.CreationExtras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
                    vm = c0_2.L(owner, Reflection.getOrCreateKotlinClass(W0_2::class.java), null, null, extras) as W0_2
                    adjusted = dirty and 0x70000.inv()
                }
                resolvedViewModel = vm
                impl.endDefaults()
                val uiState = kt.f_2.g(vm!!.c, impl)
                val navigation = (uiState.value as X9.n0_2).a
                impl.startReplaceGroup(1024069556)
                val vmChanged = impl.changedInstance(vm)
                var consumedSlot = impl.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                if (vmChanged || consumedSlot === empty) {
                    consumedSlot = X9.B_2(vm, 2)
                    impl.updateRememberedValue(consumedSlot)
                }
                val onNavigationConsumed = consumedSlot as Function0<Any?>
                impl.endReplaceGroup()
                impl.startReplaceGroup(1024071827)
                // The back handler is rebuilt only when slot 0 (onNavigateBack) reads 4, or on
                // first use.
                val backChanged = (adjusted and 0xe) == 4
                var backSlot = impl.rememberedValue()
                if (backChanged || backSlot === empty) {
                    backSlot = N_2(onNavigateBack, null)
                    impl.updateRememberedValue(backSlot)
                }
                val onNavigation = backSlot as Function1<Any?, Any?>
                impl.endReplaceGroup()
                G_2.q(navigation, onNavigationConsumed, onNavigation, impl)
                val fileEvent = (uiState.value as X9.n0_2).c
                impl.startReplaceGroup(1024075651)
                val vmChangedForFiles = impl.changedInstance(vm)
                var fileConsumedSlot = impl.rememberedValue()
                if (vmChangedForFiles || fileConsumedSlot === empty) {
                    fileConsumedSlot = X9.B_2(vm, 3)
                    impl.updateRememberedValue(fileConsumedSlot)
                }
                val onFileEventConsumed = fileConsumedSlot as Function0<Any?>
                impl.endReplaceGroup()
                impl.startReplaceGroup(1024078412)
                // The file handler is rebuilt only when slot 1 (onFileItemClick) reads 4, or on
                // first use.
                val fileClickChanged = (adjusted and 0x70) == 32
                var fileSlot = impl.rememberedValue()
                if (fileClickChanged || fileSlot === empty) {
                    fileSlot = X9.O_2(onFileItemClick, null)
                    impl.updateRememberedValue(fileSlot)
                }
                val onFileEvent = fileSlot as Function2<Any?, Any?, Any?>
                impl.endReplaceGroup()
                G_2.p(fileEvent, onFileEventConsumed, onFileEvent, impl)
                val currentState = uiState.value as X9.n0_2
                impl.startReplaceGroup(1024082401)
                val vmChangedForAdd = impl.changedInstance(vm)
                var addSlot = impl.rememberedValue()
                if (vmChangedForAdd || addSlot === empty) {
                    addSlot = n1_2(1, vm, W0_2::class.java, "add", "add(Ljava/lang/Object;)V", 0, 8)
                    impl.updateRememberedValue(addSlot)
                }
                val addReference = addSlot as gt.g_2
                impl.endReplaceGroup()
                val onEvent = addReference as Function1<Any?, Any?>
                impl.startReplaceGroup(1024085707)
                // The avatar lambda is keyed on the uiState object and on slot 2 (onAvatarClick)
                // reading 4, that is 0x380 masked equal to 256.
                val avatarChanged = impl.changed(uiState) or ((adjusted and 0x380) == 256)
                var avatarSlot = impl.rememberedValue()
                if (avatarChanged || avatarSlot === empty) {
                    avatarSlot = Kd.o_2(onAvatarClick, uiState, 3)
                    impl.updateRememberedValue(avatarSlot)
                }
                val onAvatar = avatarSlot as Function1<Any?, Any?>
                impl.endReplaceGroup()
                // shr 6 moves channelId from slot 3 (0x1c00) here to slot 1 (0x70), its position
                // in ChannelFilesContent. modifier sits in slot 4 (0xe000) in both functions and
                // passes through unchanged. The two callback slots are left at 0 because onEvent
                // and onAvatar are built here, not passed in.
                ChannelFilesContent(
                    currentState,
                    channelId,
                    onEvent,
                    onAvatar,
                    modifier,
                    impl,
                    ((adjusted shr 6) and 0x70) or (adjusted and 0xe000),
                    0,
                )
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> ChannelFilesScreen(onNavigateBack, onFileItemClick, onAvatarClick, channelId, modifier, resolvedViewModel, c, androidx.compose.runtime.updateChangedFlags(changed or 1)) }
            }
        }

        @JvmStatic
        fun MediaGalleryPager(
            pagerState: L.L_2,
            attachments: List<*>,
            onPlaybackError: Function0<Any?>,
            modifier: Modifier,
            composer: Composer,
            changed: Int,
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(-599187149)
            var dirty = if ((changed and 6) == 0) (if (impl.changed(pagerState)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(attachments)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInstance(onPlaybackError)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                // pagerState keeps slot 0. shr 6 moves modifier from slot 3 (0x1c00) to slot 1
                // (0x70), its position in this call. attachments and onPlaybackError reach the
                // pager only through the P_2 lambda, so their bits are not forwarded.
                com.bumptech.glide.d_2.m(
                    pagerState, modifier, null, null, 0.0f, null, null, false, null, null,
                    androidx.compose.runtime.internal.composableLambda(impl, 2014487889, true, P_2(attachments, pagerState, onPlaybackError, 0)),
                    impl,
                    (dirty and 0xe) or ((dirty shr 6) and 0x70),
                    8188,
                )
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> MediaGalleryPager(pagerState, attachments, onPlaybackError, modifier, c, androidx.compose.runtime.updateChangedFlags(changed or 1)) }
            }
        }

        @JvmStatic
        fun LeadingIconButton(onClick: Function0<Any?>, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
            val impl = composer as Composer
            impl.startRestartGroup(-275298523)
            var dirty = if ((changed and 6) == 0) (if (impl.changedInstance(onClick)) 4 else 2) or changed else changed
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
            }
            val resolvedModifier: Modifier
            if ((dirty and 0x13) == 18 && impl.skipping) {
                impl.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                resolvedModifier = if (modifierDefault != 0) androidx.compose.ui.Modifier else modifier
                // onClick and modifier already sit in slots 0 and 1, the same positions in G2_2.k,
                // so their bits pass through as they are. 0x30000 writes 6 into slot 5.
                G2_2.k(onClick, resolvedModifier, false, null, Dp.i_2.c, impl, (dirty and 0xe) or 0x30000 or (dirty and 0x70), 28)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> LeadingIconButton(onClick, resolvedModifier, c, androidx.compose.runtime.updateChangedFlags(changed or 1), defaults) }
            }
        }

        @JvmStatic
        fun MediaGalleryFooter(
            attachments: List<*>,
            currentPage: Int,
            pageCount: Int,
            connectionState: ConnectionState,
            isShowingGallery: Boolean,
            onLeadingContentClick: Function1<Any?, Any?>,
            onTrailingContentClick: Function1<Any?, Any?>,
            modifier: androidx.compose.ui.Modifier,
            elevation: Float,
            color: Long,
            contentColor: Long,
            config: Dp.l_2,
            leadingContent: androidx.compose.runtime.internal.ComposableLambda,
            centerContent: androidx.compose.runtime.internal.ComposableLambda,
            trailingContent: androidx.compose.runtime.internal.ComposableLambda,
            composer: Composer,
            changed: Int,
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(-1222158674)
            var dirty = if ((changed and 6) == 0) (if (impl.changed(attachments)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(currentPage)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(pageCount)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changed(connectionState)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changed(isShowingGallery)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (impl.changedInstance(onLeadingContentClick)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (impl.changedInstance(onTrailingContentClick)) 1048576 else 524288)
            }
            // Slots 7 and 8 (modifier and elevation) get 6 without probing, via 0x6c00000. Slot 9
            // (color) gets 2 via 0x10000000 unless the caller already flagged it. Parameters after
            // color have no slot.
            var withDefaults = 0x6c00000 or dirty
            if ((0x30000000 and changed) == 0) {
                withDefaults = 0x16c00000 or dirty
            }
            var resolvedModifier = modifier
            var resolvedElevation = elevation
            var resolvedColor = color
            var resolvedContentColor = contentColor
            var resolvedConfig = config
            var resolvedLeading = leadingContent
            var resolvedCenter = centerContent
            var resolvedTrailing = trailingContent
            // The body is skipped only when bit 0 is clear and bit 3i+1 is set in each of slots 0
            // to 9; 306783378 is 0x12492492.
            if ((0x12492493 and withDefaults) == 306783378 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                impl.startDefaults()
                val adjusted: Int
                // On the default pass, every overridable argument is replaced: the modifier,
                // elevation 4, both colors and config from composition locals, and the three
                // contents built from that config. The arguments passed for them are kept only on
                // the other branch.
                if ((changed and 1) != 0 && !impl.defaultsInvalid) {
                    impl.skipToGroupEnd()
                    // 0x8fffffff clears slot 9 (bits 28..30) before the bits are forwarded.
                    adjusted = withDefaults and 0x8fffffff.toInt()
                } else {
                    resolvedModifier = androidx.compose.ui.Modifier
                    resolvedElevation = 4f
                    val localColors = ChatTheme.localColors
                    resolvedColor = (impl.consume(localColors) as StreamColors).barsBackground.value.toLong()
                    adjusted = withDefaults and 0x8fffffff.toInt()
                    resolvedContentColor = (impl.consume(localColors) as StreamColors).textHighEmphasis.value.toLong()
                    resolvedConfig = impl.consume(eq.h_2.S) as Dp.l_2
                    resolvedLeading = androidx.compose.runtime.internal.composableLambda(impl, 1241846790, true, S_2(resolvedConfig, connectionState, isShowingGallery, onLeadingContentClick, attachments, currentPage))
                    resolvedCenter = androidx.compose.runtime.internal.composableLambda(impl, 845834607, true, T_2(isShowingGallery, currentPage, pageCount))
                    resolvedTrailing = androidx.compose.runtime.internal.composableLambda(impl, 64251528, true, Dp.U_2(resolvedConfig, onTrailingContentClick, attachments, currentPage))
                }
                impl.endDefaults()
                // shr 21 moves modifier from slot 7 (bits 22..24) to slot 0. shr 9 moves elevation
                // from slot 8 (bits 25..27) to slot 5 (bits 16..18). Those are their argument
                // positions in t3_2.a: modifier first, elevation sixth. The fixed 0xc00000 writes
                // 6 into slot 7, the content lambda's position.
                t3_2.a(
                    resolvedModifier, null, resolvedColor, resolvedContentColor, 0.0f, resolvedElevation, null,
                    androidx.compose.runtime.internal.composableLambda(impl, 1721945289, true, V(resolvedLeading, resolvedCenter, resolvedTrailing, 0)),
                    impl,
                    ((adjusted shr 21) and 0xe) or 0xc00000 or ((adjusted shr 9) and 0x70000),
                    82,
                )
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> MediaGalleryFooter(
                    attachments, currentPage, pageCount, connectionState, isShowingGallery, onLeadingContentClick,
                    onTrailingContentClick, resolvedModifier, resolvedElevation, resolvedColor, resolvedContentColor,
                    resolvedConfig, resolvedLeading, resolvedCenter, resolvedTrailing, c, androidx.compose.runtime.updateChangedFlags(changed or 1),
                ) }
            }
        }

        @JvmStatic
        fun MediaGalleryHeader(
            message: Message,
            connectionState: ConnectionState,
            onLeadingContentClick: Function0<Any?>,
            onTrailingContentClick: Function0<Any?>,
            modifier: Modifier,
            elevation: Float,
            color: Long,
            contentColor: Long,
            config: Dp.l_2,
            leadingContent: androidx.compose.runtime.internal.ComposableLambda,
            centerContent: androidx.compose.runtime.internal.ComposableLambda,
            trailingContent: androidx.compose.runtime.internal.ComposableLambda,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(461865401)
            var dirty = if ((changed and 6) == 0) (if (impl.changed(message)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(connectionState)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInstance(onLeadingContentClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedInstance(onTrailingContentClick)) 2048 else 1024)
            }
            val modifierDefault = defaults and 0x10
            var resolvedModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 16384 else 8192)
            }
            // 0x324b0000 fills slots 5 to 9 without probing. It writes 6 for elevation and
            // leadingContent, and 2 for color, contentColor and config.
            val withDefaults = dirty or 0x324b0000
            var resolvedElevation = elevation
            var resolvedColor = color
            var resolvedContentColor = contentColor
            var resolvedConfig = config
            var resolvedLeading = leadingContent
            var resolvedCenter = centerContent
            var resolvedTrailing = trailingContent
            if ((0x12492493 and withDefaults) == 306783378 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                impl.startDefaults()
                val adjusted: Int
                if ((changed and 1) != 0 && !impl.defaultsInvalid) {
                    impl.skipToGroupEnd()
                    // 0xf007ffff clears bits 19..27, the slots of color, contentColor and config.
                    adjusted = withDefaults and 0xf007ffff.toInt()
                } else {
                    // Here only the modifier honours its defaults bit. Elevation, the colors,
                    // config and the three contents are replaced on every default pass.
                    if (modifierDefault != 0) {
                        resolvedModifier = androidx.compose.ui.Modifier
                    }
                    resolvedElevation = 4f
                    val localColors = ChatTheme.localColors
                    resolvedColor = (impl.consume(localColors) as StreamColors).barsBackground.value.toLong()
                    resolvedContentColor = (impl.consume(localColors) as StreamColors).textHighEmphasis.value.toLong()
                    resolvedConfig = impl.consume(eq.h_2.S) as Dp.l_2
                    adjusted = withDefaults and 0xf007ffff.toInt()
                    resolvedLeading = androidx.compose.runtime.internal.composableLambda(impl, -1184303775, true, Bp.r_2(resolvedConfig, onLeadingContentClick, 2))
                    resolvedCenter = androidx.compose.runtime.internal.composableLambda(impl, 811075928, true, Bp.r_2(3, message, connectionState))
                    resolvedTrailing = androidx.compose.runtime.internal.composableLambda(impl, 2136717215, true, Dp.W(resolvedConfig, message, onTrailingContentClick, 0))
                }
                impl.endDefaults()
                // shr 12 moves modifier from slot 4 (bits 13..15) to slot 0. Unlike the footer,
                // elevation's own bits are not forwarded; 0xc30000 writes a fixed 6 into slots 5
                // and 7 instead.
                t3_2.a(
                    resolvedModifier, null, resolvedColor, resolvedContentColor, 0.0f, resolvedElevation, null,
                    androidx.compose.runtime.internal.composableLambda(impl, 2067741630, true, V(resolvedLeading, resolvedCenter, resolvedTrailing, 1)),
                    impl,
                    ((adjusted shr 12) and 0xe) or 0xc30000,
                    82,
                )
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> MediaGalleryHeader(
                    message, connectionState, onLeadingContentClick, onTrailingContentClick, resolvedModifier,
                    resolvedElevation, resolvedColor, resolvedContentColor, resolvedConfig, resolvedLeading,
                    resolvedCenter, resolvedTrailing, c, androidx.compose.runtime.updateChangedFlags(changed or 1), defaults,
                ) }
            }
        }

        @JvmStatic
        fun MessageIconButton(message: Message, onClick: Function0<Any?>, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
            val impl = composer as Composer
            impl.startRestartGroup(1385434660)
            var dirty = if ((changed and 6) == 0) (if (impl.changed(message)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInstance(onClick)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            var resolvedModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = androidx.compose.ui.Modifier
                }
                val enabled = message.id.length > 0
                val icon = Dp.i_2.d
                // shr 3 moves onClick from slot 1 to slot 0 and modifier from slot 2 to slot 1,
                // the callee's order. message's bits fall off the bottom. 0x30000 writes 6 into
                // slot 5.
                val shifted = dirty shr 3
                G2_2.k(onClick, resolvedModifier, enabled, null, icon, impl, (shifted and 0xe) or 0x30000 or (shifted and 0x70), 24)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> MessageIconButton(message, onClick, resolvedModifier, c, androidx.compose.runtime.updateChangedFlags(changed or 1), defaults) }
            }
        }

        @JvmStatic
        fun MediaGalleryPageIndicator(currentPage: Int, pageCount: Int, composer: Composer, changed: Int) {
            val impl = composer as Composer
            impl.startRestartGroup(70890933)
            val dirty = if ((changed and 6) == 0) (if (impl.changed(currentPage)) 4 else 2) or changed else changed
            val withCount = if ((changed and 0x30) == 0) dirty or (if (impl.changed(pageCount)) 32 else 16) else dirty
            if ((withCount and 0x13) == 18 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                // currentPage is 0-based, and the text shows it plus one. For example, currentPage
                // 0 with pageCount 5 formats with 1 and 5.
                V3_2.b(
                    androidx.compose.ui.res.stringResource(2132018291, arrayOf<Any?>(currentPage + 1, pageCount), impl, 0),
                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (impl.consume(ChatTheme.localTypography) as StreamTypography).title3Bold, impl, 0, 0, 65534,
                )
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> MediaGalleryPageIndicator(currentPage, pageCount, c, androidx.compose.runtime.updateChangedFlags(changed or 1)) }
            }
        }

        @JvmStatic
        fun TrailingIconButton(onClick: Function0<Any?>, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
            val impl = composer as Composer
            impl.startRestartGroup(-28832540)
            var dirty = if ((changed and 6) == 0) (if (impl.changedInstance(onClick)) 4 else 2) or changed else changed
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
            }
            val resolvedModifier: Modifier
            if ((dirty and 0x13) == 18 && impl.skipping) {
                impl.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                resolvedModifier = if (modifierDefault != 0) androidx.compose.ui.Modifier else modifier
                G2_2.k(onClick, resolvedModifier, false, null, Dp.i_2.e, impl, (dirty and 0xe) or 0x30000 or (dirty and 0x70), 28)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> TrailingIconButton(onClick, resolvedModifier, c, androidx.compose.runtime.updateChangedFlags(changed or 1), defaults) }
            }
        }

        @JvmStatic
        fun MediaGalleryContent(
            message: Message,
            connectionState: ConnectionState,
            user: User?,
            initialPage: Int,
            attachment: Attachment?,
            isSharing: Boolean,
            showOptions: Boolean,
            showGalleryOverlay: Boolean,
            onOptionClick: Function2<Any?, Any?, Any?>,
            onRequestShareAttachment: Function1<Any?, Any?>,
            modifier: Modifier,
            config: Dp.l_2,
            onHeaderLeadingContentClick: Function0<Any?>,
            onHeaderTrailingContentClick: Function0<Any?>,
            onFooterLeadingContentClick: Function1<Any?, Any?>,
            onFooterTrailingContentClick: Function1<Any?, Any?>,
            onConfirmShareAttachment: Function1<Any?, Any?>,
            onMediaClick: Function0<Any?>,
            onDismissOptions: Function0<Any?>,
            onDismissGalleryOverlay: Function0<Any?>,
            header: androidx.compose.runtime.internal.ComposableLambda,
            contentOverlay: androidx.compose.runtime.internal.ComposableLambda,
            footer: androidx.compose.runtime.internal.ComposableLambda,
            options: androidx.compose.runtime.internal.ComposableLambda,
            composer: Composer,
            changed: Int,
            changed1: Int,
            changed2: Int,
            defaults: Int,
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(742433531)
            var dirty = if ((changed and 6) == 0) (if (impl.changed(message)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(connectionState)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(user)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changed(initialPage)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changed(attachment)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (impl.changed(isSharing)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (impl.changed(showOptions)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (impl.changed(showGalleryOverlay)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (impl.changedInstance(onOptionClick)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (impl.changedInstance(onRequestShareAttachment)) 536870912 else 268435456)
            }
            val modifierDefault = defaults and 0x400
            // Parameters from index 10 on are tracked in changed1 and dirty1, and those from index
            // 20 on in changed2 and dirty2. Each word starts again at slot 0.
            var dirty1 = if (modifierDefault != 0) {
                changed1 or 6
            } else if ((changed1 and 6) == 0) {
                changed1 or (if (impl.changed(modifier)) 4 else 2)
            } else {
                changed1
            }
            if ((changed1 and 0x30) == 0) {
                // A defaulted config (bit 0x800) is written as 2 without calling impl.f.
                // onFooterLeadingContentClick follows the same rule with bit 0x4000.
                dirty1 = dirty1 or (if ((defaults and 0x800) == 0 && impl.changed(config)) 32 else 16)
            }
            val headerLeadingDefault = defaults and 0x1000
            if (headerLeadingDefault != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (impl.changedInstance(onHeaderLeadingContentClick)) 256 else 128)
            }
            val headerTrailingDefault = defaults and 0x2000
            if (headerTrailingDefault != 0) {
                dirty1 = dirty1 or 0xc00
            } else if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (impl.changedInstance(onHeaderTrailingContentClick)) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if ((defaults and 0x4000) == 0 && impl.changedInstance(onFooterLeadingContentClick)) 16384 else 8192)
            }
            val footerTrailingDefault = defaults and 0x8000
            if (footerTrailingDefault != 0) {
                dirty1 = dirty1 or 0x30000
            } else if ((changed1 and 0x30000) == 0) {
                dirty1 = dirty1 or (if (impl.changedInstance(onFooterTrailingContentClick)) 131072 else 65536)
            }
            val confirmShareDefault = defaults and 0x10000
            if (confirmShareDefault != 0) {
                dirty1 = dirty1 or 0x180000
            } else if ((changed1 and 0x180000) == 0) {
                dirty1 = dirty1 or (if (impl.changedInstance(onConfirmShareAttachment)) 1048576 else 524288)
            }
            val mediaClickDefault = defaults and 0x20000
            if (mediaClickDefault != 0) {
                dirty1 = dirty1 or 0xc00000
            } else if ((changed1 and 0xc00000) == 0) {
                dirty1 = dirty1 or (if (impl.changedInstance(onMediaClick)) 8388608 else 4194304)
            }
            val dismissOptionsDefault = defaults and 0x40000
            if (dismissOptionsDefault != 0) {
                dirty1 = dirty1 or 0x6000000
            } else if ((changed1 and 0x6000000) == 0) {
                dirty1 = dirty1 or (if (impl.changedInstance(onDismissOptions)) 67108864 else 33554432)
            }
            val dismissOverlayDefault = defaults and 0x80000
            if (dismissOverlayDefault != 0) {
                dirty1 = dirty1 or 0x30000000
            } else if ((changed1 and 0x30000000) == 0) {
                dirty1 = dirty1 or (if (impl.changedInstance(onDismissGalleryOverlay)) 536870912 else 268435456)
            }
            val headerDefault = defaults and 0x100000
            var dirty2 = if (headerDefault != 0) {
                changed2 or 6
            } else if ((changed2 and 6) == 0) {
                changed2 or (if (impl.changedInstance(header)) 4 else 2)
            } else {
                changed2
            }
            val overlayDefault = defaults and 0x200000
            if (overlayDefault != 0) {
                dirty2 = dirty2 or 0x30
            } else if ((changed2 and 0x30) == 0) {
                dirty2 = dirty2 or (if (impl.changedInstance(contentOverlay)) 32 else 16)
            }
            val footerDefault = defaults and 0x400000
            if (footerDefault != 0) {
                dirty2 = dirty2 or 0x180
            } else if ((changed2 and 0x180) == 0) {
                dirty2 = dirty2 or (if (impl.changedInstance(footer)) 256 else 128)
            }
            val optionsDefault = defaults and 0x800000
            if (optionsDefault != 0) {
                dirty2 = dirty2 or 0xc00
            } else if ((changed2 and 0xc00) == 0) {
                dirty2 = dirty2 or (if (impl.changedInstance(options)) 2048 else 1024)
            }
            var resolvedModifier = modifier
            var resolvedConfig = config
            var headerLeading = onHeaderLeadingContentClick
            var headerTrailing = onHeaderTrailingContentClick
            var footerLeading = onFooterLeadingContentClick
            var footerTrailing = onFooterTrailingContentClick
            var confirmShare = onConfirmShareAttachment
            var mediaClick = onMediaClick
            var dismissOptions = onDismissOptions
            var dismissOverlay = onDismissGalleryOverlay
            var resolvedHeader = header
            var resolvedOverlay = contentOverlay
            var resolvedFooter = footer
            var resolvedOptions = options
            // All three words must show every slot at 2 with bit 0 clear. changed2 has only four
            // slots, hence the mask 0x493 and the value 1170.
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x12492493) == 306783378 &&
                (dirty2 and 0x493) == 1170 && impl.skipping
            ) {
                impl.skipToGroupEnd()
            } else {
                impl.startDefaults()
                val empty = androidx.compose.runtime.Composer.Empty
                if ((changed and 1) != 0 && !impl.defaultsInvalid) {
                    impl.skipToGroupEnd()
                } else {
                    if (modifierDefault != 0) {
                        resolvedModifier = androidx.compose.ui.Modifier
                    }
                    if ((defaults and 0x800) != 0) {
                        resolvedConfig = impl.consume(eq.h_2.S) as Dp.l_2
                    }
                    // Each default callback is built only when its slot is empty, and the stored
                    // instance is used on every later pass.
                    if (headerLeadingDefault != 0) {
                        impl.startReplaceGroup(2088293915)
                        var slot = impl.rememberedValue()
                        if (slot === empty) {
                            slot = n5.b_2(9)
                            impl.updateRememberedValue(slot)
                        }
                        headerLeading = slot as Function0<Any?>
                        impl.endReplaceGroup()
                    }
                    if (headerTrailingDefault != 0) {
                        impl.startReplaceGroup(2088295547)
                        var slot = impl.rememberedValue()
                        if (slot === empty) {
                            slot = n5.b_2(9)
                            impl.updateRememberedValue(slot)
                        }
                        headerTrailing = slot as Function0<Any?>
                        impl.endReplaceGroup()
                    }
                    // A defaulted onFooterLeadingContentClick takes onRequestShareAttachment.
                    if ((defaults and 0x4000) != 0) {
                        footerLeading = onRequestShareAttachment
                    }
                    if (footerTrailingDefault != 0) {
                        impl.startReplaceGroup(2088300123)
                        var slot = impl.rememberedValue()
                        if (slot === empty) {
                            slot = Ap.a_2(21)
                            impl.updateRememberedValue(slot)
                        }
                        footerTrailing = slot as Function1<Any?, Any?>
                        impl.endReplaceGroup()
                    }
                    if (confirmShareDefault != 0) {
                        impl.startReplaceGroup(2088301947)
                        var slot = impl.rememberedValue()
                        if (slot === empty) {
                            slot = Ap.a_2(22)
                            impl.updateRememberedValue(slot)
                        }
                        confirmShare = slot as Function1<Any?, Any?>
                        impl.endReplaceGroup()
                    }
                    if (mediaClickDefault != 0) {
                        impl.startReplaceGroup(2088303451)
                        var slot = impl.rememberedValue()
                        if (slot === empty) {
                            slot = n5.b_2(9)
                            impl.updateRememberedValue(slot)
                        }
                        mediaClick = slot as Function0<Any?>
                        impl.endReplaceGroup()
                    }
                    if (dismissOptionsDefault != 0) {
                        impl.startReplaceGroup(2088304827)
                        var slot = impl.rememberedValue()
                        if (slot === empty) {
                            slot = n5.b_2(9)
                            impl.updateRememberedValue(slot)
                        }
                        dismissOptions = slot as Function0<Any?>
                        impl.endReplaceGroup()
                    }
                    if (dismissOverlayDefault != 0) {
                        impl.startReplaceGroup(2088306075)
                        var slot = impl.rememberedValue()
                        if (slot === empty) {
                            slot = n5.b_2(9)
                            impl.updateRememberedValue(slot)
                        }
                        dismissOverlay = slot as Function0<Any?>
                        impl.endReplaceGroup()
                    }
                    if (headerDefault != 0) {
                        resolvedHeader = androidx.compose.runtime.internal.composableLambda(impl, 1862816183, true, Dp.X(0, message, connectionState, headerLeading, headerTrailing))
                    }
                    // contentOverlay is the only content default chosen without building a new
                    // lambda.
                    resolvedOverlay = if (overlayDefault != 0) Dp.i_2.b else contentOverlay
                    if (footerDefault != 0) {
                        resolvedFooter = androidx.compose.runtime.internal.composableLambda(impl, 863217221, true, Dp.Y_2(connectionState, isSharing, footerLeading, footerTrailing))
                    }
                    if (optionsDefault != 0) {
                        resolvedOptions = androidx.compose.runtime.internal.composableLambda(impl, -609583749, true, Dp.Z_2(onOptionClick, dismissOptions, 0))
                    }
                }
                impl.endDefaults()
                impl.startReplaceGroup(2088373284)
                // The attachments state is rebuilt only when message's slot reads 4 or on first
                // use. A Message flagged 2 by the caller keeps the old state.
                val messageChanged = (dirty and 0xe) == 4
                var attachmentsSlot = impl.rememberedValue()
                if (messageChanged || attachmentsSlot === empty) {
                    attachmentsSlot = androidx.compose.runtime.derivedStateOf(Dp.O_2(message, 0))
                    impl.updateRememberedValue(attachmentsSlot)
                }
                val attachmentsState = attachmentsSlot as androidx.compose.runtime.State<Any?>
                impl.endReplaceGroup()
                // Out-of-range initial pages fall back to the first page.
                val startPage = if (initialPage >= 0 && initialPage < (attachmentsState.value as List<*>).size) {
                    initialPage
                } else {
                    0
                }
                impl.startReplaceGroup(2088383925)
                val attachmentsChanged = impl.changed(attachmentsState)
                var pageCountSlot = impl.rememberedValue()
                if (attachmentsChanged || pageCountSlot === empty) {
                    pageCountSlot = Dp.F_2(attachmentsState, 0)
                    impl.updateRememberedValue(pageCountSlot)
                }
                val pageCount = pageCountSlot as Function0<Any?>
                impl.endReplaceGroup()
                val pagerState = L.P_2.b(startPage, pageCount, impl, 2)
                // The key is the clamped startPage, not initialPage. For example, with 3
                // attachments, both initialPage 7 and initialPage -1 give 0, so switching between
                // them leaves the key unchanged.
                val pageKey: Int = startPage
                impl.startReplaceGroup(2088389274)
                // The scroll lambda is rebuilt when impl.d(startPage) or impl.f(pagerState) is
                // true. Both calls always run.
                val scrollChanged = impl.changed(startPage) or impl.changed(pagerState)
                var scrollSlot = impl.rememberedValue()
                if (scrollChanged || scrollSlot === empty) {
                    scrollSlot = Dp.a0_2(startPage, pagerState, null)
                    impl.updateRememberedValue(scrollSlot)
                }
                val scrollToStart = scrollSlot as Function2<Any?, Any?, Any?>
                impl.endReplaceGroup()
                androidx.compose.runtime.LaunchedEffect(pageKey, scrollToStart, impl, 0)
                // The holder is built once and stored in an e0.z_2. Its B field is what the
                // content lambdas below receive.
                var coroutineScopeSlot = impl.rememberedValue()
                if (coroutineScopeSlot === empty) {
                    val created = androidx.compose.runtime.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext, impl)
                    val holder = e0.z_2(created)
                    impl.updateRememberedValue(holder)
                    coroutineScopeSlot = holder
                }
                val coroutineScope = (coroutineScopeSlot as e0.z_2).B
                impl.startReplaceGroup(2088395865)
                var snackbarSlot = impl.rememberedValue()
                if (snackbarSlot === empty) {
                    snackbarSlot = k3_2()
                    impl.updateRememberedValue(snackbarSlot)
                }
                val snackbarHostState = snackbarSlot as k3_2
                impl.endReplaceGroup()
                val boxPolicy = t_2.d(androidx.compose.ui.Alignment.TopStart, false)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val materialized = impl.materialize(resolvedModifier)
                val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(boxPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    q7.s_2.x(keyHash, impl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                a0.M2_2.a(
                    androidx.compose.ui.Modifier.fillMaxSize(1.0f),
                    androidx.compose.runtime.internal.composableLambda(impl, 2014983877, true, b0_2(resolvedHeader, pagerState, attachmentsState, 0)),
                    androidx.compose.runtime.internal.composableLambda(impl, 1472127110, true, Dp.D_2(1, message, resolvedFooter, pagerState, attachmentsState)),
                    null, null, 0, 0L, 0L, null,
                    androidx.compose.runtime.internal.composableLambda(impl, 726357712, true, Dp.d0_2(
                            message, attachment, confirmShare, mediaClick, resolvedOverlay, pagerState,
                            coroutineScope, snackbarHostState, attachmentsState,
                        )),
                    impl,
                    805306806,
                    504,
                )
                // shr 18 brings showOptions from slot 6 (bits 19..21) to slot 0, its position in
                // lq.a_2.c. The constant 0x30d80 supplies fixed bits for the other arguments.
                lq.a_2.c(
                    showOptions, null, androidx.compose.animation.c_2.e(null, 3), androidx.compose.animation.c_2.f(null, 3), null,
                    androidx.compose.runtime.internal.composableLambda(impl, 755773913, true, Dp.e0_2(pagerState, user, message, connectionState, resolvedConfig, resolvedOptions, attachmentsState, 0)),
                    impl,
                    ((dirty shr 18) and 0xe) or 0x30d80,
                    18,
                )
                // shr 21 brings showGalleryOverlay from slot 7 (bits 22..24) to slot 0 in the same
                // way.
                lq.a_2.c(
                    showGalleryOverlay, null, androidx.compose.animation.c_2.e(null, 3), androidx.compose.animation.c_2.f(null, 3), null,
                    androidx.compose.runtime.internal.composableLambda(impl, -1653440560, true, g0_2(message, dismissOverlay, coroutineScope, pagerState, attachmentsState, 0)),
                    impl,
                    ((dirty shr 21) and 0xe) or 0x30d80,
                    18,
                )
                impl.endNode()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> MediaGalleryContent(
                    message, connectionState, user, initialPage, attachment, isSharing, showOptions, showGalleryOverlay,
                    onOptionClick, onRequestShareAttachment, resolvedModifier, resolvedConfig, headerLeading,
                    headerTrailing, footerLeading, footerTrailing, confirmShare, mediaClick, dismissOptions,
                    dismissOverlay, resolvedHeader, resolvedOverlay, resolvedFooter, resolvedOptions,
                    c, androidx.compose.runtime.updateChangedFlags(changed or 1), androidx.compose.runtime.updateChangedFlags(changed1), androidx.compose.runtime.updateChangedFlags(changed2), defaults,
                ) }
            }
        }

        @JvmStatic
        fun MediaGalleryScreen(
            viewModel: pq.e_2,
            initialPage: Int,
            onHeaderLeadingContentClick: Function0<Any?>,
            onOptionClick: Function2<Any?, Any?, Any?>,
            onRequestShareAttachment: Function1<Any?, Any?>,
            onConfirmShareAttachment: Function1<Any?, Any?>,
            modifier: Modifier,
            config: Dp.l_2,
            onHeaderTrailingContentClick: Function0<Any?>,
            onFooterLeadingContentClick: Function1<Any?, Any?>,
            onFooterTrailingContentClick: Function1<Any?, Any?>,
            onMediaClick: Function0<Any?>,
            onDismissOptions: Function0<Any?>,
            onDismissGalleryOverlay: Function0<Any?>,
            header: androidx.compose.runtime.internal.ComposableLambda,
            contentOverlay: androidx.compose.runtime.internal.ComposableLambda,
            footer: androidx.compose.runtime.internal.ComposableLambda,
            options: androidx.compose.runtime.internal.ComposableLambda,
            composer: Composer,
            changed: Int,
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(552717105)
            // Slots 7 to 9 are not probed. 0x12400000 writes 2 into each of them (bits 22, 25 and
            // 28). Parameters from onHeaderTrailingContentClick on have no slot.
            val dirty = changed or (if (impl.changedInstance(viewModel)) 4 else 2) or (if (impl.changed(initialPage)) 32 else 16) or
                (if (impl.changedInstance(onHeaderLeadingContentClick)) 256 else 128) or (if (impl.changedInstance(onOptionClick)) 2048 else 1024) or
                (if (impl.changedInstance(onRequestShareAttachment)) 16384 else 8192) or
                (if (impl.changedInstance(onConfirmShareAttachment)) 131072 else 65536) or
                (if (impl.changed(modifier)) 1048576 else 524288) or 0x12400000
            var resolvedConfig = config
            var headerTrailing = onHeaderTrailingContentClick
            var footerLeading = onFooterLeadingContentClick
            var footerTrailing = onFooterTrailingContentClick
            var mediaClick = onMediaClick
            var dismissOptions = onDismissOptions
            var dismissOverlay = onDismissGalleryOverlay
            var resolvedHeader = header
            var resolvedOverlay = contentOverlay
            var resolvedFooter = footer
            var resolvedOptions = options
            // The body is skipped only when every slot 0 to 9 holds 2, bit 0 is clear
            // (0x12492492), and impl.A() holds.
            if ((0x12492493 and dirty) == 306783378 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                impl.startDefaults()
                val adjusted: Int
                if ((changed and 1) != 0 && !impl.defaultsInvalid) {
                    impl.skipToGroupEnd()
                    // 0x803fffff clears bits 22..30, the slots of config,
                    // onHeaderTrailingContentClick and onFooterLeadingContentClick.
                    adjusted = dirty and 0x803fffff.toInt()
                } else {
                    // Every default pass reads config from eq.h_2.S and replaces the header
                    // trailing, footer, media and dismiss callbacks and the four contents. The
                    // values passed for them are kept only on the branch above.
                    resolvedConfig = impl.consume(eq.h_2.S) as Dp.l_2
                    val empty = androidx.compose.runtime.Composer.Empty
                    impl.startReplaceGroup(2088075039)
                    val changedForTrailing = impl.changedInstance(viewModel)
                    var trailingSlot = impl.rememberedValue()
                    if (changedForTrailing || trailingSlot === empty) {
                        trailingSlot = Dp.E_2(viewModel, 0)
                        impl.updateRememberedValue(trailingSlot)
                    }
                    headerTrailing = trailingSlot as Function0<Any?>
                    impl.endReplaceGroup()
                    adjusted = dirty and 0x803fffff.toInt()
                    // On this pass footerLeading always equals onRequestShareAttachment.
                    footerLeading = onRequestShareAttachment
                    impl.startReplaceGroup(2088080762)
                    val changedForFooter = impl.changedInstance(viewModel)
                    var footerSlot = impl.rememberedValue()
                    if (changedForFooter || footerSlot === empty) {
                        footerSlot = Bp.f_2(viewModel, 2)
                        impl.updateRememberedValue(footerSlot)
                    }
                    footerTrailing = footerSlot as Function1<Any?, Any?>
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(2088083264)
                    val changedForMedia = impl.changedInstance(viewModel)
                    var mediaSlot = impl.rememberedValue()
                    if (changedForMedia || mediaSlot === empty) {
                        mediaSlot = Dp.E_2(viewModel, 1)
                        impl.updateRememberedValue(mediaSlot)
                    }
                    mediaClick = mediaSlot as Function0<Any?>
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(2088085824)
                    val changedForOptions = impl.changedInstance(viewModel)
                    var optionsSlot = impl.rememberedValue()
                    if (changedForOptions || optionsSlot === empty) {
                        optionsSlot = Dp.E_2(viewModel, 2)
                        impl.updateRememberedValue(optionsSlot)
                    }
                    dismissOptions = optionsSlot as Function0<Any?>
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(2088088251)
                    val changedForOverlay = impl.changedInstance(viewModel)
                    var overlaySlot = impl.rememberedValue()
                    if (changedForOverlay || overlaySlot === empty) {
                        overlaySlot = Dp.E_2(viewModel, 3)
                        impl.updateRememberedValue(overlaySlot)
                    }
                    dismissOverlay = overlaySlot as Function0<Any?>
                    impl.endReplaceGroup()
                    resolvedHeader = androidx.compose.runtime.internal.composableLambda(impl, 590808565, true, P_2(viewModel, onHeaderLeadingContentClick, headerTrailing))
                    resolvedOverlay = Dp.i_2.a
                    resolvedFooter = androidx.compose.runtime.internal.composableLambda(impl, 567145511, true, P_2(viewModel, onRequestShareAttachment, footerTrailing, 2))
                    resolvedOptions = androidx.compose.runtime.internal.composableLambda(impl, 51380401, true, Dp.Z_2(onOptionClick, dismissOptions, 1))
                }
                impl.endDefaults()
                // Only viewModel.f goes through kt.f_2.g. The other fields are read once through
                // .value during this pass.
                val userState = kt.f_2.g(viewModel.f, impl)
                val message = viewModel.g()
                val connectionState = viewModel.k.value as ConnectionState
                val user = userState.value as User?
                val attachment = viewModel.j.value as Attachment?
                val isSharing = viewModel.i.value as Boolean
                val showOptions = viewModel.l.value as Boolean
                val showGalleryOverlay = viewModel.m.value as Boolean
                val shifted = adjusted shl 15
                // Each term moves one parameter's three change bits from its slot here to its slot
                // in MediaGalleryContent. initialPage sits in slot 1 (0x70) here and in slot 3
                // (0x1c00) there, hence the shl 6. Shifting by 15 carries onOptionClick from slot
                // 3 (0x1c00) to slot 8 (0xe000000) and onRequestShareAttachment from slot 4
                // (0xe000) to slot 9 (0x70000000). In the second word, onHeaderLeadingContentClick
                // keeps slot 2 (0x380). The shr 18 brings modifier and config down from slots 6
                // and 7 to slots 0 and 1 (mask 0x7e). The shl 3 lifts onConfirmShareAttachment
                // from slot 5 to slot 6 (0x380000). The third word, 3510 (0xdb6), writes 6 into
                // each of slots 0 to 3 for header, contentOverlay, footer and options. Reordering
                // parameters on either side means recomputing every shift here.
                MediaGalleryContent(
                    message, connectionState, user, initialPage, attachment, isSharing, showOptions, showGalleryOverlay,
                    onOptionClick, onRequestShareAttachment, modifier, resolvedConfig, onHeaderLeadingContentClick,
                    headerTrailing, footerLeading, footerTrailing, onConfirmShareAttachment, mediaClick, dismissOptions,
                    dismissOverlay, resolvedHeader, resolvedOverlay, resolvedFooter, resolvedOptions, impl,
                    ((adjusted shl 6) and 0x1c00) or (shifted and 0xe000000) or (shifted and 0x70000000),
                    (adjusted and 0x380) or ((adjusted shr 18) and 0x7e) or ((adjusted shl 3) and 0x380000),
                    3510,
                    0,
                )
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> MediaGalleryScreen(
                    viewModel, initialPage, onHeaderLeadingContentClick, onOptionClick, onRequestShareAttachment,
                    onConfirmShareAttachment, modifier, resolvedConfig, headerTrailing, footerLeading, footerTrailing,
                    mediaClick, dismissOptions, dismissOverlay, resolvedHeader, resolvedOverlay, resolvedFooter,
                    resolvedOptions, c, androidx.compose.runtime.updateChangedFlags(changed or 1),
                ) }
            }
        }

        @JvmStatic
        fun OnlineActionButton(
            connectionState: ConnectionState,
            isActive: Boolean,
            onClick: Function0<Any?>,
            modifier: Modifier,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(-1582209125)
            var dirty = if ((changed and 6) == 0) (if (impl.changed(connectionState)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(isActive)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInstance(onClick)) 256 else 128)
            }
            val modifierDefault = defaults and 8
            var resolvedModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = androidx.compose.ui.Modifier
                }
                val enabled = connectionState is ConnectionState.Connected
                val content = androidx.compose.runtime.internal.composableLambda(impl, -2086423240, true, h0_2(0, isActive))
                // shr 6 moves onClick from slot 2 and modifier from slot 3 down to slots 0 and 1.
                // connectionState and isActive are consumed here and are not forwarded.
                val shifted = dirty shr 6
                G2_2.k(onClick, resolvedModifier, enabled, null, content, impl, (shifted and 0xe) or 0x30000 or (shifted and 0x70), 24)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> OnlineActionButton(connectionState, isActive, onClick, resolvedModifier, c, androidx.compose.runtime.updateChangedFlags(changed or 1), defaults) }
            }
        }

        @JvmStatic
        fun ConnectingIndicator(composer: Composer, changed: Int) {
            val impl = composer as Composer
            impl.startRestartGroup(943711154)
            if (changed == 0 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                val base = androidx.compose.ui.Modifier
                val rowPolicy = E0_2.a(G.m_2.a, androidx.compose.ui.Alignment.Top, impl, 0)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val materialized = impl.materialize(base)
                val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    q7.s_2.x(keyHash, impl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                E2_2.a(
                    base.padding(horizontal = 12f.dp).size(24f.dp),
                    (impl.consume(ChatTheme.localColors) as StreamColors).primaryAccent,
                    2f,
                    0L,
                    0,
                    impl,
                    390,
                    24,
                )
                val label = androidx.compose.ui.res.stringResource(2132018305, impl, 0)
                val labelStyle = (impl.consume(ChatTheme.localTypography) as StreamTypography).title3Bold
                V3_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, impl, 0, 0, 65534)
                impl.endNode()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> ConnectingIndicator(c, androidx.compose.runtime.updateChangedFlags(changed or 1)) }
            }
        }

        @JvmStatic
        fun MediaGalleryTitle(
            message: Message,
            connectionState: ConnectionState,
            modifier: Modifier,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(-1310235896)
            var dirty = if ((changed and 6) == 0) (if (impl.changed(message)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(connectionState)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            var resolvedModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = androidx.compose.ui.Modifier
                }
                val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
                val columnPolicy = G.A_2.a(G.m_2.e, centerHorizontally, impl, 54)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val materialized = impl.materialize(resolvedModifier)
                val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    q7.s_2.x(keyHash, impl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                val titleStyle = (impl.consume(ChatTheme.localTypography) as StreamTypography).title3Bold
                // Any state other than Connected, Connecting or Offline reaches q7.s_2.w and is
                // thrown.
                if (connectionState is ConnectionState.Connected) {
                    impl.startReplaceGroup(-1336979000)
                    V3_2.b(
                        message.user.name, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, impl, 0,
                        3120, 55294,
                    )
                    impl.endReplaceGroup()
                } else if (connectionState is ConnectionState.Connecting) {
                    impl.startReplaceGroup(926710007)
                    L4.t_2.j(null, 0.0f, titleStyle, 0L, impl, 0, 11)
                    impl.endReplaceGroup()
                } else {
                    if (connectionState !is ConnectionState.Offline) {
                        throw q7.s_2.w(926701225, impl, false)
                    }
                    impl.startReplaceGroup(-1336636512)
                    V3_2.b(
                        androidx.compose.ui.res.stringResource(2132018279, impl, 0), null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle,
                        impl, 0, 3120, 55294,
                    )
                    impl.endReplaceGroup()
                }
                // The timestamp falls back from updatedAt to createdAt to the current time, so a
                // message with neither shows now.
                val timestamp = message.updatedAt ?: message.createdAt ?: Date()
                com.bumptech.glide.c_2.k(timestamp, null, null, null, impl, 0, 14)
                impl.endNode()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> MediaGalleryTitle(message, connectionState, resolvedModifier, c, androidx.compose.runtime.updateChangedFlags(changed or 1), defaults) }
            }
        }

        @JvmStatic
        fun PlaybackTimerBadge(progress: Float, durationMs: Int?, style: eq.H_2, composer: Composer, changed: Int) {
            val impl = composer as Composer
            impl.startRestartGroup(-551238467)
            val dirty = (if (impl.changed(progress)) 4 else 2) or changed or (if (impl.changed(durationMs)) 32 else 16) or
                (if (impl.changed(style)) 256 else 128)
            if ((dirty and 0x93) == 146 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                val duration = durationMs ?: 0
                val elapsed = (duration * progress).toInt()
                if (progress > 0.0f) {
                    val time = elapsed.toDuration(kotlin.time.DurationUnit.MILLISECONDS)
                    kotlin.time.Duration.Companion
                    val seconds = time.toLong(kotlin.time.DurationUnit.SECONDS)
                    val sixty = 60L
                    ((seconds % sixty).toString()).padStart(2, '0')
                    ((time.toLong(kotlin.time.DurationUnit.MINUTES) % sixty).toString()).padStart(2, '0')
                } else {
                    val time = duration.toDuration(kotlin.time.DurationUnit.MILLISECONDS)
                    kotlin.time.Duration.Companion
                    val seconds = time.toLong(kotlin.time.DurationUnit.SECONDS)
                    val sixty = 60L
                    ((seconds % sixty).toString()).padStart(2, '0')
                    ((time.toLong(kotlin.time.DurationUnit.MINUTES) % sixty).toString()).padStart(2, '0')
                }
                val paddedModifier = kq.y_2.g(kq.y_2.h(androidx.compose.ui.Modifier, style.a), style.b)
                val rectangle = y0.m_2.a
                val badgeModifier = androidx.compose.foundation.a_2.b(paddedModifier, style.c, rectangle)
                val boxPolicy = t_2.d(androidx.compose.ui.Alignment.Center, false)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val materialized = impl.materialize(badgeModifier)
                val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(boxPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    q7.s_2.x(keyHash, impl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                // dirty and 0x7e forwards progress and durationMs in their own slots. style's slot
                // is dropped because only style.d is passed.
                PlaybackTimerText(progress, durationMs, style.d, impl, dirty and 0x7e)
                impl.endNode()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> PlaybackTimerBadge(progress, durationMs, style, c, androidx.compose.runtime.updateChangedFlags(changed or 1)) }
            }
        }

        @JvmStatic
        fun PlaybackTimerText(progress: Float, durationMs: Int?, style: Y_2, composer: Composer, changed: Int) {
            val impl = composer as Composer
            impl.startRestartGroup(-320324741)
            var dirty = if ((changed and 6) == 0) (if (impl.changed(progress)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(durationMs)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(style)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                val duration = durationMs ?: 0
                // Int times Float gives a Float, and toInt truncates it. For example, duration
                // 125000 with progress 0.5 gives 62500 ms, shown as 01:02. A null duration counts
                // as 0, so both branches show 00:00. Progress above 1 yields more than the full
                // duration.
                val elapsed = (duration * progress).toInt()
                // Shows elapsed time while playing, otherwise the full duration, as mm:ss.
                val text: String
                // A progress of exactly 0, a negative progress or NaN all take the else branch and
                // show the full duration.
                if (progress > 0.0f) {
                    val time = elapsed.toDuration(kotlin.time.DurationUnit.MILLISECONDS)
                    kotlin.time.Duration.Companion
                    val seconds = time.toLong(kotlin.time.DurationUnit.SECONDS)
                    val sixty = 60L
                    val secondsText = ((seconds % sixty).toString()).padStart(2, '0')
                    // Both fields are taken modulo 60, so an hour or more wraps around. For
                    // example, 3723000 ms shows 02:03.
                    text = q7.s_2.k(((time.toLong(kotlin.time.DurationUnit.MINUTES) % sixty).toString()).padStart(2, '0'), ":", secondsText)
                } else {
                    val time = duration.toDuration(kotlin.time.DurationUnit.MILLISECONDS)
                    kotlin.time.Duration.Companion
                    val seconds = time.toLong(kotlin.time.DurationUnit.SECONDS)
                    val sixty = 60L
                    val secondsText = ((seconds % sixty).toString()).padStart(2, '0')
                    text = q7.s_2.k(((time.toLong(kotlin.time.DurationUnit.MINUTES) % sixty).toString()).padStart(2, '0'), ":", secondsText)
                }
                V3_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, impl, 0, (dirty shl 12) and 0x380000, 65534)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> PlaybackTimerText(progress, durationMs, style, c, androidx.compose.runtime.updateChangedFlags(changed or 1)) }
            }
        }

        @JvmStatic
        fun PlaceholderImage(placeholder: Nf.x_2, contentDescription: String?, modifier: Modifier, composer: Composer, changed: Int) {
            val impl = composer as Composer
            impl.startRestartGroup(-1753501208)
            var dirty = if ((changed and 0xe) == 0) (if (impl.changed(placeholder)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (impl.changed(contentDescription)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 256 else 128)
            }
            // The mask 0x2db keeps bits 0, 3, 6 and 9 together with the low bit of three slots.
            // The value 146 requires those low bits set and the rest clear.
            if ((dirty and 0x2db) == 146 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                impl.startReplaceableGroup(910160286)
                // The drawable is fetched by placeholder.a from the current Context every time
                // this body runs.
                val painter = Z_2.S((impl.consume(AndroidCompositionLocals_androidKt.b) as Context).getDrawable(placeholder.a))
                impl.endReplaceGroup()
                H0.c_2.g(
                    painter, contentDescription, modifier, null, null, 0.0f, null, impl,
                    (dirty and 0x70) or 8 or (dirty and 0x380),
                    120,
                )
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> PlaceholderImage(placeholder, contentDescription, modifier, c, androidx.compose.runtime.updateChangedFlags(changed or 1)) }
            }
        }
    }
}
