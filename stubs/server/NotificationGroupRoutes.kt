// Stand-in for the school platform's server: the notification groups of a client's schools and the devices subscribed to them (app/notifications/api/NotificationGroupsApi).
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * A client's notification groups (seeded as "notification_groups": "id", "name", "organization_id") and the devices
 * the signed-in users registered, each with the groups it gets. A device id the server does not hold is a 404, as the
 * app expects before it registers its device; another user's device is a 403.
 */
object NotificationGroupRoutes {

    /** A registered device: its user and the ids of the groups it is subscribed to. */
    class Device(val userId: String) {
        val groups: MutableSet<Long> = LinkedHashSet()
    }

    val all: List<Route> = listOf(
        Route("GET", "api/v1/clients/{clientId}/notification_groups") { call ->
            val user = call.user()
            val clientId = call.intParam("clientId").toLong()
            val device = call.query("device_id")?.toIntOrNull()?.let { call.data.notificationDevices[it] }?.takeIf { it.userId == user.userId }
            val groups = JsonArray()
            call.data.notificationGroups.filter { it.get("organization_id").asLong == clientId }.forEach { stored ->
                val group = stored.deepCopy()
                group.addProperty("subscribed", device != null && stored.get("id").asLong in device.groups)
                groups.add(group)
            }
            Reply.json(groups)
        },
        Route("POST", "api/v1/notification_devices") { call ->
            val user = call.user()
            val id = call.data.nextId()
            call.data.notificationDevices[id] = Device(user.userId)
            Reply.json(JsonObject().apply { addProperty("id", id) })
        },
        Route("PUT", "api/v1/clients/{clientId}/notification_devices/{deviceId}/groups/{groupId}") { call ->
            device(call).groups.add(group(call))
            Reply.done()
        },
        Route("DELETE", "api/v1/clients/{clientId}/notification_devices/{deviceId}/groups/{groupId}") { call ->
            device(call).groups.remove(group(call))
            Reply.done()
        },
    )

    private fun device(call: Call): Device {
        val user = call.user()
        val device = call.data.notificationDevices[call.intParam("deviceId")] ?: throw HttpError(404, "No such device")
        if (device.userId != user.userId) throw HttpError(403, "Not this user's device")
        return device
    }

    /** The path's group, which must be one of the path's client. */
    private fun group(call: Call): Long {
        val clientId = call.intParam("clientId").toLong()
        val groupId = call.intParam("groupId").toLong()
        call.data.notificationGroups.firstOrNull { it.get("id").asLong == groupId && it.get("organization_id").asLong == clientId }
            ?: throw HttpError(422, "No such group of this client")
        return groupId
    }
}
