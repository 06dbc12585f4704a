package stringres

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext

object Strings {
    /** The string resource [id], read with the composition's context. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun load(composer: Composer, id: Int): String = (composer.consume(LocalContext) as Context).getString(id)
}
