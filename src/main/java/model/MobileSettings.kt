package model

/** What the client's mobile app offers, from its mobile settings; a missing value reads as off. */
data class MobileSettings(
    val roomsEnabled: Boolean,
    val mediaEnabled: Boolean,
    val flaggedMessages: Boolean,
    val flaggedMessagesForStaff: Boolean,
    val flaggedMessagesForStudents: Boolean,
    val flaggedMessagesForGuardians: Boolean,
    val chatMaxParticipants: Int?,
    val behaviorEnabled: Boolean,
    val formsEnabled: Boolean,
    val behaviorGlobalPointsEnabled: Boolean,
    val sisHelpEnabled: Boolean,
    val sisHelpMessage: String?,
)
