// Kotlin's String.toIntOrNull under its shrunk holder (qu.q_2.i0).
package qu

fun q_2.i0(text: String): Int? = text.toIntOrNull()
