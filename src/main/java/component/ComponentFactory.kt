package component

import dagger.internal.Provider
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Provides the single background thread the event transport runtime works on. */
class ComponentFactory private constructor() : Provider<Any?> {
    override fun get(): Executor = Executors.newSingleThreadExecutor()

    companion object {
        @JvmField
        val instance = ComponentFactory()
    }
}
