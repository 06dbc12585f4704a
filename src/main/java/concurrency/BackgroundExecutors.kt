package concurrency

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object BackgroundExecutors {
    private val executor: Executor by lazy { Executors.newSingleThreadExecutor { Thread(it, "ExoPlayer:BackgroundExecutor") } }

    /** The shared executor for short background work of the media code. */
    @JvmStatic
    fun get(): Executor = executor
}
