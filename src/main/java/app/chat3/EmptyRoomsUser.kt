package app.chat3

/** No user: what screens show until the signed-in Rooms user is loaded. */
fun RoomsUser(): RoomsUser = RoomsUser(
    userId = "",
    id = 0,
    active = false,
    districtId = "",
    clientId = "",
    initials = "",
    avatarUrl = "",
    updatedAt = "",
    archivedAt = "",
    timeZone = "",
    notificationPreferences = emptyList(),
    phoneNumberVerifiedAt = "",
    guardianshipsChangedSinceLastSeen = false,
    contactInfoChangedSinceLastSeen = false,
)
