/*
 * The older account page's state and the pieces its content (ScreenContentLambda) names: whether the profile part shows
 * (the user's name, two labelled contact rows), whether the students row shows and its items, and the messages
 * section's delivery settings; the sheet actions, the state resets and the member sheet's body.
 */
package app.account

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.preferences.DeliveryMethod
import app.preferences.DeliveryPreference
import com.branelor.global.messages.ui.models.NotificationScheduleUI
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

data class AccountScreenState(
    val showProfile: Boolean = false,
    val name: String = "",
    val labels: AccountLabels = AccountLabels(),
    val showItems: Boolean = false,
    val items: List<Any?> = emptyList(),
    val messageSettings: Map<DeliveryMethod, DeliveryPreference> = emptyMap(),
)

/** The two contact rows: each a title and its value. */
data class AccountLabels(
    val firstTitle: String = "",
    val firstValue: String = "",
    val secondTitle: String = "",
    val secondValue: String = "",
)

/** The page's sections, as the notification kinds they set. */
typealias ScreenSection = NotificationType

/** Shows (kind 2, the banner's action) or hides (kind 3) the page's [sheet] in [scope]. */
class ScreenAction(private val scope: CoroutineScope, private val sheet: SheetState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        scope.launch { if (kind == 2) sheet.show() else sheet.hide() }
    }
}

/** Resets a page state: hides the error banner (kind 27, false) or clears the message (kind 28, empty). */
class StateAction(private val kind: Int, private val state: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = when (kind) {
            27 -> false
            28 -> ""
            else -> throw IllegalStateException("StateAction has no body of kind $kind")
        }
    }
}

/**
 * The member sheet's body (kind 3): the member's name, their office hours, and, for a member other than
 * [currentUser], a remove button that opens the page's confirmation dialog ([dialogVisible] true).
 */
@Suppress("UNUSED_PARAMETER")
class MemberSheetContent(
    private val kind: Int,
    private val member: Member,
    private val currentUser: User,
    private val schedule: NotificationScheduleUI,
    private val dialogVisible: MutableState<*>,
    private val expanded: Boolean,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            Text(member.user.name, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(16.dp))
            for (hours in schedule.officeHours) {
                Text(hours, style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(horizontal = 16.dp))
            }
            if (member.user.id != currentUser.id) {
                @Suppress("UNCHECKED_CAST")
                TextButton(onClick = { (dialogVisible as MutableState<Any?>).value = true }, modifier = Modifier.fillMaxWidth()) {
                    Text("Remove")
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
