// A pool of reusable objects (AndroidX core's).
package pools

typealias Pool<T> = androidx.core.util.Pools.Pool<T>
