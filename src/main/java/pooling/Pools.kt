// Pools of reusable objects that make a new one when none is free.
package pooling

import androidx.core.util.Pools

object Pools {

    /** A pool safe to share between threads, keeping at most [size] free objects. */
    fun <T : Any> threadSafe(size: Int, factory: () -> T): Pools.Pool<T> = object : Pools.SynchronizedPool<T>(size) {
        override fun acquire(): T = super.acquire() ?: factory()
    }
}
