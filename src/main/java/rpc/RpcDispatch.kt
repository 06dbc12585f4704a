package rpc

import java.util.concurrent.Executor

object RpcDispatch {
    /** Runs continuations on the thread that completed the task. */
    @JvmField
    val EXECUTOR: Executor = Executor { it.run() }
}
