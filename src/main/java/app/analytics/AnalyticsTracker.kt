/*
 * Builds named analytics events from app actions and passes each one to the AnalyticsClient
 * through logEvent, along with a property map and a callback object. Most methods send a single
 * event through AnalyticsCallback. trackMessageSent sends two: first SendChatMessage through
 * DataDogCallback, then message_sent through AnalyticsCallback. Several ids are cut down to the
 * part after their last colon before they are sent.
 */
package app.analytics

import app.analytics3.AnalyticsCallback
import app.analytics3.AnalyticsClient
import app.analytics3.DataDogCallback
import app.analytics4.AmplitudeSentMessageParams
import app.events.AnalyticsEvent
import app.analytics4.DataDogSentMessageParams
import organization.params.ChangeOrganizationParams
import text.StringChecks

class AnalyticsTracker(val analytics: AnalyticsClient, @Suppress("UNUSED_PARAMETER") kind: Int) {

    /** The client events go through, for callers that log an event of their own. */
    val client: AnalyticsClient get() = analytics

    fun trackOrganizationSwitched(params: ChangeOrganizationParams) {
        analytics.logEvent(
            "organization_switched",
            buildMap<String, Any?> {
                put("ui_source", params.source)
                put("organization_id_from", params.organizationFrom)
                put("organization_id_to", params.organizationTo)
            },
            AnalyticsCallback
        )
    }

    fun trackFormsSectionViewed(studentId: String) {
        analytics.logEvent(
            "forms_section_viewed",
            buildMap<String, Any?> {
                // substringAfterLast with the whole id as the fallback keeps only the text after
                // the last colon, so "student:42" becomes "42", and an id with no colon is sent
                // unchanged.
                put("student_id", studentId.substringAfterLast(":", studentId))
                put("content_source", "rooms")
            },
            AnalyticsCallback
        )
    }

    /** An event known only by its name, sent without properties. */
    fun trackEvent(name: String) {
        analytics.logEvent(name, emptyMap(), AnalyticsCallback)
    }

    /** An event that carries its own name and properties. */
    fun trackEvent(event: AnalyticsEvent) {
        analytics.logEvent(event.name, event.properties, AnalyticsCallback)
    }

    /** The same as trackEvent, under the name the notification preferences view model uses. */
    fun dispatch(event: AnalyticsEvent) = trackEvent(event)

    fun trackLanguageChanged(language: String) {
        analytics.logEvent(
            "language_preference_changed",
            buildMap<String, Any?> {
                put("new_language", language)
            },
            AnalyticsCallback
        )
    }

    fun trackMessageSent(
        dataDogParams: DataDogSentMessageParams,
        amplitudeParams: AmplitudeSentMessageParams
    ) {
        // This first event uses capitalised keys and always sets ProductSection to Rooms, whatever
        // the params say.
        val dataDogMap = mapOf(
            "ClassId" to dataDogParams.classId,
            "ProductSection" to "Rooms",
            "ThreadId" to dataDogParams.threadId,
            "MessageType" to dataDogParams.messageType
        )

        analytics.logEvent(
            "SendChatMessage",
            dataDogMap,
            DataDogCallback
        )

        // Room and thread ids are trimmed to their last colon segment in the same way as student
        // ids. The map is mutable so that the optional keys below can be added.
        val amplitudeMap = mutableMapOf<String, Any?>("room_id" to amplitudeParams.roomId.substringAfterLast(":", amplitudeParams.roomId), "room_type" to "classrooms", "messages_thread_id" to amplitudeParams.threadId.substringAfterLast(":", amplitudeParams.threadId)).apply {
            put("messages_thread_type", "thread_type_default")
            put("number_of_participants", amplitudeParams.participants)
            put("number_of_attachments", amplitudeParams.totalAttachments)
            // The constant is lower-cased before sending, so the value is message_type_default;
            // the association type is sent the same way.
            put("message_type", "MESSAGE_TYPE_DEFAULT".lowercase())
            put("message_association_type", "RESOURCE_TYPE_UNSPECIFIED".lowercase())

            val buildingId = amplitudeParams.buildingId
            // building_id is left out of the event when the id is empty, rather than sent blank.
            if (buildingId.isNotEmpty()) {
                put("building_id", buildingId.substringAfterLast(":", buildingId))
            }
            val uiSource = amplitudeParams.uiSource
            // ui_source is added only when StringChecks.hasText accepts the value.
            if (StringChecks.hasText(uiSource)) {
                put("ui_source", uiSource ?: "")
            }
        }

        analytics.logEvent(
            "message_sent",
            amplitudeMap,
            AnalyticsCallback
        )
    }
}
