// OkHttp's concurrent TaskQueue under its shrunk name (gv.b_2).
package gv

typealias b_2 = okhttp3.internal.concurrent.TaskQueue
