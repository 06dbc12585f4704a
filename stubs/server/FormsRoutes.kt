// Stand-in for the school platform's server: the forms list and the e-signature email checks of app/forms/api/FormsApi (JSON:API "forms" with their "icons"),
// a forms v2 form's elements and responses, and the form's brand (app/forms/api/BrandApi).
package server

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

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
        Route("GET", "api/v1/forms/{formId}/elements") { call -> formV2Elements(call) },
        Route("POST", "api/v1/forms/{formId}/responses") { call -> formV2Response(call) },
        Route("GET", "api/v1/public/brands/{brandId}") { call -> formV2Brand(call) },
    )

    /** A class form sent to the signed-in guardian; another's form is refused (403), an unknown one is 404. */
    private fun classForm(call: Call, user: PlatformData.User): JsonObject {
        val form = call.data.classForms.firstOrNull { it.get("id").asString == call.param("formId") }
            ?: throw HttpError(404, "No such form")
        if (form.getAsJsonArray("recipient_ids")?.any { it.asString == user.userId } != true) throw HttpError(403, "Not a recipient of this form")
        return form
    }

    /**
     * GET v1/forms/{formId}/elements: the form's questions ("elements"), as the seed holds them: "id", "required",
     * "attributes" (title, position, elementType, description) and, for a choice question, "choices" ("id", "position",
     * "title") and "dropdown" (they show as a dropdown).
     */
    private fun formElements(call: Call): Reply {
        val form = classForm(call, call.user())
        val answer = JsonObject()
        answer.add("data", form.getAsJsonArray("elements") ?: JsonArray())
        return Reply.json(answer)
    }

    /**
     * POST v1/forms/{formId}/responses: the guardian's answers. Each answer names an element of the form (422 otherwise),
     * and an option one of that element's "choices" (422); a required element needs an answer with a value or option (422). The form then counts as completed for the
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
            val optionId = answer.get("optionId")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
            val choices = elements.first { it.get("id").asString == elementId }.getAsJsonArray("choices")
            if (optionId.isNotEmpty() && choices != null && choices.none { it.asJsonObject.get("id").asString == optionId }) {
                throw HttpError(422, "No choice $optionId on element $elementId")
            }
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
     * status ([statusFor] the caller); both are sent empty for "all". page[number] counts from 1 (default 1, size 20).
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
        val caller = call.data.userForBearer(call.header("Authorization"))
        val all = call.data.forms
            .filter { it.get("school_id")?.asInt == schoolId }
            .filter { form -> form.getAsJsonArray("scopes")?.any { it.asString == scope } == true }
            .filter { query.isEmpty() || (it.get("name")?.asString ?: "").contains(query, ignoreCase = true) }
            .filter { status.isEmpty() || statusFor(it, caller) == status }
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
     * Mails the one-time code (the seed's "verification_code") to "email" for the form "form_id" (its id
     * or unique_id): the server holds that a code is out for this email and form. An unknown form is a 404.
     */
    private fun emailVerification(call: Call): Reply {
        val body = call.json()
        val email = body.get("email")?.takeIf { !it.isJsonNull }?.asString.orEmpty().trim()
        val formId = body.get("form_id")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
        if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) throw HttpError(422, "email is not an email address")
        call.data.formEmailChecks.getOrPut(formKey(call.data, formId)) { HashSet() }.add(email.lowercase())
        return Reply.done()
    }

    /**
     * {"confirm": true} when a code was mailed for "form_id" and "otp_code" is that code; the
     * emails it was mailed to are then confirmed for the form's signed submit. Else confirm is false.
     */
    private fun otpVerification(call: Call): Reply {
        val body = call.json()
        val code = body.get("otp_code")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
        val formId = formKey(call.data, body.get("form_id")?.takeIf { !it.isJsonNull }?.asString.orEmpty())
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

    /** A forms v2 form by the id the app holds for it: its "unique_id" (the list's FormV2UI.uniqueId) or its "id"; else a 404. */
    private fun formV2(data: PlatformData, formId: String): JsonObject =
        data.forms.firstOrNull { it.get("unique_id")?.asString == formId || it.get("id")?.asString == formId }
            ?: throw HttpError(404, "No such form")

    /** The "id" of the form [formV2] finds: e-mail checks and responses are kept under it. */
    private fun formKey(data: PlatformData, formId: String): String = formV2(data, formId).get("id").asString

    private fun elementsOf(form: JsonObject): List<JsonObject> = (form.getAsJsonArray("elements") ?: JsonArray()).map { it.asJsonObject }

    /** A form's status for [user]: "completed" once a response of theirs is held, else the form's own "status". */
    private fun statusFor(form: JsonObject, user: PlatformData.User?): String {
        val answered = user != null && form.getAsJsonArray("responses")?.any { it.asJsonObject.get("user_id")?.asString == user.userId } == true
        return if (answered) "completed" else form.get("status")?.asString.orEmpty()
    }

    /**
     * GET api/v1/forms/{formId}/elements: the form's elements as a JSON:API document of "form_elements" (FormElementDTO:
     * element_type, title, page, position, config); include=choices adds each element's "choices" ({"id", "label"}).
     */
    private fun formV2Elements(call: Call): Reply {
        val form = formV2(call.data, call.param("formId"))
        val withChoices = call.query("include").orEmpty().split(',').contains("choices")
        val data = JsonArray()
        elementsOf(form).forEach { element ->
            val attributes = JsonObject()
            for (name in listOf("element_type", "title", "page", "position", "config")) element.get(name)?.let { attributes.add(name, it) }
            if (withChoices) attributes.add("choices", element.getAsJsonArray("choices") ?: JsonArray())
            val resource = JsonObject()
            resource.addProperty("type", "form_elements")
            resource.addProperty("id", element.get("id").asString)
            resource.add("attributes", attributes)
            data.add(resource)
        }
        val document = JsonObject()
        document.add("data", data)
        return Reply(200, SchoolPlatformServer.gson.toJson(document), "application/vnd.api+json")
    }

    /** The parts of a multipart/form-data body in order: each part's name, its file name (null for a field) and its text. */
    internal fun multipartParts(call: Call): List<Triple<String, String?, String>> {
        val boundary = call.header("Content-Type")?.substringAfter("boundary=", "")?.substringBefore(';')?.trim('"')
            ?.ifEmpty { null } ?: throw HttpError(422, "Expected multipart form data")
        return call.body.split("--$boundary").mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("[; ]name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            Triple(name, fileName, part.substringAfter("\r\n\r\n").removeSuffix("\r\n"))
        }
    }

    /**
     * POST api/v1/forms/{formId}/responses (multipart, as ClassesMapper.buildSurveyRequest writes it): each answer starts with
     * data[attributes][answers][][element_id], followed by its element_choice_id, answer_text, accepted_at or files[] parts;
     * data[attributes][viewed_at] and data[attributes][signed_at] close it. Refused with 422: an element not of the form, a
     * choice not of its element, a slider value outside its min..max, an e-mail answer that is no address, a text longer than
     * its max_length, a signature without its accepted disclosure, a required element left unanswered. A signed response needs
     * the X-otp-email the signer confirmed for this form (403). The response is kept under the form's "responses", with the
     * signed-in caller (the form then counts as completed for them in the forms list).
     */
    private fun formV2Response(call: Call): Reply {
        val form = formV2(call.data, call.param("formId"))
        val formId = form.get("id").asString
        val elements = elementsOf(form).associateBy { it.get("id").asString }
        val parts = multipartParts(call)
        val answers = ArrayList<JsonObject>()
        for ((name, fileName, value) in parts) {
            if (!name.startsWith(ANSWER)) continue
            val key = name.removePrefix(ANSWER).trim('[', ']')
            if (key == "element_id") {
                if (value !in elements) throw HttpError(422, "No element $value on this form")
                answers += JsonObject().also { it.addProperty("element_id", value) }
                continue
            }
            val answer = answers.lastOrNull() ?: throw HttpError(422, "An answer part comes before its element_id")
            if (key == "files") {
                (answer.getAsJsonArray("files") ?: JsonArray().also { answer.add("files", it) }).add(fileName ?: value)
            } else {
                answer.addProperty(key, value)
            }
        }
        fun JsonObject.text(name: String) = get(name)?.asString.orEmpty()
        fun JsonObject.answered() = text("answer_text").isNotBlank() || text("element_choice_id").isNotBlank() || has("files")
        var signed = false
        for (answer in answers) {
            val element = elements.getValue(answer.text("element_id"))
            val config = element.getAsJsonObject("config") ?: JsonObject()
            val choice = answer.text("element_choice_id")
            val text = answer.text("answer_text")
            when (element.text("element_type").lowercase()) {
                "slider", "scale", "rating" -> if (choice.isNotEmpty()) {
                    val min = config.get("min")?.asInt ?: 1
                    val max = config.get("max")?.asInt ?: 5
                    if (choice.toIntOrNull()?.let { it in min..max } != true) throw HttpError(422, "$choice is not on the scale $min..$max")
                }
                "email" -> if (text.isNotEmpty() && !text.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) {
                    throw HttpError(422, "$text is not an email address")
                }
                "e_signature", "esignature", "signature" -> if (text.isNotBlank()) {
                    if (answer.text("accepted_at").isBlank()) throw HttpError(422, "The signature's disclosure was not accepted")
                    signed = true
                }
            }
            if (choice.isNotEmpty() && element.has("choices") && element.getAsJsonArray("choices").none { it.asJsonObject.text("id") == choice }) {
                throw HttpError(422, "No choice $choice on element ${answer.text("element_id")}")
            }
            val maxLength = config.get("max_length")?.asInt ?: 0
            if (maxLength > 0 && text.length > maxLength) throw HttpError(422, "Element ${answer.text("element_id")} takes $maxLength characters")
        }
        val answered = answers.filter { it.answered() }.map { it.text("element_id") }.toSet()
        elements.values.filter { it.getAsJsonObject("config")?.get("required")?.asBoolean == true && it.text("id") !in answered }
            .forEach { throw HttpError(422, "Element ${it.text("id")} needs an answer") }
        val email = call.header("X-otp-email").orEmpty().trim().lowercase()
        if (signed && email !in call.data.formEmailsConfirmed[formId].orEmpty()) throw HttpError(403, "The signer's e-mail is not confirmed")
        val response = JsonObject()
        response.addProperty("id", "response-" + call.data.nextId())
        response.addProperty("status", "submitted")
        val stored = response.deepCopy()
        stored.add("user_id", call.data.userForBearer(call.header("Authorization"))?.userId?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE)
        stored.addProperty("email", email)
        stored.addProperty("submitted_at", call.data.now())
        for ((name, _, value) in parts) {
            if (name == "data[attributes][viewed_at]" || name == "data[attributes][signed_at]") stored.addProperty(name.removePrefix("data[attributes][").trimEnd(']'), value)
        }
        stored.add("answers", JsonArray().also { list -> answers.forEach { list.add(it) } })
        (form.getAsJsonArray("responses") ?: JsonArray().also { form.add("responses", it) }).add(stored)
        return Reply.json(response, 201)
    }

    /**
     * GET api/v1/public/brands/{brandId} (the details screen asks with the form's unique_id): the brand a form is shown in,
     * the name and logo of the form's school with the colours of the form's "brand".
     */
    private fun formV2Brand(call: Call): Reply {
        val form = formV2(call.data, call.param("brandId"))
        val school = call.data.findClient(form.get("school_id")?.asInt ?: 0) ?: throw HttpError(404, "No such school")
        val colours = form.getAsJsonObject("brand") ?: JsonObject()
        val brand = JsonObject()
        brand.addProperty("id", "brand-" + school.id)
        brand.addProperty("name", school.name)
        brand.add("logo_with_name", colours.get("logo_with_name") ?: JsonPrimitive(false))
        brand.add("link_color", colours.get("link_color") ?: JsonNull.INSTANCE)
        brand.add("primary_color", colours.get("primary_color") ?: JsonNull.INSTANCE)
        brand.addProperty("logo", school.logoUrl)
        return Reply.json(brand)
    }

    private const val ANSWER = "data[attributes][answers][]"

    private const val GUARDIAN_PAGE = 20
}
