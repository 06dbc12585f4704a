// Stand-in for the sign-in SDK io.melrozo.mobilesdk (AuthorizationConfiguration): which sign-in server and client to use.
package io.melrozo.mobilesdk

/**
 * [melroZoUrl] is the sign-in server's base URL. By default it is the school platform's URL (system property
 * school.platform.url, as the app's API client reads it) and the client id school.platform.client_id.
 */
data class AuthorizationConfiguration(
    val melroZoUrl: String = System.getProperty("school.platform.url") ?: "https://api.school-app.example/",
    val clientId: String = System.getProperty("school.platform.client_id") ?: "school-app",
    val tenant: String? = null,
    val additionalScopes: Set<String> = emptySet(),
)
