/*
 * Library and project members that RemoteSource reads under its shrunk names: the HTTP answer of a
 * Retrofit call (a) and whether it succeeded (j), Apollo's object reading (l begins, f ends), and
 * the signed-in user's token.
 */
package app.remote2

import app.model.ClassInfo
import com.apollographql.apollo3.api.json.JsonReader

val retrofit2.Response<*>.a: okhttp3.Response
    get() = raw()

fun okhttp3.Response.j(): Boolean = isSuccessful

fun JsonReader.l(): JsonReader = beginObject()

fun JsonReader.f(): JsonReader = endObject()

/** The token the signed-in user's requests carry. */
val ClassInfo.token: String
    get() = accessToken
