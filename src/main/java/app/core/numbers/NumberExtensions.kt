/*
 * The number helper the class thread's away banner (app.chat.thread.AwayStatusCollector) imports from this package:
 * app.util's orZero.
 */
package app.core.numbers

import app.util.orZero as utilOrZero

/** This value, or 0 when it is null. */
fun Int?.orZero(): Int = utilOrZero()
