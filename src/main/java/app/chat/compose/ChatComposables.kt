@file:Suppress("EXPOSED_FUNCTION_RETURN_TYPE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi::class)
package app.chat.compose

import Au.y_2
import Bp.Z_2
import Bp.c0_2
import C.h1_2
import C.j2_2
import Dp.H_2
import Dp.P_2
import Dp.S_2
import Dp.T_2
import Dp.V
import Dp.b0_2
import Dp.g0_2
import Dp.h0_2
import Dp.i0_2
import G.E0_2
import G.t_2
import Id.Y1_2
import Ih.M2_2
import Ih.M_2
import Ih.d0_2
import Ih.e0_2
import Ih.e1_2
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.viewmodel.CreationExtras
import app.snackbar.SnackbarHostController
import com.apollographql.apollo3.api.ExecutionContext
import com.google.firebase.platforminfo.LibraryVersionComponent
import io.getstream.chat.android.ui.common.helper.DateFormatter
import kotlin.jvm.functions.Function0
import kotlin.reflect.KFunction
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import Nf.j_2
import P.O_2
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.SnackbarHostState
import V9.C_2
import W9.n1_2
import X9.N_2
import X9.W0_2
import Zt.x_2
import androidx.compose.ui.graphics.painter.Painter
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavControllerViewModel
import app.auth2.MainViewModel
import app.chat.navigation.E2_2
import app.chat.navigation.G2_2
import app.chat.navigation.T2_2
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
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.branelor.global.messages.ui.models.BranelorAttachment
import com.google.android.gms.internal.measurement.X1_2
import com.google.android.gms.internal.measurement.w1_2
import com.google.gson.JsonParseException
import com.google.gson.m_2
import com.launchdarkly.sdk.android.G_2
import e.A_2
import e0.H0_2
import e0.k_2
import e0.o_2
import e0.w_2
import eq.F_2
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
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import y0.L_2
import androidx.lifecycle.ViewModelStore
import e0.A
import e0.T
import e0.L
import e0.j
import e0.l
import e0.P
import e0.O
import e0.d0
import e0.k
import e0.n0
import e0.p
import e0.f
import e0.h
import e0.Z
import e0.g
import e0.d
import e0.a0
import e0.b0
import e0.t
import e0.e
import e0.V
import e0.q
import e0.z
import e0.k0
import e0.c
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import androidx.compose.runtime.Composer

abstract class ChatComposables {

    abstract fun resolve(): Any?

    companion object {
        // Compile-time constants, all three 0. A const val is copied into each caller when that
        // caller is compiled, so changing one of these reaches only code compiled again against
        // the new value.
        const val STABLE_FLAGS = 0
        const val STABLE_FLAGS_SECONDARY = 0
        const val STABLE_FLAGS_TERTIARY = 0

        @JvmField
        var cachedIcon: Painter? = null

        // Process-wide switch that loadDrawable checks before every compat attempt. @Volatile
        // makes a false written on one thread visible to calls on other threads. loadDrawable is
        // the only writer shown, and it only ever sets the flag to false, after a
        // NoClassDefFoundError; nothing here turns it back on.
        @Volatile
        @JvmField
        var compatDrawableLoadingEnabled = true

        // Emits one layout node that carries modifier, uses j_2.a as its measure policy and has no
        // children. The skip test masks (4 if impl.f(modifier) else 2) or changed with 0xb and
        // needs 2. With changed 0 and impl.f false the value is 2, so the body is skipped if
        // impl.A() is also true. impl.f true gives 4, and a changed with bit 3 set gives at least
        // 10; both force the body.
        @JvmStatic
        fun ModifierLayout(modifier: Modifier, composer: k_2, changed: Int) {
            val impl = composer
            impl.b0(-1856253139)
            if ((((if (impl.f(modifier)) 4 else 2) or changed) and 0xb) == 2 && impl.A()) {
                impl.T()
            } else {
                val measurePolicy = j_2.a
                impl.a0(544976794)
                val keyHash = impl.P
                val materialized = r0.a_2.d(impl, modifier)
                val localMap = impl.l()
                val constructor = P0.k_2.b
                impl.a0(1405779621)
                impl.d0()
                // impl.O chooses between building the node with impl.k, from the constructor
                // wrapped by Kb.s_2(constructor, 8), and calling impl.n0(). Either way, the three
                // w_2.B calls that follow write measurePolicy, localMap and materialized under the
                // P0.k_2 f, e and d keys.
                if (impl.O) {
                    impl.k(Kb.s_2(constructor, 8))
                } else {
                    impl.n0()
                }
                w_2.B(P0.k_2.f, impl, measurePolicy)
                w_2.B(P0.k_2.e, impl, localMap)
                w_2.B(P0.k_2.d, impl, materialized)
                val setKeyHash = P0.k_2.g
                // The key hash goes through q7.s_2.x only when impl.O is true or the value read by
                // impl.L() differs from impl.P, so a pass with an unchanged hash writes nothing.
                // Every layout block in this class repeats this same check.
                if (impl.O || impl.L() != keyHash) {
                    q7.s_2.x(keyHash, impl, keyHash, setKeyHash)
                }
                b3_2.e(impl, true, false, false)
            }
            // When impl.t() yields a scope, its d field receives h1_2(changed, 8, modifier). The
            // object carries the caller's changed word, not the masked value computed above.
            val scope = impl.t()
            if (scope != null) {
                scope.d = h1_2(changed, 8, modifier)
            }
        }

        // Wraps the packed color Long in L_2 and hands off to borderWithBrush. A solid-color
        // border and a brush border therefore both end in the same BorderModifierNodeElement with
        // the same width and shape.
        @JvmStatic
        fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier {
            return borderWithBrush(modifier, width, L_2(color), shape)
        }

        // Builds BorderModifierNodeElement(width, brush, shape) and joins it to modifier through
        // modifier.e, returning the result. width is not checked here, so zero or negative values
        // go straight into the element.
        @JvmStatic
        fun borderWithBrush(modifier: Modifier, width: Float, brush: L_2, shape: Shape): Modifier {
            return modifier.e(BorderModifierNodeElement(width, brush, shape))
        }

        // Inclusive on all four edges: x must lie in [rect.a, rect.c] and y in [rect.b, rect.d].
        // With a = 0, b = 0, c = 10 and d = 10, the corner (10, 10) counts but (10.01, 5) does
        // not. A NaN coordinate makes its comparisons false, so the result is false.
        @JvmStatic
        fun containsPoint(rect: Rect, x: Float, y: Float): Boolean {
            val left = rect.a
            return x <= rect.c && left <= x && y <= rect.d && rect.b <= y
        }

        // Creates Il.a_2(name, version) once, before the builder, and hands it to N2.d_2 as the
        // builder's f. The component is registered for Il.a_2, builder.b is set to 1, and
        // builder.b() returns the finished Zk.a_2. Unlike createContextLibraryVersionComponent, it
        // declares no dependency.
        @JvmStatic
        fun createLibraryVersionComponent(name: String, version: String): Zk.a_2 {
            val libraryVersion = Il.a_2(name, version)
            val builder = Zk.ComponentBuilder.b(Il.a_2::class.java)
            builder.b = 1
            builder.f = N2.d_2(libraryVersion)
            return builder.b()
        }

        // Decodes two characters per byte, high digit first; "0aFf" gives {0x0a, -1}, because
        // Character.digit with radix 16 takes both letter cases. An odd length fails before any
        // allocation, and an empty string returns an empty array. A character such as 'g' makes
        // digit return -1, which raises the second exception, so a partly filled array is never
        // returned.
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
                if (high == -1 || low == -1) {
                    throw IllegalArgumentException("input is not hexadecimal")
                }
                // high * 16 + low lies in 0..255, and toByte keeps the low 8 bits, so 0xff is
                // stored as -1. bytesToHex recovers 255 from it with and 0xff.
                bytes[index] = (high * 16 + low).toByte()
            }
            return bytes
        }

        // The switch map is indexed by visibility.ordinal, so it needs an entry for every
        // ProtoBuf.Visibility constant. An entry holding any value outside 1..6 reaches the same
        // else result as null.
        @JvmStatic
        fun toDescriptorVisibility(visibility: ProtoBuf.Visibility?): DescriptorVisibility {
            // null maps to -1 and, like any unmapped ordinal, lands on else. Case 2 and else both
            // give DescriptorVisibilities.PRIVATE.
            val result: DescriptorVisibility = when (if (visibility == null) -1 else x_2.`$SwitchMap$pt$c_2`[visibility.ordinal]) {
                1 -> DescriptorVisibilities.INTERNAL
                2 -> DescriptorVisibilities.PRIVATE
                3 -> DescriptorVisibilities.PRIVATE_TO_THIS
                4 -> DescriptorVisibilities.PROTECTED
                5 -> DescriptorVisibilities.PUBLIC
                6 -> DescriptorVisibilities.LOCAL
                else -> DescriptorVisibilities.PRIVATE
            }
            return result
        }

        // Writes two lowercase digits per byte, high nibble first, into a builder presized to
        // bytes.size * 2. Byte -1 becomes 255 and gives "ff", and byte 10 gives "0a". Together
        // with hexToBytes, a round trip normalises case, so "0AFF" comes back as "0aff". An empty
        // array gives an empty string.
        @JvmStatic
        fun bytesToHex(bytes: ByteArray): String {
            val builder = StringBuilder(bytes.size * 2)
            for (value in bytes) {
                // and 0xff turns the signed byte into 0..255, so both unsigned / 16 and unsigned %
                // 16 stay inside the 16-character table.
                val unsigned = value.toInt() and 0xff
                builder.append("0123456789abcdef"[unsigned / 16])
                builder.append("0123456789abcdef"[unsigned % 16])
            }
            return builder.toString()
        }

        // Same component shape as createLibraryVersionComponent, with two differences. It declares
        // a required Context dependency through Dependency.required, so resolving the component
        // needs a Context component. Its factory is E6.b_2(4, name, extractor), so the extractor,
        // not a version string fixed in advance, is what the component holds.
        @JvmStatic
        fun createContextLibraryVersionComponent(name: String, extractor: LibraryVersionComponent.VersionExtractor<android.content.Context>): Zk.a_2 {
            val builder = Zk.ComponentBuilder.b(Il.a_2::class.java)
            builder.b = 1
            builder.a(com.google.firebase.components.Dependency.required(Context::class.java))
            builder.f = E6.b_2(4, name, extractor)
            return builder.b()
        }

        // Parses a JSON object into M_2 field by field, in constructor order. date, application,
        // session, view, _dd, type and action are read with no null guard; the other fifteen keys
        // go through ?. or let and become null when missing. type is only checked, not passed,
        // which is why 22 keys feed 21 arguments. Each nested object goes to its own parser. Four
        // exception types are rethrown as one JsonParseException with the cause attached.
        @JvmStatic
        fun actionEventFromJson(jsonObject: com.google.gson.o_2): M_2 {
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
                    // NoSuchElementException, which is rewrapped below as JsonParseException.
                    match ?: throw NoSuchElementException("Array contains no element matching the predicate.")
                } else {
                    null
                }
                val view = si.o_2.R(jsonObject.x("view").h())
                // Optional nested objects: when the key is present, its value goes through h() to
                // the matching parser; when it is absent, let is skipped and the argument stays
                // null.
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
                // The type check runs after every other field is parsed. A payload with both a
                // wrong type and a malformed field therefore fails on the field first. The check's
                // IllegalStateException is caught below, so callers see a wrong type the same way
                // as a parse error.
                if (type != "action") {
                    throw IllegalStateException("Check failed.")
                }
                return M_2(
                    date, application, service, version, buildVersion, buildId, session, source, view, usr,
                    account, connectivity, display, synthetics, ciTest, os, device, dd, eventContext, container, action,
                )
            } catch (exception: IllegalStateException) {
                // All four catch blocks use the same message. Only the attached cause tells which
                // failure happened.
                throw JsonParseException("Unable to parse json into type ActionEvent", exception)
            } catch (exception: NoSuchElementException) {
                throw JsonParseException("Unable to parse json into type ActionEvent", exception)
            } catch (exception: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type ActionEvent", exception)
            } catch (exception: NullPointerException) {
                throw JsonParseException("Unable to parse json into type ActionEvent", exception)
            }
        }

        @JvmStatic
        fun deviceFromJson(jsonObject: com.google.gson.o_2): d0_2 {
            try {
                val type = jsonObject.x("type").m()
                // The first e0_2 entry whose B equals type is used, and the optional fields are
                // read only after that match. No match throws NoSuchElementException, which the
                // catch blocks wrap as JsonParseException.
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
            } catch (exception: NoSuchElementException) {
                throw JsonParseException("Unable to parse json into type Device", exception)
            } catch (exception: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Device", exception)
            } catch (exception: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Device", exception)
            }
        }

        @JvmStatic
        fun actionFromJson(jsonObject: com.google.gson.o_2): e1_2 {
            try {
                val idArray = jsonObject.x("id").e()
                val elements = idArray.B
                val ids = ArrayList<String?>(elements.size)
                @Suppress("UNCHECKED_CAST")
                for (element in elements as ArrayList<m_2>) {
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
        fun containerFromJson(jsonObject: com.google.gson.o_2): Ih.X1_2 {
            try {
                // view is parsed before source is looked up, so a bad view is reported first. An
                // unknown source throws NoSuchElementException, rewrapped as JsonParseException.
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
            } catch (exception: NoSuchElementException) {
                throw JsonParseException("Unable to parse json into type Container", exception)
            } catch (exception: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Container", exception)
            } catch (exception: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Container", exception)
            }
        }

        @JvmStatic
        fun getElement(element: ExecutionContext.Element, key: ExecutionContext.Key<*>): ExecutionContext.Element? {
            return if (element.key == key) element else null
        }

        // Uses loadCompatDrawable on targetContext while the shared flag is on, and the framework
        // Resources.getDrawable otherwise. context matters only for its package name when the
        // compat path throws IllegalStateException. A null returned by the compat path is returned
        // as is, with no fallback. Each failure has a fixed outcome: NoClassDefFoundError turns
        // off the compat path, IllegalStateException depends on the package, and
        // Resources.NotFoundException falls through to the framework loader.
        @JvmStatic
        fun loadDrawable(context: Context, targetContext: Context, resId: Int, theme: Resources.Theme?): Drawable? {
            try {
                if (compatDrawableLoadingEnabled) {
                    return loadCompatDrawable(targetContext, resId, theme)
                }
            } catch (exception: NoClassDefFoundError) {
                // Clearing the flag is permanent for the process. This call and every later one,
                // on any thread, go straight to the framework loader below.
                compatDrawableLoadingEnabled = false
            } catch (exception: IllegalStateException) {
                // The same package rethrows to the caller. A foreign package falls back to
                // targetContext.getDrawable(resId), which takes no theme, so the theme argument is
                // not applied on that path.
                if (context.packageName == targetContext.packageName) {
                    throw exception
                }
                return targetContext.getDrawable(resId)
            } catch (exception: Resources.NotFoundException) {
                // Fall through to the framework loader below.
            }
            // Reached when the flag was already off, after a NoClassDefFoundError or after a
            // Resources.NotFoundException. A null theme is replaced by targetContext's own theme
            // before the resource is loaded.
            val resolvedTheme = theme ?: targetContext.theme
            val resources = targetContext.resources
            M1.k_2.a
            return resources.getDrawable(resId, resolvedTheme)
        }

        @JvmStatic
        fun attachmentIcon(mimeType: String?, composer: k_2): Painter {
            val impl = composer
            impl.Z(-617263192)
            // A null mimeType skips the qu.q_2.d0 call entirely and takes the final branch.
            val category = if (mimeType != null) qu.q_2.d0(mimeType, "/") else null
            val icon: Painter
            if (category != null) {
                when (category) {
                    "text" -> {
                        impl.Z(-568561013)
                        icon = sj.d_2.W(impl, 2131231065)
                        impl.p(false)
                    }
                    "audio" -> {
                        impl.Z(-568595927)
                        icon = sj.d_2.W(impl, 2131231063)
                        impl.p(false)
                    }
                    "video" -> {
                        impl.Z(-568598327)
                        icon = sj.d_2.W(impl, 2131231068)
                        impl.p(false)
                    }
                    "application" -> {
                        impl.Z(-446506746)
                        // The full string is compared with ==, so only exact spellings match.
                        // "application/PDF", or a value with parameters appended, reaches the
                        // inner else and gets the same resource as text.
                        when (mimeType) {
                            "application/pdf" -> {
                                impl.Z(-568591705)
                                icon = sj.d_2.W(impl, 2131231066)
                                impl.p(false)
                            }
                            "application/zip", "application/x-rar-compressed" -> {
                                impl.Z(-568587867)
                                icon = sj.d_2.W(impl, 2131231070)
                                impl.p(false)
                            }
                            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                            "application/vnd.ms-powerpoint" -> {
                                impl.Z(-568567131)
                                icon = sj.d_2.W(impl, 2131231067)
                                impl.p(false)
                            }
                            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                            "application/msword" -> {
                                impl.Z(-568580313)
                                icon = sj.d_2.W(impl, 2131231064)
                                impl.p(false)
                            }
                            "application/vnd.ms-excel",
                            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> {
                                impl.Z(-568573689)
                                icon = sj.d_2.W(impl, 2131231069)
                                impl.p(false)
                            }
                            else -> {
                                impl.Z(-568563797)
                                icon = sj.d_2.W(impl, 2131231065)
                                impl.p(false)
                            }
                        }
                        // Closes the group that impl.Z(-446506746) opened for the application
                        // branch. The inner branch has already closed its own group, so this path
                        // ends with two impl.p(false) calls.
                        impl.p(false)
                    }
                    else -> {
                        impl.Z(-568558645)
                        icon = sj.d_2.W(impl, 2131231065)
                        impl.p(false)
                    }
                }
            } else {
                // A null mimeType reuses the group key -568558645 and the resource of the outer
                // else branch, so null and an unknown type render identically.
                impl.Z(-568558645)
                icon = sj.d_2.W(impl, 2131231065)
                impl.p(false)
            }
            // Closes the outer group opened by impl.Z(-617263192). Every path above assigns icon
            // exactly once, as the val requires.
            impl.p(false)
            return icon
        }

        @JvmStatic
        fun loaderViewModelOf(viewModelStore: ViewModelStore): NavControllerViewModel {
            val factory = M3.s_2.a
            val extras = CreationExtras.Empty
            val provider = T4.l_2(viewModelStore, factory, extras)
            val modelClass = Reflection.getOrCreateKotlinClass(NavControllerViewModel::class.java)
            val qualifiedName = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            return provider.t("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, modelClass) as NavControllerViewModel
        }

        @JvmStatic
        fun materialString(composer: k_2, index: Int): String {
            val localConfiguration = AndroidCompositionLocals_androidKt.a
            val impl = composer
            impl.j(localConfiguration)
            val resources = (impl.j(AndroidCompositionLocals_androidKt.b) as Context).resources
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
        fun delegateValue(lazyValue: Function0<Any?>, property: z_2): Any? {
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
            throwable.printStackTrace(PrintWriter(writer))
            return writer.toString()
        }

        @JvmStatic
        fun toMemberKind(kind: ProtoBuf.MemberKind?): CallableMemberDescriptor.Kind {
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
        fun minusKey(element: ExecutionContext.Element, key: ExecutionContext.Key<*>): ExecutionContext {
            return if (element.key == key) V5.h_2.a else element
        }

        @JvmStatic
        fun validateNotEmpty(value: String?) {
            if (value == null || value.length == 0) {
                throw ValidationException("String must not be empty")
            }
        }

        @JvmStatic
        fun BackHandler(enabled: Boolean, onBack: bt.a_2, composer: k_2, changed: Int, defaults: Int) {
            var isEnabled = enabled
            val impl = composer
            impl.b0(-361453782)
            val enabledDefault = defaults and 1
            // Each parameter owns a 3-bit group in dirty: bits 1–3 for enabled and bits 4–6 for
            // onBack. defaults bit 1 means enabled was not supplied, so its group is forced to 6
            // and isEnabled becomes true below. Otherwise, when changed has nothing in that group,
            // impl.g(isEnabled) picks 4 (true) or 2 (false); a non-zero group in changed is kept.
            var dirty = if (enabledDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (impl.g(isEnabled)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.h(onBack)) 32 else 16)
            }
            // 0x13 keeps bits 0, 1 and 4, and the body is skipped only when these equal 18 and
            // impl.A() is true. For example, changed 0 with impl.g and impl.h both false gives 2 |
            // 16 = 18, so impl.T() runs and nothing below executes.
            if ((dirty and 0x13) == 18 && impl.A()) {
                impl.T()
            } else {
                if (enabledDefault != 0) {
                    isEnabled = true
                }
                val currentOnBack = w_2.A(onBack, impl)
                var callbackSlot = impl.L()
                val empty = Composer.Empty
                // This slot has no key and is filled only when impl.L() returns Composer.Empty.
                // Later passes therefore reuse the first f.d_2, built from the first isEnabled and
                // currentOnBack.
                if (callbackSlot === empty) {
                    callbackSlot = f.d_2(isEnabled, currentOnBack)
                    impl.k0(callbackSlot)
                }
                val callback = callbackSlot as f.d_2
                // (dirty and 0xe) == 4 holds only when impl.g(isEnabled) returned true; a
                // defaulted enabled (6) does not count. In that case, or when the slot is empty,
                // O_2(callback, isEnabled) is rebuilt, and w_2.h receives whichever object is
                // stored.
                val enabledChanged = (dirty and 0xe) == 4
                var effectSlot = impl.L()
                if (enabledChanged || effectSlot === empty) {
                    effectSlot = O_2(callback, isEnabled)
                    impl.k0(effectSlot)
                }
                w_2.h(effectSlot as bt.a_2, impl)
                // owner comes from the f.g_2.a local first. The two searches below run only while
                // owner is still null. Each search sits in its own impl.Z/impl.p(false) group, and
                // the branch that does not search uses a different key.
                var owner = impl.j(f.g_2.a) as A_2?
                if (owner == null) {
                    impl.Z(544166745)
                    // Walk up the view tree until a view carries a dispatcher owner tag.
                    var view = impl.j(AndroidCompositionLocals_androidKt.f) as View?
                    while (view != null) {
                        // Reads the tag id that setViewTreeOnBackPressedDispatcherOwner writes,
                        // and as? turns a tag of another type into null. The walk moves to the
                        // view returned by Iq.a_2.H and stops once that is not a View.
                        owner = view.getTag(2131363351) as? A_2
                        if (owner != null) {
                            break
                        }
                        view = Iq.a_2.H(view) as? View
                    }
                    impl.p(false)
                } else {
                    impl.Z(544164296)
                    impl.p(false)
                }
                if (owner == null) {
                    impl.Z(544168748)
                    var foundContext: Context? = null
                    var candidate = impl.j(AndroidCompositionLocals_androidKt.b) as Context?
                    while (candidate is ContextWrapper) {
                        if (candidate is A_2) {
                            foundContext = candidate
                            break
                        }
                        candidate = candidate.baseContext
                    }
                    owner = foundContext as A_2?
                    impl.p(false)
                } else {
                    impl.Z(544164377)
                    impl.p(false)
                }
                if (owner == null) {
                    throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
                }
                val dispatcher = owner.a()
                val lifecycleOwner = impl.j(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as LifecycleOwner
                // or, unlike ||, evaluates impl.h for both the dispatcher and lifecycleOwner on
                // every pass. A true from either rebuilds C.h_2(dispatcher, lifecycleOwner,
                // callback, 15), and w_2.d receives it together with both owners.
                val ownersChanged = impl.h(dispatcher) or impl.h(lifecycleOwner)
                var disposableSlot = impl.L()
                if (ownersChanged || disposableSlot === empty) {
                    disposableSlot = C.h_2(dispatcher, lifecycleOwner, callback, 15)
                    impl.k0(disposableSlot)
                }
                w_2.d(lifecycleOwner, dispatcher, disposableSlot as bt.l_2<Any?, Any?>, impl)
            }
            val scope = impl.t()
            if (scope != null) {
                // isEnabled is the resolved value here, already true when defaults bit 1 was set.
                // It goes to f.c_2 together with the caller's original changed and defaults.
                scope.d = f.c_2(isEnabled, onBack, changed, defaults)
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
            onConfirm: bt.a_2,
            onDismiss: bt.a_2,
            composer: k_2,
            changed: Int,
        ) {
            val impl = composer
            impl.b0(-610591832)
            val dirty = (if (impl.f(attachment)) 4 else 2) or changed or
                (if (impl.h(onConfirm)) 32 else 16) or (if (impl.h(onDismiss)) 256 else 128)
            // 0x93 keeps bit 0 and the low bit of each of the three groups. 146 (0x92) needs the
            // groups at 2, 16 and 128 with bit 0 clear. changed is ORed in whole, so any set bit
            // it brings into those positions decides the test as well.
            if ((dirty and 0x93) == 146 && impl.A()) {
                impl.T()
            } else {
                // (dirty shl 3) and 0x1f80 moves onConfirm's group from 0x70 to 0x380 and
                // onDismiss's from 0x380 to 0x1c00. The attachment group is shifted out by the
                // mask, because the attachment reaches a.a_2.A only as formatted text.
                a.a_2.A(
                    si.o_2.Z0(impl, 2132018311),
                    si.o_2.Y0(2132018310, arrayOf<Any?>(attachment.fileSize.toFloat() / 1048576), impl),
                    onConfirm,
                    onDismiss,
                    null,
                    false,
                    impl,
                    (dirty shl 3) and 0x1f80,
                    48,
                )
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = C9.a_2(attachment, onConfirm, onDismiss, changed, 1)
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
            onMessageClick: bt.l_2<Any?, Any?>,
            onFileClick: bt.l_2<Any?, Any?>,
            onAvatarClick: bt.l_2<Any?, Any?>,
            compact: Boolean,
            modifier: r0.p_2,
            composer: k_2,
            changed: Int,
        ) {
            val impl = composer
            impl.b0(2142980562)
            // changed is ORed in whole, and every group is filled from an impl call: highlightOwn
            // 0xe, user 0x70, attachment 0x380, onMessageClick 0x1c00, onFileClick 0xe000,
            // onAvatarClick 0x70000, compact 0x380000. modifier has no group.
            val dirty = changed or (if (impl.g(highlightOwn)) 4 else 2) or (if (impl.f(user)) 32 else 16) or
                (if (impl.h(attachment)) 256 else 128) or (if (impl.h(onMessageClick)) 2048 else 1024) or
                (if (impl.h(onFileClick)) 16384 else 8192) or (if (impl.h(onAvatarClick)) 131072 else 65536) or
                (if (impl.g(compact)) 1048576 else 524288)
            val resolvedModifier: r0.p_2
            // 0x92493 keeps bit 0 and the low bit of all seven groups. 599186 (0x92492) needs
            // every group at its low value and bit 0 clear, plus impl.A(); only then is the body
            // skipped and the passed modifier kept.
            if ((0x92493 and dirty) == 599186 && impl.A()) {
                impl.T()
                resolvedModifier = modifier
            } else {
                // When the body runs, resolvedModifier is r0.p_2.b. That value is the base of
                // every child modifier below and is what the stored scope object receives.
                resolvedModifier = r0.p_2.b
                val start = r0.d_2.N
                val empty = Composer.Empty
                if (compact) {
                    impl.Z(-1570423283)
                    val columnModifier = androidx.compose.foundation.layout.a_2.p(resolvedModifier, 0.0f, 0.0f, 0.0f, 16f, 7)
                    val columnPolicy = G.A_2.a(G.m_2.c, start, impl, 0)
                    val keyHash = impl.P
                    val localMap = impl.l()
                    val materialized = r0.a_2.d(impl, columnModifier)
                    val constructor = P0.k_2.b
                    impl.d0()
                    if (impl.O) {
                        impl.k(constructor)
                    } else {
                        impl.n0()
                    }
                    w_2.B(P0.k_2.f, impl, columnPolicy)
                    w_2.B(P0.k_2.e, impl, localMap)
                    val setKeyHash = P0.k_2.g
                    if (impl.O || impl.L() != keyHash) {
                        q7.s_2.x(keyHash, impl, keyHash, setKeyHash)
                    }
                    w_2.B(P0.k_2.d, impl, materialized)
                    val message = attachment.message
                    val userId = user?.id
                    // With no user, "" is passed to Iq.a_2.V as the id, together with the message
                    // and highlightOwn. Own items get C_2.x as container color, others C_2.q.
                    val isOwn = Iq.a_2.V(message, highlightOwn, userId ?: "")
                    val containerColor = if (isOwn) C_2.x else C_2.q
                    val verticalPadding = 4f
                    val cardModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.a_2.p(resolvedModifier, 40f, verticalPadding, 0.0f, verticalPadding, 4),
                        1.0f,
                    )
                    impl.Z(-1622459349)
                    // (dirty and 0xe000) == 16384 means onFileClick's group read as changed;
                    // either that or impl.h(attachment) rebuilds X9.J_2(onFileClick, attachment,
                    // 2). The non-compact card uses variant 1 and the avatar variant 0, so all
                    // three handlers carry the attachment.
                    val clickChanged = ((dirty and 0xe000) == 16384) or impl.h(attachment)
                    var clickSlot = impl.L()
                    if (clickChanged || clickSlot === empty) {
                        clickSlot = X9.J_2(onFileClick, attachment, 2)
                        impl.k0(clickSlot)
                    }
                    val onCardClick = clickSlot as bt.a_2
                    impl.p(false)
                    val clickableModifier = androidx.compose.foundation.d_2.c(7, onCardClick, null, cardModifier, false)
                    val elevation = G2_2.q(62, 0)
                    val contentColor = y0.q_2.e
                    val transparent = y0.q_2.c
                    // Colors are X(containerColor, contentColor, transparent, transparent), and
                    // elevation comes from G2_2.q(62, 0). The content lambda X9.M_2(..., 0) gets
                    // isOwn, attachment, highlightOwn, user and onMessageClick; the non-compact
                    // card passes the same values with variant 1.
                    G2_2.f(
                        clickableModifier,
                        null,
                        X(containerColor, contentColor, transparent, transparent),
                        elevation,
                        null,
                        m0.c_2.d(-569675243, X9.M_2(isOwn, attachment, highlightOwn, user, onMessageClick, 0), impl),
                        impl,
                        196608,
                        18,
                    )
                    val dateModifier = androidx.compose.foundation.layout.c_2.e(resolvedModifier, 1.0f)
                    // createdAt is formatted by the DateFormatter read from local eq.h_2.p, so the
                    // text follows whichever formatter the composition provides.
                    val date = (impl.j(eq.h_2.p) as DateFormatter).c(attachment.createdAt)
                    val secondaryColor = C_2.g
                    val captionStyle = oa.f_2.t
                    V3_2.b(
                        date, dateModifier, secondaryColor, 0L, null, 0L, m1.k_2(6), 0L, 0, false, 0, 0, null,
                        captionStyle, impl, 432, 1572864, 65016,
                    )
                    // impl.p(true) closes the column node, and impl.p(false) closes the group from
                    // impl.Z(-1570423283). The non-compact branch needs three p(true) calls
                    // because it nests a row, a column and a footer row.
                    impl.p(true)
                    impl.p(false)
                } else {
                    impl.Z(-1566453981)
                    val rowModifier = androidx.compose.foundation.layout.a_2.p(resolvedModifier, 0.0f, 0.0f, 0.0f, 16f, 7)
                    val centerVertically = r0.d_2.M
                    val horizontalStart = G.m_2.a
                    val rowPolicy = E0_2.a(horizontalStart, centerVertically, impl, 48)
                    val rowKeyHash = impl.P
                    val rowLocals = impl.l()
                    val rowMaterialized = r0.a_2.d(impl, rowModifier)
                    val constructor = P0.k_2.b
                    impl.d0()
                    if (impl.O) {
                        impl.k(constructor)
                    } else {
                        impl.n0()
                    }
                    val setMeasurePolicy = P0.k_2.f
                    w_2.B(setMeasurePolicy, impl, rowPolicy)
                    val setLocals = P0.k_2.e
                    w_2.B(setLocals, impl, rowLocals)
                    val setKeyHash = P0.k_2.g
                    if (impl.O || impl.L() != rowKeyHash) {
                        q7.s_2.x(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = P0.k_2.d
                    w_2.B(setModifier, impl, rowMaterialized)
                    val spacing = 8f
                    val avatarModifier = androidx.compose.foundation.layout.c_2.m(
                        androidx.compose.foundation.layout.a_2.p(resolvedModifier, 0.0f, 0.0f, spacing, 0.0f, 11),
                        34f,
                    )
                    // Avatar image and name come from the attachment's message user, not from the
                    // user parameter. user only feeds isOwn and the card content.
                    val image = attachment.message.user.image
                    val name = attachment.message.user.name
                    impl.Z(-1622337483)
                    // (0x70000 and dirty) == 131072 means onAvatarClick's group read as changed.
                    // Together with impl.h(attachment), it rebuilds the avatar handler.
                    val avatarChanged = ((0x70000 and dirty) == 131072) or impl.h(attachment)
                    var avatarSlot = impl.L()
                    if (avatarChanged || avatarSlot === empty) {
                        avatarSlot = X9.J_2(onAvatarClick, attachment, 0)
                        impl.k0(avatarSlot)
                    }
                    val onAvatar = avatarSlot as bt.a_2
                    impl.p(false)
                    android.support.v4.media.session.b_2.d(
                        image, name, avatarModifier, 0.0f, null, 0L, onAvatar, null, false, null, null, impl, 384, 1976,
                    )
                    val columnPolicy = G.A_2.a(G.m_2.c, start, impl, 0)
                    val columnKeyHash = impl.P
                    val columnLocals = impl.l()
                    val columnMaterialized = r0.a_2.d(impl, resolvedModifier)
                    impl.d0()
                    if (impl.O) {
                        impl.k(constructor)
                    } else {
                        impl.n0()
                    }
                    w_2.B(setMeasurePolicy, impl, columnPolicy)
                    w_2.B(setLocals, impl, columnLocals)
                    if (impl.O || impl.L() != columnKeyHash) {
                        q7.s_2.x(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    w_2.B(setModifier, impl, columnMaterialized)
                    val message = attachment.message
                    val userId = user?.id
                    val isOwn = Iq.a_2.V(message, highlightOwn, userId ?: "")
                    // Own items use C_2.x for both border and fill. Other items get a C_2.q border
                    // around a C_2.c fill.
                    val borderColor = if (isOwn) C_2.x else C_2.q
                    val containerColor = if (isOwn) C_2.x else C_2.c
                    val verticalPadding = 4f
                    val cardModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.a_2.p(resolvedModifier, 0.0f, verticalPadding, 0.0f, verticalPadding, 5),
                        1.0f,
                    )
                    impl.Z(643323410)
                    val clickChanged = ((dirty and 0xe000) == 16384) or impl.h(attachment)
                    var clickSlot = impl.L()
                    if (clickChanged || clickSlot === empty) {
                        clickSlot = X9.J_2(onFileClick, attachment, 1)
                        impl.k0(clickSlot)
                    }
                    val onCardClick = clickSlot as bt.a_2
                    impl.p(false)
                    val clickableModifier = androidx.compose.foundation.d_2.c(7, onCardClick, null, cardModifier, false)
                    val elevation = G2_2.q(62, 0)
                    // Z_2.a(1f, borderColor) goes in the position where the compact card passes
                    // null. The last argument to G2_2.f is 2 here and 18 in the compact card.
                    val cardBorder = Z_2.a(1f, borderColor)
                    val transparent = y0.q_2.c
                    G2_2.f(
                        clickableModifier,
                        null,
                        X(containerColor, containerColor, transparent, transparent),
                        elevation,
                        cardBorder,
                        m0.c_2.d(-1305001278, X9.M_2(isOwn, attachment, highlightOwn, user, onMessageClick, 1), impl),
                        impl,
                        196608,
                        2,
                    )
                    // Footer row aligned with r0.d_2.K. It holds the sender name in FontWeight.E
                    // and then the date, both in C_2.g with style oa.f_2.g and m1.k_2(5).
                    val footerPolicy = E0_2.a(horizontalStart, r0.d_2.K, impl, 0)
                    val footerKeyHash = impl.P
                    val footerLocals = impl.l()
                    val footerMaterialized = r0.a_2.d(impl, resolvedModifier)
                    impl.d0()
                    if (impl.O) {
                        impl.k(constructor)
                    } else {
                        impl.n0()
                    }
                    w_2.B(setMeasurePolicy, impl, footerPolicy)
                    w_2.B(setLocals, impl, footerLocals)
                    if (impl.O || impl.L() != footerKeyHash) {
                        q7.s_2.x(footerKeyHash, impl, footerKeyHash, setKeyHash)
                    }
                    w_2.B(setModifier, impl, footerMaterialized)
                    val nameModifier = androidx.compose.foundation.layout.a_2.p(resolvedModifier, 0.0f, 0.0f, spacing, 0.0f, 11)
                    val senderName = attachment.message.user.name
                    val secondaryColor = C_2.g
                    val captionStyle = oa.f_2.g
                    V3_2.b(
                        senderName, nameModifier, secondaryColor, 0L, FontWeight.E, 0L, m1.k_2(5), 0L, 0, false, 0, 0, null,
                        captionStyle, impl, 197040, 1572864, 64984,
                    )
                    val dateModifier = androidx.compose.foundation.layout.c_2.e(resolvedModifier, 1.0f)
                    V3_2.b(
                        (impl.j(eq.h_2.p) as DateFormatter).c(attachment.createdAt), dateModifier, secondaryColor, 0L, null, 0L,
                        m1.k_2(5), 0L, 0, false, 0, 0, null, captionStyle, impl, 432, 1572864, 65016,
                    )
                    // Three impl.p(true) calls close the footer row, the column and the outer row.
                    // impl.p(false) then closes the group from impl.Z(-1566453981).
                    impl.p(true)
                    impl.p(true)
                    impl.p(true)
                    impl.p(false)
                }
            }
            val scope = impl.t()
            if (scope != null) {
                // X9.K_2 receives resolvedModifier and the caller's changed word alongside the
                // other arguments.
                scope.d = X9.K_2(
                    highlightOwn, user, attachment, onMessageClick, onFileClick, onAvatarClick, compact,
                    resolvedModifier, changed,
                )
            }
        }

        @JvmStatic
        fun validateNotNull(value: Any?) {
            if (value == null) {
                throw ValidationException("Object must not be null")
            }
        }

        @JvmStatic
        fun EmptyFilesPlaceholder(composer: k_2, changed: Int) {
            val impl = composer
            impl.b0(-440252990)
            if (changed == 0 && impl.A()) {
                impl.T()
            } else {
                val columnModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.e(r0.p_2.b, 1.0f),
                    16f,
                    0.0f,
                    2,
                )
                val centerHorizontally = r0.d_2.O
                val columnPolicy = G.A_2.a(G.m_2.c, centerHorizontally, impl, 48)
                val keyHash = impl.P
                val localMap = impl.l()
                val materialized = r0.a_2.d(impl, columnModifier)
                val constructor = P0.k_2.b
                impl.d0()
                if (impl.O) {
                    impl.k(constructor)
                } else {
                    impl.n0()
                }
                w_2.B(P0.k_2.f, impl, columnPolicy)
                w_2.B(P0.k_2.e, impl, localMap)
                val setKeyHash = P0.k_2.g
                if (impl.O || impl.L() != keyHash) {
                    q7.s_2.x(keyHash, impl, keyHash, setKeyHash)
                }
                w_2.B(P0.k_2.d, impl, materialized)
                val title = si.o_2.Z0(impl, 2132017608)
                val titleStyle = oa.f_2.m
                V3_2.b(title, null, 0L, 0L, null, 0L, m1.k_2(3), 0L, 0, false, 0, 0, null, titleStyle, impl, 0, 1572864, 65022)
                val subtitle = si.o_2.Z0(impl, 2132017609)
                val subtitleStyle = oa.f_2.g
                V3_2.b(subtitle, null, 0L, 0L, null, 0L, m1.k_2(3), 0L, 0, false, 0, 0, null, subtitleStyle, impl, 0, 1572864, 65022)
                impl.p(true)
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = y_2(changed, 25)
            }
        }

        @JvmStatic
        fun validateParameterNotNull(value: Any?, parameterName: String?) {
            if (value == null) {
                throw ValidationException(A.A_2.f("The parameter '", parameterName, "' must not be null."))
            }
        }

        @JvmStatic
        fun EmptyFilesTitle(composer: k_2, changed: Int) {
            val impl = composer
            impl.b0(-153866585)
            if (changed == 0 && impl.A()) {
                impl.T()
            } else {
                val columnModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.e(r0.p_2.b, 1.0f),
                    16f,
                    0.0f,
                    2,
                )
                val centerHorizontally = r0.d_2.O
                val columnPolicy = G.A_2.a(G.m_2.c, centerHorizontally, impl, 48)
                val keyHash = impl.P
                val localMap = impl.l()
                val materialized = r0.a_2.d(impl, columnModifier)
                val constructor = P0.k_2.b
                impl.d0()
                if (impl.O) {
                    impl.k(constructor)
                } else {
                    impl.n0()
                }
                w_2.B(P0.k_2.f, impl, columnPolicy)
                w_2.B(P0.k_2.e, impl, localMap)
                val setKeyHash = P0.k_2.g
                if (impl.O || impl.L() != keyHash) {
                    q7.s_2.x(keyHash, impl, keyHash, setKeyHash)
                }
                w_2.B(P0.k_2.d, impl, materialized)
                val title = si.o_2.Z0(impl, 2132017675)
                val titleStyle = oa.f_2.m
                V3_2.b(title, null, 0L, 0L, null, 0L, m1.k_2(3), 0L, 0, false, 0, 0, null, titleStyle, impl, 0, 1572864, 65022)
                impl.p(true)
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = y_2(changed, 27)
            }
        }

        @JvmStatic
        fun lazyAnnotations(context: kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext, annotationsOwner: JavaAnnotationOwner): LazyJavaAnnotations {
            return LazyJavaAnnotations(context, annotationsOwner, false)
        }

        @JvmStatic
        fun FileItemShimmer(composer: k_2, changed: Int) {
            val impl = composer
            impl.b0(971732842)
            if (changed == 0 && impl.A()) {
                impl.T()
            } else {
                val base = r0.p_2.b
                val rowModifier = com.valentinilk.shimmer.a_2.a(
                    androidx.compose.foundation.layout.a_2.m(base, 16f, 4f),
                    impl,
                    6,
                )
                val centerVertically = r0.d_2.M
                val rowPolicy = E0_2.a(G.m_2.a, centerVertically, impl, 48)
                val rowKeyHash = impl.P
                val rowLocals = impl.l()
                val rowMaterialized = r0.a_2.d(impl, rowModifier)
                val constructor = P0.k_2.b
                impl.d0()
                if (impl.O) {
                    impl.k(constructor)
                } else {
                    impl.n0()
                }
                val setMeasurePolicy = P0.k_2.f
                w_2.B(setMeasurePolicy, impl, rowPolicy)
                val setLocals = P0.k_2.e
                w_2.B(setLocals, impl, rowLocals)
                val setKeyHash = P0.k_2.g
                if (impl.O || impl.L() != rowKeyHash) {
                    q7.s_2.x(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                val setModifier = P0.k_2.d
                w_2.B(setModifier, impl, rowMaterialized)
                t_2.a(
                    androidx.compose.foundation.a_2.b(
                        kotlin.reflect.jvm.internal.impl.resolve.scopes.a_2.b(
                            androidx.compose.foundation.layout.c_2.m(base, 34f),
                            O.g_2.a,
                        ),
                        y0.q_2.d,
                        y0.m_2.a,
                    ),
                    impl,
                    0,
                )
                val columnPolicy = G.A_2.a(G.m_2.c, r0.d_2.N, impl, 0)
                val columnKeyHash = impl.P
                val columnLocals = impl.l()
                val columnMaterialized = r0.a_2.d(impl, base)
                impl.d0()
                if (impl.O) {
                    impl.k(constructor)
                } else {
                    impl.n0()
                }
                w_2.B(setMeasurePolicy, impl, columnPolicy)
                w_2.B(setLocals, impl, columnLocals)
                if (impl.O || impl.L() != columnKeyHash) {
                    q7.s_2.x(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                w_2.B(setModifier, impl, columnMaterialized)
                val lineModifier = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.e(base, 1.0f),
                    40f,
                )
                val placeholderColor = C_2.k
                val localShapes = U2_2.a
                t_2.a(
                    androidx.compose.foundation.a_2.b(lineModifier, placeholderColor, (impl.j(localShapes) as T2_2).c),
                    impl,
                    0,
                )
                t_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.n(
                            androidx.compose.foundation.layout.a_2.p(base, 0.0f, 8f, 0.0f, 0.0f, 13),
                            191f,
                            9f,
                        ),
                        placeholderColor,
                        (impl.j(localShapes) as T2_2).c,
                    ),
                    impl,
                    0,
                )
                impl.p(true)
                impl.p(true)
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = y_2(changed, 26)
            }
        }

        @JvmStatic
        fun setViewTreeOnBackPressedDispatcherOwner(view: View, onBackPressedDispatcherOwner: A_2) {
            view.setTag(2131363351, onBackPressedDispatcherOwner)
        }

        @JvmStatic
        fun GlideImage(
            model: String?,
            contentDescription: String?,
            modifier: Modifier,
            contentScale: ContentScale,
            colorFilter: ColorFilter?,
            placeholder: Nf.x_2?,
            failure: Nf.x_2?,
            composer: k_2,
            changed: Int,
            defaults: Int,
        ) {
            val impl = composer
            impl.b0(1955430130)
            val fit = N0.j_2.b
            // defaults bits: 0x10 makes scale fit (N0.j_2.b), 0x40 drops colorFilter, 0x80 drops
            // placeholder and 0x100 drops failure. contentDescription and modifier have no default
            // bit.
            val scale: ContentScale = if ((defaults and 0x10) != 0) fit else contentScale
            val filter = if ((defaults and 0x40) != 0) null else colorFilter
            val loading = if ((defaults and 0x80) != 0) null else placeholder
            val error = if ((defaults and 0x100) != 0) null else failure
            // transform is always Nf.e_2.B here. It is part of the request keys and is stored in
            // the scope object.
            val transform = Nf.e_2.B
            impl.a0(482162156)
            val context = impl.j(AndroidCompositionLocals_androidKt.b) as Context
            impl.a0(1157296644)
            val contextChanged = impl.f(context)
            var managerSlot = impl.L()
            val empty = Composer.Empty
            // The manager comes from com.bumptech.glide.b_2.d(context) and is rebuilt only when
            // impl.f(context) is true or the slot is empty.
            if (contextChanged || managerSlot === empty) {
                managerSlot = com.bumptech.glide.b_2.d(context)
                impl.k0(managerSlot)
            }
            impl.p(false)
            val keys = arrayOfNulls<Any>(4)
            keys[0] = model
            val requestManager = managerSlot as com.bumptech.glide.l_2
            keys[1] = requestManager
            keys[2] = transform
            keys[3] = scale
            impl.p(false)
            impl.a0(1761561633)
            impl.a0(-568225417)
            var keysChanged = false
            // or does not short-circuit, so impl.f runs for all four keys on every pass; a true
            // from any of them rebuilds the request.
            for (index in 0 until 4) {
                keysChanged = keysChanged or impl.f(keys[index])
            }
            var requestSlot = impl.L()
            if (keysChanged || requestSlot === empty) {
                val appContext = requestManager.C
                val glide = requestManager.B
                val request = com.bumptech.glide.i_2(glide, requestManager, Drawable::class.java, appContext).G(model)
                requestSlot = request
                // Scale picks the downsample strategy. N0.j_2.a gets CENTER_OUTSIDE with Zf.h_2.
                // N0.j_2.d and fit get CENTER_INSIDE with Zf.i_2, with T set to true on the
                // result. Any other scale keeps the request unchanged.
                if (scale == N0.j_2.a) {
                    val cropped = request.i(DownsampleStrategy.CENTER_OUTSIDE, Zf.h_2())
                    requestSlot = cropped as com.bumptech.glide.i_2
                } else if (scale == N0.j_2.d || scale == fit) {
                    val inside = request.i(DownsampleStrategy.CENTER_INSIDE, Zf.i_2())
                    inside.T = true
                    requestSlot = inside as com.bumptech.glide.i_2
                }
                impl.k0(requestSlot)
            }
            impl.p(false)
            var request = requestSlot as com.bumptech.glide.i_2
            impl.p(false)
            // loading.a receives function references to the int and Drawable overloads of
            // placeholder and returns the request to use. A null result keeps the current request.
            if (loading != null) {
                val withPlaceholder = loading.a(
                    A.d_2(
                        1, request, com.bumptech.glide.i_2::class.java, "placeholder",
                        "placeholder(I)Lcom/bumptech/glide/request/BaseRequestOptions;", 0, 26,
                    ),
                    A.d_2(
                        1, request, com.bumptech.glide.i_2::class.java, "placeholder",
                        "placeholder(Landroid/graphics/drawable/Drawable;)Lcom/bumptech/glide/request/BaseRequestOptions;",
                        0, 27,
                    ),
                )
                if (withPlaceholder != null) {
                    request = withPlaceholder
                }
            }
            // The error overloads are offered the same way, on top of the placeholder result. A
            // null failure, or a null result, leaves request as the final one.
            var finalRequest: com.bumptech.glide.i_2? = error?.a(
                A.d_2(
                    1, request, com.bumptech.glide.i_2::class.java, "error",
                    "error(I)Lcom/bumptech/glide/request/BaseRequestOptions;", 0, 28,
                ),
                A.d_2(
                    1, request, com.bumptech.glide.i_2::class.java, "error",
                    "error(Landroid/graphics/drawable/Drawable;)Lcom/bumptech/glide/request/BaseRequestOptions;", 0, 29,
                ),
            )
            if (finalRequest == null) {
                finalRequest = request
            }
            impl.a0(482162656)
            // When this local flag is on and a placeholder exists, only the placeholder is drawn.
            if (impl.j(LocalInspectionMode) as Boolean) {
                if (loading != null) {
                    // changed is remapped for PlaceholderImage: bits 22–24 shift into its first
                    // group (and 0xe), while the 0x70 and 0x380 groups stay in place for
                    // contentDescription and modifier.
                    PlaceholderImage(
                        loading,
                        contentDescription,
                        modifier,
                        impl,
                        ((changed shr 21) and 0xe) or (changed and 0x70) or (changed and 0x380),
                    )
                    impl.p(false)
                    val scope = impl.t()
                    if (scope != null) {
                        scope.d = Nf.f_2(
                            model, contentDescription, modifier, scale, filter, loading, error, transform,
                            changed, defaults, 0,
                        )
                    }
                    return
                }
            }
            impl.p(false)
            impl.a0(482163560)
            // finalRequest, contentDescription, scale, alpha 1.0f and filter are folded into one
            // modifier, which is handed to ModifierLayout with changed 0.
            ModifierLayout(Nf.l_2.a(modifier, finalRequest, contentDescription, scale, 1.0f, filter, null, 384), impl, 0)
            impl.p(false)
            val scope = impl.t()
            if (scope != null) {
                scope.d = Nf.f_2(
                    model, contentDescription, modifier, scale, filter, loading, error, transform,
                    changed, defaults, 1,
                )
            }
        }

        @JvmStatic
        fun setPaintAlpha(paint: TextPaint, alpha: Float) {
            if (!alpha.isNaN()) {
                val clamped = if (alpha < 0.0f) 0.0f else alpha
                paint.alpha = Math.round((if (clamped > 1.0f) 1.0f else clamped) * 255)
            }
        }

        @JvmStatic
        fun GlideSubcomposition(
            model: Any?,
            modifier: Modifier,
            requestBuilderTransform: bt.l_2<Any?, Any?>,
            content: m0.b_2,
            composer: k_2,
            changed: Int,
            defaults: Int,
        ) {
            val impl = composer
            impl.b0(289486858)
            // defaults bit 4 marks requestBuilderTransform as not supplied and substitutes
            // Nf.g_2.B. model and content have no default.
            val transform: bt.l_2<Any?, Any?> = if ((defaults and 4) != 0) Nf.g_2.B else requestBuilderTransform
            impl.a0(1096724416)
            val context = impl.j(AndroidCompositionLocals_androidKt.b) as Context
            impl.a0(1157296644)
            val contextChanged = impl.f(context)
            var managerSlot = impl.L()
            val empty = Composer.Empty
            if (contextChanged || managerSlot === empty) {
                managerSlot = com.bumptech.glide.b_2.d(context)
                impl.k0(managerSlot)
            }
            impl.p(false)
            val requestManager = managerSlot as com.bumptech.glide.l_2
            impl.p(false)
            impl.a0(1618982084)
            val requestKeysChanged = impl.f(model) or impl.f(requestManager) or impl.f(transform)
            var requestSlot = impl.L()
            if (requestKeysChanged || requestSlot === empty) {
                val appContext = requestManager.C
                val glide = requestManager.B
                val request = com.bumptech.glide.i_2(glide, requestManager, Drawable::class.java, appContext).G(model)
                // transform runs only when the request is rebuilt. Its return value, cast to
                // com.bumptech.glide.i_2, becomes the remembered request, so returning any other
                // type fails at that cast.
                requestSlot = transform.invoke(request) as com.bumptech.glide.i_2
                impl.k0(requestSlot)
            }
            impl.p(false)
            val request = requestSlot as com.bumptech.glide.i_2
            impl.a0(1618982084)
            val stateKeysChanged = impl.f(model) or impl.f(requestManager) or impl.f(transform)
            var stateSlot = impl.L()
            if (stateKeysChanged || stateSlot === empty) {
                stateSlot = w_2.u(Nf.z_2.a)
                impl.k0(stateSlot)
            }
            impl.p(false)
            val loadState = stateSlot as e0.c0_2<Any?>
            impl.a0(1618982084)
            val painterKeysChanged = impl.f(model) or impl.f(requestManager) or impl.f(transform)
            var painterSlot = impl.L()
            if (painterKeysChanged || painterSlot === empty) {
                painterSlot = w_2.u(null)
                impl.k0(painterSlot)
            }
            impl.p(false)
            val painterState = painterSlot as e0.c0_2<Any?>
            impl.a0(1618982084)
            val listenerKeysChanged = impl.f(model) or impl.f(requestManager) or impl.f(transform)
            var listenerSlot = impl.L()
            if (listenerKeysChanged || listenerSlot === empty) {
                listenerSlot = Nf.C_2(loadState, painterState)
                impl.k0(listenerSlot)
            }
            impl.p(false)
            val listener = listenerSlot as Nf.C_2
            // Both states are read on every pass, and scopeContent wraps their current values for
            // content.
            val painter = painterState.value as Painter?
            val state = loadState.value as Nf.B_2?
            val scopeContent = Nf.w_2(painter, state)
            // Uses the same Nf.l_2.a builder as GlideImage, with nulls where GlideImage passes
            // description, scale, alpha and filter, and the listener where GlideImage passes null.
            val boxModifier = Nf.l_2.a(modifier, request, null, null, null, null, listener, 1662)
            impl.a0(733328855)
            val topStart = r0.d_2.B
            t_2.a
            val boxPolicy: G.w_2
            if (topStart == topStart) {
                impl.Z(-1709785313)
                impl.p(false)
                boxPolicy = t_2.c
            } else {
                impl.Z(-1709737635)
                val alignmentChanged = impl.f(topStart) or impl.g(false)
                var policySlot = impl.L()
                if (alignmentChanged || policySlot === empty) {
                    policySlot = G.w_2(topStart, false)
                    impl.k0(policySlot)
                }
                boxPolicy = policySlot as G.w_2
                impl.p(false)
            }
            impl.a0(-1323940314)
            val keyHash = impl.P
            val localMap = impl.l()
            val constructor = P0.k_2.b
            val materializer = m0.b_2(j2_2(boxModifier, 3), true, -1586257396)
            impl.d0()
            if (impl.O) {
                impl.k(constructor)
            } else {
                impl.n0()
            }
            w_2.B(P0.k_2.f, impl, boxPolicy)
            w_2.B(P0.k_2.e, impl, localMap)
            val setKeyHash = P0.k_2.g
            if (impl.O || impl.L() != keyHash) {
                q7.s_2.x(keyHash, impl, keyHash, setKeyHash)
            }
            // Unlike the other layout blocks here, the modifier is applied by invoking the
            // materializer after the key-hash step, not through a w_2.B call.
            materializer.invoke(H0_2(impl), impl, 0)
            impl.a0(2058660585)
            // content runs inside the box with scopeContent. ((changed shr 6) and 0x70) or 8 moves
            // the caller's bits into content's second group and sets bit 3.
            content.invoke(scopeContent, impl, ((changed shr 6) and 0x70) or 8)
            impl.p(false)
            impl.p(true)
            impl.p(false)
            impl.p(false)
            val scope = impl.t()
            if (scope != null) {
                // Nf.h_2 receives the resolved transform, so a defaulted transform is stored as
                // Nf.g_2.B.
                scope.d = Nf.h_2(model, modifier, transform, content, changed, defaults, 0)
            }
        }

        @JvmStatic
        fun deflateSize(amount: Float, packedSize: Long): Long {
            val width = Math.max(0.0f, Float.fromBits((packedSize shr 32).toInt()) - amount)
            val height = Math.max(0.0f, Float.fromBits((packedSize and 0xffffffffL).toInt()) - amount)
            // and 0xffffffffL stops the height's sign bit from spreading into the width half when
            // its Int bits widen to Long.
            return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun SettingsScreen(
            onShowTermsOfUse: bt.a_2,
            onShowLanguagePicker: bt.a_2,
            onShowInfoUpdatedEvent: bt.a_2,
            viewModel: MainViewModel,
            view: m0.b_2,
            composer: k_2,
            changed: Int,
        ) {
            val impl = composer
            impl.b0(-1601311811)
            // Groups are onShowTermsOfUse 0xe, onShowLanguagePicker 0x70, onShowInfoUpdatedEvent
            // 0x380 and viewModel 0x1c00. All four must read low with bit 0 clear, so the masked
            // value must be 9362 (0x2492). view has no group.
            if (((
                    (if (impl.h(onShowTermsOfUse)) 4 else 2) or changed or
                        (if (impl.h(onShowLanguagePicker)) 32 else 16) or
                        (if (impl.h(onShowInfoUpdatedEvent)) 256 else 128) or
                        (if (impl.h(viewModel)) 2048 else 1024)
                    ) and 0x2493) == 9362 &&
                impl.A()
            ) {
                impl.T()
            } else {
                val uiState = kt.f_2.g(viewModel.g(), impl)
                val localController = y6.g_2.a
                impl.Z(596079380)
                val empty = Composer.Empty
                impl.Z(117973753)
                var hostSlot = impl.L()
                if (hostSlot === empty) {
                    hostSlot = SnackbarHostState()
                    impl.k0(hostSlot)
                }
                val hostState = hostSlot as SnackbarHostState
                // The controller slot is read through q7.s_2.i(117975862, impl, false) and filled
                // only when empty, so the controller always wraps the first hostState.
                var controllerSlot = q7.s_2.i(117975862, impl, false)
                if (controllerSlot === empty) {
                    controllerSlot = SnackbarHostController(hostState)
                    impl.k0(controllerSlot)
                }
                val controller = controllerSlot as SnackbarHostController
                impl.p(false)
                impl.p(false)
                w_2.a(
                    localController.a(controller),
                    m0.c_2.d(
                        -312008963,
                        G6.y_2(viewModel, onShowTermsOfUse, onShowLanguagePicker, onShowInfoUpdatedEvent, uiState, view),
                        impl,
                    ),
                    impl,
                    56,
                )
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = Dp.q_2(onShowTermsOfUse, onShowLanguagePicker, onShowInfoUpdatedEvent, viewModel, view, changed, 2)
            }
        }

        @JvmStatic
        fun ChannelFilesContent(
            state: X9.n0_2,
            channelId: String,
            onEvent: bt.l_2<Any?, Any?>,
            onAvatarClick: bt.l_2<Any?, Any?>,
            modifier: Modifier,
            composer: k_2,
            changed: Int,
            defaults: Int,
        ) {
            val impl = composer
            impl.b0(-191101241)
            // Groups: state 0xe, channelId 0x70, onEvent 0x380, onAvatarClick 0x1c00, modifier
            // 0xe000. A group that is already non-zero in changed is kept and skips its impl call.
            var dirty = if ((changed and 6) == 0) (if (impl.h(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.f(channelId)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.h(onEvent)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.h(onAvatarClick)) 2048 else 1024)
            }
            val modifierDefault = defaults and 0x10
            var resolvedModifier = modifier
            // defaults bit 0x10 marks modifier as not supplied. Its group is forced to 0x6000, and
            // the body uses r0.p_2.b instead.
            if (modifierDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.f(modifier)) 16384 else 8192)
            }
            if ((dirty and 0x2493) == 9362 && impl.A()) {
                impl.T()
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = r0.p_2.b
                }
                val pagingItems = S3.h_2.a(state.f, impl)
                val lifecycleOwner = impl.j(LocalLifecycleOwner) as LifecycleOwner
                impl.Z(1024102105)
                // X9.L_2(state, onEvent, channelId, 0) is rebuilt when onEvent's group equals 256,
                // impl.h(state) is true, or channelId's group equals 32. Otherwise the first
                // instance stays.
                val loadChanged = ((dirty and 0x380) == 256) or impl.h(state) or ((dirty and 0x70) == 32)
                var loadSlot = impl.L()
                if (loadChanged || loadSlot === Composer.Empty) {
                    loadSlot = X9.L_2(state, onEvent, channelId, 0)
                    impl.k0(loadSlot)
                }
                val onResume = loadSlot as bt.a_2
                impl.p(false)
                // onResume goes to Iq.a_2.f together with the lifecycleOwner read from
                // LocalLifecycleOwner on this pass.
                Iq.a_2.f(0, onResume, impl, null, lifecycleOwner)
                eq.h_2.a(
                    false, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, false, null, false, null, null, null, null, null, null, null, null, null, null, null,
                    m0.c_2.d(794327028, G6.x_2(resolvedModifier, onEvent, pagingItems, state, onAvatarClick, 4), impl),
                    impl, 0, 0, Int.MAX_VALUE, 524287,
                )
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = H6.p_2(state, channelId, onEvent, onAvatarClick, resolvedModifier, changed, defaults)
            }
        }

        @JvmStatic
        fun ChannelFilesScreen(
            onNavigateBack: bt.a_2,
            onFileItemClick: bt.l_2<Any?, Any?>,
            onAvatarClick: bt.l_2<Any?, Any?>,
            channelId: String,
            modifier: Modifier,
            viewModel: W0_2?,
            composer: k_2,
            changed: Int,
        ) {
            val impl = composer
            impl.b0(1930875084)
            // 0x10000 is always ORed in, so the viewModel group reads low. Skipping needs the
            // 0x12493 mask to equal 74898 (0x12492): every group from onNavigateBack to viewModel
            // low and bit 0 clear.
            val dirty = changed or (if (impl.h(onNavigateBack)) 4 else 2) or (if (impl.h(onFileItemClick)) 32 else 16) or
                (if (impl.h(onAvatarClick)) 256 else 128) or (if (impl.f(channelId)) 2048 else 1024) or
                (if (impl.f(modifier)) 16384 else 8192) or 0x10000
            val resolvedViewModel: W0_2?
            if ((0x12493 and dirty) == 74898 && impl.A()) {
                impl.T()
                resolvedViewModel = viewModel
            } else {
                impl.V()
                val adjusted: Int
                val vm: W0_2?
                if ((changed and 1) != 0 && !impl.z()) {
                    impl.T()
                    adjusted = dirty and 0x70000.inv()
                    vm = viewModel
                } else {
                    // A missing owner is a hard error. Extras come from the owner when it is a
                    // y2.s_2; otherwise CreationExtras.Empty is used.
                    val owner = C2.a_2.a(impl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras: CreationExtras = if (owner is y2.s_2) owner.i() else CreationExtras.Empty
                    vm = c0_2.L(owner, Reflection.getOrCreateKotlinClass(W0_2::class.java), null, null, extras) as W0_2
                    adjusted = dirty and 0x70000.inv()
                }
                resolvedViewModel = vm
                impl.q()
                val uiState = kt.f_2.g(vm!!.c, impl)
                // navigation and, further down, the file event are read from uiState's current
                // value on each pass. The consume callbacks X9.B_2(vm, 2) and X9.B_2(vm, 3) are
                // rebuilt when impl.h(vm) is true.
                val navigation = (uiState.value as X9.n0_2).a
                impl.Z(1024069556)
                val vmChanged = impl.h(vm)
                var consumedSlot = impl.L()
                val empty = Composer.Empty
                if (vmChanged || consumedSlot === empty) {
                    consumedSlot = X9.B_2(vm, 2)
                    impl.k0(consumedSlot)
                }
                val onNavigationConsumed = consumedSlot as bt.a_2
                impl.p(false)
                impl.Z(1024071827)
                val backChanged = (adjusted and 0xe) == 4
                var backSlot = impl.L()
                if (backChanged || backSlot === empty) {
                    // N_2(onNavigateBack, null) is rebuilt only when onNavigateBack's group reads
                    // 4. X9.O_2(onFileItemClick, null) below follows the same rule with its group
                    // at 32.
                    backSlot = N_2(onNavigateBack, null)
                    impl.k0(backSlot)
                }
                val onNavigation = backSlot as bt.l_2<Any?, Any?>
                impl.p(false)
                G_2.q(navigation, onNavigationConsumed, onNavigation, impl)
                val fileEvent = (uiState.value as X9.n0_2).c
                impl.Z(1024075651)
                val vmChangedForFiles = impl.h(vm)
                var fileConsumedSlot = impl.L()
                if (vmChangedForFiles || fileConsumedSlot === empty) {
                    fileConsumedSlot = X9.B_2(vm, 3)
                    impl.k0(fileConsumedSlot)
                }
                val onFileEventConsumed = fileConsumedSlot as bt.a_2
                impl.p(false)
                impl.Z(1024078412)
                val fileClickChanged = (adjusted and 0x70) == 32
                var fileSlot = impl.L()
                if (fileClickChanged || fileSlot === empty) {
                    fileSlot = X9.O_2(onFileItemClick, null)
                    impl.k0(fileSlot)
                }
                val onFileEvent = fileSlot as bt.p_2<Any?, Any?, Any?>
                impl.p(false)
                G_2.p(fileEvent, onFileEventConsumed, onFileEvent, impl)
                val currentState = uiState.value as X9.n0_2
                impl.Z(1024082401)
                val vmChangedForAdd = impl.h(vm)
                var addSlot = impl.L()
                if (vmChangedForAdd || addSlot === empty) {
                    // n1_2 builds a function reference to vm.add, named by "add" and its JVM
                    // signature. It is rebuilt only when impl.h(vm) is true, and that object is
                    // what ChannelFilesContent receives as onEvent.
                    addSlot = n1_2(1, vm, W0_2::class.java, "add", "add(Ljava/lang/Object;)V", 0, 8)
                    impl.k0(addSlot)
                }
                val addReference = addSlot as KFunction<*>
                impl.p(false)
                val onEvent = addReference as bt.l_2<Any?, Any?>
                impl.Z(1024085707)
                val avatarChanged = impl.f(uiState) or ((adjusted and 0x380) == 256)
                var avatarSlot = impl.L()
                if (avatarChanged || avatarSlot === empty) {
                    // Kd.o_2 receives the uiState object itself rather than its current value. It
                    // is rebuilt when impl.f(uiState) is true or onAvatarClick's group reads 256.
                    avatarSlot = Kd.o_2(onAvatarClick, uiState, 3)
                    impl.k0(avatarSlot)
                }
                val onAvatar = avatarSlot as bt.l_2<Any?, Any?>
                impl.p(false)
                // changed is remapped for ChannelFilesContent. ((adjusted shr 6) and 0x70) moves
                // channelId's group from 0x1c00 to 0x70, and adjusted and 0xe000 keeps modifier's
                // group in place. The state, onEvent and onAvatar groups arrive as 0, so
                // ChannelFilesContent computes them itself.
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
            val scope = impl.t()
            if (scope != null) {
                // i0_2 receives resolvedViewModel, which is the looked-up instance whenever the
                // body resolved one, plus the caller's changed.
                scope.d = i0_2(onNavigateBack, onFileItemClick, onAvatarClick, channelId, modifier, resolvedViewModel, changed, 2)
            }
        }

        @JvmStatic
        fun MediaGalleryPager(
            pagerState: PagerState,
            attachments: List<*>,
            onPlaybackError: bt.a_2,
            modifier: Modifier,
            composer: k_2,
            changed: Int,
        ) {
            val impl = composer
            impl.b0(-599187149)
            var dirty = if ((changed and 6) == 0) (if (impl.f(pagerState)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.f(attachments)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.h(onPlaybackError)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.f(modifier)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && impl.A()) {
                impl.T()
            } else {
                // (dirty and 0xe) keeps pagerState's group, and ((dirty shr 6) and 0x70) moves
                // modifier's group from 0x1c00 down to 0x70.
                com.bumptech.glide.d_2.m(
                    pagerState, modifier, null, null, 0.0f, null, null, false, null, null,
                    m0.c_2.d(2014487889, P_2(attachments, pagerState, onPlaybackError, 0), impl),
                    impl,
                    (dirty and 0xe) or ((dirty shr 6) and 0x70),
                    8188,
                )
            }
            val scope = impl.t()
            if (scope != null) {
                // onPlaybackError is cast to Ks.c_2 for Bp.e_2, which gets variant 5.
                scope.d = Bp.e_2(pagerState as Any, attachments as Any, onPlaybackError as Ks.c_2, modifier, changed, 5)
            }
        }

        @JvmStatic
        fun LeadingIconButton(onClick: bt.a_2, modifier: Modifier, composer: k_2, changed: Int, defaults: Int) {
            val impl = composer
            impl.b0(-275298523)
            var dirty = if ((changed and 6) == 0) (if (impl.h(onClick)) 4 else 2) or changed else changed
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.f(modifier)) 32 else 16)
            }
            val resolvedModifier: Modifier
            if ((dirty and 0x13) == 18 && impl.A()) {
                impl.T()
                resolvedModifier = modifier
            } else {
                resolvedModifier = if (modifierDefault != 0) r0.p_2.b else modifier
                // (dirty and 0xe) and (dirty and 0x70) pass onClick's and modifier's groups in
                // place; 0x30000 sets the content group.
                G2_2.k(onClick, resolvedModifier, false, null, Dp.i_2.c, impl, (dirty and 0xe) or 0x30000 or (dirty and 0x70), 28)
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = Dp.L_2(changed, defaults, 0, onClick, resolvedModifier)
            }
        }

        @JvmStatic
        fun MediaGalleryFooter(
            attachments: List<*>,
            currentPage: Int,
            pageCount: Int,
            connectionState: ConnectionState,
            isShowingGallery: Boolean,
            onLeadingContentClick: bt.l_2<Any?, Any?>,
            onTrailingContentClick: bt.l_2<Any?, Any?>,
            modifier: r0.p_2,
            elevation: Float,
            color: Long,
            contentColor: Long,
            config: Dp.l_2,
            leadingContent: m0.b_2,
            centerContent: m0.b_2,
            trailingContent: m0.b_2,
            composer: k_2,
            changed: Int,
        ) {
            val impl = composer
            impl.b0(-1222158674)
            var dirty = if ((changed and 6) == 0) (if (impl.f(attachments)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.d(currentPage)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.d(pageCount)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.f(connectionState)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.g(isShowingGallery)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (impl.h(onLeadingContentClick)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (impl.h(onTrailingContentClick)) 1048576 else 524288)
            }
            // 0x6c00000 forces modifier's group (0xc00000) and elevation's (0x6000000) to 6. When
            // changed has nothing in the color group, 0x16c00000 also sets that group's low bit
            // (0x10000000). contentColor, config and the three lambdas get no group.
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
            // The 0x12492493 mask must equal 306783378 (0x12492492), meaning all ten groups low
            // and bit 0 clear. Forced groups at 6 already carry the low bit, so only the computed
            // groups can fail the test.
            if ((0x12492493 and withDefaults) == 306783378 && impl.A()) {
                impl.T()
            } else {
                impl.V()
                val adjusted: Int
                if ((changed and 1) != 0 && !impl.z()) {
                    impl.T()
                    // and 0x8fffffff clears bits 28–30, the color group, before any bits are
                    // passed on.
                    adjusted = withDefaults and 0x8fffffff.toInt()
                } else {
                    resolvedModifier = r0.p_2.b
                    resolvedElevation = 4f
                    val localColors = eq.h_2.a
                    resolvedColor = (impl.j(localColors) as eq.z_2).h
                    adjusted = withDefaults and 0x8fffffff.toInt()
                    resolvedContentColor = (impl.j(localColors) as eq.z_2).a
                    resolvedConfig = impl.j(eq.h_2.S) as Dp.l_2
                    resolvedLeading = m0.c_2.d(
                        1241846790,
                        S_2(resolvedConfig, connectionState, isShowingGallery, onLeadingContentClick, attachments, currentPage),
                        impl,
                    )
                    resolvedCenter = m0.c_2.d(845834607, T_2(isShowingGallery, currentPage, pageCount), impl)
                    resolvedTrailing = m0.c_2.d(
                        64251528,
                        Dp.U_2(resolvedConfig, onTrailingContentClick, attachments, currentPage),
                        impl,
                    )
                }
                impl.q()
                // ((adjusted shr 21) and 0xe) moves modifier's group (0x1c00000) into t3_2.a's
                // first slot. ((adjusted shr 9) and 0x70000) moves elevation's group (0xe000000)
                // to 0x70000, and 0xc00000 sets the group for the content lambda.
                t3_2.a(
                    resolvedModifier, null, resolvedColor, resolvedContentColor, 0.0f, resolvedElevation, null,
                    m0.c_2.d(1721945289, V(resolvedLeading, resolvedCenter, resolvedTrailing, 0), impl),
                    impl,
                    ((adjusted shr 21) and 0xe) or 0xc00000 or ((adjusted shr 9) and 0x70000),
                    82,
                )
            }
            val scope = impl.t()
            if (scope != null) {
                // Dp.N_2 receives the resolved values, including any defaults that replaced the
                // caller's.
                scope.d = Dp.N_2(
                    attachments, currentPage, pageCount, connectionState, isShowingGallery, onLeadingContentClick,
                    onTrailingContentClick, resolvedModifier, resolvedElevation, resolvedColor, resolvedContentColor,
                    resolvedConfig, resolvedLeading, resolvedCenter, resolvedTrailing, changed,
                )
            }
        }

        @JvmStatic
        fun MediaGalleryHeader(
            message: Message,
            connectionState: ConnectionState,
            onLeadingContentClick: bt.a_2,
            onTrailingContentClick: bt.a_2,
            modifier: Modifier,
            elevation: Float,
            color: Long,
            contentColor: Long,
            config: Dp.l_2,
            leadingContent: m0.b_2,
            centerContent: m0.b_2,
            trailingContent: m0.b_2,
            composer: k_2,
            changed: Int,
            defaults: Int,
        ) {
            val impl = composer
            impl.b0(461865401)
            var dirty = if ((changed and 6) == 0) (if (impl.f(message)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.f(connectionState)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.h(onLeadingContentClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.h(onTrailingContentClick)) 2048 else 1024)
            }
            val modifierDefault = defaults and 0x10
            var resolvedModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.f(modifier)) 16384 else 8192)
            }
            // 0x324b0000 presets the groups from elevation through leadingContent, so the skip
            // test never calls impl for those parameters.
            val withDefaults = dirty or 0x324b0000
            var resolvedElevation = elevation
            var resolvedColor = color
            var resolvedContentColor = contentColor
            var resolvedConfig = config
            var resolvedLeading = leadingContent
            var resolvedCenter = centerContent
            var resolvedTrailing = trailingContent
            if ((0x12492493 and withDefaults) == 306783378 && impl.A()) {
                impl.T()
            } else {
                impl.V()
                val adjusted: Int
                if ((changed and 1) != 0 && !impl.z()) {
                    impl.T()
                    // and 0xf007ffff clears bits 19–27 before any bits are passed on.
                    adjusted = withDefaults and 0xf007ffff.toInt()
                } else {
                    if (modifierDefault != 0) {
                        resolvedModifier = r0.p_2.b
                    }
                    resolvedElevation = 4f
                    val localColors = eq.h_2.a
                    resolvedColor = (impl.j(localColors) as eq.z_2).h
                    resolvedContentColor = (impl.j(localColors) as eq.z_2).a
                    resolvedConfig = impl.j(eq.h_2.S) as Dp.l_2
                    adjusted = withDefaults and 0xf007ffff.toInt()
                    // config here is the value just read from the local. Leading gets
                    // Bp.r_2(config, onLeading, 2), center gets Bp.r_2(3, message,
                    // connectionState), and trailing gets Dp.W(config, message, onTrailing, 0).
                    resolvedLeading = m0.c_2.d(-1184303775, Bp.r_2(resolvedConfig, onLeadingContentClick, 2), impl)
                    resolvedCenter = m0.c_2.d(811075928, Bp.r_2(3, message, connectionState), impl)
                    resolvedTrailing = m0.c_2.d(
                        2136717215,
                        Dp.W(resolvedConfig, message, onTrailingContentClick, 0),
                        impl,
                    )
                }
                impl.q()
                // ((adjusted shr 12) and 0xe) moves modifier's group (0xe000) into t3_2.a's first
                // slot; 0xc30000 sets the fixed groups for the remaining arguments.
                t3_2.a(
                    resolvedModifier, null, resolvedColor, resolvedContentColor, 0.0f, resolvedElevation, null,
                    m0.c_2.d(2067741630, V(resolvedLeading, resolvedCenter, resolvedTrailing, 1), impl),
                    impl,
                    ((adjusted shr 12) and 0xe) or 0xc30000,
                    82,
                )
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = Dp.J_2(
                    message, connectionState, onLeadingContentClick, onTrailingContentClick, resolvedModifier,
                    resolvedElevation, resolvedColor, resolvedContentColor, resolvedConfig, resolvedLeading,
                    resolvedCenter, resolvedTrailing, changed, defaults,
                )
            }
        }

        @JvmStatic
        fun MessageIconButton(message: Message, onClick: bt.a_2, modifier: Modifier, composer: k_2, changed: Int, defaults: Int) {
            val impl = composer
            impl.b0(1385434660)
            var dirty = if ((changed and 6) == 0) (if (impl.f(message)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.h(onClick)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            var resolvedModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.f(modifier)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && impl.A()) {
                impl.T()
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = r0.p_2.b
                }
                val enabled = message.id.length > 0
                val icon = Dp.i_2.d
                val shifted = dirty shr 3
                G2_2.k(onClick, resolvedModifier, enabled, null, icon, impl, (shifted and 0xe) or 0x30000 or (shifted and 0x70), 24)
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = Dp.I_2(message, onClick, resolvedModifier, changed, defaults, 1)
            }
        }

        @JvmStatic
        fun MediaGalleryPageIndicator(currentPage: Int, pageCount: Int, composer: k_2, changed: Int) {
            val impl = composer
            impl.b0(70890933)
            val dirty = if ((changed and 6) == 0) (if (impl.d(currentPage)) 4 else 2) or changed else changed
            val withCount = if ((changed and 0x30) == 0) dirty or (if (impl.d(pageCount)) 32 else 16) else dirty
            if ((withCount and 0x13) == 18 && impl.A()) {
                impl.T()
            } else {
                V3_2.b(
                    si.o_2.Y0(2132018291, arrayOf<Any?>(currentPage + 1, pageCount), impl),
                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (impl.j(eq.h_2.c) as F_2).c, impl, 0, 0, 65534,
                )
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = H_2(currentPage, pageCount, changed)
            }
        }

        @JvmStatic
        fun TrailingIconButton(onClick: bt.a_2, modifier: Modifier, composer: k_2, changed: Int, defaults: Int) {
            val impl = composer
            impl.b0(-28832540)
            var dirty = if ((changed and 6) == 0) (if (impl.h(onClick)) 4 else 2) or changed else changed
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.f(modifier)) 32 else 16)
            }
            val resolvedModifier: Modifier
            if ((dirty and 0x13) == 18 && impl.A()) {
                impl.T()
                resolvedModifier = modifier
            } else {
                resolvedModifier = if (modifierDefault != 0) r0.p_2.b else modifier
                G2_2.k(onClick, resolvedModifier, false, null, Dp.i_2.e, impl, (dirty and 0xe) or 0x30000 or (dirty and 0x70), 28)
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = Dp.L_2(changed, defaults, 1, onClick, resolvedModifier)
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
            onOptionClick: bt.p_2<Any?, Any?, Any?>,
            onRequestShareAttachment: bt.l_2<Any?, Any?>,
            modifier: Modifier,
            config: Dp.l_2,
            onHeaderLeadingContentClick: bt.a_2,
            onHeaderTrailingContentClick: bt.a_2,
            onFooterLeadingContentClick: bt.l_2<Any?, Any?>,
            onFooterTrailingContentClick: bt.l_2<Any?, Any?>,
            onConfirmShareAttachment: bt.l_2<Any?, Any?>,
            onMediaClick: bt.a_2,
            onDismissOptions: bt.a_2,
            onDismissGalleryOverlay: bt.a_2,
            header: m0.b_2,
            contentOverlay: m0.b_2,
            footer: m0.b_2,
            options: m0.b_2,
            composer: k_2,
            changed: Int,
            changed1: Int,
            changed2: Int,
            defaults: Int,
        ) {
            val impl = composer
            impl.b0(742433531)
            var dirty = if ((changed and 6) == 0) (if (impl.f(message)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.f(connectionState)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.f(user)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.d(initialPage)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.f(attachment)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (impl.g(isSharing)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (impl.g(showOptions)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (impl.g(showGalleryOverlay)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (impl.h(onOptionClick)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (impl.h(onRequestShareAttachment)) 536870912 else 268435456)
            }
            val modifierDefault = defaults and 0x400
            // dirty1 covers modifier through onDismissGalleryOverlay in ten groups. A defaulted
            // parameter forces its group to the 6 pattern (6, 0x180, 0xc00 and so on). Otherwise
            // impl.f or impl.h picks high or low when changed1 leaves the group empty.
            var dirty1 = if (modifierDefault != 0) {
                changed1 or 6
            } else if ((changed1 and 6) == 0) {
                changed1 or (if (impl.f(modifier)) 4 else 2)
            } else {
                changed1
            }
            if ((changed1 and 0x30) == 0) {
                // config and onFooterLeadingContentClick have default bits (0x800 and 0x4000) but
                // no forced group. With the bit set, && stops before impl.f or impl.h and the
                // group gets its low value, 16 or 8192.
                dirty1 = dirty1 or (if ((defaults and 0x800) == 0 && impl.f(config)) 32 else 16)
            }
            val headerLeadingDefault = defaults and 0x1000
            if (headerLeadingDefault != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (impl.h(onHeaderLeadingContentClick)) 256 else 128)
            }
            val headerTrailingDefault = defaults and 0x2000
            if (headerTrailingDefault != 0) {
                dirty1 = dirty1 or 0xc00
            } else if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (impl.h(onHeaderTrailingContentClick)) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if ((defaults and 0x4000) == 0 && impl.h(onFooterLeadingContentClick)) 16384 else 8192)
            }
            val footerTrailingDefault = defaults and 0x8000
            if (footerTrailingDefault != 0) {
                dirty1 = dirty1 or 0x30000
            } else if ((changed1 and 0x30000) == 0) {
                dirty1 = dirty1 or (if (impl.h(onFooterTrailingContentClick)) 131072 else 65536)
            }
            val confirmShareDefault = defaults and 0x10000
            if (confirmShareDefault != 0) {
                dirty1 = dirty1 or 0x180000
            } else if ((changed1 and 0x180000) == 0) {
                dirty1 = dirty1 or (if (impl.h(onConfirmShareAttachment)) 1048576 else 524288)
            }
            val mediaClickDefault = defaults and 0x20000
            if (mediaClickDefault != 0) {
                dirty1 = dirty1 or 0xc00000
            } else if ((changed1 and 0xc00000) == 0) {
                dirty1 = dirty1 or (if (impl.h(onMediaClick)) 8388608 else 4194304)
            }
            val dismissOptionsDefault = defaults and 0x40000
            if (dismissOptionsDefault != 0) {
                dirty1 = dirty1 or 0x6000000
            } else if ((changed1 and 0x6000000) == 0) {
                dirty1 = dirty1 or (if (impl.h(onDismissOptions)) 67108864 else 33554432)
            }
            val dismissOverlayDefault = defaults and 0x80000
            if (dismissOverlayDefault != 0) {
                dirty1 = dirty1 or 0x30000000
            } else if ((changed1 and 0x30000000) == 0) {
                dirty1 = dirty1 or (if (impl.h(onDismissGalleryOverlay)) 536870912 else 268435456)
            }
            val headerDefault = defaults and 0x100000
            var dirty2 = if (headerDefault != 0) {
                changed2 or 6
            } else if ((changed2 and 6) == 0) {
                changed2 or (if (impl.h(header)) 4 else 2)
            } else {
                changed2
            }
            val overlayDefault = defaults and 0x200000
            if (overlayDefault != 0) {
                dirty2 = dirty2 or 0x30
            } else if ((changed2 and 0x30) == 0) {
                dirty2 = dirty2 or (if (impl.h(contentOverlay)) 32 else 16)
            }
            val footerDefault = defaults and 0x400000
            if (footerDefault != 0) {
                dirty2 = dirty2 or 0x180
            } else if ((changed2 and 0x180) == 0) {
                dirty2 = dirty2 or (if (impl.h(footer)) 256 else 128)
            }
            val optionsDefault = defaults and 0x800000
            if (optionsDefault != 0) {
                dirty2 = dirty2 or 0xc00
            } else if ((changed2 and 0xc00) == 0) {
                dirty2 = dirty2 or (if (impl.h(options)) 2048 else 1024)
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
            // The body is skipped only when all three words pass: 306783378 for the two ten-group
            // words, 1170 for the four-group one, and impl.A() true.
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x12492493) == 306783378 &&
                (dirty2 and 0x493) == 1170 && impl.A()
            ) {
                impl.T()
            } else {
                impl.V()
                val empty = Composer.Empty
                // The caller's values stay when bit 0 of changed is set and impl.z() is false;
                // otherwise each defaulted parameter is filled in below.
                if ((changed and 1) != 0 && !impl.z()) {
                    impl.T()
                } else {
                    if (modifierDefault != 0) {
                        resolvedModifier = r0.p_2.b
                    }
                    if ((defaults and 0x800) != 0) {
                        resolvedConfig = impl.j(eq.h_2.S) as Dp.l_2
                    }
                    // Defaulted callbacks are remembered without keys, each in its own group:
                    // n5.b_2(9) for the five no-argument ones, and Ap.a_2(21) and Ap.a_2(22) for
                    // the two one-argument ones. The instance made on the first pass serves every
                    // later one.
                    if (headerLeadingDefault != 0) {
                        impl.Z(2088293915)
                        var slot = impl.L()
                        if (slot === empty) {
                            slot = n5.b_2(9)
                            impl.k0(slot)
                        }
                        headerLeading = slot as bt.a_2
                        impl.p(false)
                    }
                    if (headerTrailingDefault != 0) {
                        impl.Z(2088295547)
                        var slot = impl.L()
                        if (slot === empty) {
                            slot = n5.b_2(9)
                            impl.k0(slot)
                        }
                        headerTrailing = slot as bt.a_2
                        impl.p(false)
                    }
                    if ((defaults and 0x4000) != 0) {
                        // A defaulted footer-leading action is onRequestShareAttachment itself,
                        // not a new object.
                        footerLeading = onRequestShareAttachment
                    }
                    if (footerTrailingDefault != 0) {
                        impl.Z(2088300123)
                        var slot = impl.L()
                        if (slot === empty) {
                            slot = Ap.a_2(21)
                            impl.k0(slot)
                        }
                        footerTrailing = slot as bt.l_2<Any?, Any?>
                        impl.p(false)
                    }
                    if (confirmShareDefault != 0) {
                        impl.Z(2088301947)
                        var slot = impl.L()
                        if (slot === empty) {
                            slot = Ap.a_2(22)
                            impl.k0(slot)
                        }
                        confirmShare = slot as bt.l_2<Any?, Any?>
                        impl.p(false)
                    }
                    if (mediaClickDefault != 0) {
                        impl.Z(2088303451)
                        var slot = impl.L()
                        if (slot === empty) {
                            slot = n5.b_2(9)
                            impl.k0(slot)
                        }
                        mediaClick = slot as bt.a_2
                        impl.p(false)
                    }
                    if (dismissOptionsDefault != 0) {
                        impl.Z(2088304827)
                        var slot = impl.L()
                        if (slot === empty) {
                            slot = n5.b_2(9)
                            impl.k0(slot)
                        }
                        dismissOptions = slot as bt.a_2
                        impl.p(false)
                    }
                    if (dismissOverlayDefault != 0) {
                        impl.Z(2088306075)
                        var slot = impl.L()
                        if (slot === empty) {
                            slot = n5.b_2(9)
                            impl.k0(slot)
                        }
                        dismissOverlay = slot as bt.a_2
                        impl.p(false)
                    }
                    if (headerDefault != 0) {
                        // Default header, footer and options lambdas capture callbacks that are
                        // already resolved, so the header sees headerLeading and headerTrailing
                        // after their own defaults. The defaulted overlay is the fixed Dp.i_2.b.
                        resolvedHeader = m0.c_2.d(1862816183, Dp.X(0, message, connectionState, headerLeading, headerTrailing), impl)
                    }
                    resolvedOverlay = if (overlayDefault != 0) Dp.i_2.b else contentOverlay
                    if (footerDefault != 0) {
                        resolvedFooter = m0.c_2.d(863217221, Dp.Y_2(connectionState, isSharing, footerLeading, footerTrailing), impl)
                    }
                    if (optionsDefault != 0) {
                        resolvedOptions = m0.c_2.d(-609583749, Dp.Z_2(onOptionClick, dismissOptions, 0), impl)
                    }
                }
                impl.q()
                impl.Z(2088373284)
                // attachmentsState is w_2.o(Dp.O_2(message, 0)), rebuilt only when message's group
                // reads 4. A different message at the same call site therefore gets a fresh
                // derived state.
                val messageChanged = (dirty and 0xe) == 4
                var attachmentsSlot = impl.L()
                if (messageChanged || attachmentsSlot === empty) {
                    attachmentsSlot = w_2.o(Dp.O_2(message, 0))
                    impl.k0(attachmentsSlot)
                }
                val attachmentsState = attachmentsSlot as State<Any?>
                impl.p(false)
                // Out-of-range initial pages fall back to the first page.
                val startPage = if (initialPage >= 0 && initialPage < (attachmentsState.value as List<*>).size) {
                    // With three attachments, initialPage 2 is kept while 3 and -1 both become 0.
                    // The size is read from attachmentsState.value on every pass.
                    initialPage
                } else {
                    0
                }
                impl.Z(2088383925)
                val attachmentsChanged = impl.f(attachmentsState)
                var pageCountSlot = impl.L()
                if (attachmentsChanged || pageCountSlot === empty) {
                    // Dp.F_2(attachmentsState, 0) is rebuilt when impl.f(attachmentsState) is
                    // true, and L.P_2.b receives it with startPage to build pagerState.
                    pageCountSlot = Dp.F_2(attachmentsState, 0)
                    impl.k0(pageCountSlot)
                }
                val pageCount = pageCountSlot as bt.a_2
                impl.p(false)
                val pagerState = L.P_2.b(startPage, pageCount, impl, 2)
                val pageKey: Int = startPage
                impl.Z(2088389274)
                // Dp.a0_2(startPage, pagerState, null) is rebuilt when impl.d(startPage) or
                // impl.f(pagerState) is true, then handed to w_2.f with startPage as key. A new
                // clamped start page therefore also arrives as a new key.
                val scrollChanged = impl.d(startPage) or impl.f(pagerState)
                var scrollSlot = impl.L()
                if (scrollChanged || scrollSlot === empty) {
                    scrollSlot = Dp.a0_2(startPage, pagerState, null)
                    impl.k0(scrollSlot)
                }
                val scrollToStart = scrollSlot as bt.p_2<Any?, Any?, Any?>
                impl.p(false)
                w_2.f(scrollToStart, impl, pageKey)
                // The scope from w_2.m is wrapped in e0.z_2 and stored on the first pass only;
                // later passes read its B field. The page content and the overlay lambda share
                // that one scope.
                var coroutineScopeSlot = impl.L()
                if (coroutineScopeSlot === empty) {
                    val created = w_2.m(impl)
                    val holder = e0.z_2(created)
                    impl.k0(holder)
                    coroutineScopeSlot = holder
                }
                val coroutineScope = (coroutineScopeSlot as e0.z_2).B
                impl.Z(2088395865)
                var snackbarSlot = impl.L()
                // k3_2 is remembered without keys and reaches only the page content lambda.
                if (snackbarSlot === empty) {
                    snackbarSlot = k3_2()
                    impl.k0(snackbarSlot)
                }
                val snackbarHostState = snackbarSlot as k3_2
                impl.p(false)
                val boxPolicy = t_2.d(r0.d_2.B, false)
                val keyHash = impl.P
                val localMap = impl.l()
                val materialized = r0.a_2.d(impl, resolvedModifier)
                val constructor = P0.k_2.b
                impl.d0()
                if (impl.O) {
                    impl.k(constructor)
                } else {
                    impl.n0()
                }
                w_2.B(P0.k_2.f, impl, boxPolicy)
                w_2.B(P0.k_2.e, impl, localMap)
                val setKeyHash = P0.k_2.g
                if (impl.O || impl.L() != keyHash) {
                    q7.s_2.x(keyHash, impl, keyHash, setKeyHash)
                }
                w_2.B(P0.k_2.d, impl, materialized)
                // a0.M2_2.a gets a full-size modifier, a header lambda over resolvedHeader,
                // pagerState and attachmentsState, and a footer lambda over message and
                // resolvedFooter. Its page lambda also gets the attachment, share confirm, media
                // click, overlay, coroutine scope and snackbar state.
                a0.M2_2.a(
                    androidx.compose.foundation.layout.c_2.c(r0.p_2.b, 1.0f),
                    m0.c_2.d(2014983877, b0_2(resolvedHeader, pagerState, attachmentsState, 0), impl),
                    m0.c_2.d(1472127110, Dp.D_2(1, message, resolvedFooter, pagerState, attachmentsState), impl),
                    null, null, 0, 0L, 0L, null,
                    m0.c_2.d(
                        726357712,
                        Dp.d0_2(
                            message, attachment, confirmShare, mediaClick, resolvedOverlay, pagerState,
                            coroutineScope, snackbarHostState, attachmentsState,
                        ),
                        impl,
                    ),
                    impl,
                    805306806,
                    504,
                )
                // ((dirty shr 18) and 0xe) moves showOptions's group (0x380000) into lq.a_2.c's
                // first slot. The options layer gets pager, user, message, connection state,
                // config, options lambda and attachments.
                lq.a_2.c(
                    showOptions, null, androidx.compose.animation.c_2.e(null, 3), androidx.compose.animation.c_2.f(null, 3), null,
                    m0.c_2.d(
                        755773913,
                        Dp.e0_2(pagerState, user, message, connectionState, resolvedConfig, resolvedOptions, attachmentsState, 0),
                        impl,
                    ),
                    impl,
                    ((dirty shr 18) and 0xe) or 0x30d80,
                    18,
                )
                // Same pattern for showGalleryOverlay: shr 21 moves its group (0x1c00000) down.
                // This layer gets message, dismissOverlay, the coroutine scope, the pager and
                // attachments.
                lq.a_2.c(
                    showGalleryOverlay, null, androidx.compose.animation.c_2.e(null, 3), androidx.compose.animation.c_2.f(null, 3), null,
                    m0.c_2.d(-1653440560, g0_2(message, dismissOverlay, coroutineScope, pagerState, attachmentsState, 0), impl),
                    impl,
                    ((dirty shr 21) and 0xe) or 0x30d80,
                    18,
                )
                impl.p(true)
            }
            val scope = impl.t()
            if (scope != null) {
                // Dp.G_2 receives every resolved value, the three original changed words and
                // defaults.
                scope.d = Dp.G_2(
                    message, connectionState, user, initialPage, attachment, isSharing, showOptions, showGalleryOverlay,
                    onOptionClick, onRequestShareAttachment, resolvedModifier, resolvedConfig, headerLeading,
                    headerTrailing, footerLeading, footerTrailing, confirmShare, mediaClick, dismissOptions,
                    dismissOverlay, resolvedHeader, resolvedOverlay, resolvedFooter, resolvedOptions,
                    changed, changed1, changed2, defaults,
                )
            }
        }

        @JvmStatic
        fun MediaGalleryScreen(
            viewModel: pq.e_2,
            initialPage: Int,
            onHeaderLeadingContentClick: bt.a_2,
            onOptionClick: bt.p_2<Any?, Any?, Any?>,
            onRequestShareAttachment: bt.l_2<Any?, Any?>,
            onConfirmShareAttachment: bt.l_2<Any?, Any?>,
            modifier: Modifier,
            config: Dp.l_2,
            onHeaderTrailingContentClick: bt.a_2,
            onFooterLeadingContentClick: bt.l_2<Any?, Any?>,
            onFooterTrailingContentClick: bt.l_2<Any?, Any?>,
            onMediaClick: bt.a_2,
            onDismissOptions: bt.a_2,
            onDismissGalleryOverlay: bt.a_2,
            header: m0.b_2,
            contentOverlay: m0.b_2,
            footer: m0.b_2,
            options: m0.b_2,
            composer: k_2,
            changed: Int,
        ) {
            val impl = composer
            impl.b0(552717105)
            // Seven groups come from impl calls. 0x12400000 presets the config,
            // onHeaderTrailingContentClick and onFooterLeadingContentClick groups at their low
            // value 2.
            val dirty = changed or (if (impl.h(viewModel)) 4 else 2) or (if (impl.d(initialPage)) 32 else 16) or
                (if (impl.h(onHeaderLeadingContentClick)) 256 else 128) or (if (impl.h(onOptionClick)) 2048 else 1024) or
                (if (impl.h(onRequestShareAttachment)) 16384 else 8192) or
                (if (impl.h(onConfirmShareAttachment)) 131072 else 65536) or
                (if (impl.f(modifier)) 1048576 else 524288) or 0x12400000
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
            if ((0x12492493 and dirty) == 306783378 && impl.A()) {
                impl.T()
            } else {
                impl.V()
                val adjusted: Int
                if ((changed and 1) != 0 && !impl.z()) {
                    impl.T()
                    // and 0x803fffff clears bits 22–30, the three preset groups, before the
                    // remapping below.
                    adjusted = dirty and 0x803fffff.toInt()
                } else {
                    resolvedConfig = impl.j(eq.h_2.S) as Dp.l_2
                    val empty = Composer.Empty
                    impl.Z(2088075039)
                    val changedForTrailing = impl.h(viewModel)
                    var trailingSlot = impl.L()
                    if (changedForTrailing || trailingSlot === empty) {
                        trailingSlot = Dp.E_2(viewModel, 0)
                        impl.k0(trailingSlot)
                    }
                    headerTrailing = trailingSlot as bt.a_2
                    impl.p(false)
                    adjusted = dirty and 0x803fffff.toInt()
                    // footerLeading becomes onRequestShareAttachment itself, the same object
                    // MediaGalleryContent would choose if that parameter were defaulted there.
                    footerLeading = onRequestShareAttachment
                    impl.Z(2088080762)
                    val changedForFooter = impl.h(viewModel)
                    var footerSlot = impl.L()
                    if (changedForFooter || footerSlot === empty) {
                        footerSlot = Bp.f_2(viewModel, 2)
                        impl.k0(footerSlot)
                    }
                    footerTrailing = footerSlot as bt.l_2<Any?, Any?>
                    impl.p(false)
                    impl.Z(2088083264)
                    val changedForMedia = impl.h(viewModel)
                    var mediaSlot = impl.L()
                    if (changedForMedia || mediaSlot === empty) {
                        mediaSlot = Dp.E_2(viewModel, 1)
                        impl.k0(mediaSlot)
                    }
                    mediaClick = mediaSlot as bt.a_2
                    impl.p(false)
                    impl.Z(2088085824)
                    val changedForOptions = impl.h(viewModel)
                    var optionsSlot = impl.L()
                    if (changedForOptions || optionsSlot === empty) {
                        optionsSlot = Dp.E_2(viewModel, 2)
                        impl.k0(optionsSlot)
                    }
                    dismissOptions = optionsSlot as bt.a_2
                    impl.p(false)
                    impl.Z(2088088251)
                    val changedForOverlay = impl.h(viewModel)
                    var overlaySlot = impl.L()
                    if (changedForOverlay || overlaySlot === empty) {
                        overlaySlot = Dp.E_2(viewModel, 3)
                        impl.k0(overlaySlot)
                    }
                    dismissOverlay = overlaySlot as bt.a_2
                    impl.p(false)
                    resolvedHeader = m0.c_2.d(590808565, P_2(viewModel, onHeaderLeadingContentClick, headerTrailing), impl)
                    resolvedOverlay = Dp.i_2.a
                    resolvedFooter = m0.c_2.d(567145511, P_2(viewModel, onRequestShareAttachment, footerTrailing, 2), impl)
                    resolvedOptions = m0.c_2.d(51380401, Dp.Z_2(onOptionClick, dismissOptions, 1), impl)
                }
                impl.q()
                // userState is collected from viewModel.f. The other values are read straight from
                // .value and cast, so a holder carrying another type fails at its cast.
                val userState = kt.f_2.g(viewModel.f, impl)
                val message = viewModel.g()
                val connectionState = viewModel.k.value as ConnectionState
                val user = userState.value
                val attachment = viewModel.j.value
                val isSharing = viewModel.i.value as Boolean
                val showOptions = viewModel.l.value as Boolean
                val showGalleryOverlay = viewModel.m.value as Boolean
                // shl 15 lifts onOptionClick's group from 0x1c00 to 0xe000000, and
                // onRequestShareAttachment's from 0xe000 to 0x70000000, the positions
                // MediaGalleryContent gives them.
                val shifted = adjusted shl 15
                // First word: (adjusted shl 6) and 0x1c00 moves initialPage from 0x70 to 0x1c00.
                // Second word: onHeaderLeading stays at 0x380, shr 18 brings modifier from
                // 0x380000 to 0xe, and shl 3 lifts onConfirmShare from 0x70000 to 0x380000. 3510
                // is 6 | 0x30 | 0x180 | 0xc00, so all four lambda groups are non-zero and skip
                // their impl.h calls. defaults 0 means MediaGalleryContent computes no defaults of
                // its own.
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
            val scope = impl.t()
            if (scope != null) {
                scope.d = Dp.M_2(
                    viewModel, initialPage, onHeaderLeadingContentClick, onOptionClick, onRequestShareAttachment,
                    onConfirmShareAttachment, modifier, resolvedConfig, headerTrailing, footerLeading, footerTrailing,
                    mediaClick, dismissOptions, dismissOverlay, resolvedHeader, resolvedOverlay, resolvedFooter,
                    resolvedOptions, changed,
                )
            }
        }

        @JvmStatic
        fun OnlineActionButton(
            connectionState: ConnectionState,
            isActive: Boolean,
            onClick: bt.a_2,
            modifier: Modifier,
            composer: k_2,
            changed: Int,
            defaults: Int,
        ) {
            val impl = composer
            impl.b0(-1582209125)
            var dirty = if ((changed and 6) == 0) (if (impl.f(connectionState)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.g(isActive)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.h(onClick)) 256 else 128)
            }
            val modifierDefault = defaults and 8
            var resolvedModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.f(modifier)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && impl.A()) {
                impl.T()
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = r0.p_2.b
                }
                val enabled = connectionState is ConnectionState.Connected
                val content = m0.c_2.d(-2086423240, h0_2(0, isActive), impl)
                // dirty shr 6 moves onClick's group from 0x380 to 0xe and modifier's from 0x1c00
                // to 0x70, the first two slots of G2_2.k.
                val shifted = dirty shr 6
                G2_2.k(onClick, resolvedModifier, enabled, null, content, impl, (shifted and 0xe) or 0x30000 or (shifted and 0x70), 24)
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = Dp.K_2(connectionState, isActive, onClick, resolvedModifier, changed, defaults)
            }
        }

        @JvmStatic
        fun ConnectingIndicator(composer: k_2, changed: Int) {
            val impl = composer
            impl.b0(943711154)
            if (changed == 0 && impl.A()) {
                impl.T()
            } else {
                val base = r0.p_2.b
                val rowPolicy = E0_2.a(G.m_2.a, r0.d_2.K, impl, 0)
                val keyHash = impl.P
                val localMap = impl.l()
                val materialized = r0.a_2.d(impl, base)
                val constructor = P0.k_2.b
                impl.d0()
                if (impl.O) {
                    impl.k(constructor)
                } else {
                    impl.n0()
                }
                w_2.B(P0.k_2.f, impl, rowPolicy)
                w_2.B(P0.k_2.e, impl, localMap)
                val setKeyHash = P0.k_2.g
                if (impl.O || impl.L() != keyHash) {
                    q7.s_2.x(keyHash, impl, keyHash, setKeyHash)
                }
                w_2.B(P0.k_2.d, impl, materialized)
                E2_2.a(
                    androidx.compose.foundation.layout.c_2.m(
                        androidx.compose.foundation.layout.a_2.n(base, 12f, 0.0f, 2),
                        24f,
                    ),
                    (impl.j(eq.h_2.a) as eq.z_2).l,
                    2f,
                    0L,
                    0,
                    impl,
                    390,
                    24,
                )
                val label = si.o_2.Z0(impl, 2132018305)
                val labelStyle = (impl.j(eq.h_2.c) as F_2).c
                V3_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, impl, 0, 0, 65534)
                impl.p(true)
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = y_2(changed, 7)
            }
        }

        @JvmStatic
        fun MediaGalleryTitle(
            message: Message,
            connectionState: ConnectionState,
            modifier: Modifier,
            composer: k_2,
            changed: Int,
            defaults: Int,
        ) {
            val impl = composer
            impl.b0(-1310235896)
            var dirty = if ((changed and 6) == 0) (if (impl.f(message)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.f(connectionState)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            var resolvedModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.f(modifier)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && impl.A()) {
                impl.T()
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = r0.p_2.b
                }
                val centerHorizontally = r0.d_2.O
                val columnPolicy = G.A_2.a(G.m_2.e, centerHorizontally, impl, 54)
                val keyHash = impl.P
                val localMap = impl.l()
                val materialized = r0.a_2.d(impl, resolvedModifier)
                val constructor = P0.k_2.b
                impl.d0()
                if (impl.O) {
                    impl.k(constructor)
                } else {
                    impl.n0()
                }
                w_2.B(P0.k_2.f, impl, columnPolicy)
                w_2.B(P0.k_2.e, impl, localMap)
                val setKeyHash = P0.k_2.g
                if (impl.O || impl.L() != keyHash) {
                    q7.s_2.x(keyHash, impl, keyHash, setKeyHash)
                }
                w_2.B(P0.k_2.d, impl, materialized)
                val titleStyle = (impl.j(eq.h_2.c) as F_2).c
                if (connectionState is ConnectionState.Connected) {
                    impl.Z(-1336979000)
                    V3_2.b(
                        message.user.name, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, impl, 0,
                        3120, 55294,
                    )
                    impl.p(false)
                } else if (connectionState is ConnectionState.Connecting) {
                    impl.Z(926710007)
                    L4.t_2.j(null, 0.0f, titleStyle, 0L, impl, 0, 11)
                    impl.p(false)
                } else {
                    // Only Connected, Connecting and Offline are drawn. For any other state,
                    // q7.s_2.w(926701225, impl, false) produces the exception that is thrown.
                    if (connectionState !is ConnectionState.Offline) {
                        throw q7.s_2.w(926701225, impl, false)
                    }
                    impl.Z(-1336636512)
                    V3_2.b(
                        si.o_2.Z0(impl, 2132018279), null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle,
                        impl, 0, 3120, 55294,
                    )
                    impl.p(false)
                }
                // Prefers updatedAt, then createdAt, then the current time from Date(), so a
                // message with neither date shows the moment of composition.
                val timestamp = message.updatedAt ?: message.createdAt ?: Date()
                com.bumptech.glide.c_2.k(timestamp, null, null, null, impl, 0, 14)
                impl.p(true)
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = Dp.I_2(message, connectionState, resolvedModifier, changed, defaults, 0)
            }
        }

        @JvmStatic
        fun PlaybackTimerBadge(progress: Float, durationMs: Int?, style: eq.H_2, composer: k_2, changed: Int) {
            val impl = composer
            impl.b0(-551238467)
            val dirty = (if (impl.c(progress)) 4 else 2) or changed or (if (impl.f(durationMs)) 32 else 16) or
                (if (impl.f(style)) 256 else 128)
            if ((dirty and 0x93) == 146 && impl.A()) {
                impl.T()
            } else {
                val duration = durationMs ?: 0
                val elapsed = (duration * progress).toInt()
                if (progress > 0.0f) {
                    val time = ru.c_2.f(elapsed, ru.d_2.MILLISECONDS)
                    ru.a_2.C
                    val seconds = ru.a_2.h(time, ru.d_2.SECONDS)
                    val sixty = 60L
                    qu.q_2.G(2, (seconds % sixty).toString())
                    qu.q_2.G(2, (ru.a_2.h(time, ru.d_2.MINUTES) % sixty).toString())
                } else {
                    val time = ru.c_2.f(duration, ru.d_2.MILLISECONDS)
                    ru.a_2.C
                    val seconds = ru.a_2.h(time, ru.d_2.SECONDS)
                    val sixty = 60L
                    qu.q_2.G(2, (seconds % sixty).toString())
                    qu.q_2.G(2, (ru.a_2.h(time, ru.d_2.MINUTES) % sixty).toString())
                }
                val paddedModifier = kq.y_2.g(kq.y_2.h(r0.p_2.b, style.a), style.b)
                val rectangle = y0.m_2.a
                val badgeModifier = androidx.compose.foundation.a_2.b(paddedModifier, style.c, rectangle)
                val boxPolicy = t_2.d(r0.d_2.F, false)
                val keyHash = impl.P
                val localMap = impl.l()
                val materialized = r0.a_2.d(impl, badgeModifier)
                val constructor = P0.k_2.b
                impl.d0()
                if (impl.O) {
                    impl.k(constructor)
                } else {
                    impl.n0()
                }
                w_2.B(P0.k_2.f, impl, boxPolicy)
                w_2.B(P0.k_2.e, impl, localMap)
                val setKeyHash = P0.k_2.g
                if (impl.O || impl.L() != keyHash) {
                    q7.s_2.x(keyHash, impl, keyHash, setKeyHash)
                }
                w_2.B(P0.k_2.d, impl, materialized)
                // dirty and 0x7e passes the progress and duration groups. style's group is left
                // out because the text receives style.d, not style.
                PlaybackTimerText(progress, durationMs, style.d, impl, dirty and 0x7e)
                impl.p(true)
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = Bp.i_2(progress, durationMs, style, changed)
            }
        }

        @JvmStatic
        fun PlaybackTimerText(progress: Float, durationMs: Int?, style: Y_2, composer: k_2, changed: Int) {
            val impl = composer
            impl.b0(-320324741)
            var dirty = if ((changed and 6) == 0) (if (impl.c(progress)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.f(durationMs)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.f(style)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && impl.A()) {
                impl.T()
            } else {
                val duration = durationMs ?: 0
                // duration * progress is a Float product truncated by toInt(). A progress of
                // exactly 0 takes the full-duration branch, so the start of playback shows the
                // total rather than 00.
                val elapsed = (duration * progress).toInt()
                // Shows elapsed time while playing, otherwise the full duration, as mm:ss.
                val text: String
                if (progress > 0.0f) {
                    val time = ru.c_2.f(elapsed, ru.d_2.MILLISECONDS)
                    ru.a_2.C
                    val seconds = ru.a_2.h(time, ru.d_2.SECONDS)
                    val sixty = 60L
                    val secondsText = qu.q_2.G(2, (seconds % sixty).toString())
                    text = q7.s_2.k(qu.q_2.G(2, (ru.a_2.h(time, ru.d_2.MINUTES) % sixty).toString()), ":", secondsText)
                } else {
                    val time = ru.c_2.f(duration, ru.d_2.MILLISECONDS)
                    ru.a_2.C
                    val seconds = ru.a_2.h(time, ru.d_2.SECONDS)
                    val sixty = 60L
                    val secondsText = qu.q_2.G(2, (seconds % sixty).toString())
                    text = q7.s_2.k(qu.q_2.G(2, (ru.a_2.h(time, ru.d_2.MINUTES) % sixty).toString()), ":", secondsText)
                }
                // (dirty shl 12) and 0x380000 moves style's group from 0x380 to 0x380000, passed
                // as the second of V3_2.b's three ints.
                V3_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, impl, 0, (dirty shl 12) and 0x380000, 65534)
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = Kp.a_2(progress, durationMs, style, changed)
            }
        }

        @JvmStatic
        fun PlaceholderImage(placeholder: Nf.x_2, contentDescription: String?, modifier: Modifier, composer: k_2, changed: Int) {
            val impl = composer
            impl.b0(-1753501208)
            var dirty = if ((changed and 0xe) == 0) (if (impl.f(placeholder)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (impl.f(contentDescription)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (impl.f(modifier)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && impl.A()) {
                impl.T()
            } else {
                impl.a0(910160286)
                val painter = Z_2.S((impl.j(AndroidCompositionLocals_androidKt.b) as Context).getDrawable(placeholder.a))
                impl.p(false)
                // (dirty and 0x70) and (dirty and 0x380) keep contentDescription's and modifier's
                // groups in place, and 8 sets bit 3 for the painter slot.
                H0.c_2.g(
                    painter, contentDescription, modifier, null, null, 0.0f, null, impl,
                    (dirty and 0x70) or 8 or (dirty and 0x380),
                    120,
                )
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = B.a_2(placeholder, contentDescription, modifier, changed, 4)
            }
        }

        /** ChannelFileItem under the name the built app.globalmessages.ui.ChatActionComposable calls it by. */
        @JvmStatic
        fun AttachmentItem(
            highlightOwn: Boolean,
            user: User?,
            attachment: BranelorAttachment,
            onMessageClick: bt.l_2<Any?, Any?>,
            onFileClick: bt.l_2<Any?, Any?>,
            onAvatarClick: bt.l_2<Any?, Any?>,
            compact: Boolean,
            modifier: r0.p_2,
            composer: k_2,
            changed: Int,
        ) = ChannelFileItem(highlightOwn, user, attachment, onMessageClick, onFileClick, onAvatarClick, compact, modifier, composer, changed)

        /** The pull-to-refresh modifier under the name the built app.chat.organization.RewardsComposables calls it by. */
        @JvmStatic
        @OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
        fun pullRefresh(
            modifier: androidx.compose.ui.Modifier,
            state: androidx.compose.material.pullrefresh.PullRefreshState,
        ): androidx.compose.ui.Modifier = PullRefreshModifiers.pullRefresh(modifier, state)

        /** SettingsScreen under the name the built app.auth2.MainScreenContent calls it by. */
        @JvmStatic
        fun TermsOfUseScreen(
            onShowTermsOfUse: () -> Any?,
            onShowLanguagePicker: () -> Any?,
            onShowInfoUpdatedEvent: () -> Any?,
            viewModel: MainViewModel,
            view: m0.b_2,
            composer: k_2,
            changed: Int,
        ) = SettingsScreen(
            asAction(onShowTermsOfUse), asAction(onShowLanguagePicker), asAction(onShowInfoUpdatedEvent), viewModel, view,
            composer, changed,
        )

        // Returns action unchanged when it already implements bt.a_2, and otherwise wraps it in an
        // anonymous bt.a_2 whose invoke calls it. A new wrapper is made on every call, so a
        // wrapped lambda reaches SettingsScreen as a different object on every pass.
        private fun asAction(action: () -> Any?): bt.a_2 = action as? bt.a_2 ?: object : bt.a_2 {
            override fun invoke(): Any? = action()
        }
    }
}
