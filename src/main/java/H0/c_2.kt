// Kotlin's lazy helpers under the shrunk holder name the decompiled fragments call: K is lazy(mode, initializer).
package H0

object c_2 {
    @JvmStatic
    fun <T> K(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)
}
