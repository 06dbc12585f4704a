// OkHttp's TaskQueue (the named queue a TaskRunner runs tasks from) under its shrunk name (gv.b_2).
package gv

typealias b_2 = okhttp3.internal.concurrent.TaskQueue
