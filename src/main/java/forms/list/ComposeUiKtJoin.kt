/*
 * The icons of forms/list/ComposeUi.kt as Kotlin callers name them by the file's class
 * (ComposeUiKt.DownloadIcon(..., composer, changed, defaults)); Java callers reach the file's own class.
 */
package forms.list

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.announcements.ResourceIcon

typealias ComposeUiKt = ComposeUiIcons

object ComposeUiIcons {
    /** The download button's icon, drawn from [iconRes] (defaults bit 8: the content colour). */
    fun DownloadIcon(iconRes: Int, modifier: Modifier, contentDescription: String?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        ResourceIcon(iconRes, modifier, contentDescription, tint, composer, changed, defaults)
}
