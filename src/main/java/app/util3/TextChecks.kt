package app.util3

/**
 * Null-safe checks the mappers use on optional DTO fields: a null text is empty, a null count is
 * not positive, and two texts differ when they are not equal (null included).
 */
fun String?.isNotEmpty(): Boolean = !this.isNullOrEmpty()

fun Int?.isPositive(): Boolean = this != null && this > 0

fun String?.notEqual(other: String?): Boolean = this != other
