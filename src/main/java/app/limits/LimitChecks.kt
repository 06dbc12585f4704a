// The checks the text watcher (app/survey/ui/SwitchingTextWatcher.kt) makes of a length limit.
package app.limits

fun Int.isPositive(): Boolean = this > 0

fun Int.isZero(): Boolean = this == 0
