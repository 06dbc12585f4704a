package app.actions

import Y9.N0_2
import app.chat.navigation.t3_2

import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.User

import kotlin.jvm.internal.Lambda
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.ui.theme.StreamColors
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * Lazy list item content: an attachment card when [kind] is 0, a user row otherwise.
 */
class AttachmentListItem(
    @JvmField val kind: Int,
    @JvmField val onItemClick: Function1<*, *>,
    @JvmField val items: List<*>,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // kind 0 draws an attachment card; every other value draws a user row from the same items
        // list.
        when (kind) {
            0 -> {
                val itemScope = scope as androidx.compose.foundation.lazy.a_2
                val intValue = (index as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.Composer
                val intValue2 = (changed as Number).toInt()
                // When bits 1-2 of changed are clear, 4 or 2 is set from f(itemScope); otherwise
                // changed is kept. For example, changed 0 with f true gives 4.
                var i = if ((intValue2 and 6) == 0) {
                    (if (composerImpl.changed(itemScope)) 4 else 2) or intValue2
                } else {
                    intValue2
                }
                // Bits 4-5 are handled the same way with 32 or 16 from d(intValue). Continuing the
                // example, d false gives 4 or 16 = 20.
                if ((intValue2 and 0x30) == 0) {
                    i = i or (if (composerImpl.changed(intValue)) 32 else 16)
                }
                // 0x93 keeps bits 0, 1, 4 and 7, and 146 needs bits 1, 4 and 7 set with bit 0
                // clear. With i = 20 the masked value is 16, so the card is drawn.
                if ((i and 0x93) == 146 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    // index indexes items directly. Out of range throws IndexOutOfBoundsException,
                    // and a non-Attachment element throws ClassCastException.
                    val attachment = items[intValue] as Attachment
                    composerImpl.startReplaceGroup(1036435679)
                    val base = androidx.compose.ui.Modifier
                    val borderWidth = 1f
                    val modifier = base.padding(borderWidth.dp)
                    val colors = ChatTheme.localColors
                    val background = (composerImpl.consume(colors) as StreamColors).appBackground
                    t3_2.a(
                        modifier,
                        O.g_2.a(16f),
                        background,
                        0L,
                        0f,
                        0f,
                        AttachmentComponents.borderStroke(borderWidth, (composerImpl.consume(colors) as StreamColors).borders),
                        androidx.compose.runtime.internal.composableLambda(composerImpl, -1498433082, true, AttachmentSurfaceContent(0, attachment, onItemClick)),
                        composerImpl,
                        12582918,
                        56,
                    )
                    // This p(false) closes the Z opened above; keep the two paired on this path.
                    composerImpl.endReplaceGroup()
                }
                return Unit
            }
            else -> {
                val itemScope = scope as androidx.compose.foundation.lazy.a_2
                val intValue = (index as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.Composer
                val intValue2 = (changed as Number).toInt()
                var i2 = if ((intValue2 and 6) == 0) {
                    (if (composerImpl.changed(itemScope)) 4 else 2) or intValue2
                } else {
                    intValue2
                }
                if ((intValue2 and 0x30) == 0) {
                    i2 = i2 or (if (composerImpl.changed(intValue)) 32 else 16)
                }
                val shouldCompose = (i2 and 0x93) != 146
                // Here the masked test and bit 0 go to Q instead of being checked inline. The
                // Z/p(false) pairing must still hold inside.
                if (composerImpl.shouldExecute(shouldCompose, i2 and 1)) {
                    // A non-User element throws ClassCastException.
                    val user = items[intValue] as User
                    composerImpl.startReplaceGroup(-834131197)
                    val leading: androidx.compose.runtime.internal.ComposableLambda = N0_2.a
                    val content: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambda(composerImpl, -685273944, true, Gp.q_2(user, 2))
                    val trailing: androidx.compose.runtime.internal.ComposableLambda = N0_2.b
                    ct.a_2.u(user, onItemClick, null, leading, content, trailing, composerImpl, 224256, 4)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
