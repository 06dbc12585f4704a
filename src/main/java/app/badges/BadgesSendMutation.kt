/*
 * The badge mutation BadgeRepository sends: posts a badge message for one class on behalf of the
 * user and client URNs. The answer is kept only as a response; its fields are not read.
 */
package app.badges

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

/**
 * A GraphQL mutation for the Apollo client. Its four constructor values become the operation's
 * variables, the constant document and name identify it, and DataAdapter turns the response's data
 * object into Data.
 */
class BadgesSendMutation(
    val ssoUrn: String,
    val clientUrn: String,
    val classId: String,
    val message: String,
) : Mutation<BadgesSendMutation.Data> {

    /**
     * sendBadges is the server's answer, kept as parsed JSON.
     */
    data class Data(val sendBadges: Any?) : Mutation.Data

    /**
     * The id is the same string as the operation name.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Each name written here must match a $ parameter in OPERATION_DOCUMENT. All four values are
     * written as strings.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("ssoUrn").value(ssoUrn)
        writer.name("clientUrn").value(clientUrn)
        writer.name("classId").value(classId)
        writer.name("message").value(message)
    }

    override fun adapter(): Adapter<Data> = DataAdapter

    /**
     * The root field names only the Mutation type and lists no selections, so reading the response
     * depends on DataAdapter.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    private object DataAdapter : Adapter<Data> {
        // Reads the data object one field at a time. sendBadges is kept as whatever JSON value it
        // holds, including null. Any other field is skipped, so a response without sendBadges
        // yields Data(null).
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var sendBadges: Any? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "sendBadges" -> sendBadges = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return Data(sendBadges)
        }

        // Writes the same one-field shape fromJson reads. A null sendBadges is written as JSON
        // null.
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.beginObject()
            writer.name("sendBadges")
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.sendBadges)
            writer.endObject()
        }
    }

    companion object {
        const val OPERATION_ID: String = "BadgesSend"

        const val OPERATION_NAME: String = "BadgesSend"

        /**
         * sendBadges is selected as a scalar with no sub-fields, which is why DataAdapter reads it
         * untyped through AnyAdapter.
         */
        const val OPERATION_DOCUMENT: String =
            "mutation BadgesSend(\$ssoUrn: String!, \$clientUrn: String!, \$classId: String!, \$message: String!) { sendBadges(user_id: \$ssoUrn, client_id: \$clientUrn, class_id: \$classId, message: \$message) }"
    }
}
