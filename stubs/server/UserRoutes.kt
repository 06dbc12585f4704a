// Stand-in for the school platform's server: the auth-service endpoints of app/auth4/AuthService and app/auth/version/AppVersionApi, plus user, schools and feature flags.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Paths and bodies follow AuthService (com.branelor.auth.provider.data.remote.retrofit.models DTOs).
 * Replies with no data are 200 "{}" ([Reply.done]); failures are 401 (token), 403 (another user),
 * 404 (unknown id) and 422 (bad body), the codes mapResponseToResult tells apart.
 */
object UserRoutes {

    val all: List<Route> = listOf(
        Route("GET", "api/v1/clients/{clientId}/subscriptions") { call ->
            call.user()
            Reply.json(subscriptions(client(call)))
        },
        Route("GET", "api/v1/clients/{clientId}/mobile_settings") { call ->
            call.user()
            Reply.json(client(call).mobileSettings)
        },
        Route("POST", "api/v1/users/{user_id}/record_device") { call -> recordDevice(call) },
        Route("DELETE", "api/v1/users/{user_id}/device_tokens/{token}") { call ->
            val user = call.sameUser(call.param("user_id"))
            if (!user.devices.removeIf { it.token == call.param("token") }) throw HttpError(404, "No such device token")
            Reply.done()
        },
        Route("POST", "api/v1/users/{user_id}/accept_terms_of_use") { call ->
            val user = call.sameUser(call.param("user_id"))
            user.termsAcceptedAt = call.data.now()
            Reply.done()
        },
        Route("GET", "api/v1/terms_of_use") { call ->
            val terms = JsonObject()
            terms.addProperty("html", call.data.termsOfUse)
            Reply.json(terms)
        },
        Route("GET", "time_zones.json") { call ->
            Reply.json(SchoolPlatformServer.gson.toJsonTree(call.data.timeZones))
        },
        Route("GET", "api/v1/retrieve_guardianships") { call ->
            val students = JsonArray()
            call.user().students.forEach { students.add(it) }
            val response = JsonObject()
            response.add("students", students)
            Reply.json(response)
        },
        Route("PUT", "api/v1/users/notification_preferences") { call -> updateNotificationPreference(call) },
        Route("PUT", "api/v1/users/contact") { call -> updateContact(call) },
        Route("PUT", "api/v1/users/{user_id}") { call -> updateUser(call) },
        Route("POST", "api/v1/users/app_version") { call ->
            val user = call.user()
            val body = call.json()
            for (name in listOf("application", "os", "version")) {
                if (body.get(name)?.takeIf { it.isJsonPrimitive }?.asString.isNullOrBlank()) throw HttpError(422, "$name is required")
            }
            user.appVersion = body
            Reply.done()
        },
        // No interface in the tree names the next three yet; see the report for the shapes proposed.
        Route("GET", "api/v1/users/me") { call -> Reply.json(roomsUser(call.user())) },
        Route("GET", "api/v1/users/me/wards") { call -> Reply.json(wards(call.data, call.user())) },
        Route("GET", "api/v1/schools") { call -> Reply.json(schools(call.data, call.user())) },
        Route("GET", "feature_flags") { call ->
            val flags = JsonObject()
            val actor = call.queryInt("actor_id")
            if (actor != null) {
                val client = call.data.findClient(actor) ?: throw HttpError(404, "No such client")
                client.featureFlags.entrySet().forEach { (name, value) -> flags.add(name, value) }
            }
            Reply.json(flags)
        },
    )

    private fun client(call: Call): PlatformData.Client =
        call.data.findClient(call.intParam("clientId")) ?: throw HttpError(404, "No such client")

    /** SubscriptionsResponse: "name" carries the client id (the DTO maps it to its id field). */
    private fun subscriptions(client: PlatformData.Client): JsonObject {
        val response = JsonObject()
        response.addProperty("name", client.id)
        response.addProperty("type", client.type)
        response.add("subscriptions", client.subscriptions)
        return response
    }

    /** RecordDeviceRequestBodyDTO; a token already recorded is replaced, so a repeat is harmless. */
    private fun recordDevice(call: Call): Reply {
        val user = call.sameUser(call.param("user_id"))
        val body = call.json()
        val token = body.get("device_token")?.takeIf { it.isJsonPrimitive }?.asString
        if (token.isNullOrBlank()) throw HttpError(422, "device_token is required")
        val clientId = body.get("client_id")?.takeIf { it.isJsonPrimitive }?.asInt ?: throw HttpError(422, "client_id is required")
        if (call.data.findClient(clientId) == null) throw HttpError(422, "Unknown client_id")
        val provider = body.get("notification_provider")?.takeIf { it.isJsonPrimitive }?.asString
        if (provider != "branelor" && provider != "onesignal") throw HttpError(422, "Unknown notification_provider")
        user.devices.removeIf { it.token == token }
        val device = PlatformData.Device()
        device.token = token
        device.clientId = clientId
        device.provider = provider
        device.application = body.get("application")?.takeIf { it.isJsonPrimitive }?.asString ?: ""
        user.devices.add(device)
        return Reply.done()
    }

    /** UpdateNotificationRequestBodyDTO in, the stored NotificationPreferenceDTO out. */
    private fun updateNotificationPreference(call: Call): Reply {
        val user = call.user()
        val preference = call.json().get("notification_preference") as? JsonObject
            ?: throw HttpError(422, "notification_preference is required")
        val service = preference.get("service")?.takeIf { it.isJsonPrimitive }?.asString
        val channel = preference.get("channel")?.takeIf { it.isJsonPrimitive }?.asString
        if (service.isNullOrBlank() || channel.isNullOrBlank()) throw HttpError(422, "service and channel are required")
        if (preference.get("enabled")?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isBoolean } == null) {
            throw HttpError(422, "enabled must be true or false")
        }
        val stored = JsonObject()
        stored.addProperty("service", service)
        stored.addProperty("channel", channel)
        stored.addProperty("enabled", preference.get("enabled").asBoolean)
        for (name in listOf("delivery_frequency", "delivery_start_time", "delivery_end_time")) {
            val value = preference.get(name)
            if (value != null && value.isJsonPrimitive) stored.addProperty(name, value.asString) else stored.add(name, null)
        }
        user.notificationPreferences.removeIf { it.get("service")?.asString == service && it.get("channel")?.asString == channel }
        user.notificationPreferences.add(stored)
        user.updatedAt = call.data.now()
        return Reply.json(stored)
    }

    /**
     * ContactUserInfoDTO("phone_number", value, code): the number is taken from "value" (or "phone_number"),
     * the code from "verification_code" (or "code", "extra", "detail"). The seed's verification code
     * verifies the number; without it the number is stored unverified. Answers ContactUserInfoResponse.
     */
    private fun updateContact(call: Call): Reply {
        val user = call.user()
        val body = call.json()
        fun text(vararg names: String): String? =
            names.firstNotNullOfOrNull { name -> body.get(name)?.takeIf { it.isJsonPrimitive }?.asString }
        val number = text("value", "phone_number") ?: throw HttpError(422, "A phone number is required")
        if (!number.matches(Regex("\\+?[0-9 ()-]{7,20}"))) throw HttpError(422, "Not a phone number")
        val code = text("verification_code", "code", "extra", "detail")
        if (!code.isNullOrEmpty() && code != call.data.verificationCode) throw HttpError(422, "Wrong verification code")
        if (number != user.phoneNumber) user.phoneNumberVerifiedAt = ""
        user.phoneNumber = number
        if (code == call.data.verificationCode) user.phoneNumberVerifiedAt = call.data.now()
        user.updatedAt = call.data.now()
        val response = JsonObject()
        response.addProperty("id", user.userId)
        response.addProperty("email", user.email)
        response.addProperty("confirmed_at", user.confirmedAt)
        response.addProperty("phone_number", user.phoneNumber)
        response.addProperty("phone_number_verified_at", user.phoneNumberVerifiedAt)
        return Reply.json(response)
    }

    /** UpdateUserRequestBody, a JSON:API document: {"data": {"id", "type": "users", "attributes": {"time-zone" | "locale"}}}. */
    private fun updateUser(call: Call): Reply {
        val user = call.sameUser(call.param("user_id"))
        val data = call.json().get("data") as? JsonObject ?: throw HttpError(422, "data is required")
        if (data.get("type")?.asString != "users") throw HttpError(422, "data.type must be users")
        val id = data.get("id")?.takeIf { it.isJsonPrimitive }?.asString
        if (!id.isNullOrEmpty() && id != call.param("user_id")) throw HttpError(422, "data.id does not match the path")
        val attributes = data.get("attributes") as? JsonObject ?: throw HttpError(422, "data.attributes is required")
        val timeZone = attributes.get("time-zone")?.takeIf { it.isJsonPrimitive }?.asString
        val locale = attributes.get("locale")?.takeIf { it.isJsonPrimitive }?.asString
        if (timeZone == null && locale == null) throw HttpError(422, "Nothing to update")
        if (timeZone != null) {
            if (call.data.timeZones.none { it.name == timeZone }) throw HttpError(422, "Unknown time zone")
            user.timeZone = timeZone
        }
        if (locale != null) {
            if (!locale.matches(Regex("[A-Za-z]{2,3}(-[A-Za-z0-9]{2,8})*"))) throw HttpError(422, "Not a language tag")
            user.locale = locale
        }
        user.updatedAt = call.data.now()
        return Reply.done()
    }

    /** The signed-in user in the shape of RoomsInfoDTO (snake_case keys). */
    fun roomsUser(user: PlatformData.User): JsonObject {
        val json = JsonObject()
        json.addProperty("id", user.id)
        json.addProperty("user_id", user.userId)
        json.addProperty("client_id", user.clientIds.firstOrNull()?.toString())
        json.addProperty("district_id", null as String?)
        json.addProperty("email", user.email)
        json.addProperty("entity_type", user.role)
        json.addProperty("first_name", user.firstName)
        json.addProperty("last_name", user.lastName)
        json.addProperty("avatar_url", user.avatarUrl)
        json.addProperty("active", true)
        json.addProperty("archived_at", null as String?)
        json.addProperty("created_at", user.createdAt)
        json.addProperty("updated_at", user.updatedAt)
        json.addProperty("time_zone", user.timeZone)
        json.addProperty("locale", user.locale)
        val preferences = JsonArray()
        user.notificationPreferences.forEach { preferences.add(it) }
        json.add("notification_preferences", preferences)
        json.addProperty("phone_number", user.phoneNumber)
        json.addProperty("phone_number_verified_at", user.phoneNumberVerifiedAt)
        json.addProperty("guardianships_changed_since_last_seen", false)
        json.addProperty("contact_info_changed_since_last_seen", false)
        json.addProperty("terms_accepted", user.termsAcceptedAt != null)
        return json
    }

    /**
     * WardsResponseDTO: the user's students, each with the numeric id the behavior students give them
     * and the client of their first class; the name is split at its first space.
     */
    private fun wards(data: PlatformData, user: PlatformData.User): JsonObject {
        val wards = JsonArray()
        user.students.forEach { student ->
            val id = student.get("id")?.asString.orEmpty()
            val name = student.get("name")?.asString.orEmpty()
            val ward = JsonObject()
            ward.addProperty("userId", id)
            ward.addProperty("id", data.behaviorStudents.firstOrNull { it.get("student_id")?.asString == id }?.get("user_id")?.asInt)
            ward.addProperty("firstName", name.substringBefore(" "))
            ward.addProperty("lastName", name.substringAfter(" ", ""))
            ward.addProperty("email", "")
            ward.addProperty("avatarUrl", student.get("avatarUrl")?.asString.orEmpty())
            ward.addProperty("clientId", (data.courses.firstOrNull { id in it.studentIds }?.clientId ?: user.clientIds.firstOrNull())?.toString())
            wards.add(ward)
        }
        val response = JsonObject()
        response.add("wards", wards)
        return response
    }

    /** The user's schools in the columns of the app's schools table (com.branelor.db.model.SchoolEntity). */
    private fun schools(data: PlatformData, user: PlatformData.User): JsonArray {
        val schools = JsonArray()
        user.clientIds.mapNotNull { data.findClient(it) }.forEachIndexed { position, client ->
            val school = JsonObject()
            school.addProperty("id", client.id)
            school.addProperty("name", client.name)
            school.addProperty("organization_alias", client.organizationAlias)
            school.addProperty("token", "urn:branelor:global:sso:client:" + client.id)
            school.addProperty("position", position)
            school.addProperty("logo_image_url", client.logoUrl)
            school.addProperty("news_section_id", client.newsSectionId)
            val settings = client.mobileSettings
            school.addProperty("is_home_feed_enabled", settings.get("media_enabled")?.asBoolean ?: false)
            school.addProperty("is_combined_feed_enabled", settings.get("rooms_enabled")?.asBoolean ?: false)
            schools.add(school)
        }
        return schools
    }
}
