package extensions

/** A missing number read as 0, for callers that read it as a property. */
val Int?.orZero: Int get() = this ?: 0

/** A missing number read as 0. */
fun Int?.orZero(): Int = this ?: 0

/** Whether a count (a staff member's classes) is above 0, for callers that read it as a property. */
val Int.isPositive: Boolean get() = this > 0

/** Whether a count is 0, for callers that read it as a property. */
val Int.isZero: Boolean get() = this == 0
