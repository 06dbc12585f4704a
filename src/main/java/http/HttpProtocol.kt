/* OkHttp's protocols, under the name app.chat.util6.ChatUtils.parseProtocol returns. */
package http

typealias HttpProtocol = okhttp3.Protocol
