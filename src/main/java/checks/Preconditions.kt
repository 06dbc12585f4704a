package checks

/** Argument checks that fail fast. */
object Preconditions {
    /** Returns [reference], or throws NullPointerException when it is null. */
    @JvmStatic
    fun <T> checkNotNull(reference: T?): T {
        if (reference == null) throw NullPointerException()
        return reference
    }

    /** Throws IllegalArgumentException with [message] (foundation-layout's check, H.a_2.a). */
    @JvmStatic
    fun throwIllegalArgument(message: String) = H.a_2.a(message)
}
