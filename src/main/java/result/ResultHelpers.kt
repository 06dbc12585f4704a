/* String resources read in the composer, as DocumentScreenLambda reads them. */
package result

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object ResultHelpers {
    /** The string resource [id]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun string(composer: Composer, id: Int): String {
        val body: @Composable () -> String = { stringResource(id) }
        return (body as (Composer, Int) -> String)(composer, 0)
    }

    /** The string resource [id] formatted with [args]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun formattedString(id: Int, args: Array<Any?>, composer: Composer): String {
        val body: @Composable () -> String = { stringResource(id, *args.map { it ?: "" }.toTypedArray()) }
        return (body as (Composer, Int) -> String)(composer, 0)
    }
}
