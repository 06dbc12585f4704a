// Stand-in for the school platform's server: the forms list and the e-signature email checks of app/forms/api/FormsApi (JSON:API "forms" with their "icons").
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * GET api/v1/forms: a school's forms shown in a scope ("visible_on_school_app_menu",
 * "visible_on_school_mobile_app"), as a JSON:API document of "forms" resources; include=icon adds
 * their "icons". Like the school content routes it needs no signed-in user.
 */
object FormsRoutes {

    val all: List<Route> = listOf(
        Route("GET", "api/v1/forms") { call -> forms(call) },
        Route("POST", "api/v1/email_verification") { call -> emailVerification(call) },
        Route("POST", "api/v1/otp_verification") { call -> otpVerification(call) },
        Route("GET", "v1/forms/guardian") { call -> guardianForms(call) },
        Route("GET", "v1/forms/{formId}/elements") { call -> formElements(call) },
        Route("POST", "v1/forms/{formId}/responses") { call -> submitResponse(call) },
    )

    /** A class form sent to the signed-in guardian; another's form is refused (403), an unknown one is 404. */
    private fun classForm(call: Call, user: PlatformData.User): JsonObject {
        val form = call.data.classForms.firstOrNull { it.get("id").asString == call.param("formId") }
            ?: throw HttpError(404, "No such form")
        if (form.getAsJsonArray("recipient_ids")?.any { it.asString == user.userId } != true) throw HttpError(403, "Not a recipient of this form")
        return form
    }

    /** GET v1/forms/{formId}/elements: the form's questions ("elements"), as the seed holds them. */
    private fun formElements(call: Call): Reply {
        val form = classForm(call, call.user())
        val answer = JsonObject()
        answer.add("data", form.getAsJsonArray("elements") ?: JsonArray())
        return Reply.json(answer)
    }

    /**
     * POST v1/forms/{formId}/responses: the guardian's answers. Each answer names an element of the form (422 otherwise);
     * a required element needs an answer with a value or option (422). The form then counts as completed for the
     * guardian (a second response is refused, 409) and the answers are kept under "responses".
     */
    private fun submitResponse(call: Call): Reply {
        val user = call.user()
        val form = classForm(call, user)
        val completed = form.getAsJsonArray("completed_by") ?: JsonArray().also { form.add("completed_by", it) }
        if (completed.any { it.asString == user.userId }) throw HttpError(409, "This form was answered already")
        val answers = call.json().getAsJsonArray("answers") ?: JsonArray()
        val elements = (form.getAsJsonArray("elements") ?: JsonArray()).map { it.asJsonObject }
        val ids = elements.map { it.get("id").asString }.toSet()
        val answered = HashSet<String>()
        for (entry in answers) {
            val answer = entry.asJsonObject
            val elementId = answer.get("elementId")?.asString ?: throw HttpError(422, "Each answer names its element")
            if (elementId !in ids) throw HttpError(422, "No element $elementId on this form")
            if (!answer.get("value")?.asString.isNullOrBlank() || answer.get("optionId")?.asString != null) answered += elementId
        }
        elements.filter { it.get("required")?.asBoolean == true && it.get("id").asString !in answered }
            .forEach { throw HttpError(422, "Element ${it.get("id").asString} needs an answer") }
        completed.add(user.userId)
        val response = JsonObject()
        response.addProperty("userId", user.userId)
        response.addProperty("submittedAt", call.data.now())
        response.add("answers", answers)
        (form.getAsJsonArray("responses") ?: JsonArray().also { form.add("responses", it) }).add(response)
        return Reply.json(response, 201)
    }

    /**
     * The forms of school secondary_organization_id whose "scopes" hold scope, newest publish date
     * first. query narrows to names that contain it (ignoring case) and status to forms of that
     * "status"; both are sent empty for "all". page[number] counts from 1 (default 1, size 20).
     */
    private fun forms(call: Call): Reply {
        val scope = call.query("scope") ?: throw HttpError(422, "scope is required")
        val schoolId = call.query("secondary_organization_id")?.toIntOrNull()
            ?: throw HttpError(422, "secondary_organization_id must be a number")
        if (call.data.findClient(schoolId) == null) throw HttpError(404, "No such school")
        val query = call.query("query").orEmpty().trim()
        val status = call.query("status").orEmpty()
        val page = call.queryInt("page[number]") ?: 1
        val pageSize = call.queryInt("page[size]") ?: 20
        if (page < 1 || pageSize < 1) throw HttpError(422, "page[number] and page[size] start at 1")
        val withIcons = call.query("include").orEmpty().split(',').contains("icon")
        val all = call.data.forms
            .filter { it.get("school_id")?.asInt == schoolId }
            .filter { form -> form.getAsJsonArray("scopes")?.any { it.asString == scope } == true }
            .filter { query.isEmpty() || (it.get("name")?.asString ?: "").contains(query, ignoreCase = true) }
            .filter { status.isEmpty() || it.get("status")?.asString == status }
            .sortedByDescending { it.get("publish_date")?.asString ?: "" }
        val data = JsonArray()
        val included = JsonArray()
        all.drop((page - 1) * pageSize).take(pageSize).forEach { stored ->
            val attributes = JsonObject()
            for (name in listOf("name", "description", "publish_date", "close_date", "unique_id")) {
                attributes.add(name, stored.get(name))
            }
            val resource = JsonObject()
            resource.addProperty("type", "forms")
            resource.addProperty("id", stored.get("id").asString)
            resource.add("attributes", attributes)
            val iconUrl = stored.get("icon_url")?.takeIf { !it.isJsonNull }?.asString
            if (withIcons && iconUrl != null) {
                val iconId = "icon-" + stored.get("id").asString
                val ref = JsonObject()
                ref.addProperty("type", "icons")
                ref.addProperty("id", iconId)
                val icon = JsonObject()
                icon.add("data", ref)
                val relationships = JsonObject()
                relationships.add("icon", icon)
                resource.add("relationships", relationships)
                val iconAttributes = JsonObject()
                iconAttributes.addProperty("url", iconUrl)
                val iconResource = ref.deepCopy()
                iconResource.add("attributes", iconAttributes)
                included.add(iconResource)
            }
            data.add(resource)
        }
        val meta = JsonObject()
        meta.addProperty("total_pages", (all.size + pageSize - 1) / pageSize)
        meta.addProperty("total_count", all.size)
        val document = JsonObject()
        document.add("data", data)
        if (withIcons) document.add("included", included)
        document.add("meta", meta)
        return Reply(200, SchoolPlatformServer.gson.toJson(document), "application/vnd.api+json")
    }

    /**
     * Mails the one-time code (the seed's "verification_code") to "email" for the form "form_id":
     * the server holds that a code is out for this email and form. An unknown form is a 404.
     */
    private fun emailVerification(call: Call): Reply {
        val body = call.json()
        val email = body.get("email")?.takeIf { !it.isJsonNull }?.asString.orEmpty().trim()
        val formId = body.get("form_id")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
        if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) throw HttpError(422, "email is not an email address")
        if (call.data.forms.none { it.get("id")?.asString == formId }) throw HttpError(404, "No such form")
        call.data.formEmailChecks.getOrPut(formId) { HashSet() }.add(email.lowercase())
        return Reply.done()
    }

    /**
     * {"confirm": true} when a code was mailed for "form_id" and "otp_code" is that code; the
     * emails it was mailed to are then confirmed for the form's signed submit. Else confirm is false.
     */
    private fun otpVerification(call: Call): Reply {
        val body = call.json()
        val code = body.get("otp_code")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
        val formId = body.get("form_id")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
        if (call.data.forms.none { it.get("id")?.asString == formId }) throw HttpError(404, "No such form")
        val pending = call.data.formEmailChecks[formId].orEmpty()
        val confirm = pending.isNotEmpty() && code == call.data.verificationCode
        if (confirm) {
            call.data.formEmailsConfirmed.getOrPut(formId) { HashSet() }.addAll(pending)
            call.data.formEmailChecks.remove(formId)
        }
        val answer = JsonObject()
        answer.addProperty("confirm", confirm)
        return Reply.json(answer)
    }

    /**
     * GET v1/forms/guardian (rooms/FormsApi): the class forms sent to the signed-in guardian, newest
     * first, each with the guardian's own "responseStatus" ("completed" once they answered, else
     * "pending"). s narrows to names that contain it (ignoring case), filter to one response status
     * (empty: all), and page_token is the offset the previous page handed out (pages of 20).
     */
    private fun guardianForms(call: Call): Reply {
        val user = call.user()
        val search = call.query("s").orEmpty().trim()
        val filter = call.query("filter").orEmpty()
        val offset = call.query("page_token").orEmpty().ifEmpty { "0" }.toIntOrNull()
            ?: throw HttpError(422, "page_token is not a token of this list")
        val mine = call.data.classForms
            .filter { form -> form.getAsJsonArray("recipient_ids")?.any { it.asString == user.userId } == true }
            .map { form ->
                val done = form.getAsJsonArray("completed_by")?.any { it.asString == user.userId } == true
                val attributes = form.getAsJsonObject("attributes")
                val item = JsonObject()
                item.addProperty("id", form.get("id").asString)
                item.addProperty("responseStatus", if (done) "completed" else "pending")
                item.add("attributes", attributes)
                item
            }
            .filter { search.isEmpty() || (it.getAsJsonObject("attributes")?.get("name")?.asString ?: "").contains(search, ignoreCase = true) }
            .filter { filter.isEmpty() || it.get("responseStatus").asString == filter }
            .sortedByDescending { it.getAsJsonObject("attributes")?.get("publishDate")?.asString ?: "" }
        val page = JsonArray()
        mine.drop(offset).take(GUARDIAN_PAGE).forEach { page.add(it) }
        val answer = JsonObject()
        answer.add("data", page)
        answer.addProperty("nextPageToken", if (offset + GUARDIAN_PAGE < mine.size) (offset + GUARDIAN_PAGE).toString() else "")
        answer.addProperty("previousPageToken", if (offset > 0) maxOf(0, offset - GUARDIAN_PAGE).toString() else "")
        return Reply.json(answer)
    }

    private const val GUARDIAN_PAGE = 20
}
