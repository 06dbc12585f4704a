package pool

/** Creates a new entry when an object pool is empty. */
interface PoolFactory {
    fun create(): Any
}
