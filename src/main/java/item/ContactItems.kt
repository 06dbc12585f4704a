/*
 * A user of the user metadata screen's family sections as a contact row: a student (a ward) or a guardian, keyed by
 * the signed-in user's organization and the user's id joined by [separator].
 */
package item

import chat.model.ContactItem
import chat.model.UserRole
import com.branelor.global.messages.ui.models.BranelorUserUI

fun BranelorUserUI.toStudentItem(separator: String, organizationId: String): ContactItem = toContactItem(UserRole.Student, separator, organizationId)

fun BranelorUserUI.toGuardianItem(separator: String, organizationId: String): ContactItem = toContactItem(UserRole.Guardian, separator, organizationId)

private fun BranelorUserUI.toContactItem(role: UserRole, separator: String, organizationId: String) = ContactItem(
    id = "$organizationId$separator$userId",
    name = fullName.orEmpty(),
    role = role.name,
    image = avatarUrl.orEmpty(),
    userId = userId,
    clientIds = clientIds.orEmpty().ifEmpty { listOfNotNull(organizationId.toIntOrNull()) },
    associatedWards = emptyList(),
    guardians = emptyList(),
    reachabilityStatus = notificationScheduleUI?.reachabilityStatus?.name?.lowercase().orEmpty(),
)
