// String resources under the names app/oblevel/CardContent.kt reads them by, in its composer: plain, and formatted with arguments.
package resources

import androidx.compose.runtime.Composer

object Strings {
    @JvmStatic
    fun string(composer: Composer, id: Int): String = ResourceHelpers.stringResource(composer, id)

    @JvmStatic
    fun formatted(id: Int, args: Array<Any>, composer: Composer): String =
        androidx.compose.ui.res.stringResource(id, arrayOf<Any?>(*args), composer, 0)
}
