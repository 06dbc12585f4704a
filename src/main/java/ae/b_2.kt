// The chip labels of an announcement card: kind 0 the class's name, 1 the first ward's name, 2 how many more wards
// the announcement is for ("+N", shown only with two or more wards).
package ae

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.branelor.notification.center.ui.models.AnnouncementUI

class b_2(private val announcement: AnnouncementUI, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val text = when (kind) {
            0 -> announcement.className
            1 -> announcement.wards.firstOrNull()?.fullName()?.trim().orEmpty()
            else -> "+" + (announcement.wards.size - 1)
        }
        val body: @Composable () -> Unit = { Text(text, maxLines = 1) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
        return Unit
    }
}
