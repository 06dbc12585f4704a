/*
 * Reruns one of two composables with arguments held as untyped fields. Kind 1 casts them to
 * AttachmentSizeDialog's attachment and two callbacks, and any other kind casts them to
 * TopScaffold's. Both set the force bit on the stored flags before updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
// Restart lambdas under one shrunk name (C9.a_2), by kind: 12 the main tab bar (util.TopScaffold), 1 the attachment size
// dialog (app.chat.compose.ChatComposables.AttachmentSizeDialog).
package C9

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.chat.compose.ChatComposablesClass

internal class a_2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            // Any kind other than 1, including 12, takes the TopScaffold branch, and arguments of
            // the wrong type fail their casts there.
            1 -> ChatComposablesClass.AttachmentSizeDialog(
                first as io.getstream.chat.android.models.Attachment, second as bt.a_2, third as bt.a_2, composer,
                updateChangedFlags(changed or 1),
            )
            else -> util.TopScaffold(first as J6.t_2, second as bt.l_2<Any?, Any?>, third as r0.p_2?, composer, updateChangedFlags(changed or 1))
        }
    }
}
