// A notification section's delivery settings under its shrunk holder (hi.h0_2.c), as the older account page calls it
// with its composer: the same rows as app.util2.NotificationTypeSettings, which it hands on to.
package hi

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.account.NotificationType
import app.preferences.DeliveryMethod
import app.preferences.DeliveryPreference
import app.util2.NotificationTypeSettings

object h0_2 {
    @JvmStatic
    fun c(
        section: NotificationType,
        settings: Map<DeliveryMethod, DeliveryPreference>,
        onTitleClick: () -> Unit,
        onSelect: (Any?) -> Unit,
        onClose: () -> Unit,
        modifier: Modifier?,
        sheet: SheetState,
        icon: Any?,
        composer: Composer,
        changed: Int,
    ) = NotificationTypeSettings(section, settings, onTitleClick, onSelect, onClose, modifier, sheet, icon, composer, changed)
}
