// The concurrent-futures resolvable future under shrunk names, as its atomic helper
// (app.chat.organization.ComponentDialogs) names them: h_2 the future, d_2 a listener in its
// listener stack, g_2 a waiting thread in its waiter stack.
package x1

import java.util.concurrent.Executor

typealias h_2 = androidx.concurrent.futures.AbstractResolvableFuture<*>

/** A listener of the future: the task to run on the executor when it completes, and the next one. */
class d_2(@JvmField val task: Runnable?, @JvmField val executor: Executor?) {
    @JvmField var next: d_2? = null
}

/** A thread waiting on the future, and the next waiter. */
class g_2(@JvmField var thread: Thread?) {
    @JvmField var next: g_2? = null
}
