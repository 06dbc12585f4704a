// orFalse as an extension, as the user metadata screen's state updater calls it: a missing flag reads as false.
package app.extensions

fun Boolean?.orFalse(): Boolean = this ?: false
