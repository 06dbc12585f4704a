/* stringResource with the composer passed in (si.o_2.Z0), as com/bumptech/glide/ChatUiHelpers.kt calls it. */
package res

import androidx.compose.runtime.Composer

object StringResources {
    @JvmStatic
    fun string(composer: Composer, id: Int): String = si.o_2.Z0(composer, id)
}
