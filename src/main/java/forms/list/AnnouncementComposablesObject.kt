/*
 * The file-type icon of an attachment or document (icons.FileTypeIcon) under the name com/bumptech/glide/ChatUiHelpers.kt
 * calls it by, with its composer. The first commit's AnnouncementComposablesKt.kt (left out) compiles to
 * AnnouncementComposablesKtKt, so the two don't clash.
 */
package forms.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.media.AttachmentKind

object AnnouncementComposablesKt {
    /** The factory of [owner]'s view models (Hilt's on a navigation entry), in the type Java composables name it by. */
    @JvmStatic
    fun createHiltViewModelFactory(owner: androidx.lifecycle.ViewModelStoreOwner, composer: Composer): app.viewmodel.ViewModelFactory =
        app.viewmodel.ViewModelFactory(app.auth2.ScreenComposables.hiltViewModelFactory(owner, composer))

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun fileTypeIcon(kind: AttachmentKind, modifier: Modifier, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { icons.FileTypeIcon(kind, modifier) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
