// OkHttp's Task (a unit of work a TaskRunner runs on a queue) under its shrunk name (gv.a_2).
package gv

typealias a_2 = okhttp3.internal.concurrent.Task
