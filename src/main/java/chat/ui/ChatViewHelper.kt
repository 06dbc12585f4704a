/*
 * Combines several unrelated behaviours in one class. The constructor used sets kind, and target
 * holds the object the behaviour acts on. Each method casts target to the type it expects, so
 * calling a method meant for another behaviour fails at that cast. flag changes meaning per
 * behaviour: the separator state in a, the built state in add and build, the default result of
 * isRtl, re-entry in recycle, the enabled value in setEnabled, and gesture insets in m.
 */
package chat.ui

import W1.A0_2

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.SparseBooleanArray
import android.view.View
import android.view.ViewGroup

import app.telemetry.I_2
import app.telemetry.J_2

import com.google.android.gms.internal.measurement.J1_2
import com.google.android.material.bottomsheet.BottomSheetBehavior

import io.getstream.chat.android.models.Message

import app.util3.k_2

/**
 * Shared helper whose behaviour is chosen by [kind]; [target] is the object the chosen
 * behaviour works on and [flag] its boolean state.
 */
class ChatViewHelper : I_2, k_2 {
    @JvmField
    var kind: Int

    @JvmField
    val target: Any?

    @JvmField
    var flag: Boolean = false

    constructor(uri: Uri?, flag: Boolean, secondFlag: Boolean) {
        kind = 7
        target = uri
        this.flag = flag
    }

    constructor(target: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.target = target
        this.flag = flag
    }

    constructor(flag: Boolean, target: Any?, kind: Int) {
        this.kind = kind
        this.flag = flag
        this.target = target
    }

    constructor(mutableState: mr.d_2) {
        kind = 9
        target = mutableState
    }

    /**
     * Kind 3 gets a Handler on the main looper, which recycle posts to; every other kind gets an
     * empty SparseBooleanArray for add and build.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            3 -> Handler(Looper.getMainLooper(), Sf.B_2(0))
            else -> SparseBooleanArray()
        }
    }

    constructor(algorithm: T1.e_2?, flag: Boolean) {
        kind = 4
        target = algorithm
        this.flag = flag
    }

    constructor(descriptors: List<*>, flag: Boolean) {
        kind = 0
        target = descriptors
        this.flag = flag
    }

    constructor(builder: StringBuilder?) {
        kind = 10
        target = builder
        flag = true
    }

    companion object {
        @JvmStatic
        fun diagnosticEventBase(
            kind: String?,
            creationDate: Long,
            diagnosticId: L5.c_2,
        ): com.launchdarkly.sdk.k_2 {
            val event = com.launchdarkly.sdk.k_2()
            event.e("kind", kind)
            event.c("creationDate", creationDate)
            val id = com.launchdarkly.sdk.k_2()
            id.e("diagnosticId", diagnosticId.a)
            id.e("sdkKeySuffix", diagnosticId.b)
            event.d("id", id.a())
            return event
        }
    }

    /**
     * Joins indices into the StringBuilder target with ", " between them. The builder constructor
     * starts flag as true, so calls with 2 and then 5 produce "2, 5".
     */
    override fun a(descriptor: hl.j_2?, index: Int) {
        val isFirst = flag
        val builder = target as StringBuilder
        if (isFirst) {
            flag = false
        } else {
            builder.append(", ")
        }
        builder.append(index)
    }

    fun add(value: Int) {
        I2.a_2.j(!flag)
        (target as SparseBooleanArray).append(value, true)
    }

    /**
     * Setting flag here means any later add or build passes false to I2.a_2.j.
     */
    fun build(): F2.p_2 {
        I2.a_2.j(!flag)
        flag = true
        return F2.p_2(target as SparseBooleanArray)
    }

    fun defaultValue(): Boolean {
        return flag
    }

    /**
     * Throws IllegalArgumentException for null text, a negative length or a length beyond the
     * text; with a null target it returns flag without scanning.
     */
    fun isRtl(text: CharSequence?, length: Int): Boolean {
        if (text == null || length < 0 || text.length - length < 0) {
            throw IllegalArgumentException()
        }
        if ((target as T1.e_2?) == null) {
            return defaultValue()
        }
        // 0 = right-to-left, 1 = left-to-right, 2 = no strong direction found yet
        var state = 2
        var index = 0
        // The scan stops at the first strong character within length. Weak characters such as
        // digits keep state at 2, so "12ab" stops on 'a' and returns false.
        while (index < length && state == 2) {
            state = when (Character.getDirectionality(text[index])) {
                Character.DIRECTIONALITY_LEFT_TO_RIGHT,
                Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING,
                Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE -> 1
                Character.DIRECTIONALITY_RIGHT_TO_LEFT,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE -> 0
                else -> 2
            }
            index++
        }
        return when (state) {
            0 -> true
            1 -> false
            else -> defaultValue()
        }
    }

    @Synchronized
    fun recycle(resource: Sf.y_2?, forceNextFrame: Boolean) {
        // flag stays true while resource.d() runs directly. A recycle re-entered from inside that
        // call on the same thread, which the reentrant monitor allows, or a forced call, is
        // instead posted to the Handler as message 1. A null resource on the direct path throws
        // NullPointerException.
        if (!flag && !forceNextFrame) {
            flag = true
            resource!!.d()
            flag = false
        } else {
            (target as Handler).obtainMessage(1, resource).sendToTarget()
        }
    }

    /**
     * Enabling while e0 holds false publishes O.B's messages to J keyed by id, where a later
     * duplicate id replaces an earlier one. Disabling while e0 holds true publishes an empty map.
     * If e0 already matches, nothing is published, but y, when present, always receives enabled.
     */
    fun setEnabled(enabled: Boolean) {
        flag = enabled
        val state = target as mr.d_2
        val messagesState = state.J
        val modeState = state.e0
        if (enabled && !(modeState.value as Boolean)) {
            val messagesById = (state.O.B.invoke() as Iterable<Message>).associateBy { it.id }
            messagesState.n(null, messagesById)
        } else if (!enabled && (modeState.value as Boolean)) {
            messagesState.n(null, emptyMap<String, Message>())
        }
        state.y?.n(null, enabled)
    }

    /**
     * The three entry factories differ only in value type and in the integer code they pass to
     * J1_2 with this helper.
     */
    fun longEntry(name: String?, defaultValue: Long): J1_2 {
        return J1_2(this, name, defaultValue, 0)
    }

    fun stringEntry(name: String?, defaultValue: String?): J1_2 {
        return J1_2(this, name, defaultValue, 3)
    }

    fun booleanEntry(name: String?, defaultValue: Boolean): J1_2 {
        return J1_2(this, name, defaultValue, 1)
    }

    /**
     * Stores the top system inset in behavior.X, folds insets into padding or margins under each
     * behavior flag, and returns insets unchanged.
     */
    override fun m(view: View, insets: A0_2, initialPadding: J_2): A0_2 {
        val impl = insets.a
        val systemInsets = impl.g(519)
        val gestureInsets = impl.g(32)
        val top = systemInsets.b
        val behavior = target as BottomSheetBehavior<*>
        behavior.X = top
        val isRtl = app.telemetry.F_2.o(view)
        var paddingBottom = view.paddingBottom
        var paddingLeft = view.paddingLeft
        var paddingRight = view.paddingRight
        if (behavior.P) {
            val gestureBottom = insets.a()
            behavior.W = gestureBottom
            paddingBottom = gestureBottom + initialPadding.d
        }
        val left = systemInsets.a
        // In RTL the initial start and end paddings swap sides; in LTR, a left inset of 24 with
        // initialPadding.a of 16 makes paddingLeft 40.
        if (behavior.Q) {
            paddingLeft = (if (isRtl) initialPadding.c else initialPadding.a) + left
        }
        val right = systemInsets.c
        if (behavior.R) {
            paddingRight = (if (isRtl) initialPadding.a else initialPadding.c) + right
        }
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        var marginsChanged = false
        if (behavior.T && layoutParams.leftMargin != left) {
            layoutParams.leftMargin = left
            marginsChanged = true
        }
        if (behavior.U && layoutParams.rightMargin != right) {
            layoutParams.rightMargin = right
            marginsChanged = true
        }
        if (behavior.V && layoutParams.topMargin != top) {
            layoutParams.topMargin = top
            marginsChanged = true
        }
        // Reassigning layoutParams requests a new layout, so it is done only when a margin
        // actually changed.
        if (marginsChanged) {
            view.layoutParams = layoutParams
        }
        view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)
        val applyGestureInsets = flag
        if (applyGestureInsets) {
            behavior.N = gestureInsets.d
        }
        // behavior.S() runs only when W or N may have just been updated.
        if (behavior.P || applyGestureInsets) {
            behavior.S()
        }
        return insets
    }

    override fun toString(): String {
        return when (kind) {
            // For kind 8, flag selects the fixed text; a null target prints "null".
            8 -> if (flag) "FALL_THROUGH" else target.toString()
            else -> super.toString()
        }
    }
}
