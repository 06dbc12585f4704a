/*
 * The Rooms user service: the signed-in user's own Rooms record, the bearer token naming the user.
 */
package com.branelor.rooms.info.provider.repository.remote.api

import com.branelor.rooms.info.provider.repository.remote.api.models.RoomsInfoDTO
import com.branelor.rooms.info.provider.repository.remote.api.models.WardsResponseDTO
import retrofit2.Response
import retrofit2.http.GET

interface RoomsInfoApi {
    @GET("api/v1/users/me")
    suspend fun getRoomsInfo(): Response<RoomsInfoDTO>

    /** The signed-in guardian's wards (the students they follow); none for other users. */
    @GET("api/v1/users/me/wards")
    suspend fun getWards(): Response<WardsResponseDTO>
}
