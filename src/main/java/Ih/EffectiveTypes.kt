// The JSON value of a connection's effective type (Ih.y_2.s, 1..4), as the connectivity parser matches it.
package Ih

private val effectiveTypes = arrayOf("slow_2g", "2g", "3g", "4g")

fun y_2.s(effectiveType: Int): String = effectiveTypes[effectiveType - 1]
