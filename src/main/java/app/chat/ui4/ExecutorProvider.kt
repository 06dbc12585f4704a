/*
 * Supplies coroutine launchers to a dependency container. Each instance is chosen by an integer
 * kind, looks up an Executor under a qualifier key and wraps it with
 * CoroutineLauncher.fromExecutor. Kinds 1, 2 and 3 select the IO, blocking and computation
 * qualifiers, and every other kind uses the default qualifier.
 */
package app.chat.ui4

import app.dispatch.CoroutineLauncher
import components.InstanceFactory
import components.QualifiedKey
import java.util.concurrent.Executor
import qualifiers.BlockingQualifier
import qualifiers.ComputationQualifier
import qualifiers.DefaultQualifier
import qualifiers.IoQualifier
import registry.InstanceContainer

class ExecutorProvider(private val kind: Int) : InstanceFactory {
    companion object {
        /**
         * Kind 0 has no branch of its own, so applicationExecutor resolves the same
         * default-qualified executor as defaultExecutor.
         */
        val applicationExecutor = ExecutorProvider(0)
        val ioExecutor = ExecutorProvider(1)
        val blockingExecutor = ExecutorProvider(2)
        val computationExecutor = ExecutorProvider(3)
        val defaultExecutor = ExecutorProvider(4)
    }

    override fun create(container: InstanceContainer): Any {
        when (kind) {
            1 -> {
                // The cast throws if the container returns something other than an Executor for
                // this key.
                val executor = container.get(QualifiedKey(IoQualifier::class.java, Executor::class.java)) as Executor
                return CoroutineLauncher.fromExecutor(executor)
            }

            2 -> {
                val executor = container.get(QualifiedKey(BlockingQualifier::class.java, Executor::class.java)) as Executor
                return CoroutineLauncher.fromExecutor(executor)
            }

            3 -> {
                val executor = container.get(QualifiedKey(ComputationQualifier::class.java, Executor::class.java)) as Executor
                return CoroutineLauncher.fromExecutor(executor)
            }

            else -> {
                val executor = container.get(QualifiedKey(DefaultQualifier::class.java, Executor::class.java)) as Executor
                return CoroutineLauncher.fromExecutor(executor)
            }
        }
    }
}
