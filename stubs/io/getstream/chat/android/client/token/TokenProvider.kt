// Stand-in for the chat SDK's TokenProvider: supplies the user token on connect.
package io.getstream.chat.android.client.token

fun interface TokenProvider {
    fun loadToken(): String
}
