// OkHttp's WebSocket under its shrunk name (dv.I_2).
package dv

typealias I_2 = okhttp3.WebSocket
