/*
 * Small null-safe checks shared by many screens, navigation of a fragment to a NavAction, and the
 * options a document's options sheet shows for a file or a folder.
 */
package app.chat.util5

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.branelor.materials.documents.ui.models.Document
import com.branelor.materials.documents.ui.models.DocumentOptions
import nav.action.NavAction
import nav.action.NavToDirections

object ChatUtils {

    @JvmStatic
    fun isPositive(value: Int?): Boolean = value != null && value > 0

    /** True when the two values differ (the country list's check mark, ListComposables). */
    @JvmStatic
    fun notEqual(value: Int, other: Int): Boolean = value != other

    @JvmStatic
    fun isPositive(value: Long?): Boolean = value != null && value > 0L

    @JvmStatic
    fun isGreaterThanZero(value: Int?): Boolean = isPositive(value)

    @JvmStatic
    fun isZero(value: Int?): Boolean = value == 0

    @JvmStatic
    fun orZero(value: Long?): Long = value ?: 0L

    @JvmStatic
    fun unboxLongOrZero(value: Long?): Long = value ?: 0L

    @JvmStatic
    fun isNotEmpty(value: String?): Boolean = !value.isNullOrEmpty()

    @JvmStatic
    fun isNotNullOrEmpty(value: String?): Boolean = !value.isNullOrEmpty()

    @JvmStatic
    fun isNotNullOrEmpty(value: Collection<*>?): Boolean = !value.isNullOrEmpty()

    @JvmStatic
    fun hasValue(value: String?): Boolean = !value.isNullOrBlank()

    /**
     * True for no entries or one entry.
     */
    @JvmStatic
    fun isSingleOrEmpty(value: Collection<*>?): Boolean = (value?.size ?: 0) <= 1

    @JvmStatic
    fun isDifferent(first: String?, second: String?): Boolean = first != second

    /**
     * Carries out a navigation command a view model sent to [fragment].
     */
    @JvmStatic
    fun handleNavigationCommand(fragment: Fragment, action: NavAction) {
        when (action) {
            is NavToDirections -> fragment.findNavController().navigate(action.directions)
        }
    }

    @JvmStatic
    fun navigate(fragment: Fragment, action: NavAction) = handleNavigationCommand(fragment, action)

    /**
     * The file's extension holds its MIME type when the server sent one, so it decides the kind.
     */
    @JvmStatic
    fun optionsForFile(file: Document.File): DocumentOptions =
        DocumentOptions(
            id = file.info.id,
            name = file.info.name,
            size = file.size,
            mimeType = file.extension,
            url = file.url,
            downloadUrl = file.downloadUrl,
            fileExtension = file.extension,
        )

    @JvmStatic
    fun optionsForFolder(folder: Document.Folder): DocumentOptions =
        DocumentOptions(
            id = folder.info.id,
            name = folder.info.name,
            size = folder.size,
            mimeType = "application/vnd.google-apps.folder",
        )

    /**
     * The online dot of a user avatar: a circle in the chat theme's accent colour with a ring in its background colour,
     * placed at [alignment] inside the avatar's box, drawn into [composer].
     */
    @JvmStatic
    fun OnlineIndicatorBox(scope: BoxScope, alignment: Alignment, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            with(scope) {
                Box(
                    Modifier
                        .align(alignment)
                        .size(12.dp)
                        .border(2.dp, io.getstream.chat.android.compose.ui.theme.ChatTheme.colors.appBackground, CircleShape)
                        .background(io.getstream.chat.android.compose.ui.theme.ChatTheme.colors.primaryAccent, CircleShape)
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

}
