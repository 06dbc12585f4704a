/* A string resource read with the composition's context (Strings.load), under the name app/chat/util3/ChatUtilsKt.kt calls. */
package stringres

import androidx.compose.runtime.Composer

object StringResources {
    @JvmStatic
    fun load(composer: Composer, id: Int): String = Strings.load(composer, id)
}
