package app.util

/** True only for a present true (a missing flag reads as false). */
fun onTrue(value: Boolean?): Boolean = value == true
