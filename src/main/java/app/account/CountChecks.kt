package app.account

/** True for a present count above 0 (a staff member's classes, as the contacts handlers read it). */
fun Int?.isPositive(): Boolean = this != null && this > 0
