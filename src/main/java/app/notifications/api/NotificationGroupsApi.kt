/*
 * The notification groups of the client's schools and this device's subscriptions to them. A device
 * the server does not know answers 404.
 */
package app.notifications.api

import app.notifications.model.NotificationDevice
import app.notifications.model.NotificationGroup
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationGroupsApi {

    /** The groups, each marked subscribed when the device (an unknown or no id: none) gets it. */
    @GET("api/v1/clients/{clientId}/notification_groups")
    suspend fun getNotificationGroups(
        @Path("clientId") clientId: Long,
        @Query("device_id") deviceId: Long?,
    ): Response<List<NotificationGroup>>

    /** Registers this device for the signed-in user. */
    @POST("api/v1/notification_devices")
    suspend fun createDevice(): Response<NotificationDevice>

    @PUT("api/v1/clients/{clientId}/notification_devices/{deviceId}/groups/{groupId}")
    suspend fun subscribe(
        @Path("clientId") clientId: Long,
        @Path("deviceId") deviceId: Long,
        @Path("groupId") groupId: Long,
    ): Response<Unit>

    @DELETE("api/v1/clients/{clientId}/notification_devices/{deviceId}/groups/{groupId}")
    suspend fun unsubscribe(
        @Path("clientId") clientId: Long,
        @Path("deviceId") deviceId: Long,
        @Path("groupId") groupId: Long,
    ): Response<Unit>
}
