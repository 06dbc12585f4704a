/*
 * The Rooms step of the startup chain (binding id 106): the signed-in user's Rooms record (GET
 * api/v1/users/me) goes into the Rooms user store that the account page, class chat and the main
 * screen's guardian flag read. With nobody signed in nothing is asked and the store is emptied; a
 * failed call leaves the store as it was.
 */
package rooms

import app.auth.GetAuthUserUseCase
import app.chat3.RoomsUser
import app.rooms.RoomsUserStore
import com.branelor.rooms.info.provider.repository.remote.api.RoomsInfoApi
import com.branelor.rooms.info.provider.repository.remote.api.models.RoomsInfoDTO
import java.io.IOException
import model.NotificationPreference
import result.Success

class InitRoomsUseCase(
    private val api: RoomsInfoApi,
    private val authUser: GetAuthUserUseCase,
    private val roomsUserStore: RoomsUserStore,
) {
    suspend operator fun invoke() {
        if (authUser.execute() !is Success) return roomsUserStore.save(null)
        val response = try {
            api.getRoomsInfo()
        } catch (e: IOException) {
            return
        }
        val roomsInfo = response.body()?.takeIf { response.isSuccessful } ?: return
        roomsUserStore.save(roomsInfo.toRoomsUser())
    }

    /** Missing fields read as empty; the notification settings keep the entries of the messages service. */
    private fun RoomsInfoDTO.toRoomsUser() = RoomsUser(
        userId = userId.orEmpty(), id = id ?: 0, active = active == true, districtId = districtId.orEmpty(),
        clientId = clientId.orEmpty(),
        initials = listOfNotNull(firstName?.firstOrNull(), lastName?.firstOrNull()).joinToString(""),
        firstName = firstName.orEmpty(), lastName = lastName.orEmpty(), email = email.orEmpty(),
        avatarUrl = avatarUrl.orEmpty(), updatedAt = updatedAt.orEmpty(), archivedAt = archivedAt.orEmpty(),
        timeZone = timeZone.orEmpty(),
        notificationPreferences = notificationPreferences.orEmpty()
            .filter { it.service == null || it.service == "messages" }
            .mapNotNull { preference ->
                preference.channel?.let {
                    NotificationPreference(it, preference.enabled == true, preference.deliveryFrequency,
                        preference.deliveryStartTime, preference.deliveryEndTime)
                }
            },
        phoneNumber = phoneNumber.orEmpty(), phoneNumberVerifiedAt = phoneNumberVerifiedAt.orEmpty(),
        guardianshipsChangedSinceLastSeen = guardianshipsChangedSinceLastSeen == true,
        contactInfoChangedSinceLastSeen = contactInfoChangedSinceLastSeen == true,
        isGuardian = entityType == "guardian",
    )
}
