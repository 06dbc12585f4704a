// OkHttp's Request.Builder under its shrunk package (Nq).
package Nq

typealias c_2 = okhttp3.Request.Builder
