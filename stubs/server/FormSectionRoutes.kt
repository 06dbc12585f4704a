// Stand-in for the school platform's server: a forms section's form (app/forms/mapper/FormsSectionApi, FormsFragment) and the
// answers posted to it. The section's "forms" URL and the form's "url" are paths on this server (the app reads them with
// Retrofit's @Url, against the platform's base URL).
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object FormSectionRoutes {

    val all: List<Route> = listOf(
        Route("GET", "v1/sections/{section_id}/form") { call -> form(call) },
        Route("POST", "v1/sections/{section_id}/form/responses") { call -> answer(call) },
    )

    private fun sectionForm(call: Call): JsonObject =
        call.data.sectionForms.firstOrNull { it.get("section_id")?.asString == call.param("section_id") } ?: throw HttpError(404, "No such form")

    /** GET: {"form": ...} in the shape of FormsRequestResponse; its "url" is where the answers go. */
    private fun form(call: Call): Reply {
        val seed = sectionForm(call)
        val form = JsonObject()
        for (key in listOf("id", "name", "version", "intro_title", "intro_description", "font_color", "fields")) seed.get(key)?.let { form.add(key, it) }
        form.addProperty("url", "v1/sections/${call.param("section_id")}/form/responses")
        return Reply.json(JsonObject().also { it.add("form", form) })
    }

    /**
     * POST: {"section": {"properties": {field name: answer}}}. Each property names a field of the form (422 otherwise); an
     * e-mail field's answer must be an address (422); a yes/no field takes one of its two answers. The answers are kept under
     * the form's "responses", with the signed-in caller when there is one.
     */
    private fun answer(call: Call): Reply {
        val form = sectionForm(call)
        val properties = call.json().getAsJsonObject("section")?.getAsJsonObject("properties") ?: throw HttpError(422, "No answers")
        val fields = (form.getAsJsonArray("fields") ?: JsonArray()).map { it.asJsonObject }.associateBy { it.get("name").asString }
        for ((name, value) in properties.entrySet()) {
            val field = fields[name] ?: throw HttpError(422, "No field $name on this form")
            val text = value.asString
            when (field.get("field_type")?.asString) {
                "email" -> if (!text.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) throw HttpError(422, "$text is not an email address")
                "yes_no" -> if (text !in listOf("Yes", "No")) throw HttpError(422, "$name takes Yes or No")
            }
        }
        val response = JsonObject()
        response.addProperty("user_id", call.data.userForBearer(call.header("Authorization"))?.userId)
        response.addProperty("submitted_at", call.data.now())
        response.add("properties", properties)
        (form.getAsJsonArray("responses") ?: JsonArray().also { form.add("responses", it) }).add(response)
        return Reply.json(JsonObject().also { it.addProperty("status", "submitted") }, 201)
    }
}
