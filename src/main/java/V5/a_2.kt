// Reads one value of a GraphQL response from Apollo's JSON reader (an adapter's fromJson, e).
package V5

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

interface a_2 {
    fun e(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any?
}
