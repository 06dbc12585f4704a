// OkHttp's call and its callback under the names the network callers use.
package http

typealias HttpCall = okhttp3.Call

typealias HttpCallback = okhttp3.Callback
