/*
 * Renders one entry of a lazy list, taking the item at index from items. Kind 0 draws the
 * Attachment there through t3_2.a with a border and an AttachmentSurfaceContent as its content.
 * Any other kind draws the User there as a row through ct.a_2.u. Both branches fold the scope and
 * index checks into the changed bits in the same way before deciding whether to emit. items must
 * hold the type the kind expects, or the cast of the element throws.
 */
package app.actions

import Y9.N0_2
import androidx.compose.foundation.lazy.LazyItemScope
import e0.A
import e0.Q
import e0.T
import e0.Z
import e0.d
import e0.f
import e0.j
import e0.p
import eq.e
import eq.g
import app.chat.navigation.t3_2

import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.User

import kotlin.jvm.internal.Lambda

/**
 * Lazy list item content: an attachment card when [kind] is 0, a user row otherwise.
 */
class AttachmentListItem(
    @JvmField val kind: Int,
    @JvmField val onItemClick: bt.l_2<*, *>,
    @JvmField val items: List<*>,
) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val itemScope = scope as LazyItemScope
                val intValue = (index as Number).toInt()
                val composerImpl = composer as e0.o_2
                val intValue2 = (changed as Number).toInt()
                // Bits are added only when the caller left them zero. With changed = 0,
                // f(itemScope) true and d(index) true give 4 or 32 = 36, and both false give 18.
                // Neither equals 146 after masking with 0x93, so the test below can pass only when
                // changed itself carries 0x80.
                var i = if ((intValue2 and 6) == 0) {
                    (if (composerImpl.f(itemScope)) 4 else 2) or intValue2
                } else {
                    intValue2
                }
                if ((intValue2 and 0x30) == 0) {
                    i = i or (if (composerImpl.d(intValue)) 32 else 16)
                }
                // Example: changed = 0x80 with both checks false gives 0x80 or 2 or 16 = 146, and
                // only then is A() consulted.
                if ((i and 0x93) == 146 && composerImpl.A()) {
                    composerImpl.T()
                } else {
                    val attachment = items[intValue] as Attachment
                    composerImpl.Z(1036435679)
                    val base = r0.p_2.b
                    val borderWidth = 1f
                    // borderWidth feeds both a_2.l and the border stroke below, so one value sets
                    // both.
                    val modifier = androidx.compose.foundation.layout.a_2.l(base, borderWidth)
                    val colors = eq.h_2.a
                    val background = (composerImpl.j(colors) as eq.z_2).g
                    t3_2.a(
                        modifier,
                        O.g_2.a(16f),
                        background,
                        0L,
                        0f,
                        0f,
                        AttachmentComponents.borderStroke(borderWidth, (composerImpl.j(colors) as eq.z_2).e),
                        m0.c_2.d(-1498433082, AttachmentSurfaceContent(0, attachment, onItemClick), composerImpl),
                        composerImpl,
                        12582918,
                        56,
                    )
                    composerImpl.p(false)
                }
                return Unit
            }
            else -> {
                val itemScope = scope as LazyItemScope
                val intValue = (index as Number).toInt()
                val composerImpl = composer as e0.o_2
                val intValue2 = (changed as Number).toInt()
                var i2 = if ((intValue2 and 6) == 0) {
                    (if (composerImpl.f(itemScope)) 4 else 2) or intValue2
                } else {
                    intValue2
                }
                if ((intValue2 and 0x30) == 0) {
                    i2 = i2 or (if (composerImpl.d(intValue)) 32 else 16)
                }
                // Example: changed = 0x80 with f and d both true gives 164. 164 and 0x93 is 128,
                // so shouldCompose is true, and i2 and 1 is 0.
                val shouldCompose = (i2 and 0x93) != 146
                if (composerImpl.Q(i2 and 1, shouldCompose)) {
                    val user = items[intValue] as User
                    composerImpl.Z(-834131197)
                    val leading: m0.b_2 = N0_2.a
                    // Only content depends on the user; leading and trailing are always N0_2.a and
                    // N0_2.b.
                    val content: m0.b_2 = m0.c_2.d(-685273944, Gp.q_2(user, 2), composerImpl)
                    val trailing: m0.b_2 = N0_2.b
                    ct.a_2.u(user, onItemClick, null, leading, content, trailing, composerImpl, 224256, 4)
                    composerImpl.p(false)
                } else {
                    composerImpl.T()
                }
                return Unit
            }
        }
    }
}
