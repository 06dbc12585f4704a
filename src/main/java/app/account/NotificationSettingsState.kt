/*
 * The older announcements notification page's state and the pieces its content (NotificationScreenLambda, body 0)
 * names: whether the first and second settings are on, the second one's detail line, and the
 * announcements' delivery preferences by method; the toggle event its switches send; the sheet's show/hide and pick
 * handlers.
 */
package app.account

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import app.announcements.SelectedAnnouncementDTO
import app.preferences.DeliveryMethod
import app.preferences.DeliveryPreference
import com.branelor.notification.center.ui.models.AnnouncementUI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

data class NotificationSettingsState(
    val firstToggleEnabled: Boolean = false,
    val secondToggleEnabled: Boolean = false,
    val secondToggleDetail: String? = null,
    val typePreferences: Map<DeliveryMethod, DeliveryPreference> = emptyMap(),
)

/** A settings switch of the page turned to [enabled]: [toggle] 2 is the first row's, 3 the second's. */
data class NotificationToggleChanged(val toggle: Int, val enabled: Boolean)

/** Shows (kind 0) or hides (kind 1) the page's [sheet] in [scope]. */
class SheetActionLambda(private val scope: CoroutineScope, private val sheet: SheetState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        scope.launch { if (kind == 0) sheet.show() else sheet.hide() }
    }
}

/** A pick in the page's sheet: kept in the page's [pick] state, then the [sheet] is hidden in [scope]. */
@Suppress("UNUSED_PARAMETER")
class SheetResultLambda(
    private val context: android.content.Context,
    private val scope: CoroutineScope,
    private val sheet: SheetState,
    private val host: U.y1_2,
    private val pick: e0.c0_2<*>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (pick as MutableState<Any?>).value = value
        scope.launch { sheet.hide() }
    }
}

/** The selected announcement of the class announcements page, as its detail reads it. */
internal val SelectedAnnouncementDTO.announcement: AnnouncementUI get() = announcementUI

/** The ward the selected announcement is read for (empty for none). */
internal val SelectedAnnouncementDTO.content: String get() = firstWardId

/** Where the selection came from. */
internal val SelectedAnnouncementDTO.label: String get() = uiSource
