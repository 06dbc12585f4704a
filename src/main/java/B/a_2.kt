/*
 * Stores the arguments of one composable call and, when invoked with a Composer, calls
 * ChatComposablesClass.PlaceholderImage again with them, casting each back to its declared type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// The restart of app.chat.compose.ChatComposables.PlaceholderImage (shrunk to B.a_2, kind 4): runs it again with the same arguments.
package B

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.chat.compose.ChatComposablesClass

@OptIn(com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi::class)
class a_2(
    private val placeholder: Any?,
    private val contentDescription: Any?,
    private val modifier: Any?,
    private val changed: Int,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, ignored: Int): Any? {
        // Any kind other than 4 throws IllegalStateException.
        when (kind) {
            // The stored flags get bit 0 set before updateChangedFlags, and the lambda's own Int
            // argument is not used.
            4 -> ChatComposablesClass.PlaceholderImage(
                placeholder as Nf.x_2, contentDescription as String?, modifier as Modifier, composer, updateChangedFlags(changed or 1),
            )
            else -> throw IllegalStateException("B.a_2 has no body of kind $kind")
        }
        return Unit
    }
}
