// OkHttp's concurrent Task under its shrunk name (gv.a_2).
package gv

typealias a_2 = okhttp3.internal.concurrent.Task
