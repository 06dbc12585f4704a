package checks

/** Argument checks of the number helpers. */
object MathChecks {
    @JvmStatic
    fun checkNonNegative(role: String, x: Long): Long {
        if (x < 0) throw IllegalArgumentException("$role ($x) must be >= 0")
        return x
    }
}
