package compat

import java.lang.reflect.Method

object SuppressedCompat {
    /** Throwable.addSuppressed, looked up by reflection for runtimes that may lack it. */
    @JvmField
    val ADD_SUPPRESSED: Method? = try {
        Throwable::class.java.getMethod("addSuppressed", Throwable::class.java)
    } catch (e: NoSuchMethodException) {
        null
    }
}
