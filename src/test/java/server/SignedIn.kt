// Test helper: Retrofit on the server stand-in, signed in as a seeded user through the app's own AuthTokenInterceptor.
package server

import app.auth5.AuthTokenInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class SignedIn(server: SchoolPlatformServer, token: String = "seed-token-ann") {
    val auth = AuthTokenInterceptor(server.baseUrl, server.baseUrl + "auth/", server.baseUrl + "messages/")
        .apply { setAuthorizationHeader(token) }
    val retrofit: Retrofit = Retrofit.Builder().baseUrl(server.baseUrl)
        .client(OkHttpClient.Builder().addInterceptor(auth).build())
        .addConverterFactory(GsonConverterFactory.create()).build()
}
