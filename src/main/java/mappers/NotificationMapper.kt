// Maps the notification center's announcements, authors and wards from the server's form.
package mappers

import com.branelor.rooms.notification.center.provider.domain.models.Announcement
import com.branelor.rooms.notification.center.provider.domain.models.Author
import com.branelor.rooms.notification.center.provider.domain.models.Ward
import com.branelor.rooms.notification.center.provider.respository.remote.api.models.AnnouncementDTO
import com.branelor.rooms.notification.center.provider.respository.remote.api.models.AuthorDTO
import com.branelor.rooms.notification.center.provider.respository.remote.api.models.WardDTO

object NotificationMapper {

    /** Missing fields become empty; the translated body, when the server sent one, is kept beside the content. */
    fun toAnnouncement(dto: AnnouncementDTO): Announcement = Announcement(
        id = dto.id ?: "",
        classId = dto.classId ?: "",
        className = dto.className ?: "",
        content = dto.content ?: "",
        author = toAuthor(dto.author),
        wards = dto.wards?.map { toWard(it) } ?: emptyList(),
        seen = dto.seen ?: false,
        attachmentCount = dto.attachmentCount ?: 0,
        publishedAt = dto.publishedAt ?: "",
        translatedContent = dto.translated?.body ?: "",
    )

    fun toAuthor(dto: AuthorDTO?): Author =
        if (dto == null) Author() else Author(dto.userId, dto.avatarUrl, dto.firstName, dto.lastName)

    fun toWard(dto: WardDTO): Ward = Ward(dto.userId, dto.avatarUrl, dto.firstName, dto.lastName, dto.clientId ?: "")
}
