// Kotlin's exception helpers under their shrunk holder (G2): [j] adds a suppressed exception.
package G2

object c_2 {
    @JvmStatic
    fun j(exception: Throwable, suppressed: Throwable) = exception.addSuppressed(suppressed)

    /** Whether a nullable flag is set (null counts as false). */
    @JvmStatic
    fun E(flag: Boolean?): Boolean = flag == true
}
