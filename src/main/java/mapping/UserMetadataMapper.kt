/*
 * Maps a chat user's metadata from the chat platform's form. The guardians and wards come from the
 * answer itself unless they are given; the nested ones are mapped without their own relatives.
 */
package mapping

import chat.model.BranelorClass
import chat.model.ChatUser
import com.branelor.global.messages.provider.repository.remote.api.models.BranelorClassDTO
import com.branelor.global.messages.provider.repository.remote.api.models.BranelorUserMetadataDTO

object UserMetadataMapper {

    fun toDomain(dto: BranelorUserMetadataDTO, guardians: List<ChatUser>?, wards: List<ChatUser>?): ChatUser = ChatUser(
        id = dto.id,
        userId = dto.userId,
        fullName = dto.fullName,
        avatarUrl = dto.avatarUrl,
        role = dto.role,
        clientIds = dto.clientIds?.filterNotNull(),
        buildings = dto.buildings?.filterNotNull(),
        guardians = guardians ?: dto.guardians?.filterNotNull()?.map { toDomain(it, emptyList(), emptyList()) },
        wards = wards ?: dto.wards?.filterNotNull()?.map { toDomain(it, emptyList(), emptyList()) },
        associatedWards = dto.associatedWards?.filterNotNull()?.map {
            ChatUser(userId = it.userId, fullName = it.fullName, avatarUrl = it.avatarUrl)
        },
        sharedClasses = dto.sharedClasses?.let(::toClasses),
        otherClasses = dto.otherClasses?.let(::toClasses),
        classesSharedWithWards = dto.classesSharedWithWards.mapValues { toClasses(it.value.orEmpty()) },
        canMessage = dto.canMessage,
    )

    private fun toClasses(classes: List<BranelorClassDTO?>): List<BranelorClass> =
        classes.filterNotNull().map { BranelorClass(it.classId ?: "", it.name ?: "", it.buildingName ?: "") }
}
