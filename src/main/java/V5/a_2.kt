// Reads one value of a GraphQL response from Apollo's JSON reader (an adapter's fromJson, e).
package V5

import com.apollographql.apollo3.api.CustomScalarAdapters

interface a_2 {
    fun e(reader: Z5.d_2, customScalarAdapters: CustomScalarAdapters): Any?
}
