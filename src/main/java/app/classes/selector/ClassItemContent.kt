/*
 * Draws one class row from classList at index listParams, with a title, a subtitle, a badge count
 * and a selection highlight. Clicking the row reports a Room built from listRef and the row's room
 * id.
 */
package app.classes.selector

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.classes.model.ClassUiSnapshot
import app.core.orFalse
import app.ui.components.ListDivider
import app.ui.components.TwoLineListItem
import app.ui.util.orZero
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.PersistentMap

@Composable
internal fun ClassItemContent(
    classList: PersistentList<ClassUiSnapshot>,
    badges: PersistentMap<String, Int>,
    selection: UserTag,
    currentUserId: String,
    humanView: (UserTag) -> Unit,
    listRef: String,
    listParams: Int
) {
    // listParams must be a valid index into classList; an out-of-range value throws.
    val classData = classList[listParams]
    val className = classData.name

    val subtitleRaw = classData.subtitle.value()
    val subtitle: String? = if (subtitleRaw.isBlank()) null else subtitleRaw
    // Falls back to the first badge label, then to empty text. For example, a blank subtitle with
    // a badge labelled "Lab" shows "Lab".
    val subtitleFinal = subtitle ?: classData.badges.firstOrNull()?.label ?: ""

    // Badge counts are looked up by the class id, not the room id.
    val badgeCount = badges[classData.id].orZero()

    val uiHandler = selection as? Room
    // Null unless the selection is a Room; true only when that Room matches both the current user
    // and this row's room.
    val styleFlag = uiHandler?.let { it.studentId == currentUserId && it.roomId == classData.roomId }

    val handleClick: () -> Unit = { humanView(Room(listRef, classData.roomId)) }
    val layItemLabel: Boolean? = styleFlag

    TwoLineListItem(
        heading = className,
        subheading = subtitleFinal,
        onClick = handleClick,
        selected = layItemLabel.orFalse(),
        modifier = Modifier.fillMaxWidth(),
        badgeCount = badgeCount
    )
    ListDivider(null)
}
