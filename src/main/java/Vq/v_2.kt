/*
 * The loader that ComposableContentLambda's kind 16 memoizes (Vq.v_2): computes the value for a key, suspending
 * while it loads; the memoizer calls it at most once per key under its mutex.
 */
package Vq

fun interface v_2 {
    suspend fun invoke(key: Any?): Any?
}
