/*
 * The badge query BadgeRepository sends: the user's badges for one client, read as getUserBadges.
 * Both ids are URNs; the user's may be empty when nobody is signed in.
 */
package app.badges

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

/**
 * A GraphQL query for the Apollo client with two string variables. The answer is read into
 * UserBadgesData, whose getUserBadges holds the payload that PayloadAdapter builds field by field.
 */
class GetBadgesQuery(
    val ssoUrn: String,
    val clientUrn: String,
) : Query<UserBadgesData> {

    /**
     * The id is the same string as the operation name.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The names written here must match the $ssoUrn and $clientUrn parameters of
     * OPERATION_DOCUMENT. Both are written as strings, so an empty user URN is still sent as an
     * empty string.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("ssoUrn").value(ssoUrn)
        writer.name("clientUrn").value(clientUrn)
    }

    override fun adapter(): Adapter<UserBadgesData> = DataAdapter

    /**
     * The root field names only the Query type and lists no selections, so the adapters below do
     * all the reading.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    /**
     * Reads {"getUserBadges": {...}}; unknown fields are skipped.
     */
    private object DataAdapter : Adapter<UserBadgesData> {
        // A JSON null or an absent getUserBadges leaves payload null, giving UserBadgesData(null).
        // The nullable wrapper returns null for a JSON null without calling PayloadAdapter.
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserBadgesData {
            var payload: UserBadgesPayload? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "getUserBadges" -> payload = PayloadAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return UserBadgesData(payload)
        }

        // Writes the same shape fromJson reads. A null payload is written as JSON null.
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserBadgesData) {
            writer.beginObject()
            writer.name("getUserBadges")
            PayloadAdapter.nullable().toJson(writer, customScalarAdapters, value.getUserBadges)
            writer.endObject()
        }
    }

    private object PayloadAdapter : Adapter<UserBadgesPayload> {
        /**
         * Fields are taken in whatever order the server sends them. badges stays untyped JSON for
         * later parsing, and class_id and total_badges may be null or absent. client_id and
         * user_id go through the non-null StringAdapter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserBadgesPayload {
            var badges: Any? = null
            var classId: String? = null
            var clientId: String? = null
            var totalBadges: Int? = null
            var userId: String? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "badges" -> badges = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    "class_id" -> classId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    "client_id" -> clientId = StringAdapter.fromJson(reader, customScalarAdapters)
                    "total_badges" -> totalBadges = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    "user_id" -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> reader.skipValue()
                }
            }
            // An absent client_id or user_id makes checkNotNull throw IllegalStateException naming
            // that field, so the whole payload fails to parse rather than holding a null id.
            reader.endObject()
            return UserBadgesPayload(
                badges,
                classId,
                checkNotNull(clientId) { "client_id missing" },
                totalBadges,
                checkNotNull(userId) { "user_id missing" },
            )
        }

        /**
         * Writes all five fields in the order the document selects them. Null badges, class_id and
         * total_badges are written as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserBadgesPayload) {
            writer.beginObject()
            writer.name("badges")
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.badges)
            writer.name("class_id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.class_id)
            writer.name("client_id")
            StringAdapter.toJson(writer, customScalarAdapters, value.client_id)
            writer.name("total_badges")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.total_badges)
            writer.name("user_id")
            StringAdapter.toJson(writer, customScalarAdapters, value.user_id)
            writer.endObject()
        }
    }

    companion object {
        const val OPERATION_ID: String = "GetBadges"

        const val OPERATION_NAME: String = "GetBadges"

        /**
         * The selection asks for exactly the five fields PayloadAdapter reads. A field added here
         * needs a matching branch there, or it is skipped on read.
         */
        const val OPERATION_DOCUMENT: String =
            "query GetBadges(\$ssoUrn: String!, \$clientUrn: String!) { getUserBadges(user_id: \$ssoUrn, client_id: \$clientUrn) { badges class_id client_id total_badges user_id } }"
    }
}
