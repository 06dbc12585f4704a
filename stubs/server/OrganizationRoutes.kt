// Stand-in for the school platform's server: the organizations endpoint of organizationapi/OrganizationApi (the schools the app syncs into its database).
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * The schools of a client in the shape of OrganizationDTO: the client's own school, then the clients
 * it lists as its organizations (organization_ids), each with its content sections (from the section
 * ids it holds) and its settings (from its mobile settings). Like the
 * content routes it needs no signed-in user: the app reads it for the client it is built for.
 */
object OrganizationRoutes {

    val all: List<Route> = listOf(
        Route("GET", "api/v1/clients/{clientId}/organizations") { call ->
            val client = call.data.findClient(call.intParam("clientId")) ?: throw HttpError(404, "No such client")
            val organizations = JsonArray()
            organizations.add(organization(client, 0))
            client.organizationIds.mapNotNull { call.data.findClient(it) }
                .forEachIndexed { index, school -> organizations.add(organization(school, index + 1)) }
            Reply.json(organizations)
        },
    )

    private fun organization(client: PlatformData.Client, position: Int): JsonObject {
        val json = JsonObject()
        json.addProperty("id", client.id)
        json.addProperty("name", client.name)
        json.addProperty("position", position)
        json.addProperty("logo_url", client.logoUrl)
        json.add("sections", sections(client))
        val mobile = client.mobileSettings
        val settings = JsonObject()
        settings.addProperty("is_home_screen_enabled", mobile.get("media_enabled")?.asBoolean ?: false)
        settings.addProperty("is_combined_feed_enabled", mobile.get("rooms_enabled")?.asBoolean ?: false)
        settings.addProperty("is_forms_enabled", mobile.get("forms_enabled")?.asBoolean ?: false)
        settings.addProperty("toggle_media_text", mobile.get("toggle_media_text")?.asString ?: "")
        settings.addProperty("schools_menu_button_text", mobile.get("schools_menu_button_text")?.asString ?: "")
        json.add("settings", settings)
        return json
    }

    /** One section per content section the client holds (id 0: none), in menu order; the athletics, staff and live feed sections carry their filters. */
    private fun sections(client: PlatformData.Client): JsonArray {
        val held = listOf(
            Triple(client.newsSectionId, "News", "news"),
            Triple(client.liveFeedSectionId, "Live Feed", "live_feed"),
            Triple(client.eventsSectionId, "Events", "events"),
        ) + client.moreEventsSectionIds.map { Triple(it, "Events", "events") } + listOf(
            Triple(client.diningSectionId, "Dining", "dining"),
            Triple(client.athleticsSectionId, "Athletics", "athletics"),
        ) + client.pagesSectionIds.map { Triple(it, "Pages", "pages") } + Triple(client.staffSectionId, "Staff", "staff")
        val sections = JsonArray()
        held.filter { it.first != 0L }.forEachIndexed { position, (id, name, type) ->
            val section = JsonObject()
            section.addProperty("id", id)
            section.addProperty("name", client.sectionNames.get(id.toString())?.asString ?: name)
            section.addProperty("icon", type)
            section.addProperty("type", type)
            section.addProperty("position", position)
            section.addProperty("url", "")
            // The athletics section's teams are the filters its games are picked by.
            if (id == client.athleticsSectionId) section.add("filters", client.athleticsFilters)
            // The staff section's departments are the filters its directory is narrowed by.
            if (id == client.staffSectionId) section.add("filters", client.staffFilters)
            // The live feed section's groups are the filters its posts are picked by.
            if (id == client.liveFeedSectionId) section.add("filters", client.liveFeedFilters)
            sections.add(section)
        }
        // The form sections follow, in their seed order.
        client.formSections.forEach { form -> sections.add(form.deepCopy().also { it.asJsonObject.addProperty("position", sections.size()) }) }
        return sections
    }
}
