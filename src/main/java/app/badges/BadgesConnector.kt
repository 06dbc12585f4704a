package app.badges

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import okhttp3.OkHttpClient

/**
 * The badge service's GraphQL client: queries and mutations go to [serverUrl] over the platform's
 * API client (its bearer token included). Built on first use and kept.
 */
class BadgesConnector(
    private val httpClient: OkHttpClient,
    private val serverUrl: String,
) {
    private val client: ApolloClient by lazy {
        ApolloClient.Builder().serverUrl(serverUrl).okHttpClient(httpClient).build()
    }

    fun getApolloClient(): ApolloClient = client
}
