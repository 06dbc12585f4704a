// Apollo's JSON reader under its shrunk name (Z5.d_2).
package Z5

typealias d_2 = com.apollographql.apollo3.api.json.JsonReader
