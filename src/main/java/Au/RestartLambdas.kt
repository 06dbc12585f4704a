@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// The restart lambdas of app.chat.compose.ChatComposables' composables under their shrunk names (Au).
package Au

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.chat.compose.ChatComposablesClass


/** The restart of ChatComposables.ConnectingIndicator / EmptyFilesPlaceholder / EmptyFilesTitle / FileItemShimmer (shrunk to Au.y_2, by kind): runs it again with the same arguments. */
class y_2(private val a0: Any?, private val a1: Any?) : Function2<Composer, Int, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int): Any? {
        when (a1 as Int) {
            25 -> ChatComposablesClass.EmptyFilesPlaceholder(composer, updateChangedFlags((a0 as Int) or 1))
            27 -> ChatComposablesClass.EmptyFilesTitle(composer, updateChangedFlags((a0 as Int) or 1))
            26 -> ChatComposablesClass.FileItemShimmer(composer, updateChangedFlags((a0 as Int) or 1))
            7 -> ChatComposablesClass.ConnectingIndicator(composer, updateChangedFlags((a0 as Int) or 1))
            else -> throw IllegalStateException("Au.y_2 has no body of kind $a1")
        }
        return Unit
    }
}
