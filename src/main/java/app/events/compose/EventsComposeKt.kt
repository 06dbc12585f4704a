/*
 * Hosts an EventsFragment in a composition-managed view container, draws a search text field, and
 * adds helpers that walk owner chains, resolve a class by qualified name, read an activity
 * animation resource, format a hex string and register a callback. Each of the three
 * composer-driven functions folds per-argument change bits into a dirty mask and skips its body
 * when that mask matches a fixed pattern and composerImpl.A() is true. Otherwise it runs the body,
 * caching values in slots read with L() and written with k0(), with j_2.a marking an empty slot.
 * Finally it stores a restart object built from its arguments on the scope that t() returns.
 * SearchBar fills in defaults and delegates to SearchTextField, which builds colors and keyboard
 * handling and passes everything to w2_2.a.
 */
package app.events.compose

import P.k0_2
import P.l0_2
import U.A1_2
import U.I2_2
import U.J2_2
import U.f0_2
import U.h0_2
import U.l2_2
import U.n0_2
import U.o0_2
import U.w2_2
import U.z0_2
import U.z1_2
import app.classdetail.ClassDetailLambda
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.fragment.app.FragmentManager
import bt.l_2
import bt.p_2
import callbacks.CallbackWrapper
import com.branelor.media.events.ui.EventsFragment
import defaults.NoOpCallback
import e0.j_2
import e0.k_2
import e0.o_2
import e0.w_2
import app.chat.compose2.MixedComposableWrapper
import fragmenthost.ContinueToThreadEvent
import pt.G_2
import pt.i_2
import r0.s_2
import app.chat.ui2.AttachmentActionDispatcher
import app.chat.ui2.ComposableContentLambda
import searchlambdas.ComposableRestartLambda
import app.htmltext.LambdaHolderE
import st.A_2
import t2.b_2
import t2.c_2
import t2.d_2
import theme.SearchColors
import y0.m_2

const val NO_FLAGS = 0
const val NO_MASK = 0

// Hosts an EventsFragment inside a view container that is part of the composition.
fun EventsFragmentHost(
    modifier: s_2,
    fragmentState: d_2,
    arguments: Bundle,
    onUpdate: l_2,
    composer: k_2,
    changed: Int
) {
    val composerImpl = composer as o_2
    composerImpl.b0(-1012439764)
    // Each argument owns a bit group: the lower value (2, 128, 1024, 8192) is or-ed when the
    // composer check returns false, and the higher one (4, 256, 2048, 16384) when it returns true.
    // The modifier group (16/32) is never computed here and comes only from changed. Example: with
    // all four checks false, dirty gains 9346, and reaches 9362 once changed supplies 16.
    val dirty = changed or (if (composerImpl.h(EventsFragment::class.java)) 4 else 2) or
        (if (composerImpl.f(fragmentState)) 256 else 128) or
        (if (composerImpl.h(arguments)) 2048 else 1024) or
        (if (composerImpl.h(onUpdate)) 16384 else 8192)
    // 0x2493 is 9363, so matching 9362 needs bit 0 clear and bits 2, 16, 128, 1024 and 8192 set. A
    // group whose check returned true contributes only its high bit, so the body is skipped only
    // if changed already carried that group's low bit.
    if ((dirty and 0x2493) == 9362 && composerImpl.A()) {
        composerImpl.T()
    } else {
        composerImpl.V()
        if ((changed and 1) != 0 && !composerImpl.z()) {
            composerImpl.T()
        }
        composerImpl.q()
        val updateState = w_2.A(onUpdate, composerImpl)
        val compositeKeyHash = composerImpl.P
        val host = composerImpl.j(AndroidCompositionLocals_androidKt.f) as View
        composerImpl.a0(485393906)
        val hostChanged = composerImpl.f(host)
        var managerSlot = composerImpl.L()
        val empty = j_2.a
        // The manager is looked up again whenever f(host) reports a change or the slot is still
        // empty; otherwise the stored instance is reused. FragmentManager.findFragmentManager
        // throws IllegalStateException when the view is not inside a fragment or FragmentActivity.
        if (hostChanged || managerSlot === empty) {
            managerSlot = FragmentManager.findFragmentManager(host)
            composerImpl.k0(managerSlot)
        }
        val fragmentManager = managerSlot as FragmentManager
        composerImpl.p(false)
        val context = composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context
        composerImpl.a0(485398332)
        var containerSlot = composerImpl.L()
        // Unlike the manager, the container is built only while its slot is empty, so it keeps the
        // compositeKeyHash read on the pass that created it.
        if (containerSlot === empty) {
            containerSlot = c_2(compositeKeyHash)
            composerImpl.k0(containerSlot)
        }
        // The four keys are the manager, the container, the fragment class and fragmentState, in
        // that order, and are handed to w_2.e together with the effect.
        val keys = arrayOfNulls<Any>(4)
        val container = containerSlot as c_2
        composerImpl.p(false)
        keys[0] = fragmentManager
        keys[1] = container
        keys[2] = EventsFragment::class.java
        keys[3] = fragmentState
        // The container is passed to a_2.b with the caller's modifier before the effect is
        // prepared.
        androidx.compose.ui.viewinterop.a_2.b(container, modifier, null, composerImpl, 48, 4)
        composerImpl.a0(485406992)
        val invalid = composerImpl.h(fragmentManager) or composerImpl.h(container) or composerImpl.h(context) or
            composerImpl.h(EventsFragment::class.java) or
            (((dirty and 0x380) xor 0x180) > 256 && composerImpl.f(fragmentState) || (dirty and 0x180) == 256) or
            composerImpl.h(arguments) or composerImpl.d(compositeKeyHash) or composerImpl.f(updateState)
        var effectSlot = composerImpl.L()
        // A new b_2 holding the manager, container, context, update state, fragmentState,
        // arguments and key hash replaces the cached one whenever any tracked input changed.
        if (invalid || effectSlot === empty) {
            val fragmentEffect = b_2(fragmentManager, container, context, updateState, fragmentState, arguments, compositeKeyHash)
            composerImpl.k0(fragmentEffect)
            effectSlot = fragmentEffect
        }
        val effect = effectSlot as l_2
        composerImpl.p(false)
        w_2.e(keys, effect, composerImpl)
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // The restart object receives the original changed value, not dirty.
        scope.d = ContinueToThreadEvent(modifier, fragmentState, arguments, onUpdate, changed)
    }
}

fun SearchBar(
    onValueChange: l_2,
    modifier: s_2,
    onQueryChange: l_2?,
    query: String?,
    shape: O.a_2?,
    composer: k_2,
    changed: Int
) {
    val composerImpl = composer as o_2
    composerImpl.b0(-50392301)
    val queryCallback: l_2?
    val placeholder: String?
    val fieldShape: O.a_2?
    if (((changed or 0x192c00) and 0x92493) == 599186 && composerImpl.A()) {
        composerImpl.T()
        queryCallback = onQueryChange
        placeholder = query
        fieldShape = shape
    } else {
        composerImpl.V()
        val empty = j_2.a
        if ((changed and 1) != 0 && !composerImpl.z()) {
            composerImpl.T()
            queryCallback = onQueryChange
            placeholder = query
            fieldShape = shape
        } else {
            // This default path stores a NoOpCallback(8) in its slot once and reuses it. It also
            // takes the placeholder from si.o_2.Z0 and the shape from field a of the A1_2.a local.
            composerImpl.Z(793547808)
            var defaultSlot = composerImpl.L()
            if (defaultSlot === empty) {
                defaultSlot = NoOpCallback(8)
                composerImpl.k0(defaultSlot)
            }
            queryCallback = defaultSlot as l_2
            composerImpl.p(false)
            placeholder = si.o_2.Z0(composerImpl, 2132018167)
            fieldShape = (composerImpl.j(A1_2.a) as z1_2).a
        }
        composerImpl.q()
        val fieldValue = g1.w_2(6, 0L, "Search")
        composerImpl.Z(793555928)
        var valueSlot = composerImpl.L()
        if (valueSlot === empty) {
            valueSlot = CallbackWrapper(9, onValueChange)
            composerImpl.k0(valueSlot)
        }
        val valueChange = valueSlot as l_2
        var querySlot = q7.s_2.i(793558520, composerImpl, false)
        if (querySlot === empty) {
            querySlot = CallbackWrapper(10, queryCallback)
            composerImpl.k0(querySlot)
        }
        val queryChange = querySlot as l_2
        composerImpl.p(false)
        // 1573248 is 0x180180, which presets the modifier group (0x180) and the clear-callback
        // group (0x180000), so SearchTextField skips comparing those two arguments. defaults is 0,
        // so the null clear callback is taken as given.
        SearchTextField(fieldValue, valueChange, modifier, queryChange, placeholder, fieldShape, null, composerImpl, 1573248, 0)
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // The resolved callback, placeholder and shape are captured instead of the raw nullable
        // arguments.
        scope.d = ComposableRestartLambda(onValueChange, modifier, queryCallback, placeholder, fieldShape, changed, 17)
    }
}

fun SearchTextField(
    value: g1.w_2,
    onValueChange: l_2,
    modifier: s_2,
    onQueryChange: l_2?,
    query: String?,
    shape: O.a_2?,
    onClearClick: bt.a_2?,
    composer: k_2,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as o_2
    composerImpl.b0(577034912)
    var dirty: Int
    // Bit groups are 2/4 for value, 16/32 for onValueChange, 128/256 for modifier, 1024/2048 for
    // onQueryChange, 8192/16384 for query, 65536/131072 for shape and 524288/1048576 for
    // onClearClick. A group already set in changed is not re-checked.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.f(value)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(onValueChange)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.f(modifier)) 256 else 128)
    }
    // In defaults, bit 8 marks onQueryChange, 0x10 query, 0x20 shape and 0x40 onClearClick as
    // defaulted.
    val queryCallbackDefaulted = defaults and 8
    var queryCallback: l_2?
    if (queryCallbackDefaulted != 0) {
        // A defaulted callback gets both bits (1024 and 2048), so its group never looks unchanged
        // to the skip check.
        dirty = dirty or 0xc00
        queryCallback = onQueryChange
    } else if ((changed and 0xc00) == 0) {
        queryCallback = onQueryChange
        dirty = dirty or (if (composerImpl.h(onQueryChange)) 2048 else 1024)
    } else {
        queryCallback = onQueryChange
    }
    var placeholder: String?
    if ((changed and 0x6000) == 0) {
        val queryFlag: Int
        if ((defaults and 0x10) == 0) {
            placeholder = query
            if (composerImpl.f(query)) {
                queryFlag = 16384
            } else {
                queryFlag = 8192
            }
        } else {
            placeholder = query
            queryFlag = 8192
        }
        dirty = dirty or queryFlag
    } else {
        placeholder = query
    }
    var fieldShape: O.a_2?
    if ((changed and 0x30000) == 0) {
        fieldShape = shape
        // A defaulted shape is never compared and always gets 65536.
        dirty = dirty or (if ((defaults and 0x20) == 0 && composerImpl.f(shape)) 131072 else 65536)
    } else {
        fieldShape = shape
    }
    val clearCallbackDefaulted = defaults and 0x40
    var clearCallback: bt.a_2?
    if (clearCallbackDefaulted != 0) {
        dirty = dirty or 0x180000
        clearCallback = onClearClick
    } else {
        clearCallback = onClearClick
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composerImpl.h(onClearClick)) 1048576 else 524288)
        }
    }
    // This is the same 599186 pattern as SearchBar, applied to the fully computed dirty.
    if ((dirty and 0x92493) == 599186 && composerImpl.A()) {
        composerImpl.T()
    } else {
        composerImpl.V()
        val empty = j_2.a
        if ((changed and 1) != 0 && !composerImpl.z()) {
            composerImpl.T()
            if ((defaults and 0x10) != 0) {
                // Clearing 0xe000 and 0x70000 drops the query and shape groups, so defaulted
                // values carry no change bits into later masks.
                dirty = dirty and 0xe000.inv()
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty and 0x70000.inv()
            }
        } else {
            if (queryCallbackDefaulted != 0) {
                composerImpl.Z(793568960)
                var defaultSlot = composerImpl.L()
                if (defaultSlot === empty) {
                    defaultSlot = NoOpCallback(7)
                    composerImpl.k0(defaultSlot)
                }
                queryCallback = defaultSlot as l_2
                composerImpl.p(false)
            }
            if ((defaults and 0x10) != 0) {
                placeholder = si.o_2.Z0(composerImpl, 2132018167)
                dirty = dirty and 0xe000.inv()
            }
            if ((defaults and 0x20) != 0) {
                fieldShape = (composerImpl.j(A1_2.a) as z1_2).a
                dirty = dirty and 0x70000.inv()
            }
            if (clearCallbackDefaulted != 0) {
                // A defaulted clear callback becomes null whatever was passed.
                clearCallback = null
            }
        }
        composerImpl.q()
        val textStyle = (composerImpl.j(J2_2.b) as I2_2).i
        val keyboardOptions = l0_2(0, 3, 119)
        composerImpl.Z(793606546)
        val valueFlags = dirty and 0xe
        // The search action is rebuilt when onQueryChange's group holds only 2048, or value's
        // holds only 4, matching how those groups were set when their checks returned true.
        val searchInvalid = (if ((dirty and 0x1c00) == 2048) 1 else 0) or (if (valueFlags == 4) 1 else 0)
        var searchSlot = composerImpl.L()
        if (searchInvalid != 0 || searchSlot === empty) {
            searchSlot = ClassDetailLambda(3, queryCallback as Any?, value as Any)
            composerImpl.k0(searchSlot)
        }
        val onSearch = searchSlot as l_2
        composerImpl.p(false)
        val keyboardActions = k0_2(47, onSearch)
        val textFieldDefaults = l2_2.a
        // 0x17ed9b marks which color parameters fall back to their theme defaults.
        var iconColor = SearchColors.IconColor
        var placeholderColor = SearchColors.PlaceholderColor
        val transparent = y0.q_2.i
        val backgroundColor = SearchColors.BackgroundColor
        val localContentColor = o0_2.a
        val contentColor = (composerImpl.j(localContentColor) as y0.q_2).a
        val textColor = y0.q_2.b((composerImpl.j(n0_2.a) as Number).toFloat(), contentColor)
        val textContentColor = (composerImpl.j(localContentColor) as y0.q_2).a
        val localColors = h0_2.a
        if ((composerImpl.j(localColors) as f0_2).k()) {
            m_2.y(textContentColor)
        } else {
            m_2.y(textContentColor)
        }
        val disabledTextColor = y0.q_2.b(0.38f, textColor)
        // 0x17ed9b has the 4 bit clear, so this yields SearchColors.BackgroundColor.
        val fieldBackgroundColor =
            if ((0x17ed9b and 4) != 0) y0.q_2.b(0.12f, (composerImpl.j(localColors) as f0_2).g()) else backgroundColor
        val cursorColor = (composerImpl.j(localColors) as f0_2).h()
        val errorCursorColor = (composerImpl.j(localColors) as f0_2).c()
        val focusedIndicatorColor: Long
        // The 0x20 bit of 0x17ed9b is clear, so the focused indicator takes the transparent color.
        if ((0x20 and 0x17ed9b) != 0) {
            val primary = (composerImpl.j(localColors) as f0_2).h()
            val indicatorContentColor = (composerImpl.j(localContentColor) as y0.q_2).a
            val highContrast = if ((composerImpl.j(localColors) as f0_2).k()) {
                m_2.y(indicatorContentColor) > 0.5
            } else {
                m_2.y(indicatorContentColor) < 0.5
            }
            focusedIndicatorColor = y0.q_2.b(if (highContrast) 1.0f else 0.87f, primary)
        } else {
            focusedIndicatorColor = transparent
        }
        // The 0x40 bit is clear, so this is transparent, and disabledIndicatorColor below derives
        // from that transparent value.
        val unfocusedIndicatorColor =
            if ((0x17ed9b and 0x40) != 0) y0.q_2.b(0.42f, (composerImpl.j(localColors) as f0_2).g()) else transparent
        val indicatorContentColor = (composerImpl.j(localContentColor) as y0.q_2).a
        if ((composerImpl.j(localColors) as f0_2).k()) {
            m_2.y(indicatorContentColor)
        } else {
            m_2.y(indicatorContentColor)
        }
        val disabledIndicatorColor = y0.q_2.b(0.38f, unfocusedIndicatorColor)
        val errorIndicatorColor = (composerImpl.j(localColors) as f0_2).c()
        val leadingIconColor: Long
        // The 0x200 bit is clear, so the leading icon uses SearchColors.IconColor.
        if ((0x17ed9b and 0x200) != 0) {
            leadingIconColor = y0.q_2.b(0.54f, (composerImpl.j(localColors) as f0_2).g())
        } else {
            leadingIconColor = iconColor
        }
        val leadingIconContentColor = (composerImpl.j(localContentColor) as y0.q_2).a
        if ((composerImpl.j(localColors) as f0_2).k()) {
            m_2.y(leadingIconContentColor)
        } else {
            m_2.y(leadingIconContentColor)
        }
        val disabledLeadingIconColor = y0.q_2.b(0.38f, leadingIconColor)
        // The 0x1000 bit is clear, so iconColor stays SearchColors.IconColor for the trailing
        // colors.
        if ((0x17ed9b and 0x1000) != 0) {
            iconColor = y0.q_2.b(0.54f, (composerImpl.j(localColors) as f0_2).g())
        }
        val trailingIconContentColor = (composerImpl.j(localContentColor) as y0.q_2).a
        if ((composerImpl.j(localColors) as f0_2).k()) {
            m_2.y(trailingIconContentColor)
        } else {
            m_2.y(trailingIconContentColor)
        }
        val disabledTrailingIconColor = y0.q_2.b(0.38f, iconColor)
        val errorTrailingIconColor = (composerImpl.j(localColors) as f0_2).c()
        val focusedLabelBase = (composerImpl.j(localColors) as f0_2).h()
        val focusedLabelContentColor = (composerImpl.j(localContentColor) as y0.q_2).a
        // When k() is true, a y value above 0.5 selects 1.0f; when it is false, a value below 0.5
        // does; otherwise 0.87f is used.
        val focusedLabelHighContrast = if ((composerImpl.j(localColors) as f0_2).k()) {
            m_2.y(focusedLabelContentColor) > 0.5
        } else {
            m_2.y(focusedLabelContentColor) < 0.5
        }
        val focusedLabelColor = y0.q_2.b(if (focusedLabelHighContrast) 1.0f else 0.87f, focusedLabelBase)
        val unfocusedLabelBase = (composerImpl.j(localColors) as f0_2).g()
        val unfocusedLabelContentColor = (composerImpl.j(localContentColor) as y0.q_2).a
        val unfocusedLabelHighContrast = if ((composerImpl.j(localColors) as f0_2).k()) {
            m_2.y(unfocusedLabelContentColor) > 0.5
        } else {
            m_2.y(unfocusedLabelContentColor) < 0.5
        }
        // This follows the same contrast rule as the focused label, choosing 0.74f or 0.6f.
        val unfocusedLabelColor = y0.q_2.b(if (unfocusedLabelHighContrast) 0.74f else 0.6f, unfocusedLabelBase)
        val labelContentColor = (composerImpl.j(localContentColor) as y0.q_2).a
        if ((composerImpl.j(localColors) as f0_2).k()) {
            m_2.y(labelContentColor)
        } else {
            m_2.y(labelContentColor)
        }
        val disabledLabelColor = y0.q_2.b(0.38f, unfocusedLabelColor)
        val errorLabelColor = (composerImpl.j(localColors) as f0_2).c()
        // The 0x80000 bit is clear, so the placeholder keeps SearchColors.PlaceholderColor.
        if ((0x17ed9b and 0x80000) != 0) {
            val placeholderBase = (composerImpl.j(localColors) as f0_2).g()
            val placeholderContentColor = (composerImpl.j(localContentColor) as y0.q_2).a
            val placeholderHighContrast = if ((composerImpl.j(localColors) as f0_2).k()) {
                m_2.y(placeholderContentColor) > 0.5
            } else {
                m_2.y(placeholderContentColor) < 0.5
            }
            placeholderColor = y0.q_2.b(if (placeholderHighContrast) 0.74f else 0.6f, placeholderBase)
        }
        val placeholderContentColor = (composerImpl.j(localContentColor) as y0.q_2).a
        if ((composerImpl.j(localColors) as f0_2).k()) {
            m_2.y(placeholderContentColor)
        } else {
            m_2.y(placeholderContentColor)
        }
        val disabledPlaceholderColor = y0.q_2.b(0.38f, placeholderColor)
        val colors = z0_2(
            textColor, disabledTextColor, cursorColor, errorCursorColor, focusedIndicatorColor,
            unfocusedIndicatorColor, errorIndicatorColor, disabledIndicatorColor, leadingIconColor,
            disabledLeadingIconColor, leadingIconColor, iconColor, disabledTrailingIconColor, errorTrailingIconColor,
            fieldBackgroundColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor,
            placeholderColor, disabledPlaceholderColor
        )
        // The low word passes the value, onValueChange and modifier groups through unchanged.
        // Shifting dirty left by 9 and masking 0xe000000 moves the shape group from bits 16–18 to
        // 25–27 of the second word.
        w2_2.a(
            value, onValueChange, modifier, false, textStyle,
            m0.c_2.d(998921755, AttachmentActionDispatcher(placeholder, 7), composerImpl), LambdaHolderE.leadingIcon,
            m0.c_2.d(168268121, ComposableContentLambda(value, clearCallback, onValueChange, 18), composerImpl), null,
            keyboardOptions, keyboardActions, true, 0, 0, fieldShape, colors, composerImpl,
            valueFlags or 0x36c00000 or (dirty and 0x70) or (dirty and 0x380), ((dirty shl 9) and 0xe000000) or 0x6180
        )
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // The resolved callbacks, placeholder and shape are captured with the original changed and
        // defaults.
        scope.d = MixedComposableWrapper(value, onValueChange, modifier, queryCallback, placeholder, fieldShape, clearCallback, changed, defaults)
    }
}

/**
 * Walks the g_3() chain from this. It returns the first element whose own g_3() is a G_2, provided
 * that element is an i_2 and no earlier element, including this, is a G_2. A null g_3() reached
 * before a G_2 yields null.
 */
fun pt.l_2.findOwnerClass(): i_2? {
    val container = g_3()
    var owner: i_2? = null
    if (container != null && this !is G_2) {
        if (container.g_3() !is G_2) {
            owner = container.findOwnerClass()
        } else if (container is i_2) {
            owner = container
        }
    }
    return owner
}

/**
 * Resolves by first looking for a classifier named f() in the package view of e(). If none is
 * found, it resolves e() recursively as a class and searches that class's t0() scope. Both lookups
 * use FROM_BUILTINS, and a d() name returns null at once.
 */
fun A_2.resolveClassByFqName(fqName: Nt.c_2): pt.f_2? {
    val lookupLocation = xt.c_2.FROM_BUILTINS
    if (fqName.d()) {
        return null
    }
    // The cast throws ClassCastException if d0 returns anything other than an st.w_2.
    val packageView = d0(fqName.e()) as st.w_2
    val topLevelClass = packageView.H.getContributedClassifier(fqName.f(), lookupLocation) as? pt.f_2
    if (topLevelClass != null) {
        return topLevelClass
    }
    val outerClass = resolveClassByFqName(fqName.e())
    val scopeForClass = outerClass?.t0()
    val replacementType = if (scopeForClass != null) {
        scopeForClass.getContributedClassifier(fqName.f(), lookupLocation)
    } else {
        null
    }
    // A classifier that is not a pt.f_2 yields null.
    return replacementType as? pt.f_2
}

/**
 * Reads one attribute from the platform Animation_Activity style. If the attribute holds no
 * resource, the result is -1.
 */
fun resolveAnimationResourceId(context: Context, attr1: Int): Int {
    val obtainStyledAttributes = context.obtainStyledAttributes(
        android.R.style.Animation_Activity,
        intArrayOf(attr1)
    )

    val animationId = obtainStyledAttributes.getResourceId(0, -1)
    // The TypedArray is recycled before returning and must not be read after this call.
    obtainStyledAttributes.recycle()
    return animationId
}

fun Gs.b_2.toHexString(): String {
    // The result is "" when the receiver is not a Wh.b_2 or its d is null; otherwise d is rendered
    // in radix 16 and passed to qu.q_2.G with 32.
    return (this as? Wh.b_2)?.d?.toString(16)?.let { qu.q_2.G(32, it) } ?: ""
}

fun Cg.n_2.registerCallback(callback: p_2) {
    val continuation = a.k
    // When the continuation is a Cg.i_2, nothing is registered.
    if (continuation is Cg.i_2) {
        return
    }
    val context = continuation.context
    // The continuation's context is passed to h.h both directly and inside the A.y_2 that wraps
    // the callback.
    h.h(context, A.y_2(callback, context))
}
