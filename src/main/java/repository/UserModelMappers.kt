package repository

import app.account.NotificationType
import com.branelor.auth.provider.data.remote.retrofit.models.MobileSettingsDTO
import com.branelor.auth.provider.data.remote.retrofit.models.NotificationPreferenceDTO
import com.branelor.auth.provider.data.remote.retrofit.models.SubscriptionFlagDTO
import com.branelor.auth.provider.data.remote.retrofit.models.TimeZoneDTO
import com.branelor.auth.provider.data.remote.retrofit.models.UpdateNotificationRequestBodyDTO
import extensions.orFalse
import mapping.ChatTextFormatter
import model.MobileSettings
import model.NotificationPreference
import model.TimeZoneInfo
import app.prefs.db.UserProfile
import student.StudentsResponse

/**
 * The auth API's replies as the app's models, and the models as its requests. A missing flag reads
 * as off.
 */
internal object UserModelMappers {
    fun toMobileSettings(dto: MobileSettingsDTO): MobileSettings = MobileSettings(
        roomsEnabled = dto.roomsEnabled.orFalse(),
        mediaEnabled = dto.mediaEnabled.orFalse(),
        flaggedMessages = dto.flaggedMessages.orFalse(),
        flaggedMessagesForStaff = dto.flaggedMessagesRole?.staff.orFalse(),
        flaggedMessagesForStudents = dto.flaggedMessagesRole?.student.orFalse(),
        flaggedMessagesForGuardians = dto.flaggedMessagesRole?.guardian.orFalse(),
        chatMaxParticipants = dto.chatMaxParticipants,
        behaviorEnabled = dto.enabledBehavior.orFalse(),
        formsEnabled = dto.formsEnabled.orFalse(),
        behaviorGlobalPointsEnabled = dto.behaviorGlobalPointsEnabled.orFalse(),
        sisHelpEnabled = dto.rooms?.sisHelpEnabled.orFalse(),
        sisHelpMessage = dto.rooms?.sisHelpMessage,
    )

    /** Students and guardians without an id or a name read them as empty. */
    fun toUserProfile(response: StudentsResponse): UserProfile = UserProfile(
        response.students.map { student ->
            app.prefs.db.UserProfile.Student(
                student.id.orEmpty(),
                student.name.orEmpty(),
                student.avatarUrl,
                student.guardians.orEmpty().map { app.prefs.db.UserProfile.Guardian(it.id.orEmpty(), it.name.orEmpty()) },
            )
        },
    )

    /** Time zones without a name are dropped; a missing offset reads as UTC. */
    fun toTimeZones(dtos: List<TimeZoneDTO>): List<TimeZoneInfo> = dtos.mapNotNull { dto ->
        dto.name?.let { TimeZoneInfo(it, dto.utcOffset ?: 0, dto.canonicalName.orFalse()) }
    }

    fun toNotificationPreference(dto: NotificationPreferenceDTO): NotificationPreference = NotificationPreference(
        channel = dto.channel,
        enabled = dto.enabled,
        deliveryFrequency = dto.deliveryFrequency,
        deliveryStartTime = dto.deliveryStartTime,
        deliveryEndTime = dto.deliveryEndTime,
    )

    /** The platform names the kind of notification its "service": "messages" or "announcements". */
    fun toRequestBody(preference: NotificationPreference, type: NotificationType): UpdateNotificationRequestBodyDTO =
        UpdateNotificationRequestBodyDTO(
            NotificationPreferenceDTO(
                service = type.name.lowercase(),
                channel = preference.channel,
                enabled = preference.enabled,
                deliveryFrequency = preference.deliveryFrequency,
                deliveryStartTime = preference.deliveryStartTime,
                deliveryEndTime = preference.deliveryEndTime,
            ),
        )
}

/**
 * A subscription's flags as its settings map (flag name to whether it is on); flags without a
 * name are dropped.
 */
internal fun ChatTextFormatter.toMap(flags: List<SubscriptionFlagDTO>): Map<String, Any?> =
    flags.mapNotNull { flag -> flag.name?.let { it to flag.isEnabled.orFalse() } }.toMap()
