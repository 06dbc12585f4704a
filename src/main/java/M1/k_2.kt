// androidx.core's ResourcesCompat under its shrunk holder name (M1.k_2): a is the lock of its color-state-list cache.
package M1

object k_2 {
    @JvmField
    val a: Any = Any()
}
