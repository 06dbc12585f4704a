// A failure holding its throwable (kotlin's Result failure) under its shrunk name (Xl.b_2), as util.wrapThrowable wraps an error.
package Xl

class b_2(@JvmField val exception: Throwable) {
    override fun toString(): String = "Failure($exception)"
}
