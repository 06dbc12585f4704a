// OkHttp's response under the name the network callers use.
package http

typealias HttpResponse = okhttp3.Response
